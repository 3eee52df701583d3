/*
 * Callbacks for a dismissal, a selected page index and an on/off toggle.
 */
package app.databinding;

public interface Listener {
    void onDismissed();

    void onPageSelected(int i);

    void onToggled(boolean z);
}
