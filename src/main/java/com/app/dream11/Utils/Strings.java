/*
 * Maps each text the app needs to a string resource id and resolves it through a BaseViewModel
 * only when asked. The text is looked up on each get call, from whatever resources the view model
 * reads at that moment.
 */
package com.app.dream11.Utils;

import com.app.dream11Pro.R;

import app.databinding.BaseViewModel;

/**
 * Texts the features show or compare with, looked up in the app's resources.
 */
public enum Strings {
    DefaultError(R.string.strings_default_error),
    UPCOMING(R.string.strings_upcoming),
    HOME_UPCOMING(R.string.strings_home_upcoming),
    TimeLeftString(R.string.strings_time_left_string),
    MYCONTEST_FIXTURE_EMPTY(R.string.strings_mycontest_fixture_empty),
    MYCONTEST_LIVE_EMPTY(R.string.strings_mycontest_live_empty),
    MYCONTEST_RESULT_EMPTY(R.string.strings_mycontest_result_empty),
    NO_JOINED_CONTESTS(R.string.strings_no_joined_contests),
    MatchInProgress(R.string.strings_match_in_progress),
    MatchInReview(R.string.strings_match_in_review),
    MatchCompleted(R.string.strings_match_completed),
    MatchAbandoned(R.string.strings_match_abandoned),
    Contact_Us(R.string.strings_contact_us),
    Contact_Us_String(R.string.strings_contact_us_string),
    Max_Otp_Message(R.string.strings_max_otp_message),
    RSLOGO(R.string.strings_rslogo),
    WALLET_BALANCE_SUCCESS_MSG(R.string.strings_wallet_balance_success_msg),
    BACK_PRESSED(R.string.strings_back_pressed),
    PAYMENT_DECLINED(R.string.strings_payment_declined),
    PAYMENT_DECLINED_MSG(R.string.strings_payment_declined_msg),
    TRANSACTION_LIMIT_REACHED(R.string.strings_transaction_limit_reached),
    TRANSACTION_LIMIT_REACHED_MSG(R.string.strings_transaction_limit_reached_msg),
    RECHARGE_CANCELLED(R.string.strings_recharge_cancelled),
    RECHARGE_CANCELLED_MSG(R.string.strings_recharge_cancelled_msg),
    MAX_RECHARGE_LIMIT_REACHED(R.string.strings_max_recharge_limit_reached),
    MAX_RECHARGE_LIMIT_REACHED_MSG(R.string.strings_max_recharge_limit_reached_msg),
    PAYMENT_FAILED_MSG(R.string.strings_payment_failed_msg),
    FAILED_MSG(R.string.strings_failed_msg);

    /**
     * The resource id given by each constant; the text itself is never stored here.
     */
    private final int resId;

    Strings(int resId) {
        this.resId = resId;
    }

    /**
     * Fetched on every call with nothing cached, so each call reflects the view model's current
     * resources.
     */
    public String get(BaseViewModel viewModel) {
        return viewModel.getStringById(resId);
    }

    /**
     * Passes the arguments, together with the id, to getStringById. A call with only a view model
     * still resolves to the single-argument get, because Java prefers the non-varargs overload.
     */
    public String get(BaseViewModel viewModel, Object... args) {
        return viewModel.getStringById(resId, args);
    }
}
