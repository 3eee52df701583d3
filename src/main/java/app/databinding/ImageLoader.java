/*
 * Static helpers that load images into ImageView targets through Glide while guarding against heap
 * exhaustion. Before a request, the URL loaders call hasEnoughMemory. When five percent or less of
 * the heap is left, that check trims Glide's memory, requests a GC and makes the loader swap the
 * URL for an empty string. Loaders that take a Context do nothing when it is null, and exceptions
 * inside them go to the crash reporting wrapper and are swallowed. loadImageOrFallback chooses a
 * loader from the drawables supplied, and trimMemoryAsync clears both Glide caches for
 * PlatformBridge.observeFlag.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImageLoader {
  public static int memoryTrimLevelLow = 3;
  public static int memoryTrimLevelHigh = 4;
  private static DisplayMetrics displayMetrics = new DisplayMetrics();
  private static AppLogger logger = new AppLogger(ImageLoader.class);

  public static void loadImage(Context context, String url, ImageView imageView) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          // The request still goes to Glide for this view, but with an empty string in place of
          // the URL; the other URL loaders follow the same pattern.
          url = "";
        }
        Glide.with(context).load(url).into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithListener(
      Context context, String url, ImageView imageView, ImageLoadCallback callback) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          url = "";
        }
        // Without a callback this falls back to a plain load, so passing null is allowed.
        if (callback != null) {
          Glide.with(context)
              .load(url)
              .listener(
                  new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                        @Nullable GlideException e,
                        Object model,
                        Target<Drawable> target,
                        boolean isFirstResource) {
                      callback.onLoadFailed();
                      // Both listener methods return false, so Glide still delivers the image or
                      // the failure to the view; the callback is only notified.
                      return false;
                    }

                    @Override
                    public boolean onResourceReady(
                        Drawable resource,
                        Object model,
                        Target<Drawable> target,
                        DataSource dataSource,
                        boolean isFirstResource) {
                      callback.onResourceReady();
                      return false;
                    }
                  })
              .into(imageView);
        } else {
          Glide.with(context).load(url).into(imageView);
        }
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadResourceImage(Context context, int resourceId, ImageView imageView) {
    try {
      // Unlike the URL loaders, low memory skips the call entirely here, leaving the view's
      // current drawable in place.
      if (context != null && hasEnoughMemory(context)) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithResPlaceholder(
      Context context, String url, ImageView imageView, int placeHolderId) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          url = "";
        }
        // The placeholder shows while the request runs; the variants below add an error image that
        // is shown when loading fails.
        Glide.with(context)
            .load(url)
            .apply(new RequestOptions().placeholder(placeHolderId))
            .into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithDrawablePlaceholder(
      Context context, String url, ImageView imageView, Drawable placeholder) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          url = "";
        }
        Glide.with(context)
            .load(url)
            .apply(new RequestOptions().placeholder(placeholder))
            .into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithErrorRes(
      Context context, String url, ImageView imageView, int errorId) {
    try {
      if (context != null) {
        url = hasEnoughMemory(context) ? url : "";
        Glide.with(context).load(url).apply(new RequestOptions().error(errorId)).into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithErrorDrawable(
      Context context, String url, ImageView imageView, Drawable errorDrawable) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          url = "";
        }
        Glide.with(context).load(url).apply(new RequestOptions().error(errorDrawable)).into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithResources(
      Context context, String url, ImageView imageView, int placeHolderId, int errorId) {
    try {
      if (context != null) {
        if (!hasEnoughMemory(context)) {
          url = "";
        }
        Glide.with(context)
            .load(url)
            .apply(new RequestOptions().placeholder(placeHolderId).error(errorId))
            .into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void loadImageWithDrawables(
      Context context,
      String url,
      ImageView imageView,
      Drawable placeholderDrawable,
      Drawable errorDrawable) {
    try {
      if (context != null) {
        url = hasEnoughMemory(context) ? url : "";
        Glide.with(context)
            .load(url)
            .apply(new RequestOptions().placeholder(placeholderDrawable).error(errorDrawable))
            .into(imageView);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  /**
   * Runs before each load, so every low reading trims Glide's memory and requests a GC again.
   */
  public static boolean hasEnoughMemory(Context context) {
    final long maxMemory = Runtime.getRuntime().maxMemory();
    final long totalMemory = Runtime.getRuntime().totalMemory();
    final long freeMemory = Runtime.getRuntime().freeMemory();
    // Counts unused heap below maxMemory plus allocated-but-free memory. For example, max 256MB
    // with 246MB in use gives about 3.9%, which is 5% or less, so this returns
    // false.
    final float percentMemAvail =
        100 * (1.0f - ((float) (totalMemory - freeMemory) / (float) maxMemory));

    // A reading of exactly 5.0% also counts as low.
    if (percentMemAvail <= 5.0f) {
      logger.error("LOW MEMORY, ONLY " + percentMemAvail + "% AVAILABLE!");
      releaseMemory(context);
      return false;
    }
    return true;
  }

  /**
   * Uses the same measure with a caller-chosen threshold: with percentage 20 and about 15%
   * available it logs, releases memory and returns false, while 25% available returns true.
   */
  public static boolean hasMemoryAbovePercent(Context context, int percentage) {
    final long maxMemory = Runtime.getRuntime().maxMemory();
    final long totalMemory = Runtime.getRuntime().totalMemory();
    final long freeMemory = Runtime.getRuntime().freeMemory();
    final float percentMemAvail =
        100 * (1.0f - ((float) (totalMemory - freeMemory) / (float) maxMemory));

    if (percentMemAvail <= percentage) {
      logger.error("LOW MEMORY, ONLY " + percentMemAvail + "% AVAILABLE!");
      releaseMemory(context);
      return false;
    }
    return true;
  }

  private static void releaseMemory(Context context) {
    logger.info("HANDLING LOW MEMORY");

    // Clears Glide's in-memory caches and bitmap pool; System.gc only asks the runtime to collect.
    Glide.get(context).onLowMemory();
    System.gc();
  }

  public static Observable<Boolean> trimMemoryAsync() {
    // Uses the application context, so no Activity is needed.
    Context context = DreamApplication.getAppContext();

    return Observable.zip(
        Observable.fromCallable(
                () -> {
                  // Clearing the disk cache is blocking work, so it gets its own thread; this pass
                  // returns true as soon as that thread starts, not when clearing ends.
                  new Thread(() -> Glide.get(context).clearDiskCache()).start();
                  return true;
                })
            .observeOn(Schedulers.io()),
        Observable.fromCallable(
                () -> {
                  // Clearing the memory cache must happen on the main thread, so this callable
                  // is subscribed on the main thread.
                  Glide.get(context).clearMemory();
                  return true;
                })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()),
        (pass1, pass2) -> pass1 && pass2);
  }

  public static void loadImageOrFallback(
      ImageView image, String url, Drawable placeholder, Drawable errorDrawable) {
    // A null or empty URL shows the placeholder if one is given. A URL without http shows
    // errorDrawable or a transparent resource, and any other URL goes to the loader that matches
    // the non-null drawables. For example, icons/a.png with no error drawable ends up transparent.
    if (image.getContext() != null && url != null && !url.isEmpty()) {
      // Any URL containing http anywhere, including https URLs, is sent to Glide.
      if (url.contains("http")) {
        if (placeholder != null && errorDrawable != null) {
          loadImageWithDrawables(image.getContext(), url, image, placeholder, errorDrawable);
        } else if (placeholder != null) {
          loadImageWithDrawablePlaceholder(image.getContext(), url, image, placeholder);
        } else if (errorDrawable != null) {
          loadImageWithErrorDrawable(image.getContext(), url, image, errorDrawable);
        } else {
          loadImage(image.getContext(), url, image);
        }
      } else {
        if (image.getContext() != null && errorDrawable != null) {
          image.setImageDrawable(errorDrawable);
        } else {
          image.setImageResource(com.app.dream11Pro.R.drawable.transparent);
        }
      }
    } else {
      if (image.getContext() != null && placeholder != null) {
        image.setImageDrawable(placeholder);
      }
    }
  }

  public static void loadBackgroundImage(
      ImageView image, String url, Drawable placeholder, Drawable errorDrawable) {
    try {

      // A null URL skips loading and shows errorDrawable directly, if one is given.
      if (url != null) {
        url = hasEnoughMemory(image.getContext()) ? url : "";
        // Loaded as a Bitmap into a custom target, so the result is set as the view's background
        // rather than its image content.
        Glide.with(image.getContext())
            .asBitmap()
            .load(url)
            .into(
                new SimpleTarget<Bitmap>() {
                  @Override
                  public void onLoadFailed(@Nullable Drawable drawable) {
                    if (errorDrawable != null) {
                      image.setBackground(errorDrawable);
                    }
                  }

                  @Override
                  public void onLoadStarted(@Nullable Drawable drawable) {
                    if (placeholder != null) {
                      image.setBackground(placeholder);
                    }
                  }

                  @Override
                  public void onResourceReady(
                      @NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                    BitmapDrawable bitmapDrawable =
                        new BitmapDrawable(image.getContext().getResources(), bitmap);
                    // Mirror tiling fills bounds larger than the bitmap by reflecting it instead
                    // of stretching it.
                    bitmapDrawable.setTileModeX(Shader.TileMode.MIRROR);
                    bitmapDrawable.setTileModeY(Shader.TileMode.MIRROR);

                    image.setBackground(bitmapDrawable);
                  }
                });
      } else if (errorDrawable != null) {
        image.setBackground(errorDrawable);
      }
    } catch (Exception ex) {
      CrashlyticsWrapper.getInstance().logException(ex);
    }
  }

  public static void setImageSafely(ImageView image, Drawable drawable) {
    // A null view or low memory leaves the current drawable untouched.
    if (image != null && hasEnoughMemory(image.getContext())) {
      image.setImageDrawable(drawable);
    }
  }

  /**
   * Notified by loadImageWithListener once Glide reports the outcome of the request.
   */
  public interface ImageLoadCallback {
    void onResourceReady();

    void onLoadFailed();
  }
}
