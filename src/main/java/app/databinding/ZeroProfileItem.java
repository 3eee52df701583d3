/*
 * Holds four values fixed at construction and hands them out unchanged through getters for a
 * layout to bind. The fields are final and there is no setter, so the class never raises a change
 * notification even though it extends BaseObservable; null values are kept as given.
 */
package app.databinding;

/**
 * A zero-state card of the profile: image, title, subtitle and what tapping it does.
 */
public class ZeroProfileItem extends BaseObservable {
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final Task2 action;

    public ZeroProfileItem(String title, String subtitle, String imageUrl, Task2 action) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Task2 getAction() {
        return action;
    }
}
