/*
 * Tracks the chosen row in selected, where -1 means none, and shares that value with every bound
 * row. onBindViewHolder reads it to give each row full or half opacity, and each row's tap
 * listener writes it. The list passed in is kept by reference, not copied, and taps change the
 * selected flags of its AvatarDetails items in place.
 */
package com.app.dream11.myprofile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.dream11.Model.AvatarDetails;
import com.app.dream11Pro.R;

import java.util.List;

import app.databinding.ImageLoader;

/**
 * The avatars to pick from, one image each (the profile placeholder until it loads). The current avatar (matched by its url) or the one the
 * server marks selected starts selected; a tap selects another and reports its id.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarHolder> {
    private final Context context;
    private final List<AvatarDetails> avatars;
    private final AvatarSelectionListener listener;
    /**
     * Index into avatars, or -1 when nothing is selected.
     */
    private int selected = -1;

    public AvatarAdapter(Context context, List<AvatarDetails> avatars, String currentAvatar, AvatarSelectionListener listener) {
        this.context = context;
        this.avatars = avatars;
        this.listener = listener;
        // The loop never breaks, so when several rows qualify the last one wins. For example, a
        // server-selected row 1 and a url match at row 3 leave selected at 3.
        for (int i = 0; i < avatars.size(); i++) {
            AvatarDetails avatar = avatars.get(i);
            if (avatar.isSelected() || (currentAvatar != null && currentAvatar.equals(avatar.getAvatarUrl()))) {
                selected = i;
            }
        }
    }

    @Override
    public AvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Converts 96 dp to pixels; on a screen with density 2.0, each row is 192 px tall.
        int height = (int) (96 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new AvatarHolder(image);
    }

    @Override
    public void onBindViewHolder(AvatarHolder holder, int position) {
        AvatarDetails avatar = avatars.get(position);
        ImageView image = (ImageView) holder.itemView;
        Drawable fallback = ContextCompat.getDrawable(context, R.drawable.vector_drawable__zero_profile);
        ImageLoader.loadImageOrFallback(image, avatar.getAvatarUrl(), fallback, fallback);
        image.setSelected(position == selected);
        // Unselected avatars are drawn at half opacity.
        image.setAlpha(position == selected ? 1f : 0.5f);
        image.setOnClickListener(view -> {
            int previous = selected;
            // Reads the holder's position at tap time, not the position captured at bind time,
            // which can be stale after the list changes.
            selected = holder.getAdapterPosition();
            avatars.get(selected).setSelected(true);
            // An earlier selection is cleared and redrawn only if one exists; on the first tap,
            // previous is -1.
            if (previous != -1) {
                avatars.get(previous).setSelected(false);
                notifyItemChanged(previous);
            }
            notifyItemChanged(selected);
            listener.onAvatarSelected(avatars.get(selected).getAvatarId());
        });
    }

    @Override
    public int getItemCount() {
        return avatars == null ? 0 : avatars.size();
    }

    public interface AvatarSelectionListener {
        void onAvatarSelected(int avatarId);
    }

    static class AvatarHolder extends RecyclerView.ViewHolder {
        AvatarHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
