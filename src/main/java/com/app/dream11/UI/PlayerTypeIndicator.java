/*
 * Shows one player-role tile (role image, label and count badge) from a PlayerTypeVM and keeps it
 * in step with that model. setViewModel paints every part once, stores the model as the tag of the
 * main layout and subscribes propertyCallback, which then repaints only the part tied to each
 * changed property id. Clicks on the main layout reach onClick through the generated binding,
 * which passes the tagged model to the current listener. init runs from every constructor, so the
 * bound child views exist before setViewModel uses them.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.TeamSelection.CreateTeam.PlayerTypeVM;

import app.databinding.AppUtils;
import app.databinding.BackgroundColorView;
import app.databinding.BorderedImageView;
import app.databinding.Observable2;
import app.databinding.PlayerTypeListener;
import app.databinding.RelativeTimeTextView;
import in.dortarix.godel.R;

public class PlayerTypeIndicator extends RelativeLayout {

    /**
     * One callback serves every model this view has shown, and setViewModel detaches it from the
     * old model so only the current one drives repaints. Property ids not listed here are ignored.
     */
    private Observable2.PropertyChangedCallback propertyCallback = new Observable2.PropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable2 observable, int propertyId) {
            final PlayerTypeVM model = (PlayerTypeVM) observable;
            switch (propertyId) {
                case 59:
                    setTypeText(model.getPlayer());
                    break;
                // Both ids rebuild the role image, because it depends on the type id and the
                // subtype together.
                case 192:
                case 195:
                    setImageResource(AppUtils.getRoleDrawable(String.valueOf(model.getTypeId()), model.getSubtype()));
                    break;
                case 240:
                    applyStateColors(model);
                    break;
                case 243:
                    setCountText(model.getCount());
                    break;
                case 324:
                    setListener(model.getTypeColor());
                    break;
            }
        }
    };

    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.image)
    BorderedImageView image;
    @BindView(R.id.count)
    BackgroundColorView count;
    @BindView(R.id.type)
    RelativeTimeTextView type;
    /**
     * Receives the tagged model on click. It is replaced from the model's getTypeColor() when the
     * model is bound and when that property changes.
     */
    PlayerTypeListener listener;


    public PlayerTypeIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PlayerTypeIndicator(Context context, AttributeSet as) {
        super(context, as);
        init(context);
    }

    public PlayerTypeIndicator(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the layout into this view itself, then binds the fields and the click handler, so
     * the fields are set before any setter runs.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(2131427709, this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onClick(View view) {
        // The tag is the bound model, so a click before setViewModel, or on a view tagged with
        // something else, is dropped.
        if ((view.getTag() != null) && (view.getTag() instanceof PlayerTypeVM)) {
            listener.onPlayerTypeSelected((PlayerTypeVM) view.getTag());
        }
    }

    private void setMainTag(Object tag) {
        main.setTag(tag);
    }

    private void setListener(PlayerTypeListener listener) {
        this.listener = listener;
    }

    private void setBorderColor(int res) {
        image.setBorderColor(res);
    }

    private void setCountColor(int res) {
        BackgroundColorView.setBgColorInt(count, res);
    }

    /**
     * Concatenating with an empty string turns the int into text, e.g. 3 becomes "3".
     */
    private void setCountText(int value) {
        count.setText("" + value);
    }

    private void setTypeColor(int res) {
        type.setTextColor(res);
    }

    private void setTypeText(String text) {
        type.setText(text);
    }

    private void setImageResource(int res) {
        image.setImageResource(res);
    }

    public void setViewModel(PlayerTypeVM model) {
        // Unsubscribe from the previously bound model before its tag is overwritten; otherwise
        // that model would keep repainting this view.
        if (main.getTag() instanceof PlayerTypeVM) {
            ((PlayerTypeVM) main.getTag()).removeOnPropertyChangedCallback(propertyCallback);
        }
        setMainTag(model);
        setImageResource(AppUtils.getRoleDrawable(String.valueOf(model.getTypeId()), model.getSubtype()));
        setTypeText(model.getPlayer());
        setCountText(model.getCount());
        setGravity(Gravity.CENTER);
        applyStateColors(model);
        setListener(model.getTypeColor());
        // Removing first leaves a single registration when the same model is bound twice.
        model.removeOnPropertyChangedCallback(propertyCallback);
        model.addOnPropertyChangedCallback(propertyCallback);
    }

    private void applyStateColors(PlayerTypeVM model) {
        // A selected tile uses one color for both border and label, while an unselected tile gives
        // them separate colors.
        if (model.isSelected()) {
            setBorderColor(getResources().getColor(2131034298));
            setTypeColor(getResources().getColor(2131034298));
        } else {
            setBorderColor(getResources().getColor(2131034483));
            setTypeColor(getResources().getColor(2131034330));
        }

        // Only the count badge depends on the selection state, and a state outside these three
        // leaves the badge color unchanged.
        switch (model.getSelectionState()) {
            case MIN_SELECTED:
                setCountColor(getResources().getColor(2131034464));
                break;
            case MAX_SELECTED:
                setCountColor(getResources().getColor(2131034319));
                break;
            case NO_SELECTED:
                setCountColor(getResources().getColor(2131034421));
                break;
        }
    }

}
