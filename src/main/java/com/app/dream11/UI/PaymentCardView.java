/*
 * Builds its content in code rather than from a layout: an inner vertical LinearLayout holds the
 * number, name and expiry texts and the CVV field, and is itself added to this vertical view.
 * setCardDetails fills the texts from a SaveCardDetails, setExpandType shows or hides the CVV
 * field, and setCurveBg gives the view its rounded background.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11Pro.R;

/**
 * A saved card drawn as a card: the number with all but its last four digits hidden, the name on
 * it, the expiry and, when expanded, the security code field.
 */
public class PaymentCardView extends LinearLayout {
    private final LinearLayout contentView;
    private final TextView numberText;
    private final TextView nameText;
    private final TextView expiryText;
    private final EditText cvvEdit;

    public PaymentCardView(Context context) {
        this(context, null);
    }

    public PaymentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new LinearLayout(context);
        contentView.setOrientation(VERTICAL);
        numberText = new TextView(context);
        nameText = new TextView(context);
        expiryText = new TextView(context);
        cvvEdit = new EditText(context);
        // With an id, the field can be found by R.id.cvv_edit, and Android can keep its typed text
        // when view state is saved and restored.
        cvvEdit.setId(R.id.cvv_edit);
        cvvEdit.setHint("CVV");
        contentView.addView(numberText);
        contentView.addView(nameText);
        contentView.addView(expiryText);
        contentView.addView(cvvEdit);
        addView(contentView);
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public void setCardDetails(SaveCardDetails card) {
        // A null number is treated as empty, so the mask shows with nothing after it.
        String number = card.getCard_number() == null ? "" : card.getCard_number();
        // Keeps only the last four characters: "4111111111111111" gives "1111", shown as "XXXX
        // XXXX XXXX 1111". A number of four or fewer characters, such as "123", is shown whole
        // after the mask.
        String last4 = number.length() > 4 ? number.substring(number.length() - 4) : number;
        numberText.setText("XXXX XXXX XXXX " + last4);
        nameText.setText(card.getName_on_card());
        // Month and year are joined with a slash as they come, with no padding added.
        expiryText.setText(card.getCard_exp_month() + "/" + card.getCard_exp_year());
    }

    /**
     * An expanded card shows its security code field.
     */
    public void setExpandType(boolean expanded) {
        // GONE also frees the field's space, so a collapsed card takes less height.
        cvvEdit.setVisibility(expanded ? VISIBLE : GONE);
    }

    public void setCvvValue(String value) {
        cvvEdit.setText(value);
    }

    /**
     * Pads the inner content rather than this view, using the same value on left and right and the
     * same on top and bottom.
     */
    public void setPadding(int horizontal, int vertical) {
        contentView.setPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The card gets its rounded background once shown at full size.
     */
    public void setCurveBg(SaveCardDetails card) {
        GradientDrawable background = new GradientDrawable();
        // The radius is 12 dp converted to pixels: at a density of 2 it is 24 px.
        background.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        background.setColor(Color.rgb(40, 60, 120));
        setBackground(background);
    }
}
