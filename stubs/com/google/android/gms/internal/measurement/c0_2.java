// Stand-in for Firebase Analytics' event-listener wrapper (only the members this app calls).
package com.google.android.gms.internal.measurement;

import app.analytics.EventListener;

public class c0_2 {
    public c0_2(EventListener listener) {
    }
}
