/*
 * Implements PreferenceStore by delegating to Android platform services, using DeviceInfo for a
 * Context and ActivityProvider for the current Activity on each call. Its methods resolve string
 * resources, request runtime permissions as Observables, clear image caches through ImageLoader,
 * copy to the clipboard, open or detect installed apps by package, parse JSON asset files with the
 * app's Gson, and start share intents. Each permission Observable builds a fresh
 * PermissionResultSubject per subscriber, which turns the activity's permission callbacks into
 * PermissionEnum values.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.core.service.PermissionEnum;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlatformBridge implements PreferenceStore {
  private DeviceInfo contextProvider;
  private ActivityProvider activityProvider;
  private AppLogger logger = new AppLogger(this);

  public PlatformBridge(DeviceInfo contextProvider, ActivityProvider activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public String getStringById(int stringId) {
    // Throws when the id has no string resource, as Context.getString does.
    return contextProvider.getContext().getString(stringId);
  }

  @Override
  public String getFormattedString(int stringId, final Object... args) {
    return contextProvider.getContext().getString(stringId, args);
  }

  @Override
  public Observable<PermissionEnum> observePermissions() {
    // A cold Observable: each subscription makes its own subject and its own permission request.
    return new Observable<PermissionEnum>() {
      @Override
      protected void subscribeActual(Observer<? super PermissionEnum> observer) {
        // The observer is attached and given its disposable before askPermission runs, so any
        // result reported during the request reaches it. The activity must be a BaseActivity, or
        // the cast throws.
        PermissionResultSubject permissionResultSubject = new PermissionResultSubject();
        permissionResultSubject.subscribe(observer);
        observer.onSubscribe(new PermissionDisposable(permissionResultSubject, observer));
        ((BaseActivity) activityProvider.getActivity())
                .askPermission("android.permission.RECEIVE_SMS", permissionResultSubject, 200);
      }
    };
  }

  @Override
  public Observable<PermissionEnum> observeCameraPermissions() {
    // Same subscribe pattern as observePermissions; only the requested permission string and the
    // request code differ, as in the three methods below.
    return new Observable<PermissionEnum>() {
      @Override
      protected void subscribeActual(Observer<? super PermissionEnum> observer) {
        PermissionResultSubject permissionResultSubject = new PermissionResultSubject();
        permissionResultSubject.subscribe(observer);
        observer.onSubscribe(new PermissionDisposable(permissionResultSubject, observer));
        ((BaseActivity) activityProvider.getActivity())
                .askPermission(
                        "android.permission.READ_EXTERNAL_STORAGE", permissionResultSubject, 201);
      }
    };
  }

  @Override
  public Observable<PermissionEnum> observeLocationPermissions() {
    return new Observable<PermissionEnum>() {
      @Override
      protected void subscribeActual(Observer<? super PermissionEnum> observer) {
        PermissionResultSubject permissionResultSubject = new PermissionResultSubject();
        permissionResultSubject.subscribe(observer);
        observer.onSubscribe(new PermissionDisposable(permissionResultSubject, observer));
        ((BaseActivity) activityProvider.getActivity())
                .askPermission("android.permission.CAMERA", permissionResultSubject, 202);
      }
    };
  }

  @Override
  public Observable<PermissionEnum> observeStoragePermissions() {
    return new Observable<PermissionEnum>() {
      @Override
      protected void subscribeActual(Observer<? super PermissionEnum> observer) {
        PermissionResultSubject permissionResultSubject = new PermissionResultSubject();
        permissionResultSubject.subscribe(observer);
        observer.onSubscribe(new PermissionDisposable(permissionResultSubject, observer));
        ((BaseActivity) activityProvider.getActivity())
                .askPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE", permissionResultSubject, 203);
      }
    };
  }

  @Override
  public Observable<PermissionEnum> observeContactsPermissions() {
    return new Observable<PermissionEnum>() {
      @Override
      protected void subscribeActual(Observer<? super PermissionEnum> observer) {
        PermissionResultSubject permissionResultSubject = new PermissionResultSubject();
        permissionResultSubject.subscribe(observer);
        observer.onSubscribe(new PermissionDisposable(permissionResultSubject, observer));
        ((BaseActivity) activityProvider.getActivity())
                .askPermission("android.permission.READ_PHONE_STATE", permissionResultSubject, 123);
      }
    };
  }

  @Override
  public Observable<Boolean> observeFlag() {
    // Emits the single combined result of ImageLoader.trimMemoryAsync, which clears Glide's memory
    // and disk caches.
    return ImageLoader.trimMemoryAsync();
  }

  @Override
  public void copyToClipboard(String value) {
    ClipboardManager clipboard =
            (ClipboardManager) activityProvider.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    // Replaces the current primary clip with the value as plain text under a fixed label.
    ClipData clip = ClipData.newPlainText("appclippeddata", value);
    clipboard.setPrimaryClip(clip);
  }

  @Override
  public void saveString(String key, String value) {
    PackageManager packageManager = activityProvider.getActivity().getPackageManager();
    try {
      // Treats key as a package name and opens that app's launch intent as ACTION_VIEW on the
      // value parsed as a URI. With no launch intent, the thrown ActivityNotFoundException is
      // caught like a failed start, and nothing happens.
      Intent launchIntent = packageManager.getLaunchIntentForPackage(key);
      if (launchIntent == null) {
        throw new ActivityNotFoundException();
      }
      launchIntent.setAction(Intent.ACTION_VIEW);
      launchIntent.setData(Uri.parse(value));
      launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
      activityProvider.getActivity().startActivity(launchIntent);
    } catch (ActivityNotFoundException anf) {
      // noop
    }
  }

  @Override
  public Boolean getBoolean(String appPackage) {
    PackageManager packageManager = activityProvider.getActivity().getPackageManager();
    boolean isAppInstalled = false;
    try {
      // getPackageInfo throws NameNotFoundException for a package that is not installed, which
      // leaves the result false.
      packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
      isAppInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      // noop
    }
    return isAppInstalled;
  }

  @Override
  public <T> T getObject(String adapter, Type token) {
    try {
      // adapter names an asset file. Null is returned for a null or empty read, a parse failure,
      // or any other exception, and exceptions are logged.
      String json = AppUtils.readAssetFile(contextProvider.getContext(), adapter);
      if (json != null && !json.isEmpty()) {
        return DreamApplication.getGson().fromJson(json, token);
      }
    } catch (Exception e) {
      logger.logException(e);
    }
    return null;
  }

  @Override
  public void saveStringIfAbsent(String subject, String shareText) {
    Intent shareMessageIntent = new Intent(Intent.ACTION_SEND);
    shareMessageIntent.setType("text/plain");
    shareMessageIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    shareMessageIntent.putExtra(Intent.EXTRA_TEXT, shareText);
    // The chooser title falls back to the share text when the subject is null or empty.
    String title = subject == null || subject.isEmpty() ? shareText : subject;
    activityProvider
            .getActivity()
            .startActivity(Intent.createChooser(shareMessageIntent, title));
  }

  @Override
  public void remove(String shareText) {
    Intent shareMessageIntent = new Intent(Intent.ACTION_SEND);
    shareMessageIntent.setType("text/plain");
    shareMessageIntent.putExtra(Intent.EXTRA_SUBJECT, "");
    // Same plain-text share, but limited to one target package, with an empty subject and the text
    // as the chooser title.
    shareMessageIntent.setPackage("com.whatsapp");
    shareMessageIntent.putExtra(Intent.EXTRA_TEXT, shareText);
    activityProvider
            .getActivity()
            .startActivity(Intent.createChooser(shareMessageIntent, shareText));
  }

  /**
   * Maps listener callbacks to results: onDismissed gives PREVIOUSLY_DISABLED, onPageSelected
   * gives SUCCESS whatever the request code, and onToggled gives FAILED whatever its flag.
   */
  final class PermissionResultSubject extends Publisher<PermissionEnum> implements Listener {
    private PermissionResultSubject() {}

    @Override
    public void onDismissed() {
      notifyNext(PermissionEnum.PREVIOUSLY_DISABLED);
    }

    @Override
    public void onPageSelected(int requestCode) {
      notifyNext(PermissionEnum.SUCCESS);
    }

    @Override
    public void onToggled(boolean b) {
      notifyNext(PermissionEnum.FAILED);
    }
  }
  /**
   * Handed to each permission observer; dispose detaches that observer from its own subject and
   * marks this disposable as disposed.
   */
  static final class PermissionDisposable implements Disposable {
    private PermissionResultSubject permissionSubject;
    private Observer<? super PermissionEnum> observer;
    private boolean disposed = false;
    private PermissionDisposable(
            PermissionResultSubject permissionResultSubject,
            Observer<? super PermissionEnum> observer) {
      this.permissionSubject = permissionResultSubject;
      this.observer = observer;
    }
    @Override
    public void dispose() {
      permissionSubject.unsubscribe(observer);
      disposed = true;
    }
    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }
}
