package app.databinding;

import android.widget.CompoundButton;

/**
 * The type Checked change listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The interface Checked item callback.
     */
    public interface CheckedItemCallback {
        /**
         * On item checked.
         *
         * @param position  the position
         * @param button    the button
         * @param isChecked the is checked
         */
        void onItemChecked(int position, CompoundButton button, boolean isChecked);
    }

    /**
     * The Listener.
     */
    final CheckedItemCallback listener;
    /**
     * The Position.
     */
    final int position;

    /**
     * Instantiates a new Checked change listener.
     *
     * @param listener the listener
     * @param position the position
     */
    public CheckedChangeListener(CheckedItemCallback listener, int position) {
        this.listener = listener;
        // The position is fixed when the listener is made, so a recycled row needs a new listener.
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Reports the captured position along with the button and the new state.
        this.listener.onItemChecked(position, button, isChecked);
    }
}
