/*
 * Shows the detailed referral dashboard: totals, a progress bar of received against total amount,
 * and a list of active and completed referrals. The summary comes either from setSummary, called
 * before the view exists, or from a fetch started in onCreateView whose subscription is disposed
 * in onDestroyView. On each resume the fragment fetches verification details, and
 * updateAlertMessage then decides whether an alert icon appears and what title and message it
 * carries. Tapping the icon shows these in a tooltip with a clickable "Verify Now" link to the
 * verification screen.
 */
package com.app.dream11.Referral.Advocate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;
import com.app.dream11.Verification.VerificationActivity;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.AppUtils;
import app.databinding.ErrorCallback;
import app.databinding.GradientProgressBar;
import app.databinding.InfoDialog2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import app.databinding.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.PagedRecyclerView;
import app.databinding.ReferralListAdapter;
import app.databinding.ReferralManager;
import app.databinding.Tooltip;
import app.databinding.VerificationManager;

public class ReferFriendStatusFragment extends BaseFragment {


    @BindView(R.id.btn_poke_all)
    Button btnPokeAll;
    @BindView(R.id.btn_invite_more_friend)
    Button btnInviteMoreFriends;
    @BindView(R.id.tv_friends_joined)
    TextView tvFriendsJoined;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_earning_amount)
    TextView tvEarningAmount;
    @BindView(R.id.tv_received)
    TextView tvReceivedAmount;
    @BindView(R.id.tv_to_be_earned)
    TextView tvToBeEarnedAmount;
    @BindView(R.id.received_progress_bar)
    GradientProgressBar receivedProgressBar;
    @BindView(R.id.invite_promo_msg_layout)
    RelativeLayout invitePromoMessageLayout;
    @BindView(R.id.invite_promo_msg)
    RelativeTimeTextView invitePromoMsg;
    @BindView(R.id.img_canel_invite_promo_msg)
    ImageView imgCancel;
    @BindView(R.id.rv_friend_list)
    PagedRecyclerView rvFriendList;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.alert_icon)
    ImageView imgAlertIcon;
    /**
     * Written by updateAlertMessage and read when the alert icon is tapped; null until a resume
     * finds missing verification and a pending amount.
     */
    private String alertMessage;
    private String alertTitle;
    private ViewGroup rootView;
    /**
     * Supplied by setSummary or replaced by showSummary; updateAlertMessage reads its user
     * amounts.
     */
    private ReferralSummaryResponse referralSummary;
    /**
     * Set only on the fetch path, so onDestroyView can cancel a result that has not arrived yet.
     */
    private Disposable summaryDisposable;
    ReferralListAdapter friendListAdapter;
    LoadingDialog loader;
    ReferralManager referralService;
    VerificationManager verificationService;

    /**
     * Must be called before onCreateView for the summary fetch to be skipped.
     */
    public void setSummary(ReferralSummaryResponse referralSummary) {
        this.referralSummary = referralSummary;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created once per fragment instance, so they survive re-creation of the
        // view.
        loader = new LoadingDialog(getContext());
        referralService = new ReferralManager();
        verificationService = new VerificationManager();
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_refer_friend_status, container, false);
        ButterKnife.bind(this, rootView);
        setTitle("INVITED FRIENDS");
        // A summary that was passed in is shown right away without a network call.
        if (referralSummary != null) {
            showSummary(referralSummary);
        } else {
            int userId = DreamApplication.getInstance().getDeviceCache().getInt("user_id");
            ReferralSummaryRequest request = new ReferralSummaryRequest(userId, provider.getDevice(), provider.getEventData());
            loader.show();
            // Fetches on an IO thread with results on the main thread. Success hides the loader
            // and then shows the summary; failure goes to onSummaryError.
            summaryDisposable = referralService.fetchReferralSummary(request).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(summary -> {
                        loader.hide();
                        showSummary(summary);
                    }, this::onSummaryError);
            // referralSummary is null on this path, so this call returns at once; the views are
            // filled when the fetch succeeds.
            showSummary(referralSummary);
        }
        return rootView;
    }

    public void onSummaryError(Throwable throwable) {
        loader.hide();
        showError(rootView, throwable);
    }

    @Override
    public void onViewCreated(View mainView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mainView, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late result from writing to views that are being destroyed. The field
        // is null when the summary was passed in.
        if (summaryDisposable != null) {
            summaryDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void showSummary(ReferralSummaryResponse data) {
        // Null input leaves the views unchanged. A non-null response must carry a user and a
        // referral object, because the lines below read them without checks.
        if (data == null) {
            return;
        }
        referralSummary = data;

        tvToBeEarnedAmount.setText("₹" + AppUtils.formatIndianDouble(data.getUser().getTotalToBeEarned()));
        // Received shows what is earned so far, without the pending amount; Earned below adds it.
        tvReceivedAmount.setText("₹" + AppUtils.formatIndianDouble(data.getUser().getEarningByRefferal()));
        // Example: 150 earned and 50 pending give Received 150 and Earned 200 before formatting.
        tvEarningAmount.setText("₹" + AppUtils.formatIndianDouble(data.getUser().getEarningByRefferal() + data.getUser().getPendingByRefferal()));
        tvTotalAmount.setText("₹" + AppUtils.formatIndianDouble(data.getUser().getTotalRefferalAmount()));
        tvFriendsJoined.setText(AppUtils.formatIndianDouble(data.getUser().getTotalJoinedRefferal()) + " Friends joined!");
        // Both values are truncated to int; with a total of 500 and 150 earned, the bar fills 150
        // of 500.
        receivedProgressBar.setMax((int) data.getUser().getTotalRefferalAmount());
        receivedProgressBar.setProgress((int) data.getUser().getEarningByRefferal());
        // Every call installs a new layout manager and adapter, replacing the list built from any
        // earlier summary.
        rvFriendList.setLayoutManager(new MLinearLayoutManager(getContext()));
        friendListAdapter = createAdapter(data);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        rvFriendList.setNestedScrollingEnabled(false);
        invitePromoMsg.setText(getString(R.string.refrral_invite_promo_message, "" + referralService.getTotalReferrals()));
        rvFriendList.setAdapter(friendListAdapter);

        // The invite button is hidden when canShare returns true and shown otherwise.
        if (referralService.canShare()) {
            btnInviteMoreFriends.setVisibility(View.GONE);
        } else {
            btnInviteMoreFriends.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_poke_all)
    public void onPokeAllClick() {
    }

    @OnClick(R.id.img_canel_invite_promo_msg)
    public void onPromoCancelClick() {
        invitePromoMessageLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_info)
    public void onClick(View view) {
        // Shows the total_received info text anchored to the tapped view inside root.
        InfoDialog2.showInfo(getBaseActivity(), view, root, getString(R.string.total_received_with_in_one));
    }

    @OnClick(R.id.btn_invite_more_friend)
    public void inviteMoreFriendClick() {
        // Shares on every channel, passing a fixed source tag.
        referralService.shareReferral("AFull_IFDashboard", ShareChannel.ALL);
    }

    @OnClick(R.id.alert_icon)
    public void alertIconClick() {
        // Inflated without a parent because the tooltip hosts it.
        View convertView = getBaseActivity().getLayoutInflater().inflate(R.layout.layout_advocate_info, null);
        RelativeTimeTextView titleView = convertView.findViewById(R.id.title);
        titleView.setText(alertTitle);
        RelativeTimeTextView messageView = convertView.findViewById(R.id.sub_title);
        messageView.setText(alertMessage);
        // The message ends with the blue "Verify Now" link and a period. enableTextLinks then
        // makes the link respond to taps.
        messageView.append(verifyNowLink());
        messageView.append(".");
        enableTextLinks(messageView);
        // The OK button dismisses this tooltip through the final reference.
        final Tooltip tooltip = InfoDialog2.showTooltip(getContext(), imgAlertIcon, rootView, convertView);
        convertView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tooltip.dismiss(true);
            }
        });
    }

    private SpannableString verifyNowLink() {
        SpannableString spanString = createClickableSpan("Verify Now", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verification = new Intent(getBaseActivity(), VerificationActivity.class);
                verification.putExtra("callFrom", "Invitation Dashboard");
                startActivity(verification);
            }
        });
        // Colors the whole link text blue. INCLUSIVE_EXCLUSIVE means text inserted at the start
        // takes the span and text inserted at the end does not.
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    private SpannableString createClickableSpan(CharSequence text, View.OnClickListener listener) {
        SpannableString spanString = new SpannableString(text);
        ListenerClickableSpan span = new ListenerClickableSpan(listener);
        // The span covers the full length of the text.
        spanString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    private void enableTextLinks(TextView textView) {
        MovementMethod method = textView.getMovementMethod();
        // Installs LinkMovementMethod only when no link movement method is set and the view allows
        // link clicks. Without it, taps on a ClickableSpan are not delivered.
        if (method == null || !(method instanceof LinkMovementMethod)) {
            if (textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    protected ReferralListAdapter createAdapter(ReferralSummaryResponse data) {
        ReferralListAdapter adapter = new ReferralListAdapter(getContext());
        // Active and completed referrals are given to the adapter as separate lists.
        adapter.setActiveReferrals(data.getReferral().getActive());
        adapter.setCompletedReferrals(data.getReferral().getCompleted());
        return adapter;
    }

    private void updateAlertMessage(boolean mobileVerified, boolean emailVerified) {
        // Users verified on both email and mobile get no alert, whatever the amounts.
        if (emailVerified && mobileVerified) {
            imgAlertIcon.setVisibility(View.GONE);
            return;
        }
        if (referralSummary == null || referralSummary.getUser() == null) {
            return;
        }
        // Amounts are truncated to int, so 99.9 pending shows as 99 and 0.5 pending counts as
        // zero.
        int earningByRefferal = (int) referralSummary.getUser().getEarningByRefferal();
        int pendingByRefferal = (int) referralSummary.getUser().getPendingByRefferal();
        // A pending amount of zero hides the icon and leaves the title and message as they were.
        if (pendingByRefferal == 0) {
            imgAlertIcon.setVisibility(View.GONE);
            return;
        }

        imgAlertIcon.setVisibility(View.VISIBLE);

        alertTitle = "You can only play with ₹" + earningByRefferal;
        // Each later check overwrites the earlier text. Only mobile missing gives the mobile text,
        // only email missing gives the email text, and both missing ends on the combined text.
        if (!mobileVerified) {
            alertMessage = "To utilize rest of the balance (₹" + pendingByRefferal + ") you need to verify your mobile no. ";
        }

        if (!emailVerified) {
            alertMessage = "To utilize rest of the balance (₹" + pendingByRefferal + ") you need to verify your email id. ";
        }

        if (!emailVerified && !mobileVerified) {
            alertMessage = "To utilize rest of the balance (₹" + pendingByRefferal + ") you need to verify your mobile no. & email id. ";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the alert reflects verification done on another screen. The
        // loader shows from onStart to onComplete.
        verificationService.fetchVerificationDetails(new ErrorCallback() {
            @Override
            public void onSuccess(Object data) {
                FetchVerificationResponse verification = (FetchVerificationResponse) data;
                // Any flag value other than the string "0" counts as verified.
                boolean emailVerified = !verification.getIsCommEmailVerified().equals("0");
                boolean mobileVerified = !verification.getIsMobileVerified().equals("0");
                updateAlertMessage(mobileVerified, emailVerified);
            }

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onComplete() {
                loader.hide();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // A failed lookup is treated as neither email nor mobile verified, so a pending
                // amount still raises the alert.
                updateAlertMessage(false, false);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_all_matches, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * ClickableSpan that forwards clicks to a View.OnClickListener and draws its text without an
     * underline.
     */
    static class ListenerClickableSpan extends ClickableSpan {
        private View.OnClickListener listener;

        public ListenerClickableSpan(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so neither the default link color nor the underline is applied.
            // The blue comes from the ForegroundColorSpan added in verifyNowLink.
            ds.setUnderlineText(false);
        }
    }
}
