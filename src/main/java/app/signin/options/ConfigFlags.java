/*
 * Holds one shared default instance. Equality accepts only ConfigFlags and then rests solely on
 * fixed null-with-null comparisons, never on instance state.
 */
package app.signin.options;

import java.util.Arrays;

import common.IncludeLayoutBinding;

public final class ConfigFlags {
    public static final ConfigFlags DEFAULT = new ConfigFlags();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigFlags)) {
            return false;
        }
        return IncludeLayoutBinding.areEqual(null, null) && IncludeLayoutBinding.areEqual(null, null) && IncludeLayoutBinding.areEqual(null, null) && IncludeLayoutBinding.areEqual(null, null) && IncludeLayoutBinding.areEqual(null, null);
    }
    public final int hashCode() {
        // The array is constant, so every instance yields the same hash.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

}
