/*
 * List view holder that finds a single ImageView in its inflated item layout once and exposes it.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream11.androidhelpers.adapters.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends BaseAdapter.ViewHolder {
    private final ImageView imageView;

    public ImageViewHolder(Context context, int layoutType, ViewGroup container) {
        super(context, layoutType, container);
        // These checks run after the superclass constructor has already used both arguments, and
        // they throw NullPointerException on null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(container, "parent");
        // The fixed resource id must resolve to an ImageView in the layout. The null check throws
        // if no view is found, and the cast throws if the view is another type.
        View findViewById = this.getItemView().findViewById(2131231302);
        Intrinsics.checkNotNullExpressionValue(findViewById, "getItemView().findViewById(R.id.img)");
        this.imageView = (ImageView) findViewById;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }
}
