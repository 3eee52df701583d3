/*
 * Fetches the self-exclusion options on a background thread, then, on the main thread, hides the
 * progress bar and binds a SelfExclusionViewModel whose listener is this fragment. The static
 * bindViewModel turns that view model into one row per period; choosing a row calls
 * onPeriodSelected, which opens a confirmation dialog. Confirming calls selfExclude and then goes
 * back, while cancelling only closes the dialog. Every subscription sits in one
 * CompositeDisposable that is cleared with the view.
 */
package com.app.dream11.selfexclusion;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.SelfExclusionPeriod;
import com.app.dream11Pro.R;

import app.databinding.FeatureManager;
import app.databinding.ProfileRepository;
import app.databinding.SelfExclusionBinding;
import app.databinding.SelfExclusionBinding2;
import app.databinding.SelfExclusionListener;
import app.databinding.SelfExclusionProgressBinding;
import app.databinding.SelfExclusionViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The self-exclusion screen (SELF_EXCLUSION_CHOICE): lists the periods the server offers; a chosen
 * period is confirmed in a dialog, then the account is excluded and the screen closes.
 */
public class SelfExclusionChoicesFragment extends BaseFragment implements SelfExclusionListener {
    private final ProfileRepository repository = FeatureManager.getInstance().getProfileRepository();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelfExclusionProgressBinding binding;
    private AlertDialog confirmDialog;

    /** One row per offered period, each answering to the view model's listener. */
    public static void bindViewModel(LinearLayout container, SelfExclusionViewModel viewModel) {
        // Cleared first so a rebind replaces the rows instead of adding to them; a null view model
        // leaves the container empty.
        container.removeAllViews();
        if (viewModel == null) {
            return;
        }
        for (SelfExclusionPeriod period : viewModel.getPeriods()) {
            // Inflating with attachToParent true adds each row to the container, in period order.
            SelfExclusionBinding row = SelfExclusionBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            row.setPeriod(period);
            row.setPresenter(viewModel.getListener());
            row.executePendingBindings();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelfExclusionProgressBinding.inflate(inflater, container, false);
        // The binding exists before subscribing, so both callbacks can use it; the error path also
        // hides the bar, leaving an empty list with the error shown.
        disposables.add(repository.fetchSelfExclusionOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.setViewModel(new SelfExclusionViewModel(response.getPeriods(), this));
                    binding.executePendingBindings();
                }, error -> {
                    binding.progressBar.setVisibility(View.GONE);
                    showError(getView(), error);
                }));
        return binding.getRoot();
    }

    /** Its own title, the word of the entry that opens it, on the toolbar My Info & Settings hides. */
    @Override
    public void onResume() {
        super.onResume();
        showToolBar();
        setTitle(getString(R.string.social_self_exclude));
    }

    @Override
    public void onPeriodSelected(SelfExclusionPeriod period) {
        // Inflated with no parent because the dialog hosts the view.
        SelfExclusionBinding2 confirm = SelfExclusionBinding2.inflate(LayoutInflater.from(getContext()), null, false);
        confirm.setPeriod(period);
        confirm.setHandler(this);
        confirm.executePendingBindings();
        // A view keeps only one click listener, so these replace any that the binding set in
        // executePendingBindings.
        confirm.optionOneView.setOnClickListener(v -> exclude(period));
        confirm.optionTwoView.setOnClickListener(v -> onPeriodCancelled(period));
        // Each selection overwrites confirmDialog, so onPeriodCancelled dismisses the last dialog
        // shown.
        confirmDialog = new AlertDialog.Builder(getContext()).setView(confirm.getRoot()).show();
    }

    @Override
    public void onPeriodCancelled(SelfExclusionPeriod period) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private void exclude(SelfExclusionPeriod period) {
        disposables.add(repository.selfExclude(period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(endTime -> {
                    // Closes the dialog in both outcomes; only success leaves the screen.
                    onPeriodCancelled(period);
                    getBaseActivity().onBackPressed();
                }, error -> {
                    onPeriodCancelled(period);
                    showError(getView(), error);
                }));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the container accepts new subscriptions if the view is
        // created again; results still pending no longer reach views that are gone.
        disposables.clear();
        super.onDestroyView();
    }
}
