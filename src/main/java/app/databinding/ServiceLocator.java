/*
 * Hands callers the HTTP client interface and the GraphQlApi implementation.
 */
package app.databinding;

import com.app.dream11.core.service.HttpInterface;

public abstract interface ServiceLocator
{
  public abstract HttpInterface getHttpInterface();
  
  public abstract GraphQlApi getApiService();
}
