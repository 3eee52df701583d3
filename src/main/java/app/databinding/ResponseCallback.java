/*
 * Generic result contract: onSuccess receives the typed value and onError an ErrorModel.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

public abstract interface ResponseCallback<T>
{
  public abstract void onSuccess(T paramT);
  
  public abstract void onError(ErrorModel paramErrorModel);
}
