/*
 * Builds a scrollable team preview from PreviewData. The preview layout is inflated and its views
 * bound once, in the constructor. Each bindPreview call then clears a container and refills it
 * with one row per PreviewRowModel, and each row holds one data-bound view per player. The
 * background image is looked up by title in SportIcons, with a drawable fallback. An optional
 * PlayerClickListener, given to the constructor or later through setListener, is only wired into
 * player views built after it is set. The two static factories let other code build single player
 * views with the same binding and click wiring.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import app.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.BR;
import com.app.dream11Pro.R;

import app.databinding.ImageLoader;
import app.databinding.PreviewData;
import app.databinding.SpanLayout;
import app.databinding.SportIcons;

public class TeamPreviewWrapper {

    @BindView(R.id.parentLL) ViewGroup parentLL;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.bannerNoPlayers) TextView bannerNoPlayers;
    @BindView(R.id.previewBackground) ImageView previewBackground;
    @BindView(R.id.previewTitle) View previewTitle;
    @BindView(R.id.no_players) View noPlayersView;

    protected BaseActivity activity;
    View rootView;
    private LayoutInflater inflater;
    /**
     * May be null, in which case player views get no click handler; it is read only while rows are
     * built.
     */
    private PlayerClickListener listener;

    public TeamPreviewWrapper(BaseActivity activity) {
        this(activity, null);
    }

    public TeamPreviewWrapper(BaseActivity activity, PlayerClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        // initView must run before bindPreview, because it creates rootView and fills the
        // @BindView fields that bindPreview uses.
        initView(activity);
    }

    public View getView() {
        return rootView;
    }

    protected void initView(BaseActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Inflated with a null parent and not attached, so whoever adds getView() to a hierarchy
        // supplies its layout params.
        rootView = inflater.inflate(R.layout.layout_team_preview_expansion, null, false);
        ButterKnife.bind(this, rootView);
    }

    public void bindPreview(PreviewData previewData) {
        // Resetting scroll and removing the old rows makes a repeated bindPreview replace the
        // preview instead of appending to it.
        scrollView.scrollTo(0, 0);
        parentLL.removeAllViews();
        Integer sportBg = SportIcons.sportIcons.get(previewData.getTitle());

        // A title missing from the SportIcons map gives null here, and those titles fall back to
        // the ground drawable.
        if (sportBg == null) {
            sportBg = R.drawable.ground;
        }
        ImageLoader.loadResourceImage(previewBackground.getContext(), sportBg, previewBackground);


        // The no-players view follows the expanded flag: shown when isExpanded is true, gone
        // otherwise.
        if (previewData.isExpanded()) {
            noPlayersView.setVisibility(View.VISIBLE);
        } else {
            noPlayersView.setVisibility(View.GONE);
        }
        parentLL.setVisibility(View.VISIBLE);
        for (PreviewRowModel rowModel : previewData.getRows()) {
            ViewGroup viewRow = createRowView(rowModel);
            parentLL.addView(viewRow);
            // The row's params were generated by parentLL during inflation, so their type follows
            // parentLL's class. A SpanLayout parent gives the row span 2. Any other parent is cast
            // to LinearLayout params and the row is centred with weight 1, and a parent of another
            // type makes that cast throw ClassCastException.
            if (viewRow.getLayoutParams() instanceof SpanLayout.LayoutParams) {
                ((SpanLayout.LayoutParams) viewRow.getLayoutParams()).setSpan(2);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewRow.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.weight = 1;
            }


        }
    }

    private ViewGroup createRowView(PreviewRowModel rowModel) {
        // Inflating against parentLL without attaching gives the row layout params of parentLL's
        // type, which bindPreview relies on after addView.
        ViewGroup viewRow = (ViewGroup) inflater.inflate(R.layout.layout_preview_row_container, parentLL, false);
        TextView rowTitle = (TextView) viewRow.findViewById(R.id.player_type);
        rowTitle.setText(rowModel.getPlayerType().getGamePlayerFullType());
        ViewGroup rowItemParent = (ViewGroup) viewRow.findViewById(2131231677);
        for (PreviewPlayerInfo info : rowModel.getPlayers()) {

            // The player view is inflated against viewRow but added to rowItemParent, the inner
            // container, not to viewRow itself.
            View view = createPlayerView(viewRow, info, listener, inflater);
            rowItemParent.addView(view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Weight 1 on every player lets the players in a row share its width equally; the cast
            // requires LinearLayout params.
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        return viewRow;
    }

    @NonNull
    public static View createPlayerView(ViewGroup container, PreviewPlayerInfo info, PlayerClickListener listener, LayoutInflater inflater) {
        // Inflated unattached and bound through the playerModel variable. A click hands back the
        // same info object that was bound.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.preview_player_view, container, false);
        dataBinding.setVariable(BR.playerModel, info);
        View view = dataBinding.getRoot();
        if (listener != null) {
            view.setOnClickListener(v -> listener.onPlayerClick(info));
        }
        return view;
    }

    @NonNull
    public static View createPlayerViewWithoutSubtitle(ViewGroup container, PreviewPlayerInfo info, PlayerClickListener listener, LayoutInflater inflater) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.player_view, container, false);

        // This mutates the caller's info, so the subtitle flag stays false for any other view
        // later bound to the same object.
        info.setShouldShowSubtitle(false);

        dataBinding.setVariable(BR.playerModel, info);
        View view = dataBinding.getRoot();
        if (listener != null) {
            view.setOnClickListener(v -> listener.onPlayerClick(info));
        }
        return view;
    }

    public void setListener(PlayerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the PreviewPlayerInfo bound to the tapped player view.
     */
    public interface PlayerClickListener {

        void onPlayerClick(PreviewPlayerInfo playerInfo);
    }
}
