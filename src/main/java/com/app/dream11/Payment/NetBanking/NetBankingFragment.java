/*
 * Shows the net-banking banks for the current payment amount as a "Popular" section, an "Other"
 * section and a fixed trailing item, filtered live by a search box. On first view creation it
 * binds views, reads the amount from a new PaymentManager and loads the bank list on an io thread
 * behind a loading dialog. The result goes through loadSections into the two section lists, and
 * setupList and addSection then build the adapters. Choosing a bank logs an event, submits the
 * payment through the same PaymentManager and passes the returned FlowState to the host activity.
 * Every subscription goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package com.app.dream11.Payment.NetBanking;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NetBankingList;
import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.layoutmanagers.MGridLayoutManager;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.databinding.RelativeTimeTextView;
import app.databinding.PagedRecyclerView;
import app.databinding.EdgeSpacingDecoration;
import app.databinding.AppUtils;
import app.databinding.LoadingDialog;
import app.databinding.NetbankingCallbacks;
import app.databinding.NetbankingListAdapter;
import app.databinding.PaymentManager;
import app.databinding.TextHeaderAdapter;
import app.databinding.FixedCountAdapter;
import app.databinding.AdapterGroup;

public final class NetBankingFragment extends BaseFragment {
    /**
     * Set by NetBankingFragment_ViewBinding when ButterKnife.bind runs in onCreateView; null
     * before that and after unbind.
     */
    @BindView(2131231460)
    public PagedRecyclerView listView;
    @BindView(2131230815)
    public RelativeTimeTextView amtView;
    /**
     * Amount text read from PaymentManager in onCreateView; trackSelection parses it with
     * Double.valueOf, so a non-numeric value throws NumberFormatException there.
     */
    public String amt;
    public LoadingDialog progressable;
    @BindView(2131231879)
    public EditText search;
    /**
     * Section lists returned by PaymentManager, replaced in loadSections and passed to each
     * section adapter as its second list.
     */
    private List<NetbankingVM> otherBanks = (List) new ArrayList();
    private List<NetbankingVM> popularBanks = (List) new ArrayList();
    /**
     * Final lists that loadSections fills with addAll, which appends to any earlier contents; each
     * one is the first argument of its section adapter.
     */
    private final ArrayList<NetbankingVM> otherBanksSource = new ArrayList();
    private final ArrayList<NetbankingVM> popularBanksSource = new ArrayList();
    /**
     * Holds the list-load subscription and every bank-submit subscription, so onDestroy can cancel
     * them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One callback shared by both section adapters; it is assigned in onCreateView and read in
     * loadSections.
     */
    private NetbankingCallbacks.NetbankingSectionCallback iSearch;
    public NetbankingListAdapter popularAdapter;
    public NetbankingListAdapter otherAdapter;
    public AdapterGroup adapter;
    private PaymentManager paymentController;
    /**
     * Only cleared in clearCache; the null check lets it stay unset.
     */
    private HashMap cache;
    /**
     * Kept after the view is first inflated, so a later onCreateView returns the same view without
     * rebinding or reloading the list.
     */
    private View rootView;

    /**
     * Static bridge that lets the anonymous load subscriber reach the private loadSections.
     */
    public static final void handleList(NetBankingFragment receiver, NetBankingList list) {
        receiver.loadSections(list);
    }

    public static final void handleError(NetBankingFragment receiver, Throwable x) {
        receiver.showLoadError(x);
    }

    /**
     * Used by the bank-selection callback; throws UninitializedPropertyAccessException if
     * onCreateView has not yet created the controller.
     */
    public static final PaymentManager getPaymentController(NetBankingFragment receiver) {
        PaymentManager controller = receiver.paymentController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentController");
        }

        return controller;
    }

    /**
     * These getters throw UninitializedPropertyAccessException instead of returning null when the
     * field has not been set.
     */
    public final String getAmt() {
        String amount = this.amt;
        if (amount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amt");
        }

        return amount;
    }

    public final LoadingDialog getProgressable() {
        LoadingDialog dialog = this.progressable;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressable");
        }

        return dialog;
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final AdapterGroup getAdapter() {
        AdapterGroup group = this.adapter;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return group;
    }

    public final NetbankingListAdapter getPopularAdapter() {
        NetbankingListAdapter sectionAdapter = this.popularAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popularAdapter");
        }

        return sectionAdapter;
    }

    public final NetbankingListAdapter getOtherAdapter() {
        NetbankingListAdapter sectionAdapter = this.otherAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherAdapter");
        }

        return sectionAdapter;
    }

    /**
     * Only onTextChanged acts; the other two callbacks just check that the text is non-null.
     */
    private final TextWatcher createSearchWatcher() {
        return (TextWatcher) (new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                // Both sections get the same full query on every keystroke, so typing "ax" narrows
                // the popular and the other list together.
                NetBankingFragment.this.getPopularAdapter().getFilter().filter((CharSequence) s.toString());
                NetBankingFragment.this.getOtherAdapter().getFilter().filter((CharSequence) s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Reuse the already inflated view when the fragment is shown again
        if (this.rootView != null) {
            // The title is set on the reuse path too, so returning to the fragment restores it.
            this.setTitle(this.getString(2131755606));
            return this.rootView;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            this.rootView = inflater.inflate(2131427651, container, false);
            View view = this.rootView;
            if (view == null) {
                Intrinsics.throwNpe();
            }

            // Must run before amtView, listView or search is used, because those fields are null
            // until bind assigns them.
            ButterKnife.bind(this, view);
            this.paymentController = new PaymentManager();
            PaymentManager controller = this.paymentController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentController");
            }

            // The amount is read once here; later code uses this stored copy rather than asking
            // the controller again.
            String amount = controller.getAmountText();
            Intrinsics.checkExpressionValueIsNotNull(amount, "paymentController.amt");
            this.amt = amount;
            this.progressable = new LoadingDialog(this.getContext());
            this.setTitle(this.getString(2131755606));
            CompositeDisposable subscriptions = this.disposables;
            if (subscriptions == null) {
                Intrinsics.throwNpe();
            }

            controller = this.paymentController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentController");
            }

            // Shows the dialog on subscribe and hides it on completion; on error, showLoadError
            // hides it instead, since doOnComplete does not run then. Adding the subscription to
            // disposables lets onDestroy cancel a load still in progress.
            subscriptions.add(controller.loadNetBankingList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe((Consumer) (new Consumer() {
                @Override
                public void accept(Object value) {
                    this.showLoading((Disposable) value);
                }

                public final void showLoading(Disposable disposable) {
                    NetBankingFragment.this.getProgressable().show();
                }
            })).doOnComplete((Action) (new Action() {
                @Override
                public final void run() {
                    NetBankingFragment.this.getProgressable().hide();
                }
            })).subscribe((Consumer) (new Consumer() {
                @Override
                public void accept(Object value) {
                    this.onListLoaded((NetBankingList) value);
                }

                public final void onListLoaded(NetBankingList it) {
                    NetBankingFragment fragment = NetBankingFragment.this;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    NetBankingFragment.handleList(fragment, it);
                }
            }), (Consumer) (new Consumer() {
                @Override
                public void accept(Object value) {
                    this.onLoadError((Throwable) value);
                }

                public final void onLoadError(Throwable it) {
                    NetBankingFragment fragment = NetBankingFragment.this;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    NetBankingFragment.handleError(fragment, it);
                }
            })));
            RelativeTimeTextView amountView = this.amtView;
            if (amountView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amtView");
            }

            // Label text is a string resource followed directly by amt; the trailing append("")
            // adds nothing.
            StringBuilder builder = (new StringBuilder()).append(this.getString(2131755776));
            amount = this.amt;
            if (amount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amt");
            }

            amountView.setText((CharSequence) builder.append(amount).append("").toString());
            // Assigned after the load is subscribed; the result is delivered through the
            // main-thread scheduler, so loadSections runs after this line and finds iSearch set.
            this.iSearch = (NetbankingCallbacks.NetbankingSectionCallback) (new NetbankingCallbacks.NetbankingSectionCallback() {
                @Override
                public void onSectionLoaded(List<NetbankingVM> values, NetbakingSectionType netbakingSectionType) {
                    Intrinsics.checkParameterIsNotNull(values, "values");
                    Intrinsics.checkParameterIsNotNull(netbakingSectionType, "netbakingSectionType");
                    if (netbakingSectionType == NetbakingSectionType.POPULAR) {
                        NetBankingFragment.this.getPopularAdapter().setFilteredList(CollectionsKt.toMutableList(values));
                    } else if (netbakingSectionType == NetbakingSectionType.OTHER) {
                        NetBankingFragment.this.getOtherAdapter().setFilteredList(CollectionsKt.toMutableList(values));
                    }

                    NetBankingFragment.this.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onBankSelected(NetbankingVM netbankingVM) {
                    Intrinsics.checkParameterIsNotNull(netbankingVM, "netbankingVM");
                    NetBankingFragment.this.trackSelection(netbankingVM);
                    CompositeDisposable subscriptions = NetBankingFragment.this.getDisposables();
                    if (subscriptions == null) {
                        Intrinsics.throwNpe();
                    }

                    // The dialog is shown and hidden on the main thread, as in the list load.
                    subscriptions.add(NetBankingFragment.getPaymentController(NetBankingFragment.this).submitNetBanking(netbankingVM, NetBankingFragment.this.getAmt()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) (new Consumer() {
                        @Override
                        public void accept(Object value) {
                            this.showLoading((Disposable) value);
                        }

                        public final void showLoading(Disposable disposable) {
                            NetBankingFragment.this.getProgressable().show();
                        }
                    })).doOnComplete((Action) (new Action() {
                        @Override
                        public final void run() {
                            NetBankingFragment.this.getProgressable().hide();
                        }
                    })).subscribe((Consumer) (new Consumer() {
                        @Override
                        public void accept(Object value) {
                            this.onFlowState((FlowState) value);
                        }

                        public final void onFlowState(FlowState it) {
                            // The host activity decides the next step of the payment from the
                            // returned FlowState.
                            NetBankingFragment.this.getBaseActivity().performFlowOperation(it);
                        }
                    }), (Consumer) (new Consumer() {
                        @Override
                        public void accept(Object value) {
                            this.onSubmitError((Throwable) value);
                        }

                        public final void onSubmitError(Throwable it) {
                            // The dialog is hidden here because doOnComplete is skipped when the
                            // submit fails.
                            NetBankingFragment.this.getProgressable().hide();
                            NetBankingFragment.this.showError(NetBankingFragment.this.getView(), it);
                        }
                    })));
                }
            });
            return this.rootView;
        }
    }

    /**
     * Logs the selection, with the amount parsed as a Double: amt "250" is sent as 250.0, next to
     * the bank name and the fixed type "NetBanking".
     */
    public final void trackSelection(NetbankingVM netbankingVM) {
        Intrinsics.checkParameterIsNotNull(netbankingVM, "netbankingVM");
        NewEvents event = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN);
        String amount = this.amt;
        if (amount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amt");
        }

        NewEvents tracked = event.addProperty("paymentAmount", (Serializable) Double.valueOf(amount))
                .addProperty("designVersion", (Serializable) "1.2")
                .addProperty("paymentSubType", (Serializable) netbankingVM.getName())
                .addProperty("paymentType", (Serializable) "NetBanking");
        // An empty EventTracker array is passed as the second argument.
        super.appController.trackEvent(tracked, new EventTracker[0]);
    }

    /**
     * Fetches OTHER and then POPULAR from the loaded list; the order shown on screen is decided
     * later by setupList, not here.
     */
    private final void loadSections(NetBankingList list) {
        PaymentManager controller = this.paymentController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentController");
        }

        List<NetbankingVM> section = controller.getNetBankingSection(list, NetbakingSectionType.OTHER);
        Intrinsics.checkExpressionValueIsNotNull(section, "paymentController.getBan\u2026tbakingSectionType.OTHER)");
        this.otherBanks = section;
        this.otherBanksSource.addAll((Collection) this.otherBanks);
        controller = this.paymentController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentController");
        }

        section = controller.getNetBankingSection(list, NetbakingSectionType.POPULAR);
        Intrinsics.checkExpressionValueIsNotNull(section, "paymentController.getBan\u2026akingSectionType.POPULAR)");
        this.popularBanks = section;
        this.popularBanksSource.addAll((Collection) this.popularBanks);
        NetbankingCallbacks.NetbankingSectionCallback callback = this.iSearch;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iSearch");
        }

        // Must run after both section lists are set, because addSection passes them to the new
        // adapters.
        this.setupList(callback);
    }

    /**
     * Hides the loading dialog, because doOnComplete does not run when the load fails, and then
     * shows the error on the fragment's view.
     */
    private final void showLoadError(Throwable x) {
        LoadingDialog dialog = this.progressable;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressable");
        }

        dialog.hide();
        this.showError(this.getView(), x);
    }

    /**
     * Builds a new AdapterGroup in this order: popular header and list, other header and list,
     * then a fixed-count footer. Each call also adds one more search watcher.
     */
    private final void setupList(NetbankingCallbacks.NetbankingSectionCallback adapterCallback) {
        this.adapter = new AdapterGroup();
        PagedRecyclerView recyclerView = this.listView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }

        // A grid with span count 1, which lays items out as a single column.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) new MGridLayoutManager((Context) this.getActivity(), 1));
        recyclerView = this.listView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }

        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) (new EdgeSpacingDecoration(5, true, true)));
        this.addSection(adapterCallback, NetbakingSectionType.POPULAR);
        this.addSection(adapterCallback, NetbakingSectionType.OTHER);
        AdapterGroup group = this.adapter;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Added after both sections, so it always renders last.
        group.addAdapter((BaseAdapter) (new FixedCountAdapter(2131427688)));
        recyclerView = this.listView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }

        group = this.adapter;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recyclerView.setAdapter(group);
        EditText searchField = this.search;
        if (searchField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
        }

        // Attached only after both section adapters exist, since the watcher calls
        // getPopularAdapter and getOtherAdapter, which throw before then.
        searchField.addTextChangedListener(this.createSearchWatcher());
    }

    /**
     * Adds a header whose text is the type's headerName (POPULAR gives "Popular bank"), then a
     * list adapter for OTHER or POPULAR. Any other type, such as UNKNOW, gets a header but no
     * list.
     */
    private final void addSection(NetbankingCallbacks.NetbankingSectionCallback adapterCallback, NetbakingSectionType type) {
        TextHeaderAdapter textAdapter = new TextHeaderAdapter(2131427690);
        textAdapter.setText(type.getHeaderName());
        AdapterGroup group = this.adapter;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        group.addAdapter((BaseAdapter) textAdapter);
        if (type == NetbakingSectionType.OTHER) {
            List source = (List) this.otherBanksSource;
            List banks = this.otherBanks;
            String amount = this.amt;
            if (amount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amt");
            }

            // The adapter receives the source list, the section list, the amount and the shared
            // callback, which it uses for filter results and bank taps.
            this.otherAdapter = new NetbankingListAdapter(source, banks, amount, adapterCallback, type);
            group = this.adapter;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            NetbankingListAdapter sectionAdapter = this.otherAdapter;
            if (sectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otherAdapter");
            }

            group.addAdapter((BaseAdapter) sectionAdapter);
        } else if (type == NetbakingSectionType.POPULAR) {
            List source = (List) this.popularBanksSource;
            List banks = this.popularBanks;
            String amount = this.amt;
            if (amount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amt");
            }

            this.popularAdapter = new NetbankingListAdapter(source, banks, amount, adapterCallback, type);
            group = this.adapter;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            NetbankingListAdapter sectionAdapter = this.popularAdapter;
            if (sectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popularAdapter");
            }

            group.addAdapter((BaseAdapter) sectionAdapter);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Context context = this.getContext();
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwNpe();
        }

        AppUtils.hideKeyboard(context, view.findViewById(2131231788));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.disposables != null) {
            CompositeDisposable subscriptions = this.disposables;
            if (subscriptions == null) {
                Intrinsics.throwNpe();
            }

            if (!subscriptions.isDisposed()) {
                subscriptions = this.disposables;
                if (subscriptions == null) {
                    Intrinsics.throwNpe();
                }

                subscriptions.dispose();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    public void clearCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }
}
