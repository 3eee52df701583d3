/*
 * Callback that receives a support-library Fragment through onFragmentReady.
 */
package app.databinding;

import android.support.v4.app.Fragment;

public interface FragmentSelectionListener {
    void onFragmentReady(Fragment fragment);
}
