/*
 * Exposes one shared API key; class loading also builds a second key and two scopes, keeping none
 * of them.
 */
package app.signin.options;

import api.ApiKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ApiKey KEY = new ApiKey(1);

    static {
        new ApiKey(2);
        new Scope(1, "profile");
        new Scope(1, "email");
    }

}
