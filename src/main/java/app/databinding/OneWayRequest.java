/*
 * Represents a request that expects only an acknowledgement: it completes with null when the reply
 * has "ack" set to true and fails otherwise.
 */
package app.databinding;

import android.os.Bundle;

import com.google.firebase.iid.zzal;

final class OneWayRequest extends MessengerRequest<Void> {
    OneWayRequest(int i, int i2, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new zzal(4, "Invalid response to one way request"));
        }
    }

    @Override
    final boolean isOneWay() {
        return true;
    }
}
