// Stand-in for Firebase Analytics' OnEventListener (only the members this app calls).
package app.analytics;

public interface EventListener {
}
