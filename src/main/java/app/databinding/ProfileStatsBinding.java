/*
 * Binds the profile stats card to a TotalStatsViewModel. Four text views show counts taken from
 * the model's TotalStats; the other views are only looked up so callers can reach them through the
 * public fields. setViewModel registers the model in observable slot 0. A whole-object change
 * notification then reaches onChangeViewModel, sets dirty bit 0x1 and leads to a rebind.
 * executeBindings clears the bits, reads the four counts, turns null counts into 0 and writes each
 * count as a string.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.TotalStats;

public class ProfileStatsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 11 for views that carry no binding tag; mapBindings
     * fills those slots by looking up each id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout statsContainer;
    @NonNull
    public final RelativeTimeTextView tvMatchesPlayed;
    @NonNull
    public final RelativeTimeTextView tvSeriesPlayed;
    @NonNull
    public final RelativeTimeTextView tvLeaguesPlayed;
    @NonNull
    public final RelativeTimeTextView tvLeaguesWon;
    @NonNull
    public final LinearLayout layoutMatches;
    @NonNull
    public final LinearLayout layoutSeries;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layoutFooter;
    /**
     * Bits are 0x1 for the view model being set or changed and 0x2 for a full refresh from
     * invalidateAll; executeBindings rebinds on either.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @Nullable
    private TotalStatsViewModel mViewModel;

    static {
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.layout_footer, 7);
        sViewsWithIds.put(R.id.layout_matches, 8);
        sViewsWithIds.put(R.id.layout_series, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.stats_container, 11);
    }

    public ProfileStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1);
        // Twelve slots are filled: 0 to 5 come from layout tags and are cleared with setTag(null)
        // below, while 6 to 11 come from the id table and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.statsContainer = (LinearLayout) bindings[11];
        this.tvMatchesPlayed = (RelativeTimeTextView) bindings[2];
        this.tvMatchesPlayed.setTag(null);
        this.tvSeriesPlayed = (RelativeTimeTextView) bindings[3];
        this.tvSeriesPlayed.setTag(null);
        this.tvLeaguesPlayed = (RelativeTimeTextView) bindings[4];
        this.tvLeaguesPlayed.setTag(null);
        this.tvLeaguesWon = (RelativeTimeTextView) bindings[5];
        this.tvLeaguesWon.setTag(null);
        this.layoutMatches = (LinearLayout) bindings[8];
        this.layoutSeries = (LinearLayout) bindings[9];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.layoutHeader = (RelativeLayout) bindings[6];
        this.divider = (View) bindings[10];
        this.layoutFooter = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 147 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (147 == variableId) {
            setViewModel((TotalStatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TotalStatsViewModel ViewModel) {
        // Puts the new model into slot 0 in place of any earlier one, so change events come from
        // the current model; this happens before the field is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateRegistration; any other slot returns false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TotalStatsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TotalStatsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty; a notification for
        // a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent setViewModel bit for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TotalStatsViewModel viewModel = mViewModel;
        TotalStats viewModelStats = null;
        int viewModelStatsMatchesPlayedCoalesceInt = 0;
        String viewModelStatsMatchesPlayedJavaLangString = null;
        String viewModelStatsSeriesPlayedJavaLangString = null;
        String viewModelStatsTotalLeaguesPlayedJavaLangString = null;
        Integer viewModelStatsSeriesPlayed = null;
        String viewModelStatsTotalLeaguesWonJavaLangString = null;
        Integer viewModelStatsMatchesPlayed = null;
        Integer viewModelStatsTotalLeaguesPlayed0 = null;
        int viewModelStatsTotalLeaguesWonCoalesceInt0 = 0;
        int viewModelStatsTotalLeaguesPlayedCoalesceInt0 = 0;
        int viewModelStatsSeriesPlayedCoalesceInt = 0;
        Integer viewModelStatsTotalLeaguesWon0 = null;
        // Mask 0x3 covers both bits, so a full refresh and a model change run the same reads and
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.stats
                viewModelStats = viewModel.getModel();
            }
            // If the model or its stats are null, all four Integer values stay null; safeUnbox
            // then turns each into 0 and the view shows "0", while a count of 12 becomes "12".
            if (viewModelStats != null) {
                // read viewModel.stats.matchesPlayed
                viewModelStatsMatchesPlayed = viewModelStats.getMatchesPlayed();
                // read viewModel.stats.seriesPlayed
                viewModelStatsSeriesPlayed = viewModelStats.getSeriesPlayed();
                // read viewModel.stats.totalLeaguesPlayed
                viewModelStatsTotalLeaguesPlayed0 = viewModelStats.getTotalLeaguesPlayed();
                // read viewModel.stats.totalLeagueWon
                viewModelStatsTotalLeaguesWon0 = viewModelStats.getTotalLeagueWon();
            }
            // read ViewDataBinding.safeUnbox(viewModel.stats.matchesPlayed)
            viewModelStatsMatchesPlayedCoalesceInt = ViewDataBinding.safeUnbox(viewModelStatsMatchesPlayed);
            // read ViewDataBinding.safeUnbox(viewModel.stats.seriesPlayed)
            viewModelStatsSeriesPlayedCoalesceInt = ViewDataBinding.safeUnbox(viewModelStatsSeriesPlayed);
            // read ViewDataBinding.safeUnbox(viewModel.stats.totalLeaguesPlayed)
            viewModelStatsTotalLeaguesPlayedCoalesceInt0 = ViewDataBinding.safeUnbox(viewModelStatsTotalLeaguesPlayed0);
            // read ViewDataBinding.safeUnbox(viewModel.stats.totalLeagueWon)
            viewModelStatsTotalLeaguesWonCoalesceInt0 = ViewDataBinding.safeUnbox(viewModelStatsTotalLeaguesWon0);
            // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.stats.matchesPlayed))
            viewModelStatsMatchesPlayedJavaLangString = String.valueOf(viewModelStatsMatchesPlayedCoalesceInt);
            // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.stats.seriesPlayed))
            viewModelStatsSeriesPlayedJavaLangString = String.valueOf(viewModelStatsSeriesPlayedCoalesceInt);
            // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.stats.totalLeaguesPlayed))
            viewModelStatsTotalLeaguesPlayedJavaLangString = String.valueOf(viewModelStatsTotalLeaguesPlayedCoalesceInt0);
            // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.stats.totalLeagueWon))
            viewModelStatsTotalLeaguesWonJavaLangString = String.valueOf(viewModelStatsTotalLeaguesWonCoalesceInt0);
        }
        // Each of the four text views receives one of the four strings built above; the strings
        // are always non-null digit strings, even without a model.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setTextIfChanged(this.tvMatchesPlayed, viewModelStatsTotalLeaguesPlayedJavaLangString);
            TextBindings.setTextIfChanged(this.tvSeriesPlayed, viewModelStatsMatchesPlayedJavaLangString);
            TextBindings.setTextIfChanged(this.tvLeaguesPlayed, viewModelStatsSeriesPlayedJavaLangString);
            TextBindings.setTextIfChanged(this.tvLeaguesWon, viewModelStatsTotalLeaguesWonJavaLangString);
        }
    }
}
