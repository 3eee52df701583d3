/*
 * A vertical LinearLayout holding one horizontal row of equal-width TextViews, one per label.
 * Every setter except setLineColor stores its value and then rebuilds the whole row through
 * refresh. Settings can therefore come in any order, and the last call wins. setLineColor only
 * paints the row's background and does no rebuild. Colors start at 0 and icons at null until they
 * are set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of labelled steps (a withdrawal's progress): steps before the current one show as completed,
 * the current one as needing attention, later ones as pending. Setters return the panel so they
 * chain.
 */
public class InfoPanel extends LinearLayout {
    /**
     * This is the only child the constructor adds; all step views live inside it and are replaced
     * on each refresh.
     */
    private final LinearLayout progressView;
    private List<String> labels = new ArrayList<>();
    /**
     * Zero-based: 0 marks the first label as needing attention and none as completed; a negative
     * value leaves every label pending, and a value at or past the label count marks them all
     * completed.
     */
    private int currentStep;
    /**
     * Applied in sp through COMPLEX_UNIT_SP, so it scales with the user's font setting.
     */
    private int textSize = 12;
    private int completedColor;
    private int attentionColor;
    private int pendingColor;
    private Drawable completedIcon;
    private Drawable attentionIcon;
    private Drawable pendingIcon;

    public InfoPanel(Context context) {
        this(context, null);
    }

    public InfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressView = new LinearLayout(context);
        progressView.setOrientation(HORIZONTAL);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InfoPanel setCurrentStep(int step) {
        currentStep = step;
        return refresh();
    }

    public InfoPanel setLabels(List<String> labels) {
        // The list is kept by reference; later changes to it only show after the next refresh.
        this.labels = labels;
        return refresh();
    }

    public InfoPanel setTextSize(int textSize) {
        this.textSize = textSize;
        return refresh();
    }

    public InfoPanel setCompletedColor(int color) {
        completedColor = color;
        return refresh();
    }

    public InfoPanel setAttentionColor(int color) {
        attentionColor = color;
        return refresh();
    }

    public InfoPanel setPendingColor(int color) {
        pendingColor = color;
        return refresh();
    }

    public InfoPanel setLineColor(int color) {
        progressView.setBackgroundColor(color);
        return this;
    }

    public InfoPanel setCompletedIcon(Drawable icon) {
        completedIcon = icon;
        return refresh();
    }

    public InfoPanel setAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return refresh();
    }

    public InfoPanel setPendingIcon(Drawable icon) {
        pendingIcon = icon;
        return refresh();
    }

    public View getProgressView() {
        return progressView;
    }

    private InfoPanel refresh() {
        // Clearing first keeps repeated refreshes from stacking duplicate step views.
        progressView.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText(labels.get(i));
            step.setGravity(Gravity.CENTER);
            step.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Example with three labels and currentStep 1: label 0 gets completedColor, label 1
            // attentionColor and label 2 pendingColor. The same choice picks the top icon below.
            step.setTextColor(i < currentStep ? completedColor : i == currentStep ? attentionColor : pendingColor);
            step.setCompoundDrawablesWithIntrinsicBounds(null,
                    i < currentStep ? completedIcon : i == currentStep ? attentionIcon : pendingIcon, null, null);
            // Width 0 with weight 1 splits the row equally among the steps, whatever their text
            // length.
            progressView.addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return this;
    }
}
