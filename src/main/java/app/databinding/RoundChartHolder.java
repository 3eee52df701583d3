/*
 * Holds a members chart row: it binds the views, hides the detail rows and configures a
 * CombinedChart for per-match points. When a value is tapped, the self, max and gamer points of
 * the matching entry in rounds appear in the stats panel. The info icon shows a message chosen by
 * hasBestTeam, naming opponentName when that flag is false.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.dream11.Model.Rounds;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class RoundChartHolder extends BaseAdapter.ViewHolder {

  ViewGroup chartContainer;
  ImageView infoIcon;
  Spinner roundSpinner;
  CombinedChart chart;
  TextView titleText;
  TextView titleLabel;
  TextView selfPointsText;
  TextView maxPointsText;
  TextView gamerPointsText;
  TextView subtitleText;
  TextView secondLabel;
  TextView gamerPointsLabel;
  RelativeLayout statsLayout;
  LinearLayout matchRow;
  LinearLayout roundRow;
  LinearLayout firstRow;
  LinearLayout fourthRow;
  LinearLayout secondRow;
  LinearLayout thirdRow;
  LinearLayout legendPanel;
  FrameLayout loadingFrame;
  private final int redColor = Color.rgb(255, 0x81, 0x81);
  private final int orangeColor = Color.rgb(245, 166, 35);
  private final int greenColor = Color.rgb(36, 186, 56);
  /**
   * Used as the x-axis granularity, so x labels are spaced at least 3 units apart.
   */
  private final float barSpacing = 3;
  private final float lineWidth = 5f;
  private final float dotSize = 2f;
  private List<Rounds> rounds = null;
  private int selectedIndex = 0;
  private String ownerName = "", opponentName = "";
  /**
   * The highlighted x value is truncated to an int and used as an index into rounds; for example,
   * x 2.0 shows rounds.get(2). The stats panel is made visible before the null check, so it
   * appears even when no rounds are set.
   */
  OnChartValueSelectedListener valueSelectedListener = new OnChartValueSelectedListener() {
    @Override public void onValueSelected(Entry e, Highlight h) {
      statsLayout.setVisibility(View.VISIBLE);
      int roundIndex = (int) h.getX();
      if (rounds == null)
        return;

      selfPointsText.setText("" + rounds.get(roundIndex).getSelfPoints());
      maxPointsText.setText("" + rounds.get(roundIndex).getMaxPoints());
      gamerPointsText.setText("" + rounds.get(roundIndex).getGamerPoints());
    }

    @Override public void onNothingSelected() {

    }
  };
  /**
   * Picks the info message: true shows the winnable-distribution resource text, and false shows
   * the opponent-vs-you sentence.
   */
  private boolean hasBestTeam;
  private ViewGroup rootView;

  /**
   * bindViews must run first, because chart stays null until it is looked up and every
   * configuration line below would throw.
   */
  public RoundChartHolder(Context context, int resource, ViewGroup parent) {
    super(context, resource, parent);
    rootView = parent;
    bindViews();
    chart.setDescription(null);
    chart.getAxisLeft().setEnabled(true);
    chart.getAxisLeft().setDrawGridLines(true);
    chart.getAxisRight().setDrawGridLines(true);
    chart.getXAxis().setDrawGridLines(true);
    chart.getXAxis().setGranularityEnabled(true);

    // All axes start at zero, so negative points are not drawn below the origin.
    chart.getAxisRight().setAxisMinimum(0f);
    chart.getAxisLeft().setAxisMinimum(0f);
    chart.getXAxis().setAxisMinimum(0f);
    chart.getXAxis().setGranularity(barSpacing);

    chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    chart.getAxis(YAxis.AxisDependency.LEFT).setDrawGridLines(true);
    chart.getAxis(YAxis.AxisDependency.RIGHT).setDrawGridLines(true);
    // The right axis is disabled after its grid setting, so only the left axis and its four labels
    // appear.
    chart.getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false);

    chart.getXAxis().setLabelCount(3);
    chart.getAxisRight().setLabelCount(4);
    chart.getAxisLeft().setLabelCount(4);

    // Blanks the zero label so the origin carries no number, and prints any other value as its
    // float text.
    chart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
      @Override public String getFormattedValue(float value, AxisBase axis) {
        if (value == 0f)
          return "";
        else
          return value + "";
      }
    });
    // Labels are one-based match tags: value 0 gives "M1" and value 3 gives "M4", while value 4.0
    // is left blank.
    chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
      @Override public String getFormattedValue(float value, AxisBase axis) {
        if (value != 4.0f)
          return ("M" + ((int) value + 1));
        else return "";
      }
    });
    chart.getLegend().setEnabled(false);
    chart.setPinchZoom(false);
    chart.setDoubleTapToZoomEnabled(false);
    // Tapping a point drives valueSelectedListener, which fills the stats panel that starts
    // hidden.
    chart.setOnChartValueSelectedListener(valueSelectedListener);

  }

  /**
   * Looks up every view by id, then hides the detail rows, the stats panel and the spinner, so the
   * row starts showing only the chart and its header.
   */
  private void bindViews() {
    chartContainer = (ViewGroup) getViewById(R.id.chartContainer);
    infoIcon = (ImageView) getViewById(R.id.infoIcon);
    roundSpinner = (Spinner) getViewById(R.id.roundSpinner);
    chart = (CombinedChart) getViewById(R.id.chart);
    titleText = (TextView) getViewById(R.id.titleText);
    titleLabel = (TextView) getViewById(R.id.titleLabel);
    selfPointsText = (TextView) getViewById(R.id.selfPointsText);
    maxPointsText = (TextView) getViewById(R.id.maxPointsText);
    gamerPointsText = (TextView) getViewById(R.id.gamerPointsText);
    subtitleText = (TextView) getViewById(R.id.subtitleText);
    secondLabel = (TextView) getViewById(R.id.secondLabel);
    gamerPointsLabel = (TextView) getViewById(R.id.gamerPointsLabel);
    statsLayout = (RelativeLayout) getViewById(R.id.statsLayout);
    matchRow = (LinearLayout) getViewById(R.id.matchRow);
    roundRow = (LinearLayout) getViewById(R.id.roundRow);
    firstRow = (LinearLayout) getViewById(R.id.firstRow);
    fourthRow = (LinearLayout) getViewById(R.id.fourthRow);
    secondRow = (LinearLayout) getViewById(R.id.secondRow);
    thirdRow = (LinearLayout) getViewById(R.id.thirdRow);
    legendPanel = (LinearLayout) getViewById(R.id.legendPanel);
    loadingFrame = (FrameLayout) getViewById(R.id.loadingFrame);
    // make rows not visible
    matchRow.setVisibility(View.GONE);
    roundRow.setVisibility(View.GONE);
    firstRow.setVisibility(View.GONE);
    fourthRow.setVisibility(View.GONE);
    secondRow.setVisibility(View.GONE);
    thirdRow.setVisibility(View.GONE);
    statsLayout.setVisibility(View.GONE);
    roundSpinner.setVisibility(View.GONE);
    infoIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String message;
        if (hasBestTeam)
          message =
              rootView.getContext().getResources().getString(R.string.winnable_distribution_team_info);
        else
          message = opponentName + "'s best team vs your best team's points in their last 4 matches.";

        // The dialog anchors to the info icon and uses rootView, the parent passed to the
        // constructor, for its context.
        if (rootView != null)
          InfoDialog2.showInfo(rootView.getContext(), infoIcon, rootView, message);
      }
    });
  }
}
