/*
 * Adds one centred TextView child at construction and shows or hides it over the layout's other
 * children. Both setErrorResponse overloads reduce their input to a message and go through
 * showError, which falls back to the generic string. getSnackbarParent returns the root set for
 * snackbars, or the layout itself.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dream11.Model.ErrorMessage;
import com.app.dream11.Model.ErrorModel;

/**
 * A container that shows an error message over its content in place of it, and hides it again;
 * messages meant for a snackbar go to the view set as its root.
 */
public class ErrorLayout extends FrameLayout {
    private final TextView errorText;
    private View rootViewForSnackbar;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        errorText.setVisibility(GONE);
        // Added first, so children inflated from XML afterwards draw above it until showErrorState
        // brings it to the front.
        addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRootViewForSnackbar(View rootView) {
        rootViewForSnackbar = rootView;
    }

    public View getSnackbarParent() {
        // Falls back to this layout when no root has been set.
        return rootViewForSnackbar != null ? rootViewForSnackbar : this;
    }

    /**
     * A null result, or data that is not an ErrorMessage, shows the generic text.
     */
    public void setErrorResponse(ErrorResult errorResult) {
        // the result holds its words as data, as ErrorHandler shows them (its own message is the failed request)
        showError(errorResult != null && errorResult.getData() instanceof ErrorMessage ? ((ErrorMessage) errorResult.getData()).getMessage() : null);
    }

    public void setErrorResponse(ErrorModel errorModel) {
        // A null model or an empty message shows the generic text.
        showError(errorModel == null ? null : errorModel.getMessage());
    }

    public void showErrorState() {
        // The whole layout is made visible too, in case a caller hid it. hideError later hides
        // only the text and leaves the layout visible.
        setVisibility(VISIBLE);
        errorText.setVisibility(VISIBLE);
        errorText.bringToFront();
    }

    public void hideError() {
        errorText.setVisibility(GONE);
    }

    public void clearError() {
        // Unlike hideError, this also drops the text, so a later showErrorState shows an empty
        // message.
        errorText.setText(null);
        hideError();
    }

    /**
     * resetError clears the text, while hide below only hides it.
     */
    public void resetError() {
        clearError();
    }

    public void hide() {
        hideError();
    }

    private void showError(String message) {
        // E.g. null or "" shows R.string.something_went_wrong; any other text is shown as given.
        errorText.setText(message == null || message.isEmpty()
                ? getContext().getString(com.app.dream11Pro.R.string.something_went_wrong) : message);
        showErrorState();
    }
}
