// Stand-in for AndroidX ArrayMap (only the members this app calls).
package androidx.collection;

import java.util.HashMap;

public class ArrayMap {
    public int size;
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
}
