/*
 * Builds its avatar, team name and level views in code. On the first init it gets a
 * HeaderPresenter from PresenterFactory and asks it to load the header. The presenter answers
 * through setView with a ProfileHeader, whose property changes are watched so that any later
 * update redraws all three views. userId and guuid are kept so retry can reload the same header,
 * and release detaches the presenter.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header of the follow lists and the feed: a user's avatar, team name and level, loaded by
 * HeaderPresenter.
 */
public class TeamHeaderView extends LinearLayout implements ProfileHeaderView {

    private final ImageView avatarView;
    private final TextView teamNameView;
    private final TextView levelView;
    private HeaderPresenter presenter;
    private ProfileHeader header;
    private int userId;
    private String guuid;

    /**
     * Any property change redraws the whole header, whichever property changed.
     */
    private final Observable2.PropertyChangedCallback headerCallback = new Observable2.PropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable2 sender, int propertyId) {
            showHeader();
        }
    };

    public TeamHeaderView(Context context) {
        this(context, null);
    }

    public TeamHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, e.g. 96 px at density 2.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        teamNameView = new TextView(context);
        levelView = new TextView(context);
        texts.addView(teamNameView);
        texts.addView(levelView);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Loads the header of the given user (guuid names another user; the signed-in user otherwise).
     */
    public void init(Activity activity, int userId, String guuid) {
        this.userId = userId;
        this.guuid = guuid;
        // The presenter is created and attached only once; later init calls reuse it for the new
        // user.
        if (presenter == null) {
            presenter = PresenterFactory.getInstance().createHeaderPresenter();
            presenter.attachView(this);
        }
        presenter.loadHeader(userId, guuid);
    }

    @Override
    public void setView(ProfileHeader header) {
        // Unhooks the previous header so its changes no longer redraw this view.
        if (this.header != null) {
            this.header.removeOnPropertyChangedCallback(headerCallback);
        }
        this.header = header;
        // header must not be null here.
        header.addOnPropertyChangedCallback(headerCallback);
        showHeader();
    }

    private void showHeader() {
        teamNameView.setText(header.getTeamName());
        levelView.setText(header.getLevel());
        // The same drawable is passed as both fallback arguments, so a missing or failed image
        // shows the blank profile icon.
        Drawable fallback = getContext().getDrawable(com.app.dream11Pro.R.drawable.vector_drawable__zero_profile);
        ImageLoader.loadImageOrFallback(avatarView, header.getImageUrl(), fallback, fallback);
    }

    @Override
    public void retry() {
        // Before init there is nothing to reload.
        if (presenter != null) {
            presenter.loadHeader(userId, guuid);
        }
    }

    public void release() {
        if (presenter != null) {
            presenter.detach();
        }
    }
}
