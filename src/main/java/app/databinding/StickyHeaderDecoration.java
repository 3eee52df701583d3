package app.databinding;

import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the header of the section at the top of a RecyclerView over its items and sends taps on it
 * to the header view.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private BaseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Headers are cached by adapter position and built once, so later data changes are not
     * reflected.
     */
    private Map<Integer, BaseAdapter.ViewHolder> holders;
    private List<Integer> stickyPositions;
    private View stickyView = null;
    private View drawnStickyView = null;
    private boolean stickyDrawn = false;

    public StickyHeaderDecoration(BaseAdapter adapter, RecyclerView recycler) {
        this.recyclerView = recycler;
        this.adapter = adapter;
        holders = new HashMap<>();
        stickyPositions = new ArrayList<>();

        recycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Touches are taken only over a cached header that was actually drawn in the last
                // pass.
                return findStickyViewAt(e.getX(), e.getY()) != null && stickyDrawn;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the release runs the click, so one tap triggers it once.
                if (e.getAction() != MotionEvent.ACTION_UP) return;
                View clickedView = findStickyViewAt(e.getX(), e.getY());
                boolean isConsumed = clickedView != null && stickyDrawn;
                if (isConsumed) {
                    clickedView.performClick();
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });
    }

    /**
     * Hit test uses layout bounds plus translation, the spot drawSticky set, since cached headers
     * are not attached.
     */
    private View findStickyViewAt(float x, float y) {
        for (BaseAdapter.ViewHolder holder : holders.values()) {
            View view = holder.itemView;
            if (view != drawnStickyView) continue;
            float transX = ViewCompat.getTranslationX(view);
            float transY = ViewCompat.getTranslationY(view);
            if (x >= (view.getLeft() + transX) && x <= (view.getRight() + transX) &&
                    y >= (view.getTop() + transY) && y <= (view.getBottom() + transY)) {
                return view;
            }
        } return null;
    }

    @Override public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int currentHeaderPosition = -1;
        int childCount = parent.getChildCount();
        // Reset each pass so taps pass through when no header is drawn.
        stickyDrawn = false;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            if (position == RecyclerView.NO_POSITION) {
                // This can happen when the layout has changed and the positions are not up-to-date.
                continue;
            }

            if (!adapter.shouldShowSticky(position)) {
                continue;
            }

            if (adapter.getStickyLevel(position) != BaseAdapter.StickyLevel.NO_STICKY) {
                trackStickyPosition(position);
            }

            // The header for a child is the nearest tracked sticky position at or before it; -1
            // when none.
            int headerPos = findStickyPositionFor(position);
            // Update and draw the header only when it differs from the previous child's.
            if (currentHeaderPosition != headerPos) {
                currentHeaderPosition = headerPos;
                if (headerPos >= 0) {
                    stickyView = getOrCreateHolder(parent, headerPos).itemView;
                }

                // Uses the last built header when headerPos is -1 skips building, so the headerPos
                // check is needed.
                if (stickyView != null && headerPos >= 0 && headerPos <= position) {
                    // Draw the header for the current child.
                    int left = getStickyX(parent, child, this.stickyView);
                    int top = getStickyTranslationY(parent, child, this.stickyView);
                    drawSticky(canvas, this.stickyView, left, top);
                }
            }
        }
    }

    /**
     * Keeps the list ascending: entries at or after the new position are cut off and it is added
     * at the end. E.g. [2, 8, 15] with 8 gives [2, 8].
     */
    private void trackStickyPosition(int position) {
        int minPos = position;
        int firstIdx = this.stickyPositions.size();
        for (int i = this.stickyPositions.size() - 1; i >= 0; i--) {
            if (this.stickyPositions.get(i) >= position) firstIdx = i;
            else break;
        }
        // Drop the tracked positions at or after this one before adding it.
        int elementsToRemove = this.stickyPositions.size() - firstIdx;
        for (int i = 0; i < elementsToRemove; i++) this.stickyPositions.remove(firstIdx);

        this.stickyPositions.add(minPos);
    }


    /**
     * Scans from the end of the ascending list, so the closest one wins. E.g. [2, 8] with 5 gives
     * 2.
     */
    private int findStickyPositionFor(int position) {
        for (int i = this.stickyPositions.size() - 1; i >= 0; i--) {
            if (this.stickyPositions.get(i) <= position) {
                return this.stickyPositions.get(i);
            }
        } return -1;
    }

    /**
     * Builds and binds the header outside the list, then measures it so it can be drawn.
     */
    private BaseAdapter.ViewHolder getOrCreateHolder(RecyclerView parent, int position) {
        if (this.holders.containsKey(position)) return this.holders.get(position);
        int type = this.adapter.getItemViewType(position);
        BaseAdapter.ViewHolder holder = this.adapter.onCreateViewHolder(parent, type);
        this.adapter.onBindViewHolder(holder, position);
        layoutStickyView(parent, holder.getItemView());
        this.holders.put(position, holder);
        return holder;
    }

    private void drawSticky(Canvas canvas, View view, int left, int top) {
        if (view != null) {
            // Only drawn when pinned at the very top; a header item lower down shows itself.
            if (top == 0) {
                stickyDrawn = true;
                drawnStickyView = view;
                canvas.save();
                canvas.translate(left, top);
                // Stores the offset on the view so the touch test finds it where it was drawn.
                view.setTranslationX(left);
                view.setTranslationY(top);
                view.draw(canvas);
                canvas.restore();
            }
        }
    }

    private void layoutStickyView(RecyclerView parent, View header) {
        // Width matches the list exactly; height is left free so the header takes its natural
        // size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
    /**
     * Returns the top coordinate at which the sticky view is drawn: the y position of the
     * item view, never less than 0. Prepares the sticky view first.
     *
     * @param parent The parent of all rendered item views.
     * @param currentHeader The item view the sticky view is drawn for.
     * @param currentChildPosition The sticky view.
     * @return The view top coordinate where the sticky view should be drawn.
     */
    protected int getStickyTranslationY(RecyclerView parent, View currentHeader,
                                        View currentChildPosition) {

        // Prepare sticky view for offset and draw.
        prepareStickyView(currentChildPosition);
        // Negative y is clamped, so a header item scrolled past the top still gives 0 and is
        // drawn.
        return Math.max(0, (int)currentHeader.getY());
    }

    /**
     * Returns the left coordinate at which the sticky view is drawn: its own left position.
     *
     * @param parent The parent of all rendered item views.
     * @param currentHeader The item view the sticky view is drawn for.
     * @param currentChildPosition The sticky view.
     * @return The view left coordinate where the sticky view should be drawn.
     */
    protected int getStickyX(RecyclerView parent, View currentHeader,
                                        View currentChildPosition) {
        return currentChildPosition.getLeft();
    }

    /**
     * Hook to prepare the sticky {@link View} before it is drawn. Does nothing by default.
     *
     * @param header Header {@link View}
     * @return 0
     */
    protected int prepareStickyView(View header) {
        return 0;
    }
}
