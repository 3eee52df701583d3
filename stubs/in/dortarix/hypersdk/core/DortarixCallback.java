// Stand-in for the payment SDK's callback: receives the payment screen's result.
package in.dortarix.hypersdk.core;

import android.content.Intent;

public interface DortarixCallback {
    void onResult(int requestCode, int resultCode, Intent data);
}
