/*
 * A LinearLayout subclass with the two standard view constructors and no behaviour of its own.
 * PlayerBinder.setPlayerInfo fills it with one weighted TextView per squad.
 */
package app.databinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * The block of a player's details in a player row.
 */
public class PlayerInfoView extends LinearLayout {

    public PlayerInfoView(Context context) {
        super(context);
    }

    public PlayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
