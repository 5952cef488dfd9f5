/*
 * Wraps one ObjectHandle, checked when constructed, such as the camera update sent in map
 * transactions.
 */
package app.map;

import common.IncludeLayoutBinding;

import dynamic.ObjectHandle;

public final class WrappedValue {
    public final ObjectHandle wrapped;

    public WrappedValue(ObjectHandle wrapped, int dummy) {
        IncludeLayoutBinding.checkNotNull(wrapped);
        this.wrapped = wrapped;
    }
}
