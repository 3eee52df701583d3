/*
 * Declares four lookups: a binding from one root view or several root views by layout id, a layout
 * id from a view tag, and a property name from its numeric id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Maps a binding layout's id to the binding class that binds it, and a layout tag back to the id.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrToName(int id);
}
