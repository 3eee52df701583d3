/*
 * A LinearLayout that shows strings by inflating one data-bound row per item through the static
 * setList helper.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

public class StringListView extends LinearLayout
{
    public StringListView(Context context)
    {
        super(context);
    }

    public StringListView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public StringListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public static void setList(StringListView view, List<String> items)
    {
        // Clearing first makes repeated calls replace the rows instead of appending to them; a
        // null list throws at the loop.
        view.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        for (String item : items)
        {
            // The row is inflated with attachToParent false, so it is added explicitly after its
            // variable has been set.
            ViewDataBinding stringItemBinding = DataBindingUtil.inflate(inflater, 2131427390, view, false);
            stringItemBinding.setVariable(317, item);
            view.addView(stringItemBinding.getRoot());
        }

    }

}
