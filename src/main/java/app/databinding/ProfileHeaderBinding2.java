/*
 * List item for the profile header layout that binds the header view item and its
 * retry-and-loading listener into the generated binding. The static loadBackgroundImage draws the
 * header background from a URL kept in shared preferences.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.app.dream11.Model.ViewModel.MyProfileHeaderViewItem;
import com.app.dream11Pro.R;

public class ProfileHeaderBinding2 extends BindingItemAdapter {
    private MyProfileHeaderViewItem viewItem;
    private ProfileHeaderListener listener;
    public static BasePrefs prefs;

    @Override
    protected void bindItem(ViewDataBinding viewDataBinding) {
        // Each variable is set only when present. executePendingBindings then applies them at once
        // instead of waiting for the next frame.
        if (viewItem != null) {
            viewDataBinding.setVariable(209, viewItem);
        }
        if (listener != null) {
            viewDataBinding.setVariable(208, listener);
        }
        viewDataBinding.executePendingBindings();
    }

    public static void loadBackgroundImage(ImageView imageView, String bgUrl) {
        // The static prefs must be assigned before this runs. An absent key gives an empty URL,
        // and profile_bg is passed as the error resource.
        String background = prefs.readString(PrefKeys.profileBgImgUrl, "");
        if (imageView.getContext() != null) {
            ImageLoader.loadImageWithErrorRes(imageView.getContext(), background, imageView, R.drawable.profile_bg);
        }
    }

    protected ProfileHeaderBinding2(MyProfileHeaderViewItem viewItem, ProfileHeaderListener listener) {
        super(R.layout.profile_header);
        this.viewItem = viewItem;
        this.listener = listener;
    }

    public interface ProfileHeaderListener {
        void onRetry();

        void onLoadingChanged(boolean loading);
    }
}
