// Stand-in for a Firebase Analytics phenotype flag (only the members this app calls).
package com.google.android.gms.internal.measurement;

public class Y2 {
    public static final class j {
        public static final Y2 i = new Y2();
    }

    public boolean zza() {
        return false;
    }
}
