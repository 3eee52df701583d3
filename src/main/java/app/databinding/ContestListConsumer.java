/*
 * Adapts a contest section view model to the value consumer interface: each accepted value is cast
 * to a list and handed to setContests, which notifies the bound view.
 */
package app.databinding;

import java.util.List;

public final class ContestListConsumer implements ValueConsumer {
  private final ContestSectionViewModel viewModel;

  private ContestListConsumer(ContestSectionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override public void accept(Object value) {
    viewModel.setContests((List) value);
  }

  public static ValueConsumer create(
          ContestSectionViewModel viewModel) {
    return new ContestListConsumer(viewModel);
  }
}
