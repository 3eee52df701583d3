/*
 * Container view whose static bind discards any previous content, inflates the layout RewardsVM
 * picks for the given reward, and sets the reward as that binding's variable.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;


public class RewardView extends RelativeLayout {
    public RewardView(Context context) {
        super(context);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void bind(RewardView view, MyReward reward) {
        // Removing old children first keeps exactly one inflated layout, even when the reward's
        // layout changes between binds.
        view.removeAllViews();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), RewardsVM.getRewardLayoutId(reward), view, false);
        view.addView(binding.getRoot());
        binding.setVariable(147, reward);
    }
}
