// Stand-in for Kotlin's closeFinally helper and Room's Migration type (only the members this app calls).
package O2;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource after use; also the element type of the (empty) auto-migration list. */
public class b0_2 {
    /** closeFinally: closes; a failure to close is added to the pending cause, if any. */
    public static void d(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) {
                throw new RuntimeException(e);
            }
            cause.addSuppressed(e);
        }
    }
}
