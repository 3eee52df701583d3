/*
 * Contract for objects that can be told to refresh via update.
 */
package app.databinding;

public interface Updatable {

	void update();
}
