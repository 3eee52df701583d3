/*
 * Base adapter that rebinds each row through its data binding and hides the row when binding
 * throws. Subclasses fill in setViewDataBinding, and onBindVH is final, so every row goes through
 * the guarded path.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public abstract class SafeBindingAdapter extends BaseAdapter {

  public abstract void setViewDataBinding(ViewDataBinding binding, int position);

  @Override
  public final void onBindVH(ViewHolder vh, int position) {
    try {
      ViewDataBinding binding = ((BindingViewHolder2)vh).getViewDataBinding();
      // invalidateAll forces every expression to be evaluated again after the subclass sets its
      // variables, and executePendingBindings applies them now rather than on the next frame.
      binding.invalidateAll();
      setViewDataBinding(binding, position);
      binding.executePendingBindings();
    } catch (Exception e) {
      // collapse the row when binding fails
      vh.setIsRecyclable(false);
      // A holder that is not a BindingViewHolder2 also ends up here through the failed cast; it is
      // kept out of recycling so the zero-size row is not reused.
      vh.itemView.setVisibility(View.GONE);
      if (vh.itemView.getLayoutParams() != null) {
        vh.itemView.getLayoutParams().height = 0;
      } else if (vh.itemView instanceof LinearLayout) {
        vh.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
      } else if (vh.itemView instanceof RelativeLayout) {
        vh.itemView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
      } else if (vh.itemView instanceof FrameLayout) {
        vh.itemView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
      }
    }
  }
}
