// Stand-in for a header map holder (only the members this app calls).
package headers;

import java.util.HashMap;
import java.util.Map;

public class HeaderConfig {
    public final Map values = new HashMap();
}
