/*
 * Shows the user's referral screen: the first onCreateView starts a background fetch of the
 * referral summary, inflates and binds the layout, fills in the invite text and image, and
 * subscribes to verification details that switch the share controls on or off. The summary result
 * goes through onSummaryLoaded into bindSummary, which picks between the joined-friends and
 * no-friends layouts and stores the response for the joined-friends click. The share controls call
 * the referral manager with a channel and log an event. onResume checks again whether WhatsApp is
 * installed, so updateShareOptions can pick which share control to show.
 */
package com.app.dream11.Referral.Advocate;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FpvDetailsResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;
import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.AppUtils;
import app.databinding.FpvRepository;
import app.databinding.ImageLoader;
import io.reactivex.schedulers.Schedulers;
import app.databinding.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.ReferralManager;
import io.reactivex.functions.Consumer;

public class ReferFriendFragment extends BaseFragment {


    @BindView(R.id.technical_partner)
    TextView tvHowToEarn;
    @BindView(R.id.invite_code)
    TextView tvInviteCode;

    @BindView(R.id.bonus_amount)
    TextView tvBonusAmount;
    @BindView(R.id.friends_joined)
    TextView tvFriendsJoined;
    @BindView(R.id.confirm_message)
    RelativeTimeTextView tvMessage;
    @BindView(R.id.running_events)
    RelativeLayout mainLayout;
    @BindView(R.id.imageView)
    ImageView baImageView;
    @BindView(R.id.joined_friend_layout)
    RelativeLayout joinedFriendLayout;
    @BindView(R.id.no_friend_invited_layout)
    LinearLayout noFriendsInvitedLayout;
    /**
     * Holds the inflated view after the first onCreateView, so later calls skip all setup and
     * reuse the same hierarchy and bindings.
     */
    private View rootView = null;
    @BindView(R.id.moreOption)
    TextView moreOption;
    @BindView(R.id.WhatApp_rel)
    RelativeLayout whatAppRel;
    @BindView(R.id.moreOption_rel)
    RelativeLayout moreOptionRel;
    /**
     * Last summary passed to bindSummary, possibly null; onJoinFriendLayoutClick reads it to
     * decide whether to open the status screen and hands it over.
     */
    protected ReferralSummaryResponse referralSummary;
    private LoadingDialog loader;
    protected ReferralManager referralService;
    @BindView(R.id.ref_block)
    RelativeLayout refBlock;
    @BindView(R.id.deposit_desc)
    RelativeTimeTextView desc;
    @BindView(R.id.confirm_account)
    RelativeTimeTextView confirmAccount;
    FpvRepository verificationHelper;
    /**
     * Set only when the user has joined or pending referrals, from the summary's to-be-earned
     * amount.
     */
    double totalToBeEarned;
    /**
     * Replaced on every emission of the verification subscription started in onCreateView.
     */
    private FpvDetailsResponse fpvDetails;

    public static ReferFriendFragment newInstance() {
        return new ReferFriendFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once per fragment instance, so the fetch and the verification subscription
        // are not repeated when the view is requested again.
        if (rootView == null) {
            referralService = new ReferralManager();
            loader = new LoadingDialog(getContext());
            // Started before the layout is bound; the main-thread callback runs only after this
            // method returns, by which time ButterKnife has filled the view fields that
            // bindSummary writes to.
            fetchReferralSummary();
            rootView = inflater.inflate(R.layout.fragment_refer_friend, container, false);
            ButterKnife.bind(this, rootView);
            setTitle("My Referrals");
            // The referral manager's total referral count is passed into the string resource as
            // text.
            tvMessage.setText(getString(R.string.fpv_need_to_refer_more_friends, "" + referralService.getTotalReferrals()));
            showInviteCode();
            String url = referralService.getReferralCode();
            // The image loads only while the hosting activity is running, from the referral code
            // value, and falls back to the invite drawable on error.
            if (AppUtils.isActivityRunning(getActivity())) {
                ImageLoader.loadImageWithErrorRes(getActivity(), url, baImageView, R.drawable.invite_friends_internalimage);
            }
            // Uses the whatsAppInstalled default of true until onResume checks the device.
            updateShareOptions();

            verificationHelper = new FpvRepository();
            // On each emission, blocked referral makes the three share controls unclickable and
            // shows the block panel. Otherwise the controls become clickable and the panel is
            // hidden. Errors go to showError on the root view.
            verificationHelper.observeDetails()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((fpvDetailsResponse) -> {
                        fpvDetails = fpvDetailsResponse;
                        if (fpvDetails.getIsReferralBlocked()) {
                            whatAppRel.setClickable(false);
                            moreOption.setClickable(false);
                            moreOptionRel.setClickable(false);
                            showReferralBlock(fpvDetailsResponse);
                        } else {
                            whatAppRel.setClickable(true);
                            moreOption.setClickable(true);
                            moreOptionRel.setClickable(true);
                            refBlock.setVisibility(View.GONE);
                        }
                    }, e -> showError(rootView, e));
        }
        return rootView;
    }

