package com.app.dream11.Verification;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

import app.databinding.VerificationManager;

/**
 * Hosts the account verification steps: mobile, email, PAN and bank. The steps share the proof
 * images taken and what is verified so far.
 */
public class VerificationActivity extends BaseActivity {
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 9001;
    public static final int REQUEST_GOOGLE_SIGN_IN = REQUEST_CODE_GOOGLE_SIGN_IN;
    public static String proofUri;
    public static String capturedImageUri;
    public static boolean isPanVerified;
    public static boolean isEmailVerified;
    public static boolean isBankVerified;

    private VerificationManager verificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        verificationManager = new VerificationManager();
    }

    public VerificationManager getVerificationManager() {
        return verificationManager;
    }
}
