package app.databinding;

import android.databinding.ViewDataBinding;

/**
 * A binding item that binds on a viewModel
 *
 */
public class ViewModelBinding<VM> extends BindingItemAdapter {

    /**
     * Set once; bindItem always binds this same instance.
     */
    private final VM viewModel;

    /**
     * ViewModelBinding
     * @param resId resourceId for layout
     * @param viewModel instance
     */
    public ViewModelBinding(int resId, VM viewModel) {
        super(resId);
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding) {
        // bind the view model to its layout variable
        dataBinding.setVariable(147, viewModel);
        // Forces pending bindings to run now so the view reflects the model before it is drawn.
        dataBinding.executePendingBindings();
    }
}
