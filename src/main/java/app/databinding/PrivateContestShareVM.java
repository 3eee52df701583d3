/*
 * Bindable view model for sharing a private contest, with its copy, share and cancel actions sent
 * to a ShareHandler. Most display setters fire a property change only when the new value differs,
 * so bound views refresh only on real changes. The remaining fields are plain storage with no
 * notification. Equality and hash depend on the handler alone.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.BasePageVM;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateContestShareVM extends BasePageVM {
   /**
    * The only state used by equals, hashCode and toString.
    */
   private final ShareHandler handler;
   private String title;
   private String subtitle;
   private String buttonText;
   private Date expiryDate;
   private String shareCode;
   private String shareUrl;
   private boolean loading;
   private boolean enabled;
   private String imageUrl;
   private String contestName;
   private String contestCode;
   private double discount;
   private int contestType;
   private int maxShares;

   public final ShareHandler getHandler() {
       return this.handler;
   }

   public final String getTitle() {
       return this.title;
   }

   /**
    * Throws on null, then notifies bound views with this property's id only when the value
    * actually changes; the other notifying setters follow the same pattern.
    */
   public final void setTitle(String value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.title, value)) {
           this.title = value;
           this.notifyPropertyChanged(92);
       }

   }

   public final String getSubtitle() {
       return this.subtitle;
   }

   public final void setSubtitle(String value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.subtitle, value)) {
           this.subtitle = value;
           this.notifyPropertyChanged(99);
       }

   }

   public final String getButtonText() {
       return this.buttonText;
   }

   public final void setButtonText(String value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.buttonText, value)) {
           this.buttonText = value;
           this.notifyPropertyChanged(322);
       }

   }

   public final Date getExpiryDate() {
       return this.expiryDate;
   }

   /**
    * Compared with equals, so setting a Date with the same time as the current one fires no
    * change.
    */
   public final void setExpiryDate(Date value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.expiryDate, value)) {
           this.expiryDate = value;
           this.notifyPropertyChanged(295);
       }

   }

   public final String getShareCode() {
       return this.shareCode;
   }

   public final void setShareCode(String value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.shareCode, value)) {
           this.shareCode = value;
           this.notifyPropertyChanged(304);
       }

   }

   public final String getShareUrl() {
       return this.shareUrl;
   }

   public final void setShareUrl(String value) {
       Intrinsics.checkNotNullParameter(value, "value");
       if (!Intrinsics.areEqual(this.shareUrl, value)) {
           this.shareUrl = value;
           this.notifyPropertyChanged(306);
       }

   }

   public final boolean getLoading() {
       return this.loading;
   }

   /**
    * Primitive flags compare directly and need no null check.
    */
   public final void setLoading(boolean value) {
       if (this.loading != value) {
           this.loading = value;
           this.notifyPropertyChanged(42);
       }

   }

   public final boolean getEnabled() {
       return this.enabled;
   }

   public final void setEnabled(boolean value) {
       if (this.enabled != value) {
           this.enabled = value;
           this.notifyPropertyChanged(265);
       }

   }

   /**
    * Null is rejected, but the change is not announced to bound views, unlike the setters above.
    */
   public final void setImageUrl(String value) {
       Intrinsics.checkNotNullParameter(value, "<set-?>");
       this.imageUrl = value;
   }

   public final String getImageUrl() {
       return this.imageUrl;
   }

   public final String getContestName() {
       return this.contestName;
   }

   public final void setContestName(String value) {
       Intrinsics.checkNotNullParameter(value, "<set-?>");
       this.contestName = value;
   }

   public final void setContestCode(String value) {
       Intrinsics.checkNotNullParameter(value, "<set-?>");
       this.contestCode = value;
   }

   public final String getContestCode() {
       return this.contestCode;
   }

   /**
    * The primitive setters from here on store without any check or notification.
    */
   public final void setDiscount(double value) {
       this.discount = value;
   }

   public final double getDiscount() {
       return this.discount;
   }

   public final int getContestType() {
       return this.contestType;
   }

   public final void setContestType(int value) {
       this.contestType = value;
   }

   public final void setMaxShares(int value) {
       this.maxShares = value;
   }

   public final int getMaxShares() {
       return this.maxShares;
   }

   /**
    * Every string starts empty, the expiry at the current time and enabled at true; loading,
    * discount, type and max shares keep the Java defaults false and 0.
    */
   public PrivateContestShareVM(ShareHandler handler) {
       super();
       Intrinsics.checkNotNullParameter(handler, "handler");
       this.handler = handler;
       this.title = "";
       this.subtitle = "";
       this.buttonText = "";
       this.expiryDate = new Date();
       this.shareCode = "";
       this.shareUrl = "";
       this.enabled = true;
       this.imageUrl = "";
       this.contestName = "";
       this.contestCode = "";
   }

   /**
    * Two models with the same handler are equal even if every displayed field differs.
    */
   @Override
   public boolean equals(Object other) {
       if (this != other) {
           if (other instanceof PrivateContestShareVM) {
               PrivateContestShareVM shareVM = (PrivateContestShareVM) other;
               if (Intrinsics.areEqual(this.handler, shareVM.handler)) {
                   return true;
               }
           }
           return false;
       }
       return true;
   }

   /**
    * Matches equals by hashing only the handler; the constructor rejects null, so it never sets up
    * the 0 branch.
    */
   @Override
   public int hashCode() {
       ShareHandler shareHandler = this.handler;
       return shareHandler != null ? shareHandler.hashCode() : 0;
   }

   @Override
   public String toString() {
       return "PrivateContestShareVM(handler=" + this.handler + ")";
   }

   public interface ShareHandler {
       void onCopyClicked();

       void onShareClicked();

       void onCancelClicked();
   }
}
