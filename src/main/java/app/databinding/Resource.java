/*
 * Handle to a value of type Z that reports its class and size and can be recycled.
 */
package app.databinding;

import android.support.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Z get();

    @NonNull
    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
