package app.databinding;

import com.app.dream11.core.service.PermissionEnum;

import java.lang.reflect.Type;

public abstract interface PreferenceStore
{
  public abstract void saveString(String paramString1, String paramString2);
  
  public abstract void saveStringIfAbsent(String paramString1, String paramString2);

  public abstract String getFormattedString(int paramInt, Object... paramArrayOfObject);
  
  public abstract String getStringById(int paramInt);
  
  public abstract Boolean getBoolean(String paramString);
  
  public abstract <T> T getObject(String paramString, Type paramType);
  
  public abstract void clearValue(String paramString);
  
  public abstract void remove(String paramString);
  
  public abstract Rf<PermissionEnum> observePermissions();
  
  public abstract Rf<PermissionEnum> observeCameraPermissions();
  
  public abstract Rf<PermissionEnum> observeStoragePermissions();
  
  public abstract Rf<PermissionEnum> observeLocationPermissions();
  
  public abstract Rf<PermissionEnum> observeContactsPermissions();
  
  public abstract Rf<Boolean> observeFlag();
}
