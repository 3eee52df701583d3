/*
 * Declares a mixed store contract: string writes and removals by key, boolean and typed object
 * reads by key, and string lookups by resource id. It also covers clipboard copying and RxJava
 * Observables that emit PermissionEnum values for several permission groups, plus a Boolean flag
 * stream. getObject takes a reflection Type, so generic targets such as a List of some class can
 * be read back.
 */
package app.databinding;

import com.app.dream11.core.service.PermissionEnum;

import java.lang.reflect.Type;
import io.reactivex.Observable;

public abstract interface PreferenceStore
{
  public abstract void saveString(String paramString1, String paramString2);
  
  public abstract void saveStringIfAbsent(String paramString1, String paramString2);

  public abstract String getFormattedString(int paramInt, Object... paramArrayOfObject);
  
  public abstract String getStringById(int paramInt);
  
  public abstract Boolean getBoolean(String paramString);
  
  public abstract <T> T getObject(String paramString, Type paramType);
  
  public abstract void copyToClipboard(String paramString);
  
  public abstract void remove(String paramString);
  
  public abstract Observable<PermissionEnum> observePermissions();
  
  public abstract Observable<PermissionEnum> observeCameraPermissions();
  
  public abstract Observable<PermissionEnum> observeStoragePermissions();
  
  public abstract Observable<PermissionEnum> observeLocationPermissions();
  
  public abstract Observable<PermissionEnum> observeContactsPermissions();
  
  public abstract Observable<Boolean> observeFlag();
}
