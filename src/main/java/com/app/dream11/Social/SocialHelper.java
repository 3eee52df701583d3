/*
 * Maps follow connection states to analytics event names, button labels and button styling, and
 * abbreviates large counts with k, m or b suffixes. toConnectionStatus turns the GraphQL status
 * into the local ConnectionStatus, and the other helpers switch on that value. FOLLOW_FOLLOWER
 * gives each list type its pager tab index.
 */
package com.app.dream11.Social;

import android.content.res.Resources;

import com.app.dream11.core.service.graphql.type.MyConnectionStatus;
import com.app.dream11Pro.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.databinding.RelativeTimeTextView;
public class SocialHelper {


  /**
   * Bundle key for the list type argument, shared by both follow fragments; the writer and the
   * reader must use this same field.
   */
  public static String followerTypeKey;


  /**
   * FOLLOWING and BOTH give the unfollow event and the other connected states give the follow
   * event; ERROR matches no case and returns an empty string. A null status throws
   * NullPointerException in the switch.
   */
  public static String buttonClientEvent(ConnectionStatus connectionStatus) {
    String eventType = "";
    switch (connectionStatus) {
      case FOLLOWING:
        eventType = "UnfollowButtonClient";
        break;
      case FOLLOW:
        eventType = "FollowButtonClient";
        break;
      case NOT_CONNECTED:
        eventType = "FollowButtonClient";
        break;
      case CANT_FOLLOW:
        eventType = "FollowButtonClient";
        break;
      case BOTH:
        eventType = "UnfollowButtonClient";
        break;

    }
    return eventType;
  }

  /**
   * Same grouping as buttonClientEvent: FOLLOWING and BOTH map to the following-click event, and
   * ERROR maps to an empty string.
   */
  public static String buttonClickedEvent(ConnectionStatus connectionStatus) {
    String eventType = "";
    switch (connectionStatus) {
      case FOLLOWING:
        eventType = "FollowingButtonClicked";
        break;
      case FOLLOW:
        eventType = "FollowButtonClicked";
        break;
      case NOT_CONNECTED:
        eventType = "FollowButtonClicked";
        break;
      case CANT_FOLLOW:
        eventType = "FollowButtonClicked";
        break;
      case BOTH:
        eventType = "FollowingButtonClicked";
        break;

    }
    return eventType;
  }

  public static String formatCount(double count) {
    // The cast drops any fraction before abbreviating, e.g. 999.9 becomes 999 and is returned
    // unabbreviated.
    return abbreviateCount((int) count);
  }

  public static String abbreviateCount(Integer value) {
    try {
      String[] suffix = new String[] {"k", "m", "b", "t"};
      // size is the digit count minus one, e.g. 56789 gives log10 4.75, so 4. A negative value
      // makes log10 NaN, which casts to 0, so it is returned as plain text.
      int size = (value != 0) ? (int) Math.log10(value) : 0;
      if (size >= 3) {
        // Rounds size down to a multiple of 3, which picks the suffix: 4 becomes 3, so 56789 /
        // 1000 = 56.789, rounded to 56.79 with suffix k.
        while (size % 3 != 0) {
          size = size - 1;
        }
      }
      double notation = Math.pow(10, size);
      DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
      // Multiplying by 100, rounding and dividing by 100 keeps two decimals, e.g. 1234 gives 1.23
      // plus k; values below 1000 are returned unchanged. English symbols fix the decimal
      // separator as a dot.
      String result = (size >= 3)
          ? new DecimalFormat("", symbols).format(Math.round((value / notation) * 100) / 100.0d)
          + suffix[(size / 3) - 1] : "" + value;
      return result;
    } catch (Exception e) {
      return "" + value;
    }

  }


  public static ConnectionStatus toConnectionStatus(MyConnectionStatus myConnectionStatus) {
    switch (myConnectionStatus) {
      case FOLLOW:
        return ConnectionStatus.FOLLOW;
      case FOLLOWING:
        return ConnectionStatus.FOLLOWING;
      case CANT_FOLLOW:
        return ConnectionStatus.CANT_FOLLOW;
      case BOTH:
        return ConnectionStatus.BOTH;
      case NOT_CONNECTED:
        return ConnectionStatus.NOT_CONNECTED;

    }
    // Any MyConnectionStatus constant not listed above maps to ERROR.
    return ConnectionStatus.ERROR;
  }


  /**
   * FOLLOW and NOT_CONNECTED get white text on the follow background, FOLLOWING and BOTH get
   * accent text on the following background, CANT_FOLLOW gets the disabled background, and ERROR
   * leaves the view unchanged.
   */
  public static void applyStatusStyle(RelativeTimeTextView appTextView, ConnectionStatus connectionStatus) {
    Resources resources = appTextView.getResources();
    switch (connectionStatus) {
      case FOLLOW:
        appTextView.setTextColor(resources.getColor(R.color.color_white));
        appTextView.setBackground(resources.getDrawable(R.drawable.social_follow_button));
        appTextView.setText(connectionStatus.getText());
        break;
      case FOLLOWING:
        appTextView.setTextColor(resources.getColor(R.color.colorAccent));
        appTextView.setBackground(resources.getDrawable(R.drawable.social_following_button));
        appTextView.setText(connectionStatus.getText());
        break;
      case CANT_FOLLOW:
        appTextView.setTextColor(resources.getColor(R.color.cardview_shadow_end_color));
        appTextView.setBackground(resources.getDrawable(R.drawable.social_disable_button));
        appTextView.setText(connectionStatus.getText());
        break;

      case NOT_CONNECTED:
        appTextView.setTextColor(resources.getColor(R.color.color_white));
        appTextView.setBackground(resources.getDrawable(R.drawable.social_follow_button));
        appTextView.setText(connectionStatus.getText());
        break;
      case BOTH:
        appTextView.setTextColor(resources.getColor(R.color.colorAccent));
        appTextView.setBackground(resources.getDrawable(R.drawable.social_following_button));
        appTextView.setText(connectionStatus.getText());
        break;
    }

  }

  /**
   * Each constant supplies its own button label: CANT_FOLLOW and NOT_CONNECTED read FOLLOW, BOTH
   * reads FOLLOWING, and ERROR has an empty label.
   */
  public enum ConnectionStatus {
    FOLLOW() {
      @Override public String getText() {
        return "FOLLOW";
      }
    },
    FOLLOWING() {
      @Override public String getText() {
        return "FOLLOWING";
      }
    },
    CANT_FOLLOW() {
      @Override public String getText() {
        return "FOLLOW";
      }
    },
    ERROR() {
      @Override public String getText() {
        return "";
      }
    },
    BOTH() {
      @Override public String getText() {
        return "FOLLOWING";
      }
    },
    NOT_CONNECTED() {
      @Override public String getText() {
        return "FOLLOW";
      }
    };

    public abstract String getText();
  }

  /**
   * getPos gives the pager tab index each list type opens on, which page tracking also switches
   * on.
   */
  public enum FOLLOW_FOLLOWER {
    FOLLOWERS {
      @Override public int getPos() {
        return 0;
      }
    }, FOLLOWING {
      @Override public int getPos() {
        return 1;
      }
    };

    public abstract int getPos();
  }

}
