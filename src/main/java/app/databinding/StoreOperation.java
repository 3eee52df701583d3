/*
 * One-shot wrapper around a store operation. execute may run only once per instance and wraps any
 * exception from the subclass's doExecute in an ApolloException.
 */
package app.databinding;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StoreOperation<T> {

  /**
   * Wraps a value that is already known. It has no executor, and execute simply returns the value,
   * still only once.
   */
  public static <T> StoreOperation<T> ofValue(T value) {
    return new StoreOperation<T>(null) {
      @Override
      protected T doExecute() {
        return value;
      }
    };
  }

  private final Executor executor;
  private AtomicReference<T> response = new AtomicReference<>();
  /**
   * compareAndSet keeps the once-only rule across threads. A second execute throws
   * IllegalStateException even if the first one failed.
   */
  private final AtomicBoolean executed = new AtomicBoolean();

  protected StoreOperation(Executor executor) {
    this.executor = executor;
  }

  private void checkNotExecuted() {
    if (!executed.compareAndSet(false, true)) {
      throw new IllegalStateException("Already Executed");
    }
  }

  /** Executes store operation and returns the result */
  public final T execute() throws ApolloException {
    checkNotExecuted();
    try {
      return doExecute();
    } catch (Exception e) {
      throw new ApolloException("Failed to perform store operation", e);
    }
  }

  protected abstract T doExecute();
}
