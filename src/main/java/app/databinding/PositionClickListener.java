/*
 * Click listener fixed to one position; each click passes that position and the clicked view to
 * the callback, so one callback can serve many rows.
 */
package app.databinding;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final OnItemClickCallback callback;
    final int position;

    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }
}
