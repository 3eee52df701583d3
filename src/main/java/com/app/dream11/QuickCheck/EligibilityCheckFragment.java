/*
 * Screen that collects a date of birth and a state before a contest entry, submits them through
 * QuickCheckRepository, and reports the result to a QuickCheckListener. onCreateView reads the
 * contest arguments, starts loading the state list and fills the date from dobRaw. The loaded
 * QuickCheckResponse then feeds the spinner, the banned-state check and the ban message. The date
 * picker writes dobFormatted and the spinner writes stateId, and saveClick submits only when both
 * are set and stateId is not "0". Location results move the spinner to the state that GPSTracker
 * names, and reported errors are also tracked as "Quick Check Error" events.
 */
package com.app.dream11.QuickCheck;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.States;
import com.app.dream11Pro.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.databinding.AppComponent;
import app.databinding.AppLogger;
import app.databinding.AppUtils;
import app.databinding.DatePickerDialogHelper;
import app.databinding.DatePickerListener;
import app.databinding.ErrorCallback;
import app.databinding.ErrorDialogUtils;
import app.databinding.PermissionRequester;
import app.databinding.PermissionResultListener;
import app.databinding.QuickCheckRepository;
import app.databinding.StateSpinnerAdapter;
import app.databinding.ApiCallback2;

import app.databinding.RelativeTimeTextView;

import rebus.permissionutils.PermissionEnum;

public class EligibilityCheckFragment extends BaseFragment implements DatePickerListener {

  @BindView(R.id.dob) RelativeTimeTextView dob;
  @BindView(R.id.state) Spinner state;
  @BindView(R.id.banInfo) RelativeTimeTextView banInfo;
  @BindView(R.id.locations) ImageView locations;
  private int contestId;
  private double entryFee;
  private QuickCheckListener listener;
  /**
   * Date in the form sent to the API, set only by onDateSelected; empty means no date has been
   * chosen.
   */
  String dobFormatted = "";
  /**
   * Id of the chosen allowed state as a string. It is empty when nothing is chosen or a banned
   * state was rejected, and "0" also counts as no choice.
   */
  String stateId = "";
  ProgressDialog progressDialog;
  AppLogger logger = new AppLogger(this);
  QuickCheckRepository quickCheckService;
  View rootView;
  GPSTracker gpsTracker;
  /**
   * Null until the state list arrives; until then findStateIndex returns 0 and location results
   * cannot pick a state.
   */
  QuickCheckResponse quickCheckResponse;
  String selectedState;
  /**
   * Must be set through setDobRaw before onCreateView, because populateDob reads it only there.
   */
  String dobRaw;

  public static EligibilityCheckFragment newInstance(int contestId, Double entryFee) {
    Bundle args = new Bundle();
    EligibilityCheckFragment fragment = new EligibilityCheckFragment();
    args.putInt("leagueId", contestId);
    args.putDouble("entryFee", entryFee);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_eligibility, container, false);
    ButterKnife.bind(this, rootView);
    setTitle("QUICK CHECK");
    if (getArguments() != null) {
      contestId = getArguments().getInt("leagueId");
      entryFee = getArguments().getDouble("entryFee");
    }
    // Every tracking and submit path uses this instance, so none of them may run before
    // onCreateView.
    quickCheckService = new QuickCheckRepository();
    quickCheckService.fetchStates(buildStateLoadCallback());

