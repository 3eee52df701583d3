/*
 * Holds one service data provider and exposes only its id.
 */
package app.databinding;

import com.app.dream11.Model.IServiceDataProvider;

public class DataProviderWrapper {

  private IServiceDataProvider provider;

  public DataProviderWrapper(IServiceDataProvider provider) {
    this.provider = provider;
  }

  public String getProviderId() {
    return provider.getId();
  }
}
