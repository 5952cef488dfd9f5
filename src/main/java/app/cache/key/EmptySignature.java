/*
 * Supplies one shared cache key that writes no bytes into a digest, for use where there is no
 * signature data.
 */
package app.cache.key;

import java.security.MessageDigest;

import cache.CacheKey;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
