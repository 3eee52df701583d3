/*
 * Popup that presents one paid promotion. The constructor takes the model found by AppPromotion,
 * and setupContent sizes the window, binds the views and fills them. The action button records a
 * click event and then opens a link, while the cancel button closes the dialog. When the model has
 * no tag, fixed string resources and the app icon replace the model's text and image.
 */
package com.app.dream11.Promotions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaidPromotionModel;
import com.app.dream11Pro.R;

import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;
import app.databinding.BasePrefs;
import app.databinding.BaseDialog;
import app.databinding.DeviceInfo;
import app.databinding.FontButton;
import app.databinding.ImageLoader;

import app.databinding.RelativeTimeTextView;

public class PromotionDialog extends BaseDialog {
    BaseActivity activity;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.action1)
    FontButton action1;
    @BindView(R.id.title)
    RelativeTimeTextView title;
    @BindView(R.id.desc)
    RelativeTimeTextView desc;
    @BindView(R.id.mainRel)
    LinearLayout mainRel;
    @BindView(R.id.image)
    ImageView image;

    String tag;

    /**
     * Used by the action button when the model or its link is null.
     */
    private String defaultLink = "http://link.example/freeToPaid";
    PaidPromotionModel promotion;

    public PromotionDialog(BaseActivity activity, String tag, PaidPromotionModel promotion) {
        super(activity, 2131427741);
        this.activity = activity;
        this.tag = tag;
        this.promotion = promotion;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        View view = getDialogView();
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        int percent = 15;
        // Narrows the dialog to 85% of the display width. For a 1080 px display this is 1080 -
        // (1080 * 15) / 100 = 1080 - 162 = 918 px, and integer division drops any fraction.
        wmlp.width = width - (width * percent) / 100;
        getWindow().setAttributes(wmlp);
        // Views must be bound before populateViews and the listeners below, because all of them
        // touch the bound fields.
        ButterKnife.bind(this, view);
        populateViews();
        action1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCtaClickEvent();
                String link = promotion != null && promotion.getLink() != null ? promotion.getLink() : defaultLink;
                AppUtils.openUrl(getContext(), link);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfShowing();
            }
        });

    }

    /**
     * Besides tracking the CTA event, this marks the profile as completed and stores the promotion
     * tag as the session id in the device cache. A click therefore changes stored state, not only
     * analytics.
     */
    private void sendCtaClickEvent() {
        BasePrefs prefs = DreamApplication.getInstance().getDeviceCache();
        prefs.setProfileCompleted(true);
        prefs.setSessionId(tag);
        DeviceInfo deviceInfo = DreamApplication.getInstance().getDevice2();
        NewEvents events =
                new NewEvents("Free To Paid CTA Clicked", EventCategory.$UNKNOWN).
                        addProperty("deviceid", deviceInfo.getAndroidId()).
                        addProperty("userId", new ActivityCallbacks().getUserId()).
                        addProperty("tag", tag).
                        addProperty("upsell", true);
        new ActivityCallbacks().trackEvent(events);
    }

    public void populateViews() {
        // A non-null tag is the test for a usable model. A blank model returned when no promotion
        // matched takes the resource-based branch whenever its tag is null.
        if (promotion != null && promotion.getTag() != null) {
            setCancelVisible(promotion.isShowCancel());
            loadImage(promotion.getImgUrl());
            setTitleText(promotion.getTitle());
            setDescText(promotion.getDesc());
            setButtonText(promotion.getButtonTitle());
            applyBackgroundColor(promotion.getBgColor());
        } else {
            setDescText(activity.getString(R.string.free_upsell_policy_success_message));
            setTitleText(activity.getString(R.string.policy_success_title_free_league).toUpperCase());
            setButtonText(activity.getString(R.string.free_upsell_policy_success_cta));
            image.setImageResource(R.drawable.pro_app_icon);
        }
    }

    /**
     * Guards dismiss so the cancel button does nothing on a dialog that is no longer showing.
     */
    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setCancelVisible(boolean showCancel) {
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
    }

    public void loadImage(String imgUrl) {
        ImageLoader.loadImage(activity, imgUrl, image);
    }

    public void setTitleText(String titleText) {
        title.setText(titleText);
    }

    public void setDescText(String s) {
        desc.setText(s);
    }

    public void setButtonText(String text) {
        action1.setText(text);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so bgColor
     * must hold a valid colour whenever the model has a tag.
     */
    private void applyBackgroundColor(String bg_color) {
        mainRel.setBackgroundColor(Color.parseColor(bg_color));
    }
}
