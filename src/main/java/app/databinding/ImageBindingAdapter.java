package app.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * This class is used to bind properties of {@link ImageView}
 */
@android.support.annotation.RestrictTo(android.support.annotation.RestrictTo.Scope.LIBRARY)
public class ImageBindingAdapter {

	public static void setImage(ImageView view, Drawable asset) {
		// A null asset clears the image shown by the view.
		view.setImageDrawable(asset);
	}
}
