/*
 * FrameLayout holding a data-bound layout for one sort option, bound to a NewSortingVM. The XML
 * constructor reads a boolean styled attribute and passes it to setSortActive. setSortActive
 * forwards the flag to the view model only if one exists; none exists during construction, so
 * there the flag is only stored. The three static setSort methods all bind the model through
 * setVm, while setSortingVM stores a model without binding it.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortItemView extends FrameLayout {
    public static final Companion companion = new Companion(null);
    /**
     * Final, and created in the field initializer after super returns, so both constructors can
     * add its root.
     */
    private final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427419, (ViewGroup) this, false);
    private boolean sortActive;
    private NewSortingVM sortingVm;

    /**
     * The flag is not re-sent when a model is set later; setVm and setSortingVM leave the model's
     * enabled state as it was.
     */
    public final void setSortActive(boolean z) {
        this.sortActive = z;
        NewSortingVM newSortingVM = this.sortingVm;
        if (newSortingVM != null) {
            newSortingVM.setSortEnabled(this.sortActive);
        }
    }

    public final void setVm(NewSortingVM newSortingVM) {
        this.sortingVm = newSortingVM;
        // Binding variable 277 receives the model, null included, so the layout's expressions read
        // from the new model.
        this.binding.setVariable(277, this.sortingVm);
    }

    public final void setSortingVM(NewSortingVM newSortingVM) {
        this.sortingVm = newSortingVM;
    }

    public SortItemView(Context context) {
        super(context);
        ViewDataBinding viewDataBinding = this.binding;
        addView(viewDataBinding.getRoot());
    }

    public SortItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding viewDataBinding = this.binding;
        addView(viewDataBinding.getRoot());
        // Reads attribute index 0 of the ComponentSortItem styleable, defaulting to false. The
        // finally block recycles the TypedArray even if reading throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ComponentSortItem);
        try {
            setSortActive(obtainStyledAttributes.getBoolean(0, false));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static final void setSort1(SortItemView sortItemView, NewSortingVM newSortingVM) {
        companion.setSort1(sortItemView, newSortingVM);
    }

    public static final void setSort2(SortItemView sortItemView, NewSortingVM newSortingVM) {
        companion.setSort2(sortItemView, newSortingVM);
    }

    public static final void setSort3(SortItemView sortItemView, NewSortingVM newSortingVM) {
        companion.setSort3(sortItemView, newSortingVM);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setSort1(SortItemView sortItemView, NewSortingVM newSortingVM) {
            if (sortItemView != null) {
                sortItemView.setVm(newSortingVM);
            }
        }

        public final void setSort2(SortItemView sortItemView, NewSortingVM newSortingVM) {
            if (sortItemView != null) {
                sortItemView.setVm(newSortingVM);
            }
        }

        /**
         * Requires a non-null view: unlike setSort1 and setSort2 there is no null check, so null
         * throws a NullPointerException.
         */
        public final void setSort3(SortItemView sortItemView, NewSortingVM newSortingVM) {
            sortItemView.setVm(newSortingVM);
        }
    }
}
