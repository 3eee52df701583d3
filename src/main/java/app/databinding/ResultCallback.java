package app.databinding;

import com.google.android.gms.common.api.Status;

/**
 * Completion callback of an {@link AuthOperation}.
 */
interface ResultCallback<ResultT> {

    /**
     * Called by {@link AuthOperation} when it ends, whether with an error or success.
     */
    void onResult(ResultT result, Status error);
}
