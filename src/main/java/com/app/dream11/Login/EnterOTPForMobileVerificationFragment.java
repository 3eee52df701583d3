/*
 * Shows the OTP entry screen for verifying a mobile number. The number travels in the fragment
 * arguments under the key "mobile_number": Factory.newInstance writes it from the flow state's
 * extras, onCreate reads it back and hands it to the presenter, and bindViewModel copies it into
 * the view model before binding. When onEvent receives ACTION_VERIFY_OTP_COMPLETED the hosting
 * activity is finished, and onDestroy calls disposeAll on the presenter.
 */
package com.app.dream11.Login;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11.R;
import com.app.dream11.Utils.ViewEvent;
import com.app.dream11.core.ui.BaseOtpFragment;

import java.util.HashMap;

import app.databinding.BasePresenter;
import app.databinding.OtpSubmitPresenter2;
import app.databinding.PresenterFactory;

/***************************************************************
 * <h1>EnterOTPForMobileVerificationFragment</h1>
 * <p>
 * Display template that accepts the verification code for a given mobile number.
 * </p>
 ***************************************************************/
public final class EnterOTPForMobileVerificationFragment extends BaseOtpFragment<OtpSubmitPageVM> {
    public OtpSubmitPresenter2 presenter;
    public String mobileNumber;

    private HashMap viewCache;

    /**
     * Argument key set in the static initializer; Factory and onCreate both read it, so the writer
     * and the reader of the bundle always use the same key.
     */
    private static String argMobileNumber;
    static {
        argMobileNumber = "mobile_number";

    }

    public static final String getArgMobileNumberKey() {
        return argMobileNumber;
    }

    @Override
    public BasePresenter<OtpSubmitPageVM> createPresenter() {
        presenter = PresenterFactory.getInstance().getEnterOtpMobileVerificationPresenter();
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String number = bundle.getString(argMobileNumber);
            // Without arguments mobileNumber stays null, and null is what the presenter receives.
            mobileNumber = number;
        }
        // presenter is assigned only in createPresenter, so that call must already have happened
        // when this line runs.
        presenter.setMobileNumber(mobileNumber);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().showBackArrow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.enter_otp;
    }

    public void bindViewModel(OtpSubmitPageVM viewModel) {

        // The number is set before the binding so the layout sees it on the first bind; the header
        // text is the fixed string "Enter OTP".
        viewModel.setMobileNumber(this.mobileNumber);
        getBinding().setVariable(156, viewModel);
        this.setupHeader(viewModel.getHandler(),"Enter OTP");
    }


    @Override
    public void onEvent(Object event) {
        if(event instanceof ViewEvent){
            // Identity comparison: other ViewEvent values are dropped here, and only objects that
            // are not ViewEvent reach the base class.
            if(event==ViewEvent.ACTION_VERIFY_OTP_COMPLETED)
                this.getBaseActivity().finish();
        }
        else
            super.onEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.disposeAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    public final static class Factory {
        private Factory() {
        }

        public final String getMobileNumberArgName() {
            return EnterOTPForMobileVerificationFragment.getArgMobileNumberKey();
        }

        /**
         * Example: extras with "mobile_number" mapped to "12345" store "12345". If the key is
         * absent, String.valueOf turns the null into the four-character string "null", which
         * onCreate then reads back.
         */
        public final EnterOTPForMobileVerificationFragment newInstance(FlowState flowState) {
            EnterOTPForMobileVerificationFragment fragment = new EnterOTPForMobileVerificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString(factory.getMobileNumberArgName(), String.valueOf(flowState.getExtras().get(factory.getMobileNumberArgName())));
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

}
