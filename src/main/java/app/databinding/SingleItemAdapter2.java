/*
 * List section that shows either zero items or one, and reports the change to its adapter at
 * position 0.
 */
package app.databinding;

public class SingleItemAdapter2 extends BaseItem {
    private boolean hasItem = false;

    public SingleItemAdapter2(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public int getCount() {
        return hasItem?1:0;
    }

    public void setHasItem(boolean hasItem) {
        // Repeated calls with the same value send no notification.
        if (this.hasItem != hasItem) {
            this.hasItem = hasItem;

            if (hasItem) {
                notifyItemInserted(0);
            } else {
                notifyItemRemoved(0);
            }
        }
    }
}
