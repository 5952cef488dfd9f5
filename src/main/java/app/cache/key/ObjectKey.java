/*
 * Wraps a non-null object as a cache key. Equality and hashing follow the wrapped object, while
 * the digest is fed the bytes of the object's string form.
 */
package app.cache.key;

import util.Checks;

import java.security.MessageDigest;

import cache.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object object;

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Objects whose toString output matches feed the same digest bytes even when equals says
        // they differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
    public ObjectKey(Object obj) {
        Checks.checkNotNull(obj, "Argument must not be null");
        object = obj;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return object.equals(objectKey.object);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return object.hashCode();
    }
    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
