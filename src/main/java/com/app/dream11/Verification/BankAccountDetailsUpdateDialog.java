/*
 * Collects and submits a user's bank account details from a full-screen dialog: account number
 * typed twice, IFSC code, bank name, branch and state. On setup it binds the views, attaches
 * watchers that clear field errors, and loads the state list, with the dialog itself passed as the
 * callback whose onStart, onSuccess, onComplete and onError handle the progress spinner, the
 * states and errors. Typing an 11-character IFSC code triggers a lookup that fills bank name and
 * branch. Save runs the validation chain and, if it passes, sends a BankRequest off the main
 * thread and closes the dialog on a Success flag of 1. The field progressDialog is shared by every
 * request, so each path that finishes work dismisses it.
 */
package com.app.dream11.Verification;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseActivity;
import app.databinding.AppComponent;
import com.app.dream11.Model.BankRequest;
import com.app.dream11.Model.DataHolderFactory;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.IFSCResponse;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.States;
import com.app.dream11.R;

import java.util.List;

import app.databinding.ApiResponse;
import app.databinding.AppUtils;
import io.reactivex.schedulers.Schedulers;
import app.databinding.BaseDialog;
import app.databinding.ErrorCallback;
import app.databinding.ErrorDialogUtils;
import app.databinding.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.QuickCheckRepository;
import app.databinding.ResultObserver;
import app.databinding.StateSpinnerAdapter;
import app.databinding.VerificationManager;

import org.json.JSONObject;

public class BankAccountDetailsUpdateDialog extends BaseDialog implements ErrorCallback {

    @BindView(R.id.bank_name_il)
    TextInputLayout bank_name_il;

    @BindView(R.id.bank_name)
    TextView bank_name;

    @BindView(R.id.bank_number_il)
    TextInputLayout bank_number_il;

    @BindView(R.id.bank_number)
    TextView bank_number;

    @BindView(R.id.re_bank_number_il)
    TextInputLayout re_bank_number_il;

    @BindView(R.id.re_bank_number)
    TextView re_bank_number;

    @BindView(R.id.bank_ifsc_il)
    TextInputLayout bank_ifsc_il;

    @BindView(R.id.bank_ifsc)
    TextView bank_ifsc;

    @BindView(R.id.bank_branch_il)
    TextInputLayout bank_branch_il;

    @BindView(R.id.bank_branch)
    TextView bank_branch;

    @BindView(R.id.state)
    Spinner state;

    @BindView(R.id.state_il)
    TextInputLayout state_il;

    @BindView(R.id.save)
    View save;

    @BindView(R.id.display_text)
    TextView display_text;

    private View rootView;

    /**
     * One-based position of the IFSC character that must be "0"; getIfscChar turns it into
     * substring(4, 5).
     */
    public final int ifscDigitIndex = 5;

    private String selectedStateId;

    /**
     * Cached state list, so a second loadQuickCheckData call fills the spinner without a new
     * request.
     */
    private QuickCheckResponse quickCheckResponse;

    private VerificationManager bankRepository;

    private ProgressDialog progressDialog;

    private String message;

    /**
     * The message is only stored here; setupContent renders it once the views are bound.
     */
    public BankAccountDetailsUpdateDialog(BaseActivity context, String message) {
        super(context, 2131427356);
        setMessage(message);
    }

    public void setMessage(String message){
        this.message = message;
    }

    @Override
    public void setDialogView(View view) {
        super.setDialogView(view);
        // Kept because setupContent binds the annotated views against this root, so this has to
        // run before setupContent.
        this.rootView = view;
    }

    @Override
    public void setupContent(Bundle bundle) {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Binding comes before setupListeners and the state load, since both touch the bound
        // views.
        ButterKnife.bind(this,rootView);
        bankRepository = new VerificationManager();

        setupListeners();

        // The message is rendered as HTML; when it is null or empty the layout's own text stays.
        if(!TextUtils.isEmpty(message))
            display_text.setText(AppUtils.fromHtml(message));

        loadQuickCheckData();
    }

    private void loadQuickCheckData() {
        if(quickCheckResponse == null){
            // The dialog passes itself as the callback, so the fetch reaches onSuccess, onStart,
            // onComplete and onError below.
            new QuickCheckRepository().fetchStates(this);
        }else{
            onSuccess(quickCheckResponse);
        }
    }

    @OnClick(R.id.save)
    public void onSaveClicked(View v) {
        // Nothing is sent when validation fails; validateInputs has already put the error on the
        // field.
        if (validateInputs()){
            submitBankDetails();
        }
    }

    @OnClick(R.id.cancel)
    public void onDismissClicked() {
        dismiss();
    }