    populateDob();
    trackPageLoaded();
    return rootView;
  }

  private void trackPageLoaded() {
    NewEvents eligibilityCheckPageLoaded = new NewEvents("Quick Check Page Loaded", EventCategory.$UNKNOWN);
    eligibilityCheckPageLoaded.addProperty("roundId", Long.valueOf(quickCheckService.getRoundId()));
    eligibilityCheckPageLoaded.addProperty("tourId", Long.valueOf(quickCheckService.getTourId()));
    eligibilityCheckPageLoaded.addProperty("entryFee", Double.valueOf(entryFee));
    eligibilityCheckPageLoaded.addProperty("contestId", Integer.valueOf(contestId));
    quickCheckService.trackEvent(eligibilityCheckPageLoaded);
  }

  /**
   * Turns a value such as "1990-07-05" into Calendar fields, using month 7 - 1 = 6 because
   * Calendar months start at zero. It also builds the API date "1990-7-5" without zero padding and
   * display text such as "05 Jul, 1990" in an English locale. Both go through onDateSelected as if
   * the user had picked them. Null, "0000-00-00" and strings without exactly three parts leave the
   * date empty, and non-numeric parts are caught and logged.
   */
  private void populateDob() {
    try {
      if (dobRaw != null && !"0000-00-00".equalsIgnoreCase(dobRaw)) {
        String[] split = dobRaw.split("-");
        if (split.length == 3) {
          Calendar instance = Calendar.getInstance();
          int i = Integer.valueOf(split[0]);
          int i1 = Integer.valueOf(split[1]);
          int i2 = Integer.valueOf(split[2]);
          instance.set(i, i1 - 1, i2);
          String apiDate = String.valueOf(i) + "-" + String.valueOf(i1) + "-" + String.valueOf(i2);
          String display = new SimpleDateFormat("dd MMM, yyyy").format(instance.getTime());
          onDateSelected(display, apiDate);
        }
      }
    } catch (Exception e) {
      logger.logError("Error while setting Dob", e);
    }
  }

  public void setDobRaw(String dobRaw) {
    this.dobRaw = dobRaw;
  }

  @OnClick(R.id.dob) public void click(View view) {
    DatePickerDialogHelper picker = new DatePickerDialogHelper(getBaseActivity());
    picker.setCallback(this);
    picker.show();
  }

  /**
   * Empty fields go straight to the validation messages. A state id of "0" also counts as
   * unselected, so only a real id logs the go-ahead event and calls updateDob.
   */
  @OnClick(R.id.save) public void saveClick(View view) {
    if (dobFormatted.isEmpty() || stateId.isEmpty()) {
      showValidationErrors();
    } else if (!stateId.equalsIgnoreCase("0")) {
      NewEvents goAheadTapped = new NewEvents("Quick Check Go Ahead Tapped", EventCategory.$UNKNOWN);
      goAheadTapped.addProperty("roundId", Long.valueOf(quickCheckService.getRoundId()));
      goAheadTapped.addProperty("tourId", Long.valueOf(quickCheckService.getTourId()));
      goAheadTapped.addProperty("entryFee", Double.valueOf(entryFee));
      goAheadTapped.addProperty("contestId", Integer.valueOf(contestId));
      quickCheckService.trackEvent(goAheadTapped);
      quickCheckService.updateDob(dobFormatted, stateId, buildSubmitCallback());
    } else {
      showValidationErrors();
    }
  }

  /**
   * Shows one message. The combined message appears only when the date is empty and stateId is
   * exactly "0". An empty date with an empty stateId reports only the date message, and a set date
   * with "0" or an empty stateId reports the state message.
   */
  private void showValidationErrors() {
    if (dobFormatted.isEmpty() && "0".equalsIgnoreCase(stateId)) {
      reportError(getString(R.string.error_quick_check_validation));
    } else if (dobFormatted.isEmpty()) {
      reportError(getString(R.string.error_quick_check_dob_validation));
    } else if ("0".equalsIgnoreCase(stateId) || stateId.isEmpty()) {
      reportError(getString(R.string.error_quick_check_state_validation));
    }
  }

  /**
   * In this callback, onError tracks "QuickCheck_success", shows the error's message text in a
   * snackbar and calls listener.onSuccess. onErrorResponse either shows a dialog for dialog-type
   * errors, which notifies no listener, or reports the error, tracks "QuickCheck_failed" and calls
   * listener.onFailure.
   */
  @NonNull private ApiCallback2 buildSubmitCallback() {
    return new ApiCallback2() {
      @Override public void onError(ErrorModel.Error error) {
        AppComponent.getInstance()
            .getComponents()
            .getAnalyticsManager()
            .getTracker()
            .trackSuccess("QuickCheck_success");
        AppUtils.showStyledSnackbar(getContext(), rootView.findViewById(R.id.snackbar), "", error.getMsgText(), true);
        if (listener != null) {
          listener.onSuccess();
        }
      }

      @Override public void onErrorResponse(ErrorModel errorModel) {
        if (ErrorDialogUtils.isDialogError(errorModel)) {
          ErrorDialogUtils.showErrorDialog(getBaseActivity(), errorModel);
        } else {
          reportError(errorModel.getError().getMsgText());
          AppComponent.getInstance()
              .getComponents()
              .getAnalyticsManager()
              .getTracker()
              .trackFailure("QuickCheck_failed");
          if (listener != null) {
            listener.onFailure();
          }
        }
      }

      @Override public void onStart() {
        // Each start creates a new non-cancelable ProgressDialog, and onComplete dismisses the one
        // last stored in progressDialog.
        showProgress();
      }

      @Override public void onComplete() {
        AppUtils.dismissDialog(progressDialog);
      }
    };
  }

  /**
   * When permission is granted and the tracker cannot get a location, its settings prompt is shown
   * and the spinner stays unchanged. Otherwise the spinner moves to the tracker's state name, and
   * a denied request changes nothing.
   */
  @OnClick(R.id.locations) public void locationSave() {
    PermissionRequester.with(getContext())
        .permissions(PermissionEnum.ACCESS_COARSE_LOCATION, PermissionEnum.ACCESS_FINE_LOCATION)
        .askAgain(true)
        .listener(new PermissionResultListener() {
          @Override public void onResult(boolean isPermissionGranted) {
            if (isPermissionGranted) {
              gpsTracker = new GPSTracker(getContext());
              if (!gpsTracker.canGetLocation) {
                gpsTracker.showSettingsAlert();
                return;
              }
              selectedState = gpsTracker.getStateName();
              state.setSelection(findStateIndex(selectedState));
            }
          }
        })
        .request();
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionRequester.onRequestResult(requestCode, permissions, grantResults);
  }

  /**
   * reset restarts the address walk. Each address moves the spinner in turn, so the last one stays
   * selected.
   */
  @Override public void onResume() {
    super.onResume();
    if (gpsTracker != null) {
      gpsTracker.reset();
      while ((gpsTracker.nextAddress()) != null) {
        selectedState = gpsTracker.getStateName();
        state.setSelection(findStateIndex(selectedState));
        gpsTracker.moveNext();
      }
    }
  }

  /**
   * Matches state names case-insensitively in loaded order. It returns 0 when nothing matches or
   * the list is not loaded, so an unknown name selects the first spinner entry.
   */
  public int findStateIndex(String selectedState) {
    if (quickCheckResponse != null && quickCheckResponse.getStates() != null) {
      for (int x = 0; x < quickCheckResponse.getStates().size(); x++) {
        if (quickCheckResponse.getStates().get(x).getName().equalsIgnoreCase(selectedState)) {
          return x;
        }
      }
    }
    return 0;
  }

  @NonNull private ErrorCallback buildStateLoadCallback() {
    return new ErrorCallback() {
      @Override public void onSuccess(Object response) {
        // Skips the response when the fragment is not added, because the code below needs its
        // views and context.
        if (isNotAdded()) {
          return;
        }
        quickCheckResponse = (QuickCheckResponse) response;
        final StateSpinnerAdapter stateAdapter =
            new StateSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, quickCheckResponse.getStates());
        state.setAdapter(stateAdapter);
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A banned choice clears stateId, reports the state's name and moves the spinner back
            // to position 0, which can run this listener again for that entry.
            States states = stateAdapter.getState(position);
            if (isStateAllowed(states, quickCheckResponse.getBanned())) {
              stateId = states.getId() + "";
            } else {
              stateId = "";
              reportError(getString(R.string.state_ban_message, states.getName()));
              state.setSelection(0);
            }
          }

          @Override public void onNothingSelected(AdapterView<?> parent) {

          }
        });
        if (quickCheckResponse != null) {
          showBannedStates(quickCheckResponse);
        }
      }

      @Override public void onStart() {

      }

      @Override public void onComplete() {

      }

      @Override public void onError(ErrorModel errorModel) {
        reportError(errorModel.getError().getMsgText());
      }
    };
  }

  /**
   * Each message is tracked with the contest identifiers and also shown in the snackbar view.
   */
  private void reportError(String message) {
    NewEvents validationErrorQuickCheck = new NewEvents("Quick Check Error", EventCategory.$UNKNOWN);
    validationErrorQuickCheck.addProperty("roundId", Long.valueOf(quickCheckService.getRoundId()));
    validationErrorQuickCheck.addProperty("tourId", Long.valueOf(quickCheckService.getTourId()));
    validationErrorQuickCheck.addProperty("entryFee", Double.valueOf(entryFee));
    validationErrorQuickCheck.addProperty("contestId", Integer.valueOf(contestId));
    validationErrorQuickCheck.addProperty("errorMessage", message);
    quickCheckService.trackEvent(validationErrorQuickCheck);
    showError(rootView.findViewById(R.id.snackbar), "", message);
  }

  /**
   * Allows any state when ErrorDialogUtils.stateBanEnabled is false; otherwise it rejects a state
   * whose id equals the id of any banned entry.
   */
  private boolean isStateAllowed(States states, List<States> bannedState) {
    if (!ErrorDialogUtils.stateBanEnabled) {
      return true;
    }
    for (int x = 0; x < bannedState.size(); x++) {
      if (states.getId() == bannedState.get(x).getId()) {
        return false;
      }
    }
    return true;
  }

  private void showBannedStates(QuickCheckResponse quickCheckResponse) {
    banInfo.setVisibility(View.VISIBLE);
    banInfo.setText(AppUtils.fromHtml(quickCheckResponse.getBannedStatesMess()));
  }

  private void showProgress() {
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setCancelable(false);
    progressDialog.setMessage(getString(R.string.please_wait_label));
    progressDialog.show();
  }

  /**
   * Receives both picker results and populateDob's conversion. The display text goes to the view,
   * and the API form goes to dobFormatted, which saveClick checks.
   */
  @Override public void onDateSelected(String formattedDate, String dateForApi) {
    dob.setText(formattedDate);
    dobFormatted = dateForApi;
  }

  public void setListener(QuickCheckListener listener) {
    this.listener = listener;
  }

  /**
   * Tracks whether a usable state and a date were entered, then returns whatever the base class
   * returns.
   */
  @Override public boolean onBackPressed() {
    boolean stateChanged = !stateId.isEmpty() && !"0".equalsIgnoreCase(stateId);
    boolean dobChanged = !dobFormatted.isEmpty();
    NewEvents validationErrorQuickCheck = new NewEvents("Quick Check Abandoned", EventCategory.$UNKNOWN);
    validationErrorQuickCheck.addProperty("roundId", Long.valueOf(quickCheckService.getRoundId()));
    validationErrorQuickCheck.addProperty("tourId", Long.valueOf(quickCheckService.getTourId()));
    validationErrorQuickCheck.addProperty("entryFee", Double.valueOf(entryFee));
    validationErrorQuickCheck.addProperty("contestId", Integer.valueOf(contestId));
    validationErrorQuickCheck.addProperty("DOBEntered", dobChanged);
    validationErrorQuickCheck.addProperty("StateEntered", stateChanged);
    quickCheckService.trackEvent(validationErrorQuickCheck);
    return super.onBackPressed();
  }

  /**
   * Receives the outcome of a submit; if no listener is set, the callbacks skip notification.
   */
  public interface QuickCheckListener {
    void onSuccess();

    void onFailure();
  }
}
