/*
 * Wraps a plain Android Dialog that shows an icon and a message on a fixed content layout, all set
 * up in the constructor. The dialog has no title bar and starts with cancel-on-touch-outside off;
 * a tap on the overlay view inside the layout dismisses it instead. show and dismiss catch and
 * print any Exception from the underlying Dialog, so such failures do not reach callers.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.dortarix.godel.R;

public class MessageDialog {

    Context context;
    Dialog dialog;
    ImageView icon;
    RelativeTimeTextView messageView;
    RelativeLayout overlay;

    public MessageDialog(Context context) {
        this.context = context;
        MessageDialog.this.dialog = new Dialog(MessageDialog.this.context);
        // requestWindowFeature is called before setContentView, the order Dialog needs for the
        // feature to take effect.
        MessageDialog.this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.this.dialog.setCanceledOnTouchOutside(false);
        // The content must be set before the findViewById lookups below, or they would find no
        // views.
        MessageDialog.this.dialog.setContentView(2131427471);
        MessageDialog.this.icon = (ImageView) MessageDialog.this.dialog.findViewById(com.app.dream11Pro.R.id.game_popup_icon);
        MessageDialog.this.messageView = (RelativeTimeTextView) MessageDialog.this.dialog.findViewById(R.id.text);
        MessageDialog.this.overlay = (RelativeLayout) MessageDialog.this.dialog.findViewById(com.app.dream11Pro.R.id.game_popup);
        // Tapping the overlay dismisses through the wrapper so any failure is caught and printed.
        MessageDialog.this.overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    MessageDialog.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setCanceledOnTouchOutside(boolean val) {
        MessageDialog.this.dialog.setCanceledOnTouchOutside(val);
    }

    /**
     * A null or empty message leaves whatever text the layout already shows.
     */
    public void setMessage(String message) {
        if (message != null && !"".equals(message)) {
            MessageDialog.this.messageView.setText(message);
        }
    }

    /**
     * Sets the icon's background resource, not its image source.
     */
    public void setIconBackground(int resource) {
        MessageDialog.this.icon.setBackgroundResource(resource);
    }

    public void show() {
        try {
            MessageDialog.this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            MessageDialog.this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
