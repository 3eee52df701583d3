/*
 * Read-only holder of a squad list, its per-item binding and a listener whose only callback is
 * onRefresh, read by a data-bound squads section.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.databinding.ObservableArrayList;

import com.app.dream11.myprofile.newprofile.model.Squad;

public class SquadsViewModel {
    private ObservableArrayList<Squad> squads;
    private OnItemBind<Squad> itemBinding;
    private SquadsListener listener;
    public interface SquadsListener {


        void onRefresh();
    }
    public ObservableArrayList<Squad> getSquads() {
        return squads;
    }

    public OnItemBind<Squad> getItemBinding() {
        return itemBinding;
    }

    public SquadsListener getListener() {
        return listener;
    }
}
