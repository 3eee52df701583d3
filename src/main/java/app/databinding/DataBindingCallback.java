package app.databinding;

import android.databinding.ViewDataBinding;

/**
 * The type Data binding callback.
 *
 * @param <T> the type parameter
 */
public abstract class DataBindingCallback<T extends ViewDataBinding> {
    /**
     * On attach.
     *
     * @param binding the binding
     */
    public void onAttach(T binding) {

    }

    /**
     * On detach.
     *
     * @param binding the binding
     */
    public void onDetach(T binding) {

    }

    /**
     * Should bind boolean.
     *
     * @param binding the binding
     * @return the boolean
     */
    public boolean shouldBind(T binding) {
        // Binding happens by default; subclasses override this to skip it.
        return true;
    }
}
