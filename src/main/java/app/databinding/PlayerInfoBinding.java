/*
 * An ImageView with static binding helpers. setInfo shows jersey_1 for a home-team player and
 * jersey_2 for any other, and bindPlayer is a second entry point that does the same.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11Pro.R;

/**
 * The player figure of a tile in the team preview: the jersey of the player's side (home or away).
 */
public class PlayerInfoBinding extends ImageView {
    public PlayerInfoBinding(Context context) {
        super(context);
    }

    public PlayerInfoBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setInfo(PlayerInfoBinding view, PreviewPlayerInfo info) {
        if (info == null) {
            // A null info clears the image, so no earlier jersey remains in the view.
            view.setImageDrawable(null);
            return;
        }
        view.setImageResource(info.isHomeTeam() ? R.drawable.jersey_1 : R.drawable.jersey_2);
    }

    public static void bindPlayer(PlayerInfoBinding view, PreviewPlayerInfo info) {
        setInfo(view, info);
    }
}
