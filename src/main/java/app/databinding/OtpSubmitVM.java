/*
 * View model for the OTP submit page, adding the entered OTP and the resend countdown state to
 * OtpSubmitPageVM. setOtp notifies data binding observers, and updateResendCountdown disables
 * resend and forwards each tick to the listener while time remains.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmitVM extends OtpSubmitPageVM {

  private OtpListener otpSubmitPageHandler;
  private int timeLeft;
  private int countdownSeconds;
  private String otp;

  public OtpSubmitVM(OtpListener otpSubmitPageHandler, String title) {
    super(otpSubmitPageHandler, title);
    Intrinsics.checkParameterIsNotNull(otpSubmitPageHandler, "otpSubmitPageHandler");
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.otpSubmitPageHandler = otpSubmitPageHandler;
    // otp starts empty, so getOtp never returns null.
    this.otp = "";
  }

  public final OtpListener getOtpSubmitPageHandler() {
    return this.otpSubmitPageHandler;
  }


  public final void setTimeLeft(int seconds) {
    this.timeLeft = seconds;
  }

  public final int getTimeLeft() {
    return this.timeLeft;
  }

  public final String getOtp() {
    return this.otp;
  }


  public final void setOtp(String value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.otp = value;
    this.notifyPropertyChanged(154);
  }

  public final void updateResendCountdown(int secondsLeft) {
    countdownSeconds = secondsLeft;
    // Resend is disabled on every call, whether or not time remains.
    this.setEnableResendOtp(false);
    // The check uses the stored timeLeft from setTimeLeft, not the secondsLeft argument, so
    // callers must update timeLeft first.
    if (this.timeLeft > 0) {
      this.setTimeLeftVisibility(true);
      this.otpSubmitPageHandler.onCountdownTick(countdownSeconds);
    } else {
      this.setTimeLeftVisibility(false);
    }
  }
}
