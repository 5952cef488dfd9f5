// Stand-in for Play services IObjectWrapper (only the members this app calls).
package dynamic;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
