/*
 * Runs the PAN card verification form. It fills the form from the FetchVerificationResponse passed
 * in the arguments and from a state list fetched through QuickCheckRepository, takes a PAN image
 * from the gallery or the camera, checks the inputs, and submits them through VerificationManager.
 * After the views are created, the state fetch callback runs populateStates and then
 * populateFields, which picks one of four layouts: verified, rejected, under review or a fresh
 * form. The date of birth is held in static fields that the nested DateOfBirthPicker both seeds
 * from and writes to. The image path comes from onActivityResult, or from
 * VerificationActivity.capturedImageUri, which createCaptureFile sets before the camera opens.
 */
package com.app.dream11.Verification;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.PanRequest;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.States;
import com.app.dream11Pro.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ApiResponse;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import app.databinding.MessageDialog;
import app.databinding.AppUtils;
import app.databinding.FileUtils;
import app.databinding.VerificationManager;
import app.databinding.Label2;
import app.databinding.ErrorHandler;
import app.databinding.Listener;
import app.databinding.ErrorCallback;
import app.databinding.QuickCheckRepository;
import app.databinding.StateSpinnerAdapter;
import app.databinding.ErrorDialogUtils;

import org.json.JSONObject;

/**
 * Acts as the click listener for both the upload and submit buttons, so onClick tells them apart
 * by view id.
 */
