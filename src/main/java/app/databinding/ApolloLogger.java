/*
 * Forwards debug and error messages, with an optional throwable and format arguments, to a wrapped
 * optional logger, and drops them when no logger is present.
 */
package app.databinding;

import com.apollographql.apollo.api.internal.Optional;

/**
 * A thin wrapper for a {@link Logger} that adds nonnull checking
 */
public final class ApolloLogger {
  private final Optional<Logger2> logger;

  /**
   * The Optional itself must not be null, but an absent Optional is allowed and silences every
   * call.
   */
  public ApolloLogger(Optional<Logger2> logger) {
    this.logger = Preconditions3.checkNotNull(logger, "logger == null");
  }

  public void debug(String message, Object... args) {
    log(3, message, null, args);
  }

  public void debug(Throwable t, String message, Object... args) {
    log(3, message, t, args);
  }

  public void error(String message, Object... args) {
    log(6, message, null, args);
  }

  public void error(Throwable t, String message, Object... args) {
    log(6, message, t, args);
  }

  /**
   * Debug calls pass level 3 and error calls pass level 6, and a null throwable becomes an absent
   * Optional.
   */
  private void log(int logLevel, String message, Throwable t, Object... args) {
    if (logger.isPresent()) {
      logger.get().log(logLevel, message, Optional.fromNullable(t), args);
    }
  }
}
