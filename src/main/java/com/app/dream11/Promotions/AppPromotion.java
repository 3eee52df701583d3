/*
 * Decides whether paid-product promotions may be shown, shows one in a PromotionDialog, and stores
 * the promotion configuration as a JSON list. savePromotions serialises the list under
 * promotionKey, and findPromotionByTag later parses that key from the device storage and picks the
 * entry whose tag matches, ignoring case. The free league promotion also uses a boolean in the
 * device cache that showPromotion sets and shouldShowPromotion reads, so one call to showPromotion
 * hides it from then on.
 */
package com.app.dream11.Promotions;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaidPromotionModel;

import java.util.List;

import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;
import app.databinding.StorageProvider;

import com.google.gson.reflect.TypeToken;

public class AppPromotion {
  public enum PROMOTION {
    side_menu_my_account, side_menu_invite_friend, menu_league_balance, feed_ref_card, free_league_join;
  }

  public static String promotionKey = "promotion_key";
  public static String freeLeagueKey = "free_league_key";

  /**
   * The free league promotion is one-shot: once showPromotion has written its flag, this returns
   * false for that tag, while every other tag shows whenever AppUtils.isPaidProduct() is true.
   */
  public static boolean shouldShowPromotion(String tag) {
    if (AppUtils.isPaidProduct()) {
      if (PROMOTION.free_league_join.name().equalsIgnoreCase(tag)) {
        boolean dontShow =
            DreamApplication.getInstance().getDeviceCache().getBoolean(freeLeagueKey);
        return !dontShow;
      }
      return true;
    }
    return false;
  }

  public static void showPromotion(BaseActivity activity, NewEvents event, String tag) {
    // The flag is written before the dialog appears, so closing the dialog without acting still
    // counts as having shown it.
    if (PROMOTION.free_league_join.name().equalsIgnoreCase(tag)) {
      DreamApplication.getInstance().getDeviceCache().writeBoolean(freeLeagueKey, true);
    }
    new ActivityCallbacks().trackEvent(event);
    new PromotionDialog(activity, tag, findPromotionByTag(tag)).show();
  }

  /**
   * Returns a fresh PaidPromotionModel, never null, when nothing is stored, the JSON parses to
   * null, or no tag matches; the dialog then uses that model's tag to choose its content.
   */
  private static PaidPromotionModel findPromotionByTag(String tag) {
    String json = DreamApplication.getInstance().getDevice2().getStorage().getKeyValueStore().getValue(promotionKey);
    TypeToken typeToken = new TypeToken<List<PaidPromotionModel>>() {
    };
    PaidPromotionModel p = new PaidPromotionModel();
    List<PaidPromotionModel> promotions = DreamApplication.getGson().fromJson(json, typeToken.getType());
    if (promotions != null) {
      for (int i = 0; i < promotions.size(); i++) {
        if (tag.equalsIgnoreCase(promotions.get(i).getTag())) {
          return promotions.get(i);
        }
      }
    }
    return p;
  }

  public static void savePromotions(StorageProvider storage, List<PaidPromotionModel> paidPromotions) {
    String json = DreamApplication.getGson().toJson(paidPromotions);
    storage.getKeyValueStore().putValue(promotionKey, json);
  }
}
