// Stands in for the data binding library's DataBindingUtil: hands each call to the app's own DataBindingUtil.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return app.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T inflateWithComponent(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, app.databinding.DataBindingComponent bindingComponent) {
        return app.databinding.DataBindingUtil.inflateWithComponent(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static app.databinding.DataBindingComponent getDefaultComponent() {
        return app.databinding.DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return app.databinding.DataBindingUtil.bind(root);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return app.databinding.DataBindingUtil.getBinding(view);
    }

    /** The app keeps its variable ids as numbers, so a variable id reads as its number. */
    public static String convertBrIdToString(int id) {
        // The library looks the id up and returns the variable's name; here there is no lookup, so
        // id 7 gives "7".
        return String.valueOf(id);
    }
}
