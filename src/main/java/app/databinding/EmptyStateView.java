/*
 * Custom RelativeLayout that inflates a data-binding layout in each constructor, adds its root as
 * a child, and pushes an EmptyStateVm into that binding. setEmptyState, or the static setData
 * helper that delegates to it, sets the binding variable, swapping a null model for a fresh
 * default EmptyStateVm. The static setImageViewResource helper simply sets an ImageView's image.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.Model.EmptyStateVm;

public class EmptyStateView extends RelativeLayout {

  private ViewDataBinding binding;

  public EmptyStateView(Context context) {
    super(context);
    inflateLayout();
  }

  public EmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

  private void inflateLayout() {
    // Inflated with attachToRoot false and then added explicitly, so the binding root becomes a
    // child of this view.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        2131427478, this, false);
    addView(binding.getRoot());
  }

  public void setEmptyState(EmptyStateVm emptyState) {
    // A null model is replaced by a new default instance, so this method never passes null to the
    // binding.
    if(emptyState == null) {
      binding.setVariable(54, new EmptyStateVm());
    } else {
      binding.setVariable(54, emptyState);
    }
  }

  public static void setImageViewResource(ImageView imageView, @DrawableRes int resourceId) {
    imageView.setImageResource(resourceId);
  }

  public static void setData(EmptyStateView view, EmptyStateVm model) {
    view.setEmptyState(model);
  }
}
