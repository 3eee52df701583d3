/*
 * Feeds a list of tours to a spinner, showing each tour name in black text with the app's normal
 * font. Each view is a newly created RelativeTimeTextView. The closed view is plain, while
 * dropdown rows add a size of 15, padding and a shadowed background.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.dream11.Model.LeaderTours;
import com.app.dream11Pro.R;

import java.util.List;

public class TourSpinnerAdapter extends ArrayAdapter {

  private List<LeaderTours> tours;

  private Context context;

  /**
   * The list goes to ArrayAdapter and is also kept here; getCount reads it directly, so a null
   * list throws.
   */
  public TourSpinnerAdapter(Context context, List<LeaderTours> tours) {
    super(context, android.R.layout.simple_spinner_item, tours);
    this.context = context;
    this.tours = tours;
  }

  @Override public int getCount() {

    return tours.size();
  }

  public LeaderTours getTour(int position) {
    return tours.get(position);
  }

  /**
   * Item ids are the positions, so ids shift when the list order changes.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public Object getItem(int position) {
    return getTour(position);
  }

  /**
   * convertView is ignored and a new label is created on each call. The typeface comes from
   * TypefaceCache, keyed by the normal_text_fonts string.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {

    RelativeTimeTextView label = new RelativeTimeTextView(context);
    Typeface tf =
        TypefaceCache.getTypeface(getContext(), context.getString(R.string.normal_text_fonts));
    label.setTypeface(tf);
    label.setTextColor(Color.BLACK);
    label.setText(tours.get(position).getTourName());
    return label;
  }

  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {

    TextView label = new RelativeTimeTextView(context);
    Typeface tf =
        TypefaceCache.getTypeface(getContext(), context.getString(R.string.normal_text_fonts));
    label.setTypeface(tf);
    label.setTextColor(Color.BLACK);
    // Only the dropdown rows get the larger text, 20 pixel padding on all sides and the
    // white_shadow_top background.
    label.setTextSize(15);
    label.setPadding(20, 20, 20, 20);
    label.setBackgroundResource(R.drawable.white_shadow_top);
    label.setText(tours.get(position).getTourName());
    return label;
  }
}
