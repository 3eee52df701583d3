/*
 * Creates binding objects for inflated or existing views by handing layout ids and views to one
 * shared mapper, which builds the binder instances. Inflation counts the parent's children first,
 * so that when the layout is attached to a parent the newly added children can be found and bound,
 * either singly or as an array. Binding an existing view first reuses any binding already on it,
 * and only otherwise reads the root's String tag to find the layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * Every static method here uses this one mapper for layout lookups and for creating binders.
     */
    private static DataBinderMapper sMapper = (DataBinderMapper)(new LayoutBinderMapper());
    /**
     * The inflate and bind variants without a component pass this value. It is initialised to
     * null, so the mapper receives a null component unless the field is assigned.
     */
    private static DataBindingComponent sDefaultComponent = (DataBindingComponent)null;

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflateWithComponent(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Children are counted only when the inflated views end up inside the parent; otherwise
        // the view returned by inflate is itself the root to bind.
        boolean useChildren = parent != null && attachToParent;
        int startChildren = 0;
        if (useChildren) {
            // The count is taken before inflating, so afterwards every child at index
            // startChildren or above came from this layout. For example, a parent holding 3
            // children gives startChildren 3, and a single new child sits at index 3.
            startChildren = parent.getChildCount();
        }

        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When the layout is attached, inflate returns the parent rather than the layout root,
        // which is why the children path is needed.
        return useChildren ? DataBindingUtil.<T>bindChildren(bindingComponent, parent, startChildren, layoutId) : DataBindingUtil.<T>bindSingleView(bindingComponent, view, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View view) {
        return bindWithComponent(view, sDefaultComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bindWithComponent(@NonNull View view, DataBindingComponent bindingComponent) {
        // An existing binding is returned as is, so the same view is not given a second binder.
        ViewDataBinding existingBinding = getBinding(view);
        if (existingBinding != null) {
            return (T) existingBinding;
        } else {
            Object tag = view.getTag();
            // A root without a String tag, including one with no tag at all, is rejected before
            // the mapper is asked.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            } else {
                String tagString = (String)tag;
                int layoutId = sMapper.getLayoutId(tagString);
                // The mapper yields 0 for a tag it does not know, and that case is reported here
                // instead of being passed on.
                if (layoutId == 0) {
                    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                } else {
                    return (T) sMapper.getDataBinder(bindingComponent, view, layoutId);
                }
            }
        }
    }

    public static <T extends ViewDataBinding> T bindViewArray(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, views, layoutId);
    }

    public static <T extends ViewDataBinding> T bindSingleView(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @Nullable
    public static String getLayoutName(int layoutId) {
        return sMapper.convertBrToName(layoutId);
    }

    private static <T extends ViewDataBinding> T bindChildren(DataBindingComponent bindingComponent, ViewGroup parent, int startChildren, int layoutId) {
        int children = parent.getChildCount();
        int childrenAdded = children - startChildren;
        T result;
        // When exactly one child was added, it is the last child of the parent.
        if (childrenAdded == 1) {
            View child = parent.getChildAt(children - 1);
            result = bindSingleView(bindingComponent, child, layoutId);
        } else {
            View[] childViews = new View[childrenAdded];

            // Several added children are copied in order starting at startChildren. For example, 4
            // children before and 6 after fill the array from indexes 4 and 5.
            for(int i = 0; i < childrenAdded; ++i) {
                childViews[i] = parent.getChildAt(i + startChildren);
            }

            result = bindViewArray(bindingComponent, childViews, layoutId);
        }

        return result;
    }
}
