/*
 * Bindable header row with a title and subtitle; each setter notifies its own id, and subtitle has
 * no getter here.
 */
package app.databinding;

public class TitleItemViewModel extends BaseObservable {

    private String title;
    private String subtitle;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(192);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(194);
    }


}
