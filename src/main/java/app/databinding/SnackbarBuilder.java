/*
 * Collects a view, optional title, message, duration, optional colour and a top flag through
 * chained setters; show then builds a support-library Snackbar from them each time it is called.
 * create and make are interchangeable, as are setColor and backgroundColor, and setDuration and
 * duration. build returns the same instance, so the setters may come in any order as long as show
 * comes last.
 */
package app.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds and shows a snackbar with an optional title line above the message, a background colour
 * and, on request, at the top of the screen.
 */
public final class SnackbarBuilder {
  private final View view;
  private final String title;
  private final String message;
  private int duration;
  /**
   * Boxed so that null can mean no colour was asked for, which leaves the snackbar's own
   * background.
   */
  private Integer color;
  private boolean onTop;

  private SnackbarBuilder(View view, String title, String message, int duration) {
    this.view = view;
    this.title = title;
    this.message = message;
    this.duration = duration;
  }

  public static SnackbarBuilder create(View view, String title, String message, int duration) {
    return new SnackbarBuilder(view, title, message, duration);
  }

  public static SnackbarBuilder make(View view, String title, String message, int duration) {
    return new SnackbarBuilder(view, title, message, duration);
  }

  public SnackbarBuilder setColor(int color) {
    this.color = color;
    return this;
  }

  public SnackbarBuilder backgroundColor(int color) {
    return setColor(color);
  }

  public SnackbarBuilder setOnTop() {
    this.onTop = true;
    return this;
  }

  public SnackbarBuilder setDuration(int duration) {
    this.duration = duration;
    return this;
  }

  public SnackbarBuilder duration(int duration) {
    return setDuration(duration);
  }

  public SnackbarBuilder build() {
    return this;
  }

  public void show() {
    // An empty or null title leaves just the message; otherwise the title sits on its own line,
    // e.g. title "Saved" and message "Team updated" give "Saved\nTeam updated".
    String text = TextUtils.isEmpty(title) ? message : title + "\n" + message;
    // A null title and a null message give null text, which is replaced by an empty string before
    // make.
    Snackbar snackbar = Snackbar.make(view, text == null ? "" : text, duration);
    View snackbarView = snackbar.getView();
    if (color != null) {
      snackbarView.setBackgroundColor(color);
    }
    if (onTop) {
      ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
      // Gravity lives on the parent-specific params type, so each known type is cast; params of
      // any other type keep their gravity and are only set again.
      if (params instanceof CoordinatorLayout.LayoutParams) {
        ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
      } else if (params instanceof FrameLayout.LayoutParams) {
        ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
      }
      // Setting the params again makes the view request a new layout with the changed gravity.
      snackbarView.setLayoutParams(params);
    }
    snackbar.show();
  }
}
