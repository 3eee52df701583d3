/*
 * Collects a user's bank account details (bank name, account number typed twice, IFSC code,
 * branch) and a proof file, then submits them through the VerificationManager owned by the hosting
 * VerificationActivity. When the view is created, static flags on VerificationActivity decide
 * whether the form or the unverified layout is shown. The form is filled from the
 * FetchVerificationResponse passed in the arguments, and one of several states is chosen: under
 * review, verified, needs update, or submitted. Typing an 11-character IFSC runs a lookup that
 * fills bank name and branch and sets isBankApiVerified, which is sent with the request. The
 * camera flow shares its image location through the static VerificationActivity.proofUri, and
 * IntBox events on EventBus re-run the layout choice.
 */
package com.app.dream11.Verification;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.BankRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.IFSCResponse;
import com.app.dream11Pro.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ApiResponse;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import app.databinding.AppUtils;
import app.databinding.FileUtils;
import app.databinding.IntBox;
import app.databinding.VerificationManager;
import app.databinding.Label2;
import app.databinding.ResultObserver;
import app.databinding.ErrorHandler;
import app.databinding.Listener;
import app.databinding.ErrorDialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles both the submit button and the proof selector, choosing the branch by the
 * clicked view's id.
 */
public class BankFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.bank_name)
    TextInputLayout bank_name;
    @BindView(R.id.bank_no)
    TextInputLayout bank_no;
    @BindView(R.id.re_bank_no)
    TextInputLayout re_bank_no;
    @BindView(R.id.bank_ifsc)
    TextInputLayout bank_ifsc;
    @BindView(R.id.bank_branch)
    TextInputLayout bank_branch;

    @BindView(R.id.textView2)
    RelativeTimeTextView customTextView3;

    @BindView(R.id.imageView21)
    ImageView imageView21;

    @BindView(R.id.textView4)
    RelativeTimeTextView txt2;

    View fragmentView;
    /**
     * Minimum IFSC length before the focus-loss check runs; it must be at least 5 so
     * getIfscCharAt(5) can read the fifth character without going out of range.
     */
    public  final int initialFocusLength=5;

    RelativeTimeTextView proofButton;
    /**
     * The two request codes are passed to startActivityForResult and matched in onActivityResult
     * to tell a file-picker result from a camera result.
     */
    private int requestGallery = 1;
    private int requestCamera = 2;
    /**
     * Content URI given to the camera app; launchCamera grants permissions on it and
     * onActivityResult revokes them after the camera returns.
     */
    Uri cameraImageUri;
    /**
     * Local path of the chosen proof; validateForm blocks submission while it is null or empty,
     * and it is passed to verifyBank together with the request.
     */
    String proofFilePath;
    FontButton submitButton;
    VerificationManager bankPresenter;
    FontEditText bankNameEditText, accountNumberEditText, ifscEditText, bankBranchEditText, reAccountNumberEditText;
    ScrollView scrollView;
    RelativeTimeTextView rejectReasonText;
    RelativeLayout verifiedLayout, unverifiedLayout;
    RelativeTimeTextView verifiedAccountLast4Text, verifiedBankNameText, verifiedIfscText, pendingLabel;
    RelativeTimeTextView infoText, warningText, submitHintText;
    RelativeTimeTextView reviewTitleText;
    RelativeTimeTextView reviewMessageText;

    /**
     * Read from the "data" argument; stays null without arguments, and populateFields then leaves
     * the form untouched.
     */
    FetchVerificationResponse verificationData;
    private IAppDataProvider appDataProvider;
    ProgressDialog progressDialog;
    Context context;
    /**
     * Becomes true only after a successful IFSC lookup and false after a failed one (unless the
     * review banner is showing); buildBankRequest sends it with the form values.
     */
    private boolean isBankApiVerified = false;
    /**
     * Set when the server reports an issue or rejection, so the next successful IFSC lookup keeps
     * the form editable once and then clears it.
     */
    private boolean pendingUpdate = false;
    int maxFileSize = 100;
    /**
     * Set once the under-review banner is shown; while true, IFSC lookups neither re-enable the
     * IFSC field nor clear the fields on error.
     */
    private boolean isRevertShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider supplies the device and event data that buildBankRequest puts into every
        // BankRequest.
        appDataProvider = DreamApplication.getInstance().getProvider();

        if (getArguments() != null) {
            verificationData = (FetchVerificationResponse) getArguments().getSerializable("data");

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for showProgress, toasts and createCameraImageFile; onResume falls back to the
        // activity if this is still null.
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.bank_fragment, null);
        ButterKnife.bind(this, fragmentView);
        proofButton = (RelativeTimeTextView) fragmentView.findViewById(R.id.vh_select_account_proof);
        proofButton.setOnClickListener(this);
        // The cast requires the host to be a VerificationActivity; the fragment uses the
        // activity's manager rather than creating its own.
        bankPresenter = ((VerificationActivity) getBaseActivity()).getVerificationManager();
        submitButton = (FontButton) fragmentView.findViewById(R.id.bt_menu_earnings);
        submitButton.setOnClickListener(this);
        bankNameEditText = (FontEditText) fragmentView.findViewById(R.id.vh_bank_name);
        accountNumberEditText = (FontEditText) fragmentView.findViewById(R.id.vh_bank_account_number);
        ifscEditText = (FontEditText) fragmentView.findViewById(R.id.vh_ifsc_code);
        bankBranchEditText = (FontEditText) fragmentView.findViewById(R.id.vh_bank_branch);
        reAccountNumberEditText = (FontEditText) fragmentView.findViewById(R.id.vh_re_bank_account_number);
        rejectReasonText = (RelativeTimeTextView) fragmentView.findViewById(R.id.vh_reject_reason);
        verifiedLayout = (RelativeLayout) fragmentView.findViewById(R.id.vh_bank_detail_verified_layout);
        scrollView = (ScrollView) fragmentView.findViewById(R.id.bank_scroll_layout);
        verifiedAccountLast4Text = (RelativeTimeTextView) fragmentView.findViewById(R.id.verifiedAccountLast4);
        verifiedBankNameText = (RelativeTimeTextView) fragmentView.findViewById(R.id.vh_verified_bank_name);
        verifiedIfscText = (RelativeTimeTextView) fragmentView.findViewById(R.id.verified_ifsc);
        pendingLabel = (RelativeTimeTextView) fragmentView.findViewById(R.id.pending_label);
        reviewTitleText = (RelativeTimeTextView) fragmentView.findViewById(R.id.review_title);
        unverifiedLayout = (RelativeLayout) fragmentView.findViewById(R.id.unverified_layout);
        reviewMessageText = (RelativeTimeTextView) fragmentView.findViewById(R.id.review_message_text);
        infoText = (RelativeTimeTextView) fragmentView.findViewById(R.id.infoText);
        // Html.fromHtml lets markup inside the string resource render as styled text.
        infoText.setText(Html.fromHtml(getString(R.string.bank_info_text)));
        warningText = (RelativeTimeTextView) fragmentView.findViewById(R.id.warning_text);
        submitHintText = (RelativeTimeTextView) fragmentView.findViewById(R.id.submit_hint_text);
        // Fields are filled before the text watchers are added, so the setText calls in
        // populateFields neither clear errors nor start an IFSC lookup.
        showVerifiedOrForm();
        setupTextWatchers();
        // A URI left by an earlier camera capture (longer than 2 characters) restores
        // proofFilePath; the bitmap is only loaded to confirm the file can be read, and the label
        // is cleared only if that succeeds.
        if (VerificationActivity.proofUri != null && VerificationActivity.proofUri.length() > 2) {
            proofFilePath = Uri.parse(VerificationActivity.proofUri).getPath();

            try {
                MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), Uri.parse(VerificationActivity.proofUri));
                proofButton.setText("");
            } catch (IOException e) {
                e.printStackTrace();
            }


        }

        setupIfscValidation(initialFocusLength);
        return fragmentView;
    }

    /**
     * Checks the IFSC when the field loses focus, using the same fifth-character rule as
     * isIfscValid, and re-enables the form on failure. For example, "ABCD1" gets ifsc_not_valid
     * because its fifth character is '1'. "ABCD012" has '0' there but length 7, so it gets
     * ifsc_invalid. Fewer than minLength characters skip the check entirely.
     */
    private void setupIfscValidation(final int minLength) {


        ifscEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {// field lost focus

                    if (ifscEditText.getText().toString() != null && ifscEditText.getText().toString().length() >= minLength) {
                        if (!"0".equalsIgnoreCase(getIfscCharAt(5))) {
                            bank_ifsc.setError(getString(R.string.ifsc_not_valid));
                            setFormEnabled(true);

                        } else {
                            if (ifscEditText.getText().toString().length() != 11) {
                                bank_ifsc.setError(getString(R.string.ifsc_invalid));

                                setFormEnabled(true);
                            }


                        }


                    }
                }
            }
        });

    }

    /**
     * Position is 1-based: position 5 gives substring(4, 5), the fifth character. It throws
     * StringIndexOutOfBoundsException when the text is shorter than the position, so callers check
     * the length first.
     */
    private String getIfscCharAt(int position) {

        return ifscEditText.getText().toString().substring(position - 1, position);

    }

    /**
     * The form is shown only when the PAN, email and bank flags on VerificationActivity are all
     * true; runs at view creation and again on each IntBox event.
     */
    private void showVerifiedOrForm() {
        if (VerificationActivity.isPanVerified && VerificationActivity.isEmailVerified && VerificationActivity.isBankVerified) {
            scrollView.setVisibility(View.VISIBLE);
            unverifiedLayout.setVisibility(View.GONE);
            pendingLabel.setVisibility(View.GONE);
            populateFields();
        } else {
            unverifiedLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            resetViews();
        }
    }

    /**
     * Copies the server record into the form, then picks a display state from the rejection,
     * verified-status and bank-issue flags.
     */
    private void populateFields() {
        if (verificationData != null) {
            // A non-blank unverified reason is shown above the form so the user knows why the
            // details were sent back.
            if (verificationData.getBUnVerReason().toString().trim().length() > 0) {
                rejectReasonText.setVisibility(View.VISIBLE);
                rejectReasonText.setText(verificationData.getBUnVerReason());
            }

            bankNameEditText.setText(verificationData.getBankName());
            accountNumberEditText.setText(verificationData.getAccountNum());
            reAccountNumberEditText.setText(verificationData.getAccountNum());
            ifscEditText.setText(verificationData.getIFSCCode());
            bankBranchEditText.setText(verificationData.getBankBranch());

            // The proof label changes only when the server already holds a proof file; it offers
            // an update when a rejection reason exists.
            if (verificationData.getBankFilePath().length() > 0) {
                if (verificationData.getBUnVerReason().toString().trim().length() > 0) {
                    proofButton.setText("Update ACCOUNT PROOF");
                } else {
                    proofButton.setText(R.string.selectAccountProof);
                }
            }


            String bankName = verificationData.getBankName();
            // An empty bank name means nothing was submitted yet, so only the submit label is set
            // and the form stays open.
            if (!bankName.equalsIgnoreCase("")) {
                // The under-review banner shows only when neither the PAN info nor the bank record
                // is rejected; otherwise the warning, hint and submit button stay visible.
                if (verificationData.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")==false && verificationData.getBankName().trim().length() != 0 && verificationData.getIsRejected().equalsIgnoreCase("1") == false) {
                    showUnderReview(verificationData.getRevertTimeMessage());
                    isRevertShown = true;
                } else
                {

                    warningText.setVisibility(View.VISIBLE);
                    submitHintText.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    proofButton.setBackgroundResource(R.drawable.blueroundcorner);


                }
                // Verified status "1" replaces the form with a summary holding the last four
                // digits of the account. For "123456789012" (length 12) this gives substring(8,
                // 12) = "9012". An account number shorter than 4 characters would throw.
                if (verificationData.getVerifiedStatus().equalsIgnoreCase("1")) {
                    scrollView.setVisibility(View.GONE);
                    verifiedLayout.setVisibility(View.VISIBLE);
                    verifiedBankNameText.setText(verificationData.getBankName());
                    verifiedIfscText.setText(verificationData.getIFSCCode());
                    verifiedAccountLast4Text.setText(verificationData.getAccountNum().substring(verificationData.getAccountNum().length() - 4, verificationData.getAccountNum().length()));

                } else if (verificationData.getIsBankIssue().equalsIgnoreCase("1") || verificationData.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1") || verificationData.getIsRejected().equalsIgnoreCase("1")) {
                    submitButton.setText("Update");
                    submitButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    pendingUpdate = true;
                    setFormEnabled(true);


                } else {
                    showSubmitted();
                    setFormEnabled(false);
                    pendingUpdate = false;
                }
            } else {

                submitButton.setText("SUBMIT FOR VERIFICATION");

            }

        }


    }

    /**
     * Handles the file picker and camera results, identified by requestGallery and requestCamera;
     * any other result or a non-OK result code changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // Get the file path from the URI
                String path = FileUtils.getPath(context, data.getData());
                // If the path cannot be resolved, a toast is shown and any earlier proofFilePath
                // is kept.
                if (data.getData() == null || path == null) {
                    Toast.makeText(getBaseActivity(), "Something went wrong please try again...", Toast.LENGTH_SHORT ).show();
                    return;
                }
                // The path is stored before the type and bitmap checks, so a decode IOException
                // below leaves it set while the label stays unchanged.
                proofFilePath = path;
                String mimeType=FileUtils.getMimeType(getContext(),data.getData());
                // Only MIME types containing "image/" or "application/pdf" are accepted; anything
                // else resets proofFilePath to "" so validateForm blocks submission.
                if (mimeType==null || (mimeType.contains("image/") == false &&  mimeType.contains("application/pdf")==false)) {
                    Toast.makeText(getBaseActivity(), "Please select image or pdf file...", Toast.LENGTH_SHORT).show();
                    proofButton.setText(R.string.selectAccountProof);
                    proofFilePath="";
                    return;
                }

                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), data.getData());

                if (bitmap == null) {
                    String filename = proofFilePath.substring(proofFilePath.lastIndexOf("/") + 1);
                    proofButton.setText("Account Proof Added");
                } else {
                    proofButton.setText("Account Proof Added");
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == requestCamera && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = Uri.parse(VerificationActivity.proofUri);
                if (uri == null) {
                    return;
                }
                proofFilePath = Uri.parse(VerificationActivity.proofUri).getPath();
                proofButton.setText("Account Proof Added");

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try block, so the camera's URI grant is revoked whether or not
            // reading the path succeeded.
            AppUtils.revokeUriPermissions(getContext(), cameraImageUri);
        }

    }


    /**
     * Uses a fixed file name in the external cache directory, so each capture overwrites the
     * previous one. The file: URI goes into the static proofUri, where onActivityResult and
     * onCreateView read it back.
     */
    private File createCameraImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = new File(context.getExternalCacheDir(), "Dream11_Bank.jpg");
        if (image != null) {
            VerificationActivity.proofUri = "file:" + image.getAbsolutePath();
        }
        return image;
    }

    /**
     * Submit and proof-selection clicks share this handler; the view id picks the branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_menu_earnings:
                // While a progress dialog is showing, a request or lookup is in flight, so
                // repeated taps are ignored.
                if (progressDialog != null && progressDialog.isShowing()) {
                    return;
                }
                // The spinner appears before validation; on validation failure it is dismissed,
                // otherwise onSaveSuccess or onSaveError dismisses it.
                showProgress();

                if (validateForm()) {
                    // The request runs on the io scheduler and results come back on the main
                    // thread, so both callbacks may update views.
                    bankPresenter.verifyBank(buildBankRequest(), proofFilePath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveSuccess, this::onSaveError);

                } else {
                    AppUtils.dismissDialog(progressDialog);

                }

                break;

            // Item 0 opens the file picker and item 1 the camera; on API 23 and later each first
            // asks for its runtime permission through the activity.
            case R.id.vh_select_account_proof:

                final Dialog dialog = new Dialog(getContext());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getBaseActivity());
                alertDialog.setTitle("Choose Image");
                CharSequence[] sequence = new CharSequence[2]; // length 2 for 2 options
                String[] strings = {"Gallery", "Camera"};
                sequence = strings;
                alertDialog.setItems(sequence, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestStoragePermission();
                                } else {
                                    launchFilePicker();
                                }
                                break;
                            }
                            case 1: {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestCameraPermission();
                                } else {
                                    launchCamera();
                                }
                                break;
                            }
                        }
                    }
                });
                alertDialog.show();
                dialog.dismiss();
                break;
        }
    }

    /**
     * Sends the raw, untrimmed field text together with the IFSC lookup flag.
     */
    @NonNull
    private BankRequest buildBankRequest() {
        BankRequest bankRequest = new BankRequest(appDataProvider.getDevice(), appDataProvider.getEventData());
        bankRequest.setAccountNumber(accountNumberEditText.getText().toString());
        bankRequest.setBankBranch(bankBranchEditText.getText().toString());
        bankRequest.setBankName(bankNameEditText.getText().toString());
        bankRequest.setIFSCCode(ifscEditText.getText().toString());
        bankRequest.setIsBankApiVerified(isBankApiVerified);
        return bankRequest;
    }

    /**
     * Reads the boolean "successfull" from the JSON body. If true, it shows a snackbar, locks the
     * form and posts Label2("", 4) on EventBus for other subscribers. JSON or read errors are only
     * printed, and the spinner has already been dismissed.
     */
    public void onSaveSuccess(ApiResponse response) {
        AppUtils.dismissDialog(progressDialog);


        try {
            JSONObject jsonObject = new JSONObject(response.readBody());
            boolean isSuccess = jsonObject.getBoolean("successfull");

            if (isSuccess) {
                showSnackBar(rootView, "", "Bank account details saved", true);
                showSubmitted();
                Label2 label = new Label2("", 4);
                EventBus.getDefault().post(label);
            } else {
                showError(rootView, "", "please try again");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores submit clicks and uses the error model to choose between a dialog and an inline
     * error.
     */
    public void onSaveError(Throwable throwable) {

        AppUtils.dismissDialog(progressDialog);
        submitButton.setClickable(true);


        if (ErrorDialogUtils.isDialogError(ErrorHandler.getInstance().toErrorModel(throwable))) {
            ErrorDialogUtils.showErrorDialog(getBaseActivity(), ErrorHandler.getInstance().toErrorModel(throwable));
        } else {
            showError(rootView, throwable);
        }
    }


    /**
     * Each watcher clears its TextInputLayout's error once the text changes; the IFSC watcher also
     * starts a lookup.
     */
    public void setupTextWatchers() {

        addBankNameWatcher();
        addReAccountWatcher();
        addIfscWatcher();
        addBankNameErrorWatcher();
        addBankBranchWatcher();

    }

    private void addBankNameWatcher() {
        bankNameEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }

            public void afterTextChanged(Editable s) {


                bank_name.setError(null);
                bank_name.setErrorEnabled(false);


            }


        });

    }

    private void addReAccountWatcher() {
        reAccountNumberEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }

            public void afterTextChanged(Editable s) {


                re_bank_no.setError(null);
                re_bank_no.setErrorEnabled(false);


            }


        });

    }

    private void addIfscWatcher() {
        ifscEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }

            // Runs after every IFSC edit, but lookupIfsc only acts when the text is exactly 11
            // characters long.
            public void afterTextChanged(Editable s) {
                bank_ifsc.setError(null);
                bank_ifsc.setErrorEnabled(false);

                lookupIfsc(ifscEditText.getText().toString());
            }
        });
    }

    /**
     * At exactly 11 characters it hides the keyboard, locks the form, shows the spinner and
     * queries the manager. Typing the 11th character triggers it, a 12th does not, and deleting
     * back to 11 triggers it again.
     */
    private void lookupIfsc(String ifscCode) {

        if (ifscCode.length() == 11) {
            AppUtils.hideKeyboard(getContext(), ifscEditText);
            setFormEnabled(false);
            showProgress();
            bankPresenter.getIfscDetails(ifscCode, new ResultObserver() {
                @Override
                public void onError(Object o) {
                    onIfscError((ErrorModel) o);

                }

                @Override
                public void onNext(Object o) {
                    onIfscFound((IFSCResponse) o);


                }

                // Fills name and branch, which fires their watchers and clears their errors.
                // pendingUpdate gives one editable pass and is then cleared. The IFSC field is
                // re-enabled unless the review banner is showing, so the code can still be
                // corrected.
                public void onIfscFound(IFSCResponse response) {

                    bankNameEditText.setText(response.getBankName());
                    bankBranchEditText.setText(response.getBranch());
                    if (pendingUpdate) {
                        setFormEnabled(true);
                        pendingUpdate = false;
                    } else {
                        setFormEnabled(false);

                    }
                    if (isRevertShown == false)
                        ifscEditText.setEnabled(true);

                    isBankApiVerified = true;
                    AppUtils.dismissDialog(progressDialog);
                }

                // Unless under review, it clears the looked-up fields, unlocks the form and marks
                // the request as not verified. A "BannedStateErrorCode" error shows the server
                // text on the IFSC field and disables the name and branch layouts.
                public void onIfscError(ErrorModel model) {
                    AppUtils.dismissDialog(progressDialog);
                    if (isRevertShown == false) {
                        Log.d("BankFragment", "IFSCResponse-Error: " + model.getError().getMsgText());
                        bankNameEditText.setText("");
                        bankBranchEditText.setText("");
                        setFormEnabled(true);
                        isBankApiVerified = false;

                        String errorCode = model.getError().getMsgCode();
                        if (errorCode != null && errorCode.equals("BannedStateErrorCode")) {
                            ifscEditText.setError(getString(R.string.stateBannedText, model.getError().getMsgText()));
                            bank_name.setEnabled(false);
                            bank_branch.setEnabled(false);
                        }
                    }

                }
            });
        }
    }

    /**
     * Toggles only the IFSC field and the name and branch layouts; the account number fields and
     * the proof button are not affected.
     */
    private void setFormEnabled(boolean b) {

        ifscEditText.setEnabled(b);
        bank_name.setEnabled(b);
        bank_branch.setEnabled(b);

    }


    private void addBankNameErrorWatcher() {
        bankNameEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }

            public void afterTextChanged(Editable s) {
                bank_name.setError(null);
                bank_name.setErrorEnabled(false);


            }
        });
    }

    private void addBankBranchWatcher() {
        bankBranchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }

            public void afterTextChanged(Editable s) {
                bank_branch.setError(null);
                bank_branch.setErrorEnabled(false);


            }
        });
    }


    /**
     * Accepts any MIME type; onActivityResult later narrows the choice to images and PDFs.
     */
    public void launchFilePicker() {


        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//set filter as your need
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), requestGallery);
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(context, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The activity handles the request with code 201; onPageSelected on the listener opens the
     * picker, and onToggled only logs.
     */
    public void requestStoragePermission() {
        ((VerificationActivity) getBaseActivity()).askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new Listener() {
            @Override
            public void onPageSelected(int position) {
                launchFilePicker();
            }

            @Override
            public void onToggled(boolean toggle) {

                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onDismissed() {

            }
        }, 201);
    }

    /**
     * Wraps the cache file in a FileProvider URI and grants the camera app access to it. Any
     * exception is printed and the camera is not launched.
     */
    public void launchCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri;

            uri = FileProvider.getUriForFile(getContext(), "com.app.dream11Pro.provider", createCameraImageFile());

            cameraImageUri = uri;
            AppUtils.grantUriPermissions(getContext(), intent, cameraImageUri);
            startActivityForResult(intent, requestCamera);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, "ABCD0123456" returns true, while "ABCDE123456" (fifth character 'E') and any
     * code whose trimmed length is not 11 return false.
     */
    public boolean isIfscValid() {

        // an IFSC code has 11 characters and '0' as its fifth character
        if (AppUtils.getTrimmedLength(ifscEditText) == 11) {
            if ("0".equalsIgnoreCase(getIfscCharAt(5))) {
                return true;
            } else {
                return false;
            }


        } else {
            return false;
        }

    }

    /**
     * Clears the previous errors, then checks proof, bank name, account number (at least 5 trimmed
     * characters), the matching re-typed number (case-insensitive), IFSC and branch, in that
     * order. Only the first failure is reported. On success it returns true and leaves the spinner
     * for the request callbacks.
     */
    private boolean validateForm() {

        bank_name.setError(null);
        bank_no.setError(null);
        re_bank_no.setError(null);
        bank_ifsc.setError(null);


        if (proofFilePath == null || proofFilePath.isEmpty()) {

            showError(rootView, "", "Please select account proof image");

        } else if (AppUtils.getTrimmedLength(bankNameEditText) < 1) {
            bank_name.setError("Please enter valid bank name");
        } else if (AppUtils.getTrimmedLength(accountNumberEditText) < 5) {
            bank_no.setError("Please enter valid account number");
        } else if (!reAccountNumberEditText.getText().toString().equalsIgnoreCase(accountNumberEditText.getText().toString())) {
            re_bank_no.setError("Please re-type valid account number");
        } else if (!isIfscValid()) {
            bank_ifsc.setError(getString(R.string.ifsc_invalid));
            setFormEnabled(true);
        } else if (AppUtils.getTrimmedLength(bankBranchEditText) < 1) {
            bank_branch.setError("Please enter valid branch name");
        } else {
            return true;
        }
        AppUtils.dismissDialog(progressDialog);

        return false;
    }

    /**
     * Builds a new non-cancelable spinner on every call and replaces the field, so only the latest
     * dialog can be dismissed through progressDialog.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.progress_message));
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Hides the header views and submit controls, greys the proof button and shows the review
     * title with the server's revert-time message.
     */
    public void showUnderReview(String infoTxt) {
        txt2.setVisibility(View.GONE);
        customTextView3.setVisibility(View.GONE);
        imageView21.setVisibility(View.GONE);
        rejectReasonText.setVisibility(View.GONE);
        reviewTitleText.setVisibility(View.VISIBLE);
        reviewTitleText.setGravity(Gravity.CENTER);

        reviewTitleText.setTextSize(18);
        reviewTitleText.setTextColor(getContext().getResources().getColor(R.color.md_grey_600));
        reviewTitleText.setText("Your Bank details are under review");
        reviewMessageText.setText(infoTxt);

        warningText.setVisibility(View.GONE);
        submitHintText.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        proofButton.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
        reviewMessageText.setVisibility(View.VISIBLE);

    }

    /**
     * Marks the form as submitted and locks every input, including submit clicks.
     */
    public void showSubmitted() {
        submitButton.setText("submitted");
        submitButton.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));

        setAllFieldsEnabled(false);
    }

    /**
     * Submit is controlled through setClickable, and onSaveError turns it back on; the other
     * inputs use setEnabled.
     */
    public void setAllFieldsEnabled(boolean enabled) {
        submitButton.setClickable(enabled);
        bankNameEditText.setEnabled(enabled);
        ifscEditText.setEnabled(enabled);
        bankBranchEditText.setEnabled(enabled);
        proofButton.setEnabled(enabled);
        accountNumberEditText.setEnabled(enabled);
        reAccountNumberEditText.setEnabled(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.verification_bank_title));
        if (context == null) {
            context = getBaseActivity();
        }
        // The isRegistered check prevents a second registration when the fragment resumes again;
        // onStop unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * EventBus calls this by its onEvent name when an IntBox is posted; it re-reads the static
     * verification flags to switch between form and unverified layout.
     */
    public void onEvent(IntBox event) {
        showVerifiedOrForm();
    }

    private void resetViews() {

    }

    /**
     * Same pattern as requestStoragePermission, but with code 202; a grant opens the camera and a
     * denial only logs.
     */
    public void requestCameraPermission() {
        ((VerificationActivity) getBaseActivity()).askPermission(Manifest.permission.CAMERA, new Listener() {
            @Override
            public void onPageSelected(int position) {
                launchCamera();
            }

            @Override
            public void onToggled(boolean toggle) {

                Log.d("Permission-Login", "Failed");
            }


            @Override
            public void onDismissed() {

            }
        }, 202);


    }


    /**
     * For codes 126 and 127 the permission is first assumed granted and then overwritten with the
     * actual results; other codes go to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 126:
                Map<String, Integer> perms = new HashMap<>();

                // Because of this default, a result array that omits CAMERA (for example an empty
                // one) still counts as granted and launches the camera.
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {

                    Toast.makeText(context, "Camera Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 127:
                Map<String, Integer> perms1 = new HashMap<>();
                // The same default applies here: a result without READ_EXTERNAL_STORAGE still
                // opens the file picker.
                perms1.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms1.put(permissions[i], grantResults[i]);

                if (perms1.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    launchFilePicker();
                } else {
                    Toast.makeText(getContext(), "READ_EXTERNAL_STORAGE Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