    private void submitBankDetails() {
        // The progress dialog opened here is closed by onSubmitResponse or onRequestError.
        showProgress();
        IAppDataProvider iAppDataProvider = DataHolderFactory.getInstance().getProvider();
        BankRequest bankRequest = new BankRequest(iAppDataProvider.getDevice(),iAppDataProvider.getEventData());
        bankRequest.setAccountNumber(bank_number.getText().toString());
        bankRequest.setBankBranch(bank_branch.getText().toString());
        bankRequest.setBankName(bank_name.getText().toString());
        bankRequest.setIFSCCode(bank_ifsc.getText().toString());
        // selectedStateId is set by the spinner listener in onSuccess; the re-typed account number
        // is only compared, never sent.
        bankRequest.setState(selectedStateId);
        // The request runs on the IO scheduler and both result handlers run on the main thread,
        // where views may be touched.
        bankRepository.updateBankDetails(bankRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSubmitResponse(response),this::onRequestError);
    }

    public void onRequestError(Throwable e){
        // Fields are re-enabled in case an IFSC failure or lookup left them disabled.
        setInputsEnabled(true);
        ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(e);
        AppUtils.dismissDialog(progressDialog);
        // The mapped error decides the form: a blocking dialog over the activity, or an inline
        // message on the root view.
        if(ErrorDialogUtils.isDialogError(errorModel)){
            ErrorDialogUtils.showErrorDialog(getActivity(),errorModel);
        }else{
            showError(rootView,errorModel);
        }
    }

    private void onSubmitResponse(ApiResponse apiResponse) {
        AppUtils.dismissDialog(progressDialog);
        try {
            JSONObject response = new JSONObject(apiResponse.getBody());
            // A missing "Success" key reads as 0, so only an explicit 1 counts as success; any
            // other value shows a retry message and keeps the dialog open.
            int status = response.optInt("Success", 0);
            if (status == 1){
                AppComponent.getInstance().getComponents().getAnalyticsManager().getTracker().trackEvent("Verification_success");
                dismissDialog();
            }else{
                showErrorMessage(rootView,"","please try again");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showProgress() {
        // The dialog's start and the states request both ask for progress: one left from an earlier call is closed
        // first, as only the latest can be dismissed through progressDialog.
        AppUtils.dismissDialog(progressDialog);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getActivity().getString(2131755607));
        progressDialog.setCancelable(false);
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * per tap; errors from the last attempt are cleared first.
     */
    private boolean validateInputs() {
        bank_name_il.setError(null);
        bank_number_il.setError(null);
        re_bank_number_il.setError(null);
        bank_ifsc_il.setError(null);
        state_il.setError(null);
        // The state check comes first, so an unchosen state is reported even when every text field
        // is empty.
        if (state.getSelectedItemId() == 0) {
            state_il.setError(getActivity().getString(2131755710));
        } else if (AppUtils.getTrimmedLength(bank_number) < 5) {
            bank_number_il.setError("Please enter valid account number");
        } else if (!(re_bank_number.getText().toString().equalsIgnoreCase(bank_number.getText().toString()))) {
            re_bank_number_il.setError("Please re-type valid account number");
        } else if (!isIfscValid()) {
            bank_ifsc_il.setError(getActivity().getString(2131755435));
            setInputsEnabled(true);
        } else if (AppUtils.getTrimmedLength(bank_name) < 1) {
            bank_name_il.setError("Please enter valid bank name");
        } else if (AppUtils.getTrimmedLength(bank_branch) < 1) {
            bank_branch_il.setError("Please enter valid branch name");
        } else {
            return true;
        }
        return false;
    }

    // An IFSC code has 11 characters with a zero in the fifth position.
    public boolean isIfscValid() {
        // Uses the trimmed length, while lookupIfsc uses the raw length, so spaces around the code
        // count differently in the two checks.
        if (AppUtils.getTrimmedLength(bank_ifsc) == 11) {
            if ("0".equalsIgnoreCase(getIfscChar(ifscDigitIndex))) {
                return true;
            }
        }
        return false;
    }

    private String getIfscChar(int ifscDigitIndex) {
        // For the input "ABCD0123456" this returns "0", the fifth character, so isIfscValid
        // passes. It is called only after the trimmed-length check has passed.
        return bank_ifsc.getText().toString().substring(ifscDigitIndex - 1, ifscDigitIndex);
    }

    /**
     * Every watcher only clears errors except the IFSC one, which also starts a lookup.
     */
    public void setupListeners() {
        watchBankName();
        watchReBankNumber();
        watchIfsc();
        watchBankNameErrors();
        watchBranch();
    }

    private void watchBankName() {
        bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bank_name_il.setError(null);
                bank_name_il.setErrorEnabled(false);
            }
        });
    }

