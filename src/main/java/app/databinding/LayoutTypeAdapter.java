package app.databinding;

/**
 * Single-item adapter that reports a fixed layout type and binds nothing.
 */
public class LayoutTypeAdapter extends SingleItemAdapter3 {
    /**
     * Returned for every position, whatever is asked.
     */
    private int layoutType;

    public LayoutTypeAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutType;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

    }
}
