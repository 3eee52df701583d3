package app.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Create-team layout: hands its view model to the bound views inside it. Also holds the binding
 * adapters of the create-team header (step marks, players picked per squad).
 */
public class PlayerBinder extends FrameLayout {
    private NewCreateTeamVM createTeamVM;

    public PlayerBinder(Context context) {
        super(context);
    }

    public PlayerBinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewCreateTeamVM getCreateTeamVM() {
        return createTeamVM;
    }

    public void setCreateTeamVM(NewCreateTeamVM createTeamVM) {
        this.createTeamVM = createTeamVM;
        for (int i = 0; i < getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(getChildAt(i));
            if (binding != null) {
                // 47 is the create-team view model variable of the header binding
                binding.setVariable(47, createTeamVM);
            }
        }
    }

    /** One step mark per player the team takes. */
    public static void setMaxPlayers(StepIndicator indicator, int maxPlayers) {
        while (indicator.getChildCount() > maxPlayers) {
            indicator.removeViewAt(indicator.getChildCount() - 1);
        }
        while (indicator.getChildCount() < maxPlayers) {
            indicator.addView(new View(indicator.getContext()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /** Each squad's name with the number of its players picked so far. */
    public static void setPlayerInfo(PlayerInfoView view, NewCreateTeamVM createTeamVM) {
        view.removeAllViews();
        CreateTeamStateVM state = createTeamVM != null ? createTeamVM.getSelectionManager() : null;
        if (state == null) {
            return;
        }
        addSquad(view, state.getSquad1Name(), state.getSquad1PlayerCount());
        addSquad(view, state.getSquad2Name(), state.getSquad2PlayerCount());
    }

    private static void addSquad(PlayerInfoView view, String name, int count) {
        TextView text = new TextView(view.getContext());
        text.setText(name + " " + count);
        view.addView(text);
    }
}
