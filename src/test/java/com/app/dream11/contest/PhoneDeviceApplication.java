package com.app.dream11.contest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.app.dream11.Dream11.DreamApplication;

/**
 * The app on an emulated phone that has what a phone has before the app starts: an Android id and a
 * phone device id (the app reads both once, at its start, and sends them with its requests).
 */
public class PhoneDeviceApplication extends DreamApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5d0c0de0a11d0002");
        shadowOf((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        super.onCreate();
    }
}
