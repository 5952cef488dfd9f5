// Stand-in for Play services Scope (only the members this app calls).
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * Both arguments are dropped here, while Play services' Scope keeps the scope URI.
     */
    public Scope(int versionCode, String scopeUri) {
    }
}
