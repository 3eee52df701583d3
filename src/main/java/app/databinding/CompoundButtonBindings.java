/*
 * Static helpers that set a CompoundButton's checked state and its change listener, letting an
 * inverse-binding callback hear about toggles.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.RestrictTo;
import android.widget.CompoundButton;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class CompoundButtonBindings {
    // Avoids a redundant setChecked call when the button already has the requested state.
    public static void setChecked(CompoundButton compoundButton, boolean z) {
        if (compoundButton.isChecked() != z) {
            compoundButton.setChecked(z);
        }
    }

    public static void setListeners(CompoundButton compoundButton, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final InverseBindingListener textChangeCallback) {
        // Without an inverse callback, the given listener (possibly null) is installed directly.
        // Otherwise a wrapper calls that listener first, if present, and then always calls
        // onChange.
        if (textChangeCallback == null) {
            compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    }
                    textChangeCallback.onChange();
                }
            });
        }
    }
}
