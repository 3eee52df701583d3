/*
 * Adapter that shows a single header item or none: getCount returns 1 or 0. setHeaderVisible
 * notifies an insert or a removal at position 0 only when visibility actually changes, so repeated
 * calls send no extra notifications.
 */
package app.databinding;

public abstract class HeaderAdapter extends BindingItemAdapter {

    private boolean headerVisible = false;

    public HeaderAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public int getCount() {
        return headerVisible ? 1 : 0;
    }

    public void setHeaderVisible(boolean headerVisible) {
        if (this.headerVisible != headerVisible) {
            this.headerVisible = headerVisible;
            if (this.headerVisible) {
                notifyItemInserted(0);
            }
            else {
                notifyItemRemoved(0);
            }
        }
    }

}
