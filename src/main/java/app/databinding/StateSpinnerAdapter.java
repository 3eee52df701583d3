/*
 * Backs a state picker with a list of States. A "Select State" placeholder with id 0 is always
 * shown at the top. Every row shows the state's name in black. Each call builds a fresh TextView
 * for the closed and open views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.dream11.Model.States;
import com.app.dream11Pro.R;

import java.util.List;

public class StateSpinnerAdapter extends ArrayAdapter {

  private Context context;
  private List<States> states;

  public StateSpinnerAdapter(Context context, int resourceId,
                             List list) {
    super(context, resourceId, list);
    this.context = context;
    // Placeholder entry shown first in the spinner
    States selectSTate = new States();
    selectSTate.setId(0);
    selectSTate.setName("Select State");
    // This inserts into the caller's own list, so the list must support add. Passing the same list
    // to a second adapter puts a second placeholder in front.
    list.add(0, selectSTate);
    this.states = list;
  }

  @Override
  public Object getItem(int location) {
    // Returns the States object at that position, placeholder included at index 0.
    return getState(location);
  }

  @Override
  public int getCount() {
    return states.size();
  }

  public States getState(int position) {
    return states.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so the placeholder has id 0 here, and so does its States id.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // convertView is ignored, so each call creates a new view.
    RelativeTimeTextView tvTextViewDropDown = new RelativeTimeTextView(context);
    tvTextViewDropDown.setTextColor(Color.BLACK);
    tvTextViewDropDown.setText(states.get(position).getName());
    return tvTextViewDropDown;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    TextView tvTextViewDropDown = new TextView(context);
    tvTextViewDropDown.setTextColor(Color.BLACK);
    // Uses the single-argument setTextSize, which takes sp. The padding on the next line is in
    // pixels.
    tvTextViewDropDown.setTextSize(17);
    tvTextViewDropDown.setPadding(10, 10, 10, 10);
    tvTextViewDropDown.setBackgroundResource(R.drawable.white_shadow_top);
    tvTextViewDropDown.setText(states.get(position).getName());
    return tvTextViewDropDown;
  }
}
