/*
 * Renders a single list row with the app version text and, when an update is flagged, a visible
 * update button that calls the stored callback; setUpdateInfo stores the flag and callback
 * together and then triggers a rebind so the row reflects them.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.NewHome.AppVersionViewHolder;
import com.app.dream11.NewHome.HomeMoreFragment;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class AppVersionAdapter extends BaseItem {

    String versionName;
    HomeMoreFragment.UpdateCallback updateListener;
    boolean updateAvailable;

    public AppVersionAdapter(int versionRedId, String versionName) {
        super(versionRedId);
        this.versionName = versionName;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int pos) {
        super.onBindVH(holder, pos);
        ((AppVersionViewHolder) holder).version.setText("Version " + versionName);
        // GONE is set explicitly so that a rebind after the flag turns false hides a button that
        // an earlier bind made visible.
        if (updateAvailable) {
            ((AppVersionViewHolder) holder).update.setVisibility(View.VISIBLE);
            ((AppVersionViewHolder) holder).update.setOnClickListener(v -> updateListener.onUpdateRequested());
        } else {
            ((AppVersionViewHolder) holder).update.setVisibility(View.GONE);
        }
    }

    public void setUpdateInfo(boolean updateAvailable, HomeMoreFragment.UpdateCallback callback) {
        this.updateAvailable = updateAvailable;
        this.updateListener = callback;
        notifyDataSetChanged();
    }

}
