/*
 * Base presenter for OTP pages that runs a resend countdown and updates the page view model on
 * send and resend outcomes. startResendCountdown ticks once a second on the main thread and writes
 * the remaining time; at zero it re-enables resend. handleResendFailure stops the timer and sets a
 * flag that makes later ticks do nothing. Errors are mapped through AppSession before they are
 * posted.
 */
package app.databinding;

import android.os.Handler;
import android.os.Looper;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.ViewModel.OtpPageViewModel;
import com.app.dream11.Utils.Strings;

import java.util.Timer;
import java.util.TimerTask;

public abstract class OtpResendPresenter<T extends OtpPageViewModel> extends BasePresenter<T> {

  private Timer countdownTimer = new Timer();
  private int resendCountdown;
  /**
   * Set by handleResendFailure; while it is true, ticks change nothing.
   */
  private boolean countdownCancelled = false;
  private AppSession errorMapper;

  public OtpResendPresenter(AppSession errorMapper) {
    this.errorMapper = errorMapper;
  }

  protected void handleError(Throwable e) {
    postBoolean(false);
    if (e instanceof ErrorModel) {
      ErrorModel error = (ErrorModel) e;
      if(error.getError() != null) {
        // Only an ErrorModel carrying the resend message code disables resend, but every error is
        // still mapped and posted.
        if(AppConstants.MSG_CODE_RESEND.equals(error.getError().getMsgCode())) {
          getValue().setEnableResendOtp(false);
        }
      }
      postError(errorMapper.mapError(e));

    } else {
      postError(errorMapper.mapError(e));
    }
  }

  protected void handleOtpResponse(FeatureResponse<String> response) {
    postBoolean(false);
    postMessage(response.getResponse());
  }

  protected void handleResendFailure(Throwable e) {
    postBoolean(false);
    getValue().setEnableResendOtp(false);
    getValue().setTimeLeftVisibility(false);
    countdownCancelled = true;
    countdownTimer.cancel();
    postError(errorMapper.mapError(e));
  }

  protected void startResendCountdown(int resendTime, AppSession errorMapper) {
    resendCountdown = resendTime;
    // A cancelled Timer cannot schedule again, so the old one is stopped and replaced, which also
    // ends any countdown already running.
    countdownTimer.cancel();
    countdownTimer = new Timer();
    // Zero delay and a 1000 ms period: with resendTime 3 the label shows 3, 2 and 1 on the first
    // three ticks, and the fourth tick, about 3 s in, cancels the timer and enables resend.
    countdownTimer.scheduleAtFixedRate(new TimerTask() {
      @Override
      public void run() {

        // Timer runs on a background thread; posting to the main looper keeps the count and the
        // view model touched only from the main thread. The tick reads the errorMapper parameter,
        // which shadows the field.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (!countdownCancelled) {
              if (resendCountdown > 0) {

                getValue()
                    .setTimeLeftString("<font color='#7b7a7a'>" + Strings.TimeLeftString.get(errorMapper) + "</font><font color='#C61D23'> " + resendCountdown + " Second</font>");
                resendCountdown--;
              } else {
                countdownTimer.cancel();
                getValue().setEnableResendOtp(true);
                getValue().setTimeLeftVisibility(false);
              }
            }
          }
        });
      }
    }, 0, 1000);
  }
}
