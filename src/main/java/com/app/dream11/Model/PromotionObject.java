/*
 * One promotion offer with its id, description, amount and reduced entry fee, which can be marked
 * as selected. Extending BaseObservable lets a change to the selection reach data-bound views.
 */
package com.app.dream11.Model;

import app.databinding.BaseObservable;
import java.io.Serializable;


public class PromotionObject extends BaseObservable implements Serializable {

  String description;
  double promotionAmount;
  int promotionId;
  boolean isSelected;
  double reducedEntryFee;

  public String getDescription() {
    return description;
  }

  public double getPromotionAmount() {
    return promotionAmount;
  }

  public int getPromotionId() {
    return promotionId;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
    // Fires the change event with id 240 so views bound to the selected state refresh. Only the
    // selection has a setter, so it is the only property here that ever notifies.
    notifyPropertyChanged(240);
  }

  public double getReducedEntryFee() {
    return reducedEntryFee;
  }
}
