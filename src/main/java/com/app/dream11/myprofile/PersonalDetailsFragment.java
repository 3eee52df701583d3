/*
 * Shows and edits the signed-in user's profile: it loads the full profile off the main thread,
 * fills the form, and sends edits back as one update request. A load first fills the state spinner
 * and then the fields, because selecting the stored state needs the adapter in place. The fields
 * stateId, gender and dobValue are kept in step by the spinner listener, the gender toggles and
 * the date picker, and onUpdate reads them after validateForm passes. A successful update, or a
 * matching EventBus event, reloads the profile so the form shows the server's values. Logout,
 * self-exclusion, account balance and mobile verification hand off to other screens.
 */
package com.app.dream11.myprofile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.ChangePassword;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.SaveTeamName;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MyProfileFullResponse;
import com.app.dream11.Model.MyProfileRequest;
import com.app.dream11.Model.MyProfileUpdate;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.States;
import com.app.dream11.Model.UserInfo;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Verification.VerificationActivity;
import com.app.dream11Pro.R;

import java.util.List;

import app.databinding.AppFeatureFacade;
import app.databinding.AppUtils;
import app.databinding.DatePickerDialogHelper;
import app.databinding.ErrorCallback;
import app.databinding.ErrorDialogUtils;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import app.databinding.ReferralManager;
import app.databinding.StateSpinnerAdapter;
import app.databinding.ToastUtils;
import app.databinding.UserRepository;
import de.greenrobot.event.EventBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalDetailsFragment extends BaseFragment {

    /**
     * The names of these constants are used as strings in two places. not_selected and selected
     * are view tags on the two gender layouts, and male and female are the values put into gender
     * and sent in the update request.
     */
    enum GENDER_TAG {

        not_selected,
        selected,
        male,
        female

    }

    /**
     * Holds the chosen state's id as text, taken from the spinner or from the loaded profile. It
     * is "" after a banned state is picked, and validateForm rejects "0".
     */
    String stateId;

    /**
     * Holds "male" or "female" when a gender is chosen, and "" after the user deselects it.
     * validateForm rejects both null and "".
     */
    String gender;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    FontEditText name;

    @BindView(R.id.amtWon)
    RelativeTimeTextView amtWon;

    @BindView(R.id.email)
    FontEditText email;

    @BindView(R.id.teamName)
    RelativeTimeTextView teamName;

    @BindView(R.id.password)
    FontEditText password;

    @BindView(R.id.dob)
    FontEditText dob;

    @BindView(R.id.updateMobile)
    RelativeTimeTextView updateMobile;

    @BindView(R.id.city)
    FontEditText city;

    @BindView(R.id.pin)
    FontEditText pin;

    @BindView(R.id.state)
    Spinner state;

    @BindView(R.id.profile_city)
    TextInputLayout profile_city;

    @BindView(R.id.profile_pin)
    TextInputLayout profile_pin;

    @BindView(R.id.address)
    FontEditText address;

    @BindView(R.id.mobile)
    FontEditText mobile;

    @BindView(R.id.profile_address)
    TextInputLayout profile_address;

    @BindView(R.id.profile_name)
    TextInputLayout profile_name;

    @BindView(R.id.profile_state)
    TextInputLayout profile_state;

    @BindView(R.id.profile_dob)
    TextInputLayout profile_dob;

    @BindView(R.id.change_password)
    RelativeTimeTextView changePassword;

    @BindView(R.id.update)
    FontButton update;

    @BindView(R.id.country)
    FontEditText country;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.smsSwitch)
    Switch smsSwitch;
    private String param2;
    private String param1;

    @BindView(R.id.male_rel)
    LinearLayout male_rel;

    @BindView(R.id.female_rel)
    LinearLayout female_rel;

    @BindView(R.id.female_icon)
    ImageView female_icon;

    @BindView(R.id.male_icon)
    ImageView male_icon;



    @BindView(R.id.balanceInfo)
    RelativeLayout balanceInfo;


    @BindView(R.id.leagueWonInfo)
    TableLayout leagueWonInfo;

    @BindView(R.id.extra_rel)
    LinearLayout extraRel;

    @BindView(R.id.actionSelfExclude)
    View actionSelfExclude;

    /**
     * Holds the most recent profile load; it is reassigned on each loadProfile call and disposed
     * in onDestroy.
     */
    private Disposable profileSubscription;
    /**
     * Created in onCreateView and used only by logout; disposed in onDestroy.
     */
    private CompositeDisposable disposables;

    public PersonalDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments Bundle so that onCreate can read them back after the
     * fragment is recreated.
     */
    public static PersonalDetailsFragment newInstance(String param1, String param2) {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    ReferralManager helper;
    /**
     * The inflated view is kept across onCreateView calls, so bindings, listeners and the loaded
     * form survive when the view is requested again.
     */
    View rootView;

    @OnClick
    public void oncheckBalanceClick() {
        getBaseActivity().performFlowOperation(new FlowState(FlowStates.MY_ACCOUNT ));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Its own toolbar stands for the screen's, hidden each time (a screen opened from here shows it).
        hideToolBar();
        // A cached view is returned as is, so none of the setup below runs twice.
        if (rootView != null) return rootView;


        rootView = inflater.inflate(R.layout.fragment_personal_details, parent, false);
        ButterKnife.bind(this, rootView);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBaseActivity() != null) getBaseActivity().onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setTitle("My Info & Settings");
        setupTextWatchers();

        presenter = new UserRepository();
        helper = new ReferralManager();
        // The spinner stays visible and the form stays hidden until onProfileLoaded swaps them.
        rootView.findViewById(R.id.progressView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.scrollView).setVisibility(View.GONE);
        // The self-exclusion action is shown only while self-exclusion is enabled.
        if (presenter.isSelfExclusionEnabled()) {
            actionSelfExclude.setVisibility(View.VISIBLE);
        } else {
            actionSelfExclude.setVisibility(View.GONE);
        }
        loadProfile();

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), ChangePassword.class);
                startActivity(i);
            }
        });


        // With no input type the keyboard does not open, so a tap on the field only opens the date
        // picker.
        dob.setInputType(InputType.TYPE_NULL);
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        disposables = new CompositeDisposable();

        hideRestrictedSections();

        return rootView;
    }

    /**
     * Runs the fetch on the io scheduler and delivers the result or the error on the main thread.
     * Each call replaces profileSubscription, and it is also called after a successful update and
     * on refresh events.
     */
    private void loadProfile() {
        profileSubscription = presenter.getFullProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, e -> {
                    showLoadError(e);
                });
    }

    /**
     * Hides the spinner but leaves the form hidden, so a failed first load shows only the error.
     */
    private void showLoadError(Throwable e) {
        rootView.findViewById(R.id.progressView).setVisibility(View.GONE);
        showError(rootView.findViewById(R.id.parent), e);
    }

    private void onProfileLoaded(MyProfileFullResponse profile) {
        // The result can arrive after the fragment has been detached, and then nothing is touched.
        if (isNotAdded()) return;
        rootView.findViewById(R.id.progressView).setVisibility(View.GONE);
        rootView.findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
        // This must run before populateProfile, which selects the stored state on this spinner.
        setupStatesSpinner(profile.getRegionInfo());
        populateProfile(profile);
    }


    /**
     * In the free product the won-leagues table, the balance section and the extra block are
     * hidden; otherwise their layout visibility is kept.
     */
    private void hideRestrictedSections() {
        if (AppUtils.isFreeProduct()) {
            leagueWonInfo.setVisibility(View.GONE);
            balanceInfo.setVisibility(View.GONE);
            extraRel.setVisibility(View.GONE);

        }

    }


    /**
     * Any pick clears the state error. An allowed state sets stateId to its id as text. A banned
     * state clears stateId, shows a message naming the state, and moves back to position 0, which
     * fires this listener again for that entry.
     */
    private void setupStatesSpinner(final QuickCheckResponse quickCheckResponse) {
        final StateSpinnerAdapter adapter = new StateSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, quickCheckResponse.getStates());
        state.setAdapter(adapter);

        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final States regionState = adapter.getState(position);

                profile_state.setError(null);
                profile_state.setErrorEnabled(false);
                if (isStateAllowed(regionState, quickCheckResponse.getBanned())) {
                    stateId = regionState.getId() + "";

                } else {
                    stateId = "";
                    showError(rootView.findViewById(R.id.parent), "", getString(R.string.state_banned, regionState.getName()));
                    state.setSelection(0);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Every state is allowed while the global ban flag is off. Otherwise the ids are scanned in
     * order, and the first match in the banned list makes the state disallowed. For example,
     * banned ids 3 and 7 with state id 7 gives false; an empty list gives true.
     */
    private boolean isStateAllowed(final States state, final List<States> banned) {
        if (!ErrorDialogUtils.stateBanEnabled) {
            return true;
        }

        for (int i = 0; i < banned.size(); i++) {
            if (state.getId() == banned.get(i).getId())
                return false;

        }

        return true;
    }

    ProgressDialog progressDialog;
    UserRepository presenter;

    /**
     * Clears the field errors as soon as the user edits the fields.
     */
    private void setupTextWatchers() {

        setupNameWatcher();
        setupCityWatcher();
        setupAddressWatcher();
        setupPinWatcher();

    }

    /**
     * Holds the date text that is sent to the server, which is the picker's second callback value
     * or the profile's stored date. It is separate from the text shown in the dob field.
     */
    String dobValue;

    @OnClick
    public void onUpdate() {
        // Nothing is sent unless validation passes; the failing field already shows its error.
        if (validateForm()) {

            // Hiding the keyboard is best effort. If no view has focus, getCurrentFocus returns
            // null, and that exception is only logged so the update still goes ahead.
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            } catch (Exception e) {
                e.printStackTrace();
            }
            MyProfileRequest createTeamsRequest = new MyProfileRequest( provider.getDevice() ,  provider.getEventData());
            // The mobile number is sent as shown, without trimming; the other free-text fields are
            // trimmed.
            createTeamsRequest.setTelephoneNum(mobile.getText().toString());
            createTeamsRequest.setName(name.getText().toString().trim());
            // dobValue is set by the date picker, or from the loaded profile when the user never
            // opens it.
            createTeamsRequest.setDob(dobValue);

            createTeamsRequest.setGender(gender);

            createTeamsRequest.setAddress(address.getText().toString().trim());
            createTeamsRequest.setCity(city.getText().toString().trim());
            createTeamsRequest.setStateid(stateId);
            // The switch state is sent as "1" or "0", matching the getAllowSmsNotification() == 1
            // check in populateProfile.
            createTeamsRequest.setAllowSmsNotification(smsSwitch.isChecked() ? "1" : "0");

            createTeamsRequest.setPincode(pin.getText().toString().trim());

            presenter.updateProfile(createTeamsRequest, createUpdateCallback());
        }
    }

    /**
     * onStart and onComplete open and close the blocking progress dialog around the request. On
     * success the returned entity is read as an ErrorModel.Error and its message is shown, then
     * the profile is reloaded. Errors go to a dialog when ErrorDialogUtils says so, and otherwise
     * to an inline message.
     */
    @NonNull
    private ErrorCallback createUpdateCallback() {
        return new ErrorCallback() {
            @Override
            public void onSuccess(Object entity) {
                showSnackBar(rootView.findViewById(R.id.parent), "", ((ErrorModel.Error) entity).getMsgText(), true);
                loadProfile();
            }

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onComplete() {
                AppUtils.dismissDialog(progressDialog);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if(ErrorDialogUtils.isDialogError(errorModel)){
                    ErrorDialogUtils.showErrorDialog(getBaseActivity(), errorModel);
                }else
                showError(rootView.findViewById(R.id.parent), errorModel);
            }
        };
    }

    /**
     * The callback gives two values: date is put in the field and text is kept in dobValue for the
     * request. It also clears any dob error. An IllegalStateException while showing the picker is
     * only logged.
     */
    private void showDatePicker() {
        try {
            DatePickerDialogHelper picker = new DatePickerDialogHelper(getBaseActivity());

            picker.setCallback((date, text) -> {
                profile_dob.setError(null);
                profile_dob.setErrorEnabled(false);
                dob.setText(date);
                dobValue = text;
            });
            picker.show();


        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the form fields and shows an error on the first invalid one.
     */
    private boolean validateForm() {
        if (address.getText().toString().isEmpty()) {
            profile_address.setError(getString(R.string.addressError));
            return false;
        }
        if (city.getText().toString().isEmpty()) {
            profile_city.setError(getString(R.string.cityError));
            return false;
        }

        // A pin of six or more characters passes; there is no upper bound or digit check here.
        if (pin.getText().toString().isEmpty() || pin.getText().toString().length() < 6) {
            profile_pin.setError(getString(R.string.pinError));
            return false;
        }


        if (name.getText().toString().isEmpty()) {
            profile_name.setError(getString(R.string.name_error));
            return false;
        }

        // This is separate from the empty check above and uses its own error string.
        if (AppUtils.isBlank(name.getText().toString())) {
            profile_name.setError(getString(R.string.name_lengterror));
            return false;
        }
        if (stateId.equalsIgnoreCase("0")) {
            profile_state.setError(getString(R.string.state_error));
            return false;
        }

        // The server's empty date "0000-00-00" counts as missing, the same as an empty or
        // whitespace-only field.
        if (dob.getText().toString().equalsIgnoreCase("0000-00-00") || dob.getText().toString().trim().length() == 0) {
            profile_dob.setError(getString(R.string.dobError));
            return false;
        }


        // Gender has no input layout, so the error is shown anchored to the male option.
        if (gender == null || gender.isEmpty()) {
            showError(male_rel, "", "please select gender");
            return false;
        }


        return true;


    }


    /**
     * This and the other three watchers clear their layout's error after any edit, and also
     * disable the error so the space it took is removed.
     */
    private void setupNameWatcher() {
        name.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                profile_name.setError(null);
                profile_name.setErrorEnabled(false);
            }
        });
    }

    private void setupCityWatcher() {
        city.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                profile_city.setError(null);
                profile_city.setErrorEnabled(false);
            }
        });
    }

    private void setupAddressWatcher() {
        address.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                profile_address.setError(null);
                profile_address.setErrorEnabled(false);
            }
        });
    }

    private void setupPinWatcher() {
        pin.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                profile_pin.setError(null);
                profile_pin.setErrorEnabled(false);
            }
        });
    }


    private void populateProfile(final MyProfileFullResponse profile) {


        // An email or country already on file can no longer be edited.
        if (!profile.getUserDetails().getEmailId().isEmpty()) {
            email.setEnabled(false);
        }
        if (!profile.getUserDetails().getCountry().isEmpty()) {
            country.setEnabled(false);


        }
        // While verification is under review, in progress or done (matched case-insensitively),
        // the name, team name, state and date of birth are locked. These fields stay locked after
        // later reloads, because nothing here enables them again.
        if ("Under Review".equalsIgnoreCase(profile.getUserDetails().getVerifiedStatus())
                || "In Progress".equalsIgnoreCase(profile.getUserDetails().getVerifiedStatus())
                || "Verified".equalsIgnoreCase(profile.getUserDetails().getVerifiedStatus())) {
            name.setEnabled(false);
            teamName.setEnabled(false);
            state.setEnabled(false);
            state.setClickable(false);
            dob.setEnabled(false);
            dob.setClickable(false);

        }


        final UserInfo userDetails = profile.getUserDetails();
        name.setText(userDetails.getUserFullName());
        email.setText(userDetails.getEmailId());
        // The real password is never loaded; a fixed mask fills the field.
        password.setText("******");

        // The empty date leaves both the field and dobValue unchanged, so validation asks for a
        // date until one is picked.
        if (!userDetails.getDateOfBirth().equalsIgnoreCase("0000-00-00")) {
            dob.setText(userDetails.getDateOfBirth());
            dobValue = userDetails.getDateOfBirth();
        }

        // The mobile field's tag records a number already on file. It is null when there is none,
        // and enterMobileClick and updateMobile then open verification.
        if (AppUtils.isNullOrEmpty(userDetails.getCommMobNum())) {
            mobile.setHint("Verify your Mobile No.");
            updateMobile.setVisibility(View.VISIBLE);
            mobile.setTag(null);
        } else {
            updateMobile.setVisibility(View.GONE);
            mobile.setHint("Enter your Mobile No.");
            mobile.setText(userDetails.getCommMobNum());
            mobile.setTag(userDetails.getCommMobNum());
        }
        address.setText(userDetails.getAddress());
        city.setText(userDetails.getCity());
        pin.setText(userDetails.getZipcode());
        country.setText(userDetails.getCountry());
        // Stores the team-name-change flag in the device cache as "true" or "false" text, and then
        // shows or hides the team name block to match.
        DreamApplication.getInstance().getDeviceCache().writeString("teamnamechnage", String.valueOf(profile.getUserAttributes().isAllowTeamNameChange()));
        if (profile.getUserAttributes().isAllowTeamNameChange()) {
            rootView.findViewById(R.id.l1).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.l1).setVisibility(View.GONE);
        }
        teamName.setText(userDetails.getTeamName());


        // A gender other than male or female selects nothing and leaves gender as it was.
        if (userDetails.getGender().equalsIgnoreCase("male")) {
            setMaleSelected(true, false);


        } else if (userDetails.getGender().equalsIgnoreCase("female")) {


            setFemaleSelected(true, false);


        }


        if (profile.getUserAttributes().getAllowSmsNotification() == 1) {
            smsSwitch.setChecked(true);
        } else {
            smsSwitch.setChecked(false);
        }


        // findStateByName packs two values into one States object: its id holds the spinner
        // position and its name holds the real state id. The position is selected here, and the id
        // text goes into stateId.
        if (!profile.getUserDetails().getState().isEmpty()) {
            final States stateName = findStateByName(profile.getRegionInfo(), profile.getUserDetails().getState());
            if (stateName != null) state.setSelection(stateName.getId());

            this.stateId = stateName.getName();
        }


    }

    /**
     * Matches names case-insensitively and returns on the first hit, with the list index as id and
     * the state's own id, as text, as name. For example, with states [Goa id 5, Kerala id 9] and
     * input "kerala", the result has id 1 and name "9". With no match it returns a new, unfilled
     * States object, not null.
     */
    public States findStateByName(final QuickCheckResponse quickCheckResponse, final String state) {
        States stateID = new States();
        for (int i = 0; i < quickCheckResponse.getStates().size(); i++) {
            if (quickCheckResponse.getStates().get(i).getName().equalsIgnoreCase(state)) {
                stateID.setId(i);


                stateID.setName(quickCheckResponse.getStates().get(i).getId() + "");

                return stateID;
            }
        }
        return stateID;
    }

    /**
     * Selecting marks the female option green and tags it selected, and sets gender to "female".
     * It then greys the male option through setMaleSelected(false, false), whose else branch does
     * not call back, so the recursion stops there. Deselecting only greys the option, and clears
     * gender when clearIfNotSelected is true.
     */
    private void setFemaleSelected(final boolean selected, final boolean clearIfNotSelected) {

        if (selected) {
            female_rel.setBackgroundResource(R.drawable.shape_green_border);

            female_icon.setImageResource(R.drawable.female_icn_selected);

            male_rel.setTag(GENDER_TAG.not_selected.name());
            female_rel.setTag(GENDER_TAG.selected.name());
            setMaleSelected(false, false);
            gender = GENDER_TAG.female.name();

        } else {

            if (clearIfNotSelected) {
                gender = "";

            }

            female_rel.setBackgroundResource(R.drawable.shape_grey_border);
            female_icon.setImageResource(R.drawable.female_icn);


        }
    }

    /**
     * Mirrors setFemaleSelected: selecting male tags the female option not_selected, sets gender
     * to "male", tags male selected, and greys the female option without calling back.
     */
    private void setMaleSelected(final boolean selected, final boolean clearIfNotSelected) {

        if (selected) {
            male_rel.setBackgroundResource(R.drawable.shape_green_border);
            male_icon.setImageResource(R.drawable.male_icn_selected);
            female_rel.setTag(GENDER_TAG.not_selected.name());
            gender = GENDER_TAG.male.name();

            male_rel.setTag(GENDER_TAG.selected.name());

            setFemaleSelected(false, false);
        } else {
            if (clearIfNotSelected) {
                gender = "";

            }

            male_rel.setBackgroundResource(R.drawable.shape_grey_border);

            male_icon.setImageResource(R.drawable.male_icn);
        }
    }


    /**
     * Toggles on the tag the view carries. If the tag holds "not_selected" the option is selected;
     * otherwise it is deselected and gender is cleared. The tag must be a String here, because the
     * cast fails on any other type.
     */
    @OnClick
    public void onFemaleClick(final View view) {

        if ( ( (String) view.getTag()).contains(GENDER_TAG.not_selected.name()) ) {
            view.setTag(GENDER_TAG.selected.name());
            setFemaleSelected(true, false);
        } else {
            view.setTag(GENDER_TAG.not_selected.name());
            setFemaleSelected(false, true);
        }
    }

    /**
     * Same toggle as onFemaleClick, for the male option.
     */
    @OnClick
    public void onMaleClick(final View view) {

        if ( ((String) view.getTag()).contains(GENDER_TAG.not_selected.name()) ) {
            view.setTag(GENDER_TAG.selected.name());

            setMaleSelected(true, false);
        } else {

            view.setTag(GENDER_TAG.not_selected.name());

            setMaleSelected(false, true);
        }
    }




    /**
     * Each call creates a new dialog that cannot be cancelled and stores it in progressDialog, so
     * hideProgress and the update callback dismiss only the latest one.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(getBaseActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * onStart can run many times during the fragment's life, so registration is skipped when the
     * fragment is already registered.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from EventBus, then disposes the latest profile load and the logout
     * subscriptions if they are still live.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (profileSubscription != null && !profileSubscription.isDisposed()) {
            profileSubscription.dispose();
        }

        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }

    /**
     * A "profile_refresh" string event shows a short toast and reloads; other strings are ignored.
     */
    public void onEvent(String type) {

        if ("profile_refresh".equalsIgnoreCase(type)) {
            ToastUtils.show(getContext(), "Refreshing...", 0);
            loadProfile();
        }
    }

    /**
     * Reloads on a profile or password refresh, then shows the message carried by the event.
     */
    public void onEvent(MyProfileUpdate update) {
        if ("profile_refresh".equalsIgnoreCase(update.getType()) || "change_password_refresh".equalsIgnoreCase(update.getType())) {
            loadProfile();
            showSnackBar(rootView.findViewById(R.id.parent), "", update.getMess(), true);
        }
    }


    @OnClick
    public void onChangeTeamClick() {

        Intent intent = new Intent(getContext(), SaveTeamName.class);
        this.startActivity(intent);
    }


    /**
     * The progress dialog opens on subscribe and closes on the first result or on an error.
     * Success and failure both lead to the login screen.
     */
    @OnClick
    public void logout() {
        disposables.add(new AppFeatureFacade().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showProgress())
                .doOnNext(s -> hideProgress())
                .doOnError(throwable -> hideProgress())
                .subscribe(s -> navigateToLogin(), throwable -> navigateToLogin()));

    }

    private void navigateToLogin() {
        final FlowState state = new FlowState(FlowStates.LOGIN_SELECTION);
        // clearTask is set before the flow runs, so the login selection screen starts a new task
        // instead of stacking on this screen.
        state.clearTask();
        performFlowOperation(state);
    }

    @OnClick
    public void requestSelfExclude() {
        performFlowOperation(new FlowState(FlowStates.SELF_EXCLUSION_CHOICE));
    }

    /**
     * Opens verification only when no number is on file; otherwise it shows that the mobile number
     * is already verified.
     */
    @OnClick
    public void enterMobileClick() {
        if (mobile.getTag() == null) {
            Intent intent = new Intent(getContext(), VerificationActivity.class);
            this.startActivity(intent);
        } else {
            showSnackBar(rootView, "", getString(R.string.mobileverifiedalready), true);
        }

    }

    @OnClick
    public void updateMobile() {
        if (mobile.getTag() == null) {
            Intent intent = new Intent(getContext(), VerificationActivity.class);
            this.startActivity(intent);
        }

    }

    /**
     * toolbar_title is null until ButterKnife binds the view, so a title set before binding is
     * ignored.
     */
    @Override
    public void setTitle(final String title) {
        if (toolbar_title != null)
            toolbar_title.setText(title);
    }


}
