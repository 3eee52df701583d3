package app.databinding;

/**
 * A refresh task that callers start and can poll through isRunning.
 */
public interface Refreshable {

	/**
	 * Starts the refresh process
	 */
	void start();

	/**
	 * Determine whether or not the refresh is running
	 *
	 * @return True if running, false otherwise
	 */
	boolean isRunning();
}
