/*
 * Gson-mapped promotion data: every promotion offered, the lowest reduced entry fee and the id of
 * the chosen promotion. Each field accepts two spellings of its JSON key.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromotionsData implements Serializable {

  /**
   * A boxed Double, so a missing key leaves null rather than 0.0, and callers that unbox it must
   * check for null first.
   */
  @SerializedName(value = "MinReducedEntryFee", alternate = "minReducedEntryFee") Double minReducedEntryFee;
  @SerializedName(value = "AllPromotions", alternate = "allPromotions") List<PromotionObject> allPromotions;
  /**
   * The class has an implicit no-arg constructor, so Gson keeps this initializer.
   * Integer.MIN_VALUE therefore remains when the JSON has neither bestPromotionId nor
   * selectedPromotionId.
   */
  @SerializedName(value = "bestPromotionId", alternate = "selectedPromotionId") int selectedPromotionId = Integer.MIN_VALUE;

  public Double getMinReducedEntryFee() {
    return minReducedEntryFee;
  }

  public List<PromotionObject> getAllPromotions() {
    return allPromotions;
  }

  public int getSelectedPromotionId() {
    return selectedPromotionId;
  }

  public void setSelectedPromotionId(int selectedPromotionId) {
    this.selectedPromotionId = selectedPromotionId;
  }
}