public class PanFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.icon)
    ImageView icon;
    /**
     * pan_name and pan_no wrap the two text inputs; validateInputs puts error messages on them and
     * the text watchers clear those errors.
     */
    @BindView(R.id.pan_name)
    TextInputLayout pan_name;
    @BindView(R.id.pan_no)
    TextInputLayout pan_no;
    /**
     * The FileProvider content URI of the capture file; openCamera grants access to it and the
     * capture result handler revokes that access.
     */
    Uri cameraUri;
    /**
     * Stays null until a file is picked or a capture is restored; a pick with a rejected type sets
     * it to "", and validateInputs blocks submission for both null and empty.
     */
    String imagePath;
    Button uploadButton;
    ProgressDialog progressDialog;
    FontButton submitButton;
    Spinner stateSpinner;
    ScrollView scrollView;
    RelativeTimeTextView rejectionCommentsView,statusView,revertMessageView;
    RelativeLayout rootLayout,verifiedLayout;
    QuickCheckRepository stateValidator;
    /**
     * The state id sent with the request as text; validateInputs treats empty or "0" as no state
     * selected.
     */
    String selectedStateId;
    FontEditText nameInput;
    FontEditText panNumberInput;
    /**
     * Static so that the static nested DateOfBirthPicker can write the chosen date into the view
     * most recently created by onCreateView.
     */
    static RelativeTimeTextView dobView, panNumberView;
    QuickCheckResponse quickCheckResponse;
    VerificationManager verificationApi;
    FetchVerificationResponse verificationResponse;
    Context context;
    /**
     * Date of birth parts kept as strings with a 1-based month, shared between populateFields,
     * DateOfBirthPicker and buildPanRequest.
     */
    static String dobYear,dobMonth,dobDay;
    /**
     * The request codes below let onActivityResult tell a file pick apart from a camera capture.
     */
    private int REQUEST_PICK_FILE = 1;
    private int REQUEST_CAPTURE_IMAGE = 2;
    /**
     * Width and height in pixels of the preview drawn as the upload button background.
     */
    int THUMBNAIL_SIZE = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; if the object under "data" is
        // null, populateFields later returns without filling anything.
        verificationResponse = (FetchVerificationResponse) getArguments().getSerializable("data");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for dialogs, toasts and resources; onResume sets it from the base activity if it is
        // still null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pan, null);
        uploadButton = (Button) view.findViewById(R.id.uploadButton);
        // Fills icon, pan_name and pan_no, which the watchers and showReviewStatus use later.
        ButterKnife.bind(this, view);
        uploadButton.setOnClickListener(this);

        submitButton = (FontButton) view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rootLayout);
        nameInput = (FontEditText) view.findViewById(R.id.nameInput);
        panNumberInput = (FontEditText) view.findViewById(R.id.panNumberInput);
        dobView = (RelativeTimeTextView) view.findViewById(R.id.dob);
        stateSpinner = (Spinner) view.findViewById(R.id.stateSpinner);
        rejectionCommentsView = (RelativeTimeTextView) view.findViewById(R.id.comments);
        verifiedLayout = (RelativeLayout) view.findViewById(R.id.verifiedLayout);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        panNumberView = (RelativeTimeTextView) view.findViewById(R.id.pan_number);
        statusView = (RelativeTimeTextView) view.findViewById(R.id.status);
        revertMessageView = (RelativeTimeTextView) view.findViewById(R.id.verification_status);
        // The host must be VerificationActivity, otherwise this cast throws.
        verificationApi = ((VerificationActivity) getBaseActivity()).getVerificationManager();

        // Each watcher clears its field's error once the user edits the text, so a failed
        // validation message disappears on the next keystroke.
        watchNameInput();
        watchPanInput();


        RelativeTimeTextView info = (RelativeTimeTextView) view.findViewById(R.id.about_pan);
        // ORs in the underline flag so the paint flags already set are kept.
        info.setPaintFlags(info.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog messageDialog = new MessageDialog(context);
                messageDialog.setMessage("Since Playfield involves money related transactions, it is mandatory for us to verify your PAN card");
                messageDialog.setIconBackground(R.drawable.info_icon_new);
                messageDialog.setCanceledOnTouchOutside(true);
                messageDialog.show();
            }
        });
        stateValidator = new QuickCheckRepository();
        // The fetch runs asynchronously, and only its success callback fills the spinner and the
        // fields, so on an error the form stays as inflated.
        stateValidator.fetchStates(createVerificationCallback());

        dobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A new picker is built on each tap, so it always opens on the current static date
               // parts.
               new DateOfBirthPicker(getBaseActivity()).show2();
            }
        });

        // capturedImageUri is static on the activity and outlives this view, so a recreated view
        // restores the captured image as a preview; strings of two characters or fewer are
        // ignored.
        if(VerificationActivity.capturedImageUri != null && VerificationActivity.capturedImageUri.length() > 2) {
            imagePath = Uri.parse(VerificationActivity.capturedImageUri).getPath();
            try {
                // Decodes the full bitmap and scales it to a THUMBNAIL_SIZE square; any failure is
                // printed and the button keeps its text.
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), Uri.parse(VerificationActivity.capturedImageUri)), THUMBNAIL_SIZE, THUMBNAIL_SIZE);
                uploadButton.setText("");
                uploadButton.setBackgroundDrawable(new BitmapDrawable(getResources(),bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    private void watchNameInput() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pan_name.setError(null);
                pan_name.setErrorEnabled(false);
            }
        });
    }

    @NonNull
    private ErrorCallback createVerificationCallback() {
        return new ErrorCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object data) {
                if(isNotAdded()) return;
                quickCheckResponse = (QuickCheckResponse) data;
                populateStates();
                populateFields();
            }

            @Override
            public void onError(ErrorModel error) {

            }
        };
    }

    private void watchPanInput() {
        panNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pan_no.setError(null);
                pan_no.setErrorEnabled(false);
            }
        });
    }

    private void populateStates() {
        // With no response, no banned list or no states, no adapter is set, and selectedStateId
        // then comes only from populateFields.
        if (quickCheckResponse == null || quickCheckResponse.getBanned() == null || quickCheckResponse.getStates().isEmpty())
            return;
        final StateSpinnerAdapter stateAdapter = new StateSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, quickCheckResponse.getStates());
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                States selectedState = stateAdapter.getState(position);
                // Picking a banned state clears the id, shows a message naming the state and moves
                // the spinner back to position 0.
                if (stateValidator.isUniqueState(selectedState, quickCheckResponse.getBanned())) {
                    // Concatenation turns the numeric id into the string the request expects, so
                    // id 12 becomes "12".
                    selectedStateId = "" + selectedState.getId();
                } else {
                    selectedStateId = "";
                    showError(rootLayout, "", getString(R.string.state_ban, selectedState.getName()));
                    stateSpinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }




    private void populateFields() {
        if (verificationResponse == null) return;


        // Rejection comments appear only when the rejected flag is "1" and the comments are
        // non-blank after trimming.
        if (verificationResponse.getPanVerificationInfo().getComments() != null
                && ((verificationResponse.getPanVerificationInfo().getIsRejected()).equalsIgnoreCase("1"))
                && (verificationResponse.getPanVerificationInfo().getComments().toString().trim().length() >0 ) ) {
            rejectionCommentsView.setVisibility(View.VISIBLE);
            rejectionCommentsView.setText(verificationResponse.getPanVerificationInfo().getComments());
        }


        nameInput.setText(verificationResponse.getUserFullName());
        panNumberInput.setText(verificationResponse.getPanNumber());
        dobView.setText(verificationResponse.getDateOfBirth());

        // Expects the stored date as three dash-separated parts, year first; a month part such as
        // "07" is kept as text and parsed as 7 by the picker later.
        if(!verificationResponse.getDateOfBirth().equalsIgnoreCase("")){
            String[] separated = verificationResponse.getDateOfBirth().split("-");
            dobYear = separated[0];
            dobMonth = separated[1];
            dobDay = separated[2];
        }

        // An empty state id skips the lookup; a non-empty one must parse as an integer.
        if (!verificationResponse.getStateId().equalsIgnoreCase("")) {
            int stateId = Integer.parseInt(verificationResponse.getStateId());
            States state = stateValidator.findState(quickCheckResponse, stateId);
            if(state != null){
                stateSpinner.setSelection(state.getId());
                selectedStateId = state.getName();
            }
        }

        selectedStateId = verificationResponse.getStateId();

        if (verificationResponse.getPanVerificationInfo().getComments() != null
                && ((verificationResponse.getPanVerificationInfo().getIsRejected()).equalsIgnoreCase("1"))
                && (verificationResponse.getPanVerificationInfo().getComments().toString().trim().length() >0 ) )
        {
            uploadButton.setText("UPLOAD PAN CARD IMAGE");
        }else{
            uploadButton.setText("UPLOAD PAN CARD IMAGE");
        }

        // An empty isVerified gives a fresh form. Otherwise: a non-blank name that is neither
        // verified nor rejected shows the review banner; verified and not rejected swaps the form
        // for the verified layout; rejected gives an editable form with a red Update button; any
        // other case locks the form. For example, isVerified "0" and isRejected "0" with a name
        // show the banner and then lock the form.
        if(verificationResponse.getPanVerificationInfo().getIsVerified().length()  != 0)
        {
            if(( verificationResponse.getUserFullName().trim().length() != 0 ) &&  !((verificationResponse.getPanVerificationInfo().getIsVerified()).equalsIgnoreCase("1")) &&
                    !((verificationResponse.getPanVerificationInfo().getIsRejected()).equalsIgnoreCase("1")))
            {
                showReviewStatus(verificationResponse.getRevertTimeMessage());
            }
            if(((verificationResponse.getPanVerificationInfo().getIsVerified()).equalsIgnoreCase("1"))&&
                    !((verificationResponse.getPanVerificationInfo().getIsRejected()).equalsIgnoreCase("1")))
            {
                scrollView.setVisibility(View.GONE);
                verifiedLayout.setVisibility(View.VISIBLE);
                panNumberView.setText(verificationResponse.getPanNumber());
            }else if((verificationResponse.getPanVerificationInfo().getIsRejected()).equalsIgnoreCase("1"))
            {
                submitButton.setText("Update");
                submitButton.setBackgroundColor(getResources().getColor(R.color.red));
            }
            else
            {
                showSubmitted();
            }
        }else{
            submitButton.setText("SUBMIT FOR VERIFICATION");
        }


    }

    /**
     * Locks the form by disabling every input, the state spinner and the upload button; it is also
     * called after a successful submit.
     */
    public void showSubmitted() {
        submitButton.setText("Submitted");
        submitButton.setBackgroundColor(context.getResources().getColor(R.color.red));
        submitButton.setClickable(false);
        nameInput.setEnabled(false);
        dobView.setEnabled(false);
        stateSpinner.setClickable(false);
        dobView.setTextColor(context.getResources().getColor(R.color.grey_light));
        stateSpinner.setEnabled(false);
        uploadButton.setEnabled(false);
        panNumberInput.setEnabled(false);
        uploadButton.setBackgroundResource(R.drawable.pandisbaleroundcorner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery branch needs a successful result that carries a data URI; FileUtils turns
        // that URI into a file path, and when no path resolves a toast is shown and imagePath is
        // left as it was.
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            try {
                String path = FileUtils.getPath(context, data.getData());
                if (data.getData() == null || path == null) {
                    Toast.makeText(getBaseActivity(), "Something went wrong please try again...", Toast.LENGTH_SHORT).show();
                    return;
                }
                imagePath = path;
                String mimeType = FileUtils.getMimeType(context, data.getData());
                // Only MIME types containing "image/" or "application/pdf" are kept; anything else
                // resets imagePath to "" so submission stays blocked until a new file is picked.
                if (mimeType != null && (mimeType.contains("image/") || mimeType.contains("application/pdf"))) {
                    uploadButton.setText("Pan Card Added");
                    String fileType = "";
                    Bitmap bit = MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), data.getData());
                    if (bit == null) {
                        fileType = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                        uploadButton.setText("Pan Card Added");
                    }
                    else {
                        uploadButton.setText("Pan Card Added");
                    }
                } else {
                    Toast.makeText(context, "Please select image or pdf file...", Toast.LENGTH_SHORT).show();
                    uploadButton.setText("UPLOAD PAN CARD IMAGE");
                    imagePath = "";
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK)
        {
            try {
                if(Uri.parse(VerificationActivity.capturedImageUri)== null )
                    return;
                imagePath = Uri.parse(VerificationActivity.capturedImageUri).getPath();
                uploadButton.setText("Pan Card Added");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Runs after the try block on every successful capture and revokes the grant made in
            // openCamera.
            AppUtils.revokeUriPermissions(getContext(),cameraUri);
        }

    }

    /**
     * Asks the activity for storage read access with request code 201; the listener's
     * onPageSelected opens the file picker, and onToggled only logs.
     */
    public void requestStoragePermission() {
        ((VerificationActivity) getBaseActivity()).askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new Listener() {
            @Override
            public void onToggled(boolean enabled) {
                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onPageSelected(int position) {
                pickFile();
            }

            @Override
            public void onDismissed() {

            }
        }, 201);
    }

    /**
     * Same flow as the storage request, for the camera with request code 202; onPageSelected opens
     * the camera.
     */
    public void requestCameraPermission() {
        ((VerificationActivity) getBaseActivity()).askPermission(Manifest.permission.CAMERA, new Listener() {
            @Override
            public void onToggled(boolean enabled) {
                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onPageSelected(int position) {
                openCamera();
            }

            @Override
            public void onDismissed() {

            }
        }, 202);
    }

    /**
     * Always uses the same file name in the external cache directory, so each capture overwrites
     * the previous one. It records the file URI in the static capturedImageUri before the camera
     * starts, so the result handler and a recreated view can find the image.
     */
    private File createCaptureFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Playfield_Pan.jpg";
        File image = new File(getContext().getExternalCacheDir(), imageFileName);
        if (image != null) {
            VerificationActivity.capturedImageUri = "file:" + image.getAbsolutePath();
        }
        return image;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.verification_pan_title));
        // Covers the case where onAttach has not supplied a context before the fragment resumes.
        if (context == null)
            context = getBaseActivity();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uploadButton:
                final Dialog d = new Dialog(getContext());
                final AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                builder.setTitle("Choose Image");
                String[] dialogOptions = new String[]{
                        "Gallery",
                        "Camera"
                };
                builder.setItems(dialogOptions, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // On API 23 and above, runtime permission is requested first and
                                // the action runs from the permission listener; older versions
                                // start the action directly.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestStoragePermission();
                                } else {
                                    pickFile();
                                }
                                break;
                            case 1:
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestCameraPermission();
                                } else {
                                    openCamera();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                builder.show();
                d.dismiss();
                break;
            case R.id.submitButton:
                // Ignores repeated taps while a submission's progress dialog is still showing.
                if (progressDialog != null && progressDialog.isShowing())
                    return;
                // The dialog is shown before validation; on failure validateInputs dismisses it,
                // and the else branch dismisses it again.
                showProgress();
                if (validateInputs()) {
                    // The upload runs on the IO scheduler and delivers its result on the main
                    // thread, where both handlers dismiss the dialog before touching views.
                    verificationApi.verifyPan(buildPanRequest(), imagePath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onVerificationResponse, this::onVerificationError);
                } else {
                    AppUtils.dismissDialog(progressDialog);
                }
                break;
        }



    }

    @NonNull
    private PanRequest buildPanRequest() {
        // The date parts are joined year first with no zero padding, so a month of 7 set by the
        // picker is sent as "7". The PAN is upper-cased, which matches what isPanFormatValid
        // checked.
        PanRequest request = new PanRequest(provider.getDevice(), provider.getEventData());
        request.setDateOfBirth(dobYear +"-" +dobMonth + "-" + dobDay);
        request.setPanNumber(panNumberInput.getText().toString().toUpperCase());
        request.setState(selectedStateId);
        request.setUserFullName(nameInput.getText().toString());
        return request;
    }


    /**
     * Reads the boolean "successfull" from the JSON body. When it is true, it shows the review
     * banner with revertTimeMessage (optString gives "" if that key is absent), locks the form and
     * posts Label2 with value 3 on EventBus. A missing key or a bad body throws, and the exception
     * is only printed.
     */
    public void onVerificationResponse(ApiResponse response) {
        AppUtils.dismissDialog(progressDialog);
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(response.getBody());
            if (jObj.getBoolean("successfull")) {
                showSnackBar(rootLayout, "", "Pan card details saved", true);
                showReviewStatus(jObj.optString("revertTimeMessage"));
                showSubmitted();

                Label2 label2 = new Label2("", 3);
                EventBus.getDefault().post(label2);
            } else {
                showError(rootLayout, "", "please try again");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the throwable into an ErrorModel; dialog-type errors open an error dialog, and the
     * rest are shown inside rootLayout.
     */
    public void onVerificationError(Throwable throwable) {
        AppUtils.dismissDialog(progressDialog);
        if (ErrorDialogUtils.isDialogError(ErrorHandler.getInstance().toErrorModel(throwable))) {
            ErrorDialogUtils.showErrorDialog(getBaseActivity(), ErrorHandler.getInstance().toErrorModel(throwable));
        } else {
            showError(rootLayout, throwable);
        }
    }

    public void openCamera() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture file is created, which also records its URI, before FileProvider wraps it;
        // the grant lets the camera app write to that URI.
        cameraUri = FileProvider.getUriForFile(getContext(), "com.app.dream11Pro.provider", createCaptureFile());
        AppUtils.grantUriPermissions(getContext(), intent, cameraUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts every MIME type here; onActivityResult filters the picked file afterwards, and
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), REQUEST_PICK_FILE);
        } catch (android.content.ActivityNotFoundException ex) {
            // Without any app to handle the chooser, a toast is shown and no result ever arrives.
            Toast.makeText(context, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in order and only the first failure is reported: a null image, a blank name,
     * a blank or badly formed PAN, a missing state, a blank date of birth, then an empty image
     * path. Each failure dismisses the progress dialog.
     */
    private boolean validateInputs() {

        if (imagePath == null) {
            AppUtils.dismissDialog(progressDialog);
            showError(rootLayout,"",getString(R.string.pan_details_invalid_image));
        } else if (AppUtils.getTrimmedLength(nameInput) < 1) {
            AppUtils.dismissDialog(progressDialog);
            pan_name.setError("Please enter valid name");
        }
        else if (AppUtils.getTrimmedLength(panNumberInput) < 1 || !isPanFormatValid()) {
            AppUtils.dismissDialog(progressDialog);
            pan_no.setError("Please enter valid pan number");
        }
        else if (TextUtils.isEmpty(selectedStateId) || selectedStateId.equalsIgnoreCase("0")) {
            AppUtils.dismissDialog(progressDialog);
            showError(rootLayout,"", "Please select valid state");
        }
        else if (dobView.getText().toString().trim().length() < 1) {
            AppUtils.dismissDialog(progressDialog);
            showError(rootLayout,"","Please enter valid Date Of Birth");
        } else if (imagePath.isEmpty()) {
            AppUtils.dismissDialog(progressDialog);
            showError(rootLayout,"",getString(R.string.pan_details_invalid_image));
        }else
            return true;
        return false;
    }

    public boolean isPanFormatValid() {
        Pattern pattern;
        Matcher matcher;
        // Five letters, four digits, then one letter, anchored at both ends; the input is
        // upper-cased before matching, so "abcde1234f" passes and an eleventh character fails.
        String PAN_PATERN = "^[A-Z]{5}[0-9]{4}[A-Z]$";
        pattern = Pattern.compile(PAN_PATERN);
        matcher = pattern.matcher(panNumberInput.getText().toString().toUpperCase());
        return matcher.matches();
    }




    /**
     * Builds a new non-cancelable dialog on each call, so the user cannot dismiss it while a
     * request is in flight.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.sending_to_server));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * Hides the icon and the rejection comments, shows a centered amber status line, and shows the
     * revert message underneath; if the colour lookup fails, the status keeps its default colour.
     */
    public void showReviewStatus(String revertMessage){
        icon.setVisibility(View.GONE);
        rejectionCommentsView.setVisibility(View.GONE);
        statusView.setGravity(Gravity.CENTER);
        statusView.setTextSize(18);
        try{
            statusView.setTextColor(getResources().getColor(R.color.amber_dark));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        statusView.setText("Your PAN details are under review");
        revertMessageView.setText(revertMessage);
        revertMessageView.setVisibility(View.VISIBLE);

    }

    /**
     * Static, so it keeps no reference to the fragment and reads and writes the outer static date
     * fields and dobView directly.
     */
    public static class  DateOfBirthPicker implements DatePickerDialog.OnDateSetListener {
        private Activity activity;
        private Dialog dialog;

        public DateOfBirthPicker(Activity activity) {
            this.activity = activity;
            this.dialog = createDialog();
        }

        public Dialog createDialog() {
            final Calendar cal = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            int year, month, day;
            // Seeds the picker from the stored date when all three parts are set, otherwise from
            // today.
            if(dobYear != null && dobDay != null && dobMonth != null)
            {
                year = Integer.valueOf(dobYear);
                // stored month is 1-based, the picker expects 0-based
                month = Integer.valueOf(dobMonth) - 1;
                day = Integer.valueOf(dobDay);
            }
            else
            {
                year = today.get(Calendar.YEAR);
                month = today.get(Calendar.MONTH);
                day = today.get(Calendar.DAY_OF_MONTH);
            }

            DatePickerDialog pickerDialog = new DatePickerDialog(activity, this, year, month, day);
            // Only dates at least 18 years back can be picked
            Calendar minAdultAge = Calendar.getInstance();
            // The latest selectable day is today's month and day 18 years back, so any date chosen
            // is at least 18 years ago.
            minAdultAge.set(minAdultAge.get(Calendar.YEAR) - 18, minAdultAge.get(Calendar.MONTH), minAdultAge.get(Calendar.DATE));
            pickerDialog.getDatePicker().setMaxDate(minAdultAge.getTimeInMillis());
            return pickerDialog;
        }

        /**
         * Shows the dialog that the constructor already built.
         */
        public void show2() {
            dialog.show();

        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are 0-based, so picking March arrives as 2 and is stored as "3".
            applyDate(year, month + 1, day);

        }

        public void applyDate(int year, int month, int day) {
            dobYear = Integer.toString(year);
            dobMonth = Integer.toString(month);
            dobDay = Integer.toString(day);
            // The Date constructor takes the year minus 1900 and a 0-based month, so the stored
            // 1-based month is reduced by one again before formatting as "dd MMM yyyy".
            String  dob = android.text.format.DateFormat.format("dd MMM yyyy", new Date(Integer.valueOf(dobYear) - 1900, Integer.valueOf(dobMonth) - 1, Integer.valueOf(dobDay))).toString();
            dobView.setText(dob);
        }

    }
}