    private void watchReBankNumber() {
        re_bank_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                re_bank_number_il.setError(null);
                re_bank_number_il.setErrorEnabled(false);
            }
        });
    }

    private void watchIfsc() {
        bank_ifsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bank_ifsc_il.setError(null);
                bank_ifsc_il.setErrorEnabled(false);
                // Runs after every edit; lookupIfsc ignores text until it is exactly 11 characters
                // long.
                lookupIfsc(bank_ifsc.getText().toString());
            }
        });
    }

    // Fills in bank name and branch once a full IFSC code has been typed.
    private void lookupIfsc(String text) {
        // Each edit that leaves exactly 11 characters sends a new request, so pasting a code
        // triggers one lookup and each later edit that keeps the length at 11 triggers another.
        if (text.length() != 11) {
            return;
        }
        AppUtils.hideKeyboard(getContext(),bank_ifsc);
        // The three fields stay disabled until one of the callbacks below re-enables them.
        setInputsEnabled(false);
        showProgress();
        bankRepository.getIfscDetails(text, new ResultObserver() {
            @Override
            public void onError(Object error) {
                onIfscError((ErrorModel) error);
            }

            @Override
            public void onNext(Object response) {
                onIfscFound((IFSCResponse) response);
            }

            public void onIfscFound(IFSCResponse response) {
                bank_name.setText(response.getBankName());
                bank_branch.setText(response.getBranch());
                setInputsEnabled(true);
                AppUtils.dismissDialog(progressDialog);
            }

            public void onIfscError(ErrorModel error) {
                AppUtils.dismissDialog(progressDialog);
                Log.d("BankFragment", "IFSCResponse-Error: " + error.getError().getMsgText());
                // A failed lookup clears any name and branch from an earlier successful lookup so
                // they cannot be submitted against a different code.
                bank_name.setText("");
                bank_branch.setText("");
                setInputsEnabled(true);

                String code = error.getError().getMsgCode();
                // Fields are re-enabled first and then name and branch are disabled again, leaving
                // only the IFSC code editable for a banned state.
                if (code != null && code.equals("BannedStateErrorCode")) {
                    bank_ifsc_il.setError(getActivity().getString(2131755855, error.getError().getMsgText()));
                    bank_name.setEnabled(false);
                    bank_branch.setEnabled(false);
                }
            }
        });
    }

    /**
     * The account number fields are never touched here, so they stay editable during an IFSC
     * lookup.
     */
    private void setInputsEnabled(boolean enabled) {
        bank_ifsc.setEnabled(enabled);
        bank_name.setEnabled(enabled);
        bank_branch.setEnabled(enabled);
    }

    private void watchBankNameErrors() {
        bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bank_name_il.setError(null);
                bank_name_il.setErrorEnabled(false);
            }
        });
    }

    private void watchBranch() {
        bank_branch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bank_branch_il.setError(null);
                bank_branch_il.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void onSuccess(Object quickCheckResponse) {
        // Cached so a later loadQuickCheckData reuses it instead of fetching again.
        this.quickCheckResponse = (QuickCheckResponse) quickCheckResponse;
        StateSpinnerAdapter adapter = new StateSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, this.quickCheckResponse.getStates());
        state.setAdapter(adapter);
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                States s = adapter.getState(position);
                // The outer field is named through the class because the parameter of onSuccess
                // shadows it.
                if(isStateAllowed(s,BankAccountDetailsUpdateDialog.this.quickCheckResponse.getBanned())){
                    selectedStateId = "" + s.getId();
                }else{
                    // The id is blanked so a banned state cannot be submitted even if the reset
                    // below is not applied.
                    selectedStateId = "";
                    showErrorMessage(rootView.findViewById(R.id.bank_fragment_container),"",getActivity().getString(2131755855,s.getName()));
                    // Resetting to the first entry makes validateInputs reject the choice until
                    // another state is picked.
                    state.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Banned states are only rejected while the banned-state check is switched on.
    private boolean isStateAllowed(States stateForCheck, List<States> bannedStates) {
        // With the check off every state passes, including those in the banned list.
        if(!ErrorDialogUtils.stateBanEnabled){
            return true;
        }
        // Linear scan matching on id; an empty banned list lets every state through.
        for (int ir = 0; ir < bannedStates.size(); ir++) {
            if (stateForCheck.getId() == bannedStates.get(ir).getId()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onStart() {
        // Called when the states request starts; the matching dismissal is in onComplete.
        showProgress();
    }

    @Override
    public void onComplete() {
        AppUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onError(ErrorModel errorModel) {
        // Only shows the message; progress dismissal is left to onComplete.
        showErrorMessage(rootView,"",errorModel.getError().getMsgText());
    }

    /**
     * Exceptions from show are printed rather than rethrown, so callers cannot tell whether the
     * dialog appeared.
     */
    public void showDialog() {
        try{
            show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Used after a successful submit; exceptions from dismiss are printed and swallowed.
     */
    public void dismissDialog() {
        try{
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
