/*
 * Flexbox layout that shows one PlayerTypeIndicator per player-type view model. Each call rebuilds
 * the children from the given list, with every indicator sized to its content.
 */
package app.databinding;

import android.databinding.ObservableList;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.dream11.TeamSelection.CreateTeam.PlayerTypeVM;
import com.app.dream11.UI.PlayerTypeIndicator;

import java.util.Collection;

import com.google.android.flexbox.FlexboxLayout;

public class PlayerTypeLayout extends FlexboxLayout {

    public PlayerTypeLayout(Context context) {
        super(context);
    }

    public PlayerTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerTypeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static entry point taking the view and an observable list, and delegating to
     * setPlayerTypeViews.
     */
    public static void setPlayerTypes(PlayerTypeLayout self, ObservableList<PlayerTypeVM> items) {
        self.setPlayerTypeViews(items);
    }

    public void setPlayerTypeViews(Collection<PlayerTypeVM> types) {
        setJustifyContent(4);
        // Old indicators are dropped before the list is rebuilt. A null collection leaves the
        // layout empty.
        removeAllViewsInLayout();
        if (types != null) {
            for (PlayerTypeVM type : types) {
                PlayerTypeIndicator indicator = new PlayerTypeIndicator(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, 
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1.0f;
                indicator.setLayoutParams(params);
                // Each indicator binds its own view model, so the order of children follows the
                // collection's iteration order.
                indicator.setViewModel(type);
                addView(indicator);
            }
        }
        refreshDrawableState();
    }
}