    private void showReferralBlock(FpvDetailsResponse fpvDetailsResponse) {

        refBlock.setVisibility(View.VISIBLE);
        // Eligible users get the confirm text and a visible confirm button; others get the verify
        // text and no button.
        if (verificationHelper.isEligible(fpvDetailsResponse)) {
            desc.setText(getString(R.string.referral_block_confirm_desc));
            confirmAccount.setVisibility(View.VISIBLE);
        } else {
            confirmAccount.setVisibility(View.GONE);
            desc.setText(getString(R.string.referral_block_verify_desc));
        }
    }

    private void updateShareOptions() {
        // Returns early when called before ButterKnife binding or after unbind, when these fields
        // are null.
        if (whatAppRel == null || moreOptionRel == null || moreOption == null) {
            return;
        }
        // With WhatsApp present, the WhatsApp row and the plain more-options text are shown.
        // Without it, only the more-options row is shown.
        if (whatsAppInstalled) {
            whatAppRel.setVisibility(View.VISIBLE);
            moreOptionRel.setVisibility(View.GONE);
            moreOption.setVisibility(View.VISIBLE);
        } else {
            whatAppRel.setVisibility(View.GONE);
            moreOptionRel.setVisibility(View.VISIBLE);
            moreOption.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppSeeWrapper.getInstance().trackScreen("Refer a friend");
        // Checked on every resume because the app can be installed or removed while this screen is
        // in the background.
        whatsAppInstalled = isWhatsAppInstalled();
        updateShareOptions();
    }

    @Override
    public void onViewCreated(View mainView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mainView, savedInstanceState);
    }

    protected void fetchReferralSummary() {
        // The user id comes from the device cache. The request also carries device and event data
        // from the base fragment's provider.
        int userId = DreamApplication.getInstance().getDeviceCache().getInt("user_id");
        ReferralSummaryRequest request = new ReferralSummaryRequest(userId, provider.getDevice(), provider.getEventData());
        // Hidden again by either onSummaryLoaded or onSummaryError.
        loader.show();
        // The fetch is subscribed on an IO thread and both callbacks run on the main thread.
        // Placing subscribeOn after observeOn still moves the subscription to IO.
        referralService.fetchReferralSummary(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSummaryLoaded, this::onSummaryError);
    }

    public void onSummaryError(Throwable e) {
        loader.hide();
        showError(rootView, e);
    }

    public void onSummaryLoaded(ReferralSummaryResponse data) {
        // Binds before hiding the loader, so the screen is filled when the dialog goes away.
        bindSummary(data);
        loader.hide();
    }

