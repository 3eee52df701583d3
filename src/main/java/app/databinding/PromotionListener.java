/*
 * Reports when a promotion is viewed and when it is clicked.
 */
package app.databinding;

import com.app.dream11.Model.PromotionObject;

public interface PromotionListener {

  void onPromotionViewed(PromotionObject promotion);

  void onPromotionClicked(PromotionObject promotion);
}
