/*
 * Holds state for a list of ContestItem2 rows (title, score, position, timestamp, items and the
 * selected row) for data binding. It passes selection changes on to registered listeners. Every
 * row is bound through the same binder, which hands this model to each row's binding so all rows
 * share one state. Only setSelectedLeague raises a property change; the other setters update their
 * fields silently.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListViewModel extends BaseObservable {


    private double score;
    private int position;
    private ContestItem2 selectedLeague;
    private String title;
    private List<ContestItem2> items;
    private long timestamp;
    public interface ChangeListener {
        void onValueChanged(ContestItem2 item);
    }
    /**
     * A HashSet, so adding a listener that is already present has no effect, and each listener is
     * called once per notify in no defined order.
     */
    private Set<ChangeListener> listeners = new HashSet<>();

    public ListViewModel(ChangeListener changeListener) {
        listeners.add(changeListener);
    }

    public void addListener(ChangeListener changeListener){
        listeners.add(changeListener);
    }

    public OnItemBind<ContestItem2> getBinder() {
        return binder;
    }

    private final OnItemBind<ContestItem2> binder = (binding, position, item) -> {
        binding.set(147, 2131427820);
        binding.bindExtra(85, this);
    };

    private final OnItemBind<AmountSummary> titleBinder = (binding, position, item) -> binding.set(147, 2131427779);

    public double getScore() {
        return score;
    }

    public int getPosition() {
        return position;
    }

    public ContestItem2 getSelectedLeague() {
        return selectedLeague;
    }

    public void setSelectedLeague(ContestItem2 selectedLeague) {
        this.selectedLeague = selectedLeague;
        // Bound views re-read the selection here, but listeners hear of it only when
        // notifyListeners is called separately.
        notifyPropertyChanged(241);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setItems(List<ContestItem2> items) {
        this.items = items;
    }

    public List<ContestItem2> getItems() {
        return items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void notifyListeners(ContestItem2 selectedLeague) {
        for(ChangeListener listener : listeners) {
            listener.onValueChanged(selectedLeague);
        }
    }
}