    protected void bindSummary(ReferralSummaryResponse data) {
        referralSummary = data;
        // The no-friends layout is the default, so a null response, a null user, or zero joined
        // and zero pending counts all leave it showing.
        joinedFriendLayout.setVisibility(View.GONE);
        noFriendsInvitedLayout.setVisibility(View.VISIBLE);

        // Example: 0 joined and 2 pending still shows the joined layout, with "0 Friends joined!"
        // and the to-be-earned amount.
        if (data != null && data.getUser() != null && (0.0 < data.getUser().getTotalJoinedRefferal() || 0.0 < data.getUser().getTotalpending())) {
            joinedFriendLayout.setVisibility(View.VISIBLE);
            noFriendsInvitedLayout.setVisibility(View.GONE);
            totalToBeEarned = data.getUser().getTotalToBeEarned();
            tvBonusAmount.setText("₹" + AppUtils.formatIndianDouble(totalToBeEarned));
            // The joined count is truncated to int for display, so 3.0 shows as 3.
            tvFriendsJoined.setText((int) data.getUser().getTotalJoinedRefferal() + " Friends joined!");
        }

    }

    protected void showInviteCode() {
        // The invite code view is filled from the manager's referral link value.
        String code = referralService.getReferralLink();
        tvInviteCode.setText(code);
    }

    @OnClick(R.id.technical_partner)
    public void onHowtoEarnClick() {
        AppUtils.openWebViewer(getBaseActivity(), getString(R.string.invite_and_earn),
                "invite-friends-how-it-works");
    }

    @OnClick(R.id.joined_friend_layout)
    public void onJoinFriendLayoutClick() {
        // Opens the status screen only when at least one friend has joined, so a summary with only
        // pending referrals does nothing here. Handing over the summary lets the status screen
        // skip its own fetch.
        if (referralSummary != null && referralSummary.getUser() != null && referralSummary.getUser().getTotalJoinedRefferal() > 0) {
            ReferFriendStatusFragment fragment = new ReferFriendStatusFragment();
            fragment.setSummary(referralSummary);
            getBaseActivity().getFragmentHelper().addFragment(fragment, "");
        }
    }

    @OnClick({R.id.moreOption_rel, R.id.moreOption})
    public void onMoreOptionClick() {

        // Shares on every channel with an empty first argument, then logs the share with medium
        // "other".
        referralService.shareReferral("", ShareChannel.ALL);
        trackShare("other");
    }

    @OnClick(R.id.no_friend_invited_layout)
    public void onNoInvitedFriendLayoutClick() {

    }

    /**
     * Starts true so the WhatsApp row is shown before the first onResume check.
     */
    boolean whatsAppInstalled = true;

    @OnClick(R.id.WhatApp_rel)
    public void onClickWhatsApp(View v) {
        referralService.shareReferral("", ShareChannel.WHATSAPP);
        trackShare("whatsApp");
    }

    private void trackShare(String medium) {
        // Each share logs a "Friend Referred" event whose rafMedium property names the channel
        // used.
        NewEvents event = new NewEvents("Friend Referred", EventCategory.$UNKNOWN)
                .addProperty("rafMedium", medium);
        appController.trackEvent(event);
    }

    @OnClick(R.id.running_events)
    public void onMainLayoutClick() {
        // Tapping the background clears focus from the invite code view.
        tvInviteCode.clearFocus();
    }

    private boolean isWhatsAppInstalled() {
        PackageManager pm = getBaseActivity().getPackageManager();
        boolean app_installed;
        try {
            // The lookup throws NameNotFoundException when the package is absent, and that case is
            // reported as not installed.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @OnClick(R.id.confirm_account)
    public void confirmAccount() {
        // Each tap subscribes anew to the verification details and passes each emitted response to
        // the flow state that the helper picks. The raw Consumer needs the cast to
        // FpvDetailsResponse.
        verificationHelper.observeDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) throws Exception {
                        startFlow((FpvDetailsResponse) value);
                    }

                    public void startFlow(FpvDetailsResponse fpvDetailsResponse) throws Exception {
                        performFlowOperation(verificationHelper.getFlowState(fpvDetailsResponse));
                    }
                }, e -> showError(rootView, e));
    }

    @OnClick(R.id.how_verification_work)
    public void onFairPlay() {
        AppUtils.showFpvDialog(getBaseActivity());
    }
}
