// Stand-in for OkHttp's ResponseBody (the app only casts to it).
package app.network;

public abstract class ResponseContent {
}
