/*
 * Logging contract taking a priority, tag, optional throwable and arguments.
 */
package app.databinding;

import com.apollographql.apollo.api.internal.Optional;

/**
 * A logger interface.
 */
public interface Logger2 {
	
	 void log(int priority, String tag, Optional<Throwable> throwable, Object... args);
}
