/*
 * Adapts an RxJava stream to the home view model by storing each emitted value as its search text.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

public final class ContestSortConsumer implements Consumer {
  private final ContestHomeViewModel target;

  private ContestSortConsumer(ContestHomeViewModel target) {
    this.target = target;
  }

  public static Consumer create(ContestHomeViewModel target) {
    return new ContestSortConsumer(target);
  }

  @Override
  public void accept(Object value) {
    // A value that is not a String throws ClassCastException here.
    target.setSearchText((String) value);
  }
}
