/*
 * Shows the More tab: a PagedRecyclerView whose AdapterGroup holds HomeMoreAdapter's entries and a
 * version row, plus a chat view that appears only when a feature check passes. On first creation
 * it fetches app init on an io thread. Back on the main thread, it tells the version row whether a
 * newer build exists and supplies a callback that opens VersionUpdateActivity. Each menu click
 * logs a "More Page Selection" event with its label, then opens a web page, an activity or a flow
 * operation. On every resume it sets the title and reports itself to a FragmentSelectionListener
 * parent so the bottom navigation highlights this tab.
 */
package com.app.dream11.NewHome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.VersionUpdateActivity;
import com.app.dream11.LeagueListing.InviteActivity;
import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import com.app.dream11Pro.R;

import app.databinding.AdapterGroup;
import app.databinding.AppFeatureFacade;
import app.databinding.AppUtils;
import app.databinding.AppVersionAdapter;
import app.databinding.FragmentSelectionListener;
import app.databinding.HomeMoreAdapter;
import app.databinding.PagedRecyclerView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeMoreFragment extends BaseFragment {
    /**
     * Both views are set by ButterKnife.bind in onCreateView; HomeMoreFragment_ViewBinding shows
     * how each is looked up.
     */
    @BindView(R.id.list)
    PagedRecyclerView list;
    @BindView(R.id.haptik)
    View haptik;


    AdapterGroup adapterGroup;
    AppFeatureFacade appFeatureFacade;
    /**
     * Holds the app-init request started in onCreateView.
     */
    Disposable subscription;
    View view;
    AppVersionAdapter versionAdapter;

    public static HomeMoreFragment newInstance() {
        Bundle args = new Bundle();
        HomeMoreFragment fragment = new HomeMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the view inflated on an earlier call
        if (view != null) {
            return view;
        }
        // Binding, adapters and the app-init request happen only on this first inflate; later
        // calls return the cached view with its state.
        view = inflater.inflate(2131427529, container, false);
        // Must run before list and haptik are used below, since they stay null until bound.
        ButterKnife.bind(this, view);

        appFeatureFacade = new AppFeatureFacade();

        HomeMoreAdapter homeMoreAdapter = new HomeMoreAdapter(appFeatureFacade, list -> onMoreItemClicked(list));
        adapterGroup = new AdapterGroup();
        list.setLayoutManager(new MLinearLayoutManager(getActivity()));
        // Added ahead of the version adapter, which gets its update information later, when app
        // init arrives.
        adapterGroup.add(homeMoreAdapter);

        versionAdapter = new AppVersionAdapter(2131427381, appFeatureFacade.getAppVersion());
        adapterGroup.add(versionAdapter);
        // The request runs on an io thread, and its result or error is delivered on the main
        // thread, where onInitLoaded may update the adapter.
        subscription = appController.fetchAppInit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onInitLoaded, this::onError);
        list.setAdapter(adapterGroup);

        // The chat button shows only while the chatbot is switched on and chat is enabled.
        if (appFeatureFacade.isHaptikChatbotEnabled() && !AppUtils.isChatDisabled()) {
            haptik.setVisibility(View.VISIBLE);
        } else {
            haptik.setVisibility(View.GONE);
        }
        return view;
    }

    private void onInitLoaded(final AppInit appInit) {
        // The app-init version string is parsed with Integer.valueOf, so it must hold a plain
        // integer. isNewerThanApp's answer decides whether the version row offers the update, and
        // the callback runs only when the user requests it.
        versionAdapter.setUpdateInfo(appFeatureFacade.isNewerThanApp(Integer.valueOf(appInit.getAppVersion()).intValue()), new UpdateCallback() {
            @Override
            public void onUpdateRequested() {
                NewEvents event = new NewEvents("More Page Selection", EventCategory.$UNKNOWN);
                event.addProperty("selection", "update");
                appController.trackEvent(event);
                Intent intent = new Intent(getBaseActivity(), VersionUpdateActivity.class);
                // The launching activity is handed to VersionUpdateActivity before the start, and
                // the whole AppInit travels as the "data" extra.
                VersionUpdateActivity.setLaunchingActivity(getBaseActivity());
                intent.putExtra("data", appInit);
                startActivity(intent);
            }
        });
    }

    /**
     * A failed fetch is ignored, leaving the version row with no update information.
     */
    public void onError(Throwable th) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to this tab restores the title
        // and the bottom navigation highlight.
        getBaseActivity().setTitle(getString(2131755423));
        if (getParentFragment() instanceof FragmentSelectionListener) {
            ((FragmentSelectionListener) getParentFragment()).onFragmentReady(this);
        }
    }

    @OnClick
    public void onHaptikClick() {
        NewEvents event = new NewEvents("More Page Selection", EventCategory.$UNKNOWN);
        event.addProperty("selection", "Haptik Chatbot Interacted");
        appController.trackEvent(event);
        AppUtils.openWebViewer(getBaseActivity(), "ASK ME ANYTHING", "ask-me-anything.html");
    }

    private void onMoreItemClicked(MoreList list) {
        // One event per click: each case adds its own selection label, tracks it, then navigates.
        // The label can differ from MoreList's title; Work_with_Us is titled "Jobs" but logged as
        // "Work with Us".
        NewEvents event = new NewEvents("More Page Selection", EventCategory.$UNKNOWN);


        switch (list) {
            case About_Us: {
                event.addProperty("selection", "About Us");
                appController.trackEvent(event);
                AppUtils.openWebViewer(getBaseActivity(), getString(2131755070),
                        "https://company.example/about-us/?utm_campaign=moreLink&utm_source=app&utm_content=ANDApp_about_us&utm_medium=inapp");
            }
            break;
            case Helpdesk: {
                event.addProperty("selection", "Helpdesk");
                appController.trackEvent(event);
                AppUtils.openWebViewer(getBaseActivity(), getString(2131755411), "contactus/");
            }
            break;
            case Work_with_Us: {
                event.addProperty("selection", "Work with Us");
                appController.trackEvent(event);
                AppUtils.startWebViewerWithUrl(getBaseActivity(), getString(2131756008), "https://company.example/careers/?utm_campaign=moreLink&utm_source=app&utm_content=ANDApp_jobs&utm_medium=inapp");
            }
            break;
            case Invite_Friends: {
                event.addProperty("selection", "Invite Friends");
                appController.trackEvent(event);
                // The invite flow receives "callFrom" set to "Menu"; the braces keep this
                // flowState local, so the last case can declare its own.
                FlowState flowState = new FlowState(FlowStates.INVITE_FRIEND);
                flowState.putExtra("callFrom", "Menu");
                performFlowOperation(flowState);
            }
            break;
            case Contest_Invite_Code: {
                event.addProperty("selection", "Contest Invite Code");
                appController.trackEvent(event);
                Intent intent = new Intent(getBaseActivity(), InviteActivity.class);
                // Passes the HOME_SCREEN constant's name as a String, not the enum value.
                intent.putExtra("callFrom", InviteActivity.CALL_FROM.HOME_SCREEN.name());
                startActivity(intent);
            }
            break;
            case Fantasy_Points_System: {
                event.addProperty("selection", "Fantasy Points System");
                appController.trackEvent(event);
                AppUtils.openPointSystemPage(getBaseActivity(), "Fantasy Point System");
            }
            break;
            case Legality: {
                event.addProperty("selection", "Legality");
                appController.trackEvent(event);
                AppUtils.openWebViewer(getBaseActivity(), getString(2131755490), "legality");
            }
            break;
            case HowToPlay:
            {
                event.addProperty("selection", "How to Play");
                appController.trackEvent(event);
                AppUtils.openHowToPlay((Activity) getBaseActivity(), getBaseActivity().getString(2131755427));
            }
            break;
            case TNC: {
                event.addProperty("selection", "Terms and Conditions");
                appController.trackEvent(event);
                FlowState showTermsFlow = new FlowState(FlowStates.SHOW_TERMS);
                performFlowOperation(showTermsFlow);
            }
            break;
            case WhatsAppUpdates:
                event.addProperty("selection", "WhatsApp Updates");
                appController.trackEvent(event);
                // With no braces, this flowState is scoped to the rest of the switch; it compiles
                // because the Invite_Friends variable of the same name sits inside its own block.
                FlowState flowState = new FlowState(FlowStates.WHATSAPP_SETTING);
                performFlowOperation(flowState);
                break;
        }


    }

    /**
     * Implemented inline in onInitLoaded and handed to the version adapter for it to call.
     */
    public interface UpdateCallback {
        void onUpdateRequested();
    }
}
