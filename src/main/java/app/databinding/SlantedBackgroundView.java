/*
 * FrameLayout whose background is a LayerDrawable with a solid colour under a triangle drawable.
 * The constructors set the colour and then call setupLayers to build the layers. onMeasure insets
 * the triangle layer and installs the layers as the background.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11Pro.R;
import kotlin.jvm.internal.Intrinsics;

public final class SlantedBackgroundView extends FrameLayout {
  private Drawable triangleDrawable;
  private int backgroundColor = -1;
  private Drawable attrDrawable;
  public LayerDrawable layerDrawable;

  public SlantedBackgroundView(Context context) {
    super(context);
    setupLayers();
  }

  public SlantedBackgroundView(Context context, AttributeSet attr) {
    // The attribute set is passed to the superclass so the framework applies the standard
    // attributes; the custom attributes are read here by hand.
    super(context, attr);
    TypedArray a = context.obtainStyledAttributes(attr, R.styleable.SlantedBackgroundView);
    try {
      // Indexes 0 and 1 follow the attribute order in the SlantedBackgroundView styleable. A
      // missing colour falls back to a colour resource, and a missing drawable falls back to the
      // triangle.
      backgroundColor = a
          .getColor(0,
              ContextCompat.getColor(context, 2131034458));
      attrDrawable = a.getDrawable(1);
      if (attrDrawable == null) {
        attrDrawable = ContextCompat.getDrawable(context, R.drawable.slanted_triangle);
      }
    } finally {
      // The typed array is recycled in finally, so it is released even if reading an attribute
      // throws.
      a.recycle();
    }
    setupLayers();
  }

  public final void setLayerDrawable(LayerDrawable layerDrawable) {
    this.layerDrawable = layerDrawable;
  }

  public final void setupLayers() {
    // The triangle layer always comes from the slanted_triangle resource, and the colour layer
    // uses backgroundColor as it stands when this runs.
    triangleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.slanted_triangle);
    Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
    layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, triangleDrawable});
  }


  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    // Example: if this conversion gives 60 and the spec size is 1080, the triangle's left inset is
    // 540 + 60 = 600, so the triangle spans x 600 to 1080.
    int widthPx = (int) AppUtils.dpToPx(getContext(), 20.0F);
    LayerDrawable layers = this.layerDrawable;
    // layerDrawable is public and settable, so if it is null at this point the call throws instead
    // of drawing.
    if (layers == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layerDrawable");
    }
    // the triangle layer starts 20dp right of the horizontal centre
    layers.setLayerInset(1, width / 2 + widthPx, 0, 0, 0);
    LayerDrawable it = this.layerDrawable;
    if (it == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layerDrawable");
    }
    setBackground(it);
  }
}
