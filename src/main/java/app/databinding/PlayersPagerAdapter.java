/*
 * ViewPager adapter that shows one TeamPlayerPageView for each entry of a map from player type to
 * observable player list. A page position indexes the map's keys after they are copied into a
 * list, so page order follows the map's iteration order, and that order must stay stable between
 * calls. Each page view is added to the container when it is created and removed when it is
 * destroyed, and the view itself serves as the page object.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlayersPagerAdapter extends PagerAdapter {
    private Context context;
    private Map<NewPlayerTypeVM, ? extends ObservableArrayList<PlayerViewModel2>> playersInfo;
    private PlayerActionListener2 handler;
    private TeamCreationSortingVM sortingVM;

    public PlayersPagerAdapter(Context context, Map<NewPlayerTypeVM, ? extends ObservableArrayList<PlayerViewModel2>> playersInfo, PlayerActionListener2 handler, TeamCreationSortingVM sortingVM) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(playersInfo, "playersInfo");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(sortingVM, "sortingVM");
        this.context = context;
        this.playersInfo = playersInfo;
        this.handler = handler;
        this.sortingVM = sortingVM;
    }

    @Override
    public int getCount() {
        // There is one page per map entry, so an empty map gives no pages.
        return this.playersInfo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        // The page object is the view itself, so a page matches only its own view.
        return Intrinsics.areEqual((View) obj, view);
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        // -2 is PagerAdapter.POSITION_NONE. It marks every page as gone, so notifyDataSetChanged
        // rebuilds all pages instead of keeping them.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // The keys are copied again on every call. The position must be below the map size, or
        // list.get throws.
        ArrayList list = new ArrayList((Collection) this.playersInfo.keySet());
        Context context = this.context;
        Object players = this.playersInfo.get(list.get(position));
        // A key mapped to null fails here with NullPointerException rather than producing an empty
        // page.
        if (players == null) {
            Intrinsics.throwNpe();
        }

        ObservableArrayList playerList = (ObservableArrayList) players;
        PlayerActionListener2 handler = this.handler;
        Object playerType = list.get(position);
        Intrinsics.checkExpressionValueIsNotNull(playerType, "list[position]");
        TeamPlayerPageView pageView = new TeamPlayerPageView(context, playerList, handler, (NewPlayerTypeVM) playerType, this.sortingVM);
        // ViewPager only receives the returned object, so the adapter has to add the view to the
        // container itself.
        container.addView((View) pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        container.removeView((View) object);
    }
}
