/*
 * Receives SMS broadcasts and scans each message body for the first standalone run of four to six
 * digits. The first code found is posted on the default EventBus as a MobileModel; once one
 * message matches, the rest of that broadcast is ignored.
 */
package com.app.dream11.Verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.MobileModel;
import de.greenrobot.event.EventBus;

/**
 * Reads the verification code out of an arriving SMS and posts it, as a MobileModel named by the
 * code, to the screen waiting for it.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * The \b on both sides keeps the digits standalone: "code 48213." gives "48213", while a
     * seven-digit run such as "1234567" matches nothing.
     */
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,6})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage message : messages) {
            // Messages without a body are skipped rather than ending the whole broadcast.
            if (message == null || message.getMessageBody() == null) {
                continue;
            }
            Matcher matcher = CODE.matcher(message.getMessageBody());
            if (matcher.find()) {
                EventBus.getDefault().post(new MobileModel(matcher.group(1), 0));
                return;
            }
        }
    }
}
