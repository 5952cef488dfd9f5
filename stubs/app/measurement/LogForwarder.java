// Stand-in for Firebase Analytics' log bridge (only the members this app calls).
package app.measurement;

import app.base.ServiceComponent;

public class LogForwarder extends ServiceComponent {
}
