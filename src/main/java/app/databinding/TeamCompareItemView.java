/*
 * Compound view that shows one row of a team comparison. It inflates a bound layout into itself,
 * and the static bindItem stores a TeamCompareItemVM and rebuilds the row text. Summary rows get
 * one typeface and size plus a sentence built from the overall points gap and match status. Other
 * rows get one of three wordings by section: common, special or different players. The sign of
 * teamOne minus teamTwo picks positiveColor, red, or neutralColor for a tie or for common players.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.app.dream11.contest.SectionType;
import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.Locale;

public class TeamCompareItemView extends RelativeLayout {
  private TeamCompareItemBinding binding;
  private TeamCompareItemVM item;
  private int positiveColor;
  private int neutralColor;

  public TeamCompareItemView(Context context) {
    super(context);
    initView();
  }

  public TeamCompareItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public TeamCompareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Inflates with attachToParent false and then adds the root by hand, so the binding root
    // becomes a child of this RelativeLayout.
    binding =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427409, this,
            false);
    // Both colours are read once at construction, and every later text built by this view reuses
    // them.
    neutralColor = getContext().getResources().getColor(2131034183);
    positiveColor = getContext().getResources().getColor(2131034322);
    addView(binding.getRoot());
  }

  /**
   * Static and view-first, in the shape of a binding adapter. A null item leaves the view showing
   * whatever it held before.
   */
  public static void bindItem(TeamCompareItemView view,
      TeamCompareItemVM item) {
    if (item != null) {
      view.setItem(item);
      view.updateText();
    }
  }

  /**
   * The binding gets the VM before updateText reads it, so the text built afterwards matches what
   * the layout is bound to.
   */
  private void setItem(TeamCompareItemVM item) {
    this.item = item;
    binding.setViewModel(item);
  }

  private void updateText() {
    if (item.getSection() == SectionType.SUMMARY) {
      binding.teamCompareItem.setTypeface(binding.teamCompareItem, getContext().getString(2131755019));
      binding.teamCompareItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
          2131100119));
      binding.teamCompareItem.setText(buildSummaryText());
    } else {
      binding.teamCompareItem.setTypeface(binding.teamCompareItem, getContext().getString(2131755020));
      binding.teamCompareItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
          2131100117));
      binding.teamCompareItem.setText(buildDetailText());
    }
  }

  private SpannableString buildSummaryText() {
    SpannableString spannableString = null;
    MatchStatus matchStatus = item.getMatchStatus();
    Double teamOnePoints = item.getTeamOnePoints();
    Double teamTwoPoints = item.getTeamTwoPoints();
    // If either total is missing, the result stays null and setText receives null.
    if (teamOnePoints != null && teamTwoPoints != null) {
      double teamDiff = teamOnePoints - teamTwoPoints;
      String end = scoreSuffix(teamDiff);
      // A tie, such as 50.0 against 50.0, gives empty text in the neutral colour.
      if (teamDiff == 0) {
        spannableString =
            applyColorSpan(neutralColor, "", null);
      } else if (teamDiff > 0) {
        // Only IN_PROGRESS and COMPLETED produce text. Any other status leaves the result null
        // even when the gap is nonzero.
        if (matchStatus == MatchStatus.IN_PROGRESS) {
          spannableString =
              applyColorSpan(positiveColor,
                  String.format("Nice! You're leading by %s %s", formatScore(teamDiff), end),
                  String.format("", formatScore(teamDiff), end));
        } else if (matchStatus == MatchStatus.COMPLETED) {
          spannableString =
              applyColorSpan(positiveColor,
                  String.format("Nice! You won by %s %s", formatScore(teamDiff), end),
                  String.format("", formatScore(teamDiff), end));
        }
      } else {
        // Team one behind, e.g. 40 against 52.5: teamDiff is -12.5, and formatScore turns it into
        // the size 12.5 for the red opponent wording.
        if (matchStatus == MatchStatus.IN_PROGRESS) {
          spannableString =
              applyColorSpan(Color.RED,
                  String.format("Your opponent is leading by %s %s", formatScore(teamDiff), end),
                  String.format("", formatScore(teamDiff), end));
        } else if (matchStatus == MatchStatus.COMPLETED) {
          spannableString =
              applyColorSpan(Color.RED,
                  String.format("Your opponent won by %s %s", formatScore(teamDiff), end),
                  String.format("", formatScore(teamDiff), end));
        }
      }
    }
    return spannableString;
  }

  private SpannableString buildDetailText() {
    SpannableString spannableString = null;
    // Both totals are unboxed here, so a null Double throws NullPointerException. This path has
    // none of the null checks the summary path has.
    double teamDiff = item.getTeamOnePoints() - item.getTeamTwoPoints();
    SectionType sectionType = item.getSection();
    String end = scoreSuffix(teamDiff);

    // The three sections are checked with separate ifs. An item of any other section returns null.
    if (sectionType == SectionType.COMMON) {
      // Team one's score goes into the text while team two's formatted score is the span target,
      // so the neutral colour lands only if that text also appears in the sentence.
      spannableString =
          applyColorSpan(neutralColor,
              String.format(Locale.getDefault(), "Common Players %s %s",
                  formatScore(item.getTeamOnePoints()), end),
              formatScore(item.getTeamTwoPoints()));
    }
    if (sectionType == SectionType.SPECIAL) {
      // A gap of exactly zero falls to the else branch and is shown in red with the opponent's
      // wording.
      if (teamDiff > 0) {
        spannableString = applyColorSpan(positiveColor,
            String.format(Locale.getDefault(), "Your %s lead by %s %s",
                item.getTitle(), formatScore(teamDiff), end),
            formatScore(teamDiff));
      } else {
        spannableString = applyColorSpan(Color.RED,
            String.format(Locale.getDefault(), "Your opponent's %s lead by %s %s",
                item.getTitle(), formatScore(teamDiff), end),
            formatScore(teamDiff));
      }
    }
    if (sectionType == SectionType.DIFFERENT) {
      if (teamDiff > 0) {
        spannableString = applyColorSpan(positiveColor,
            String.format(Locale.getDefault(), "Your players lead by %s %s",
                formatScore(teamDiff), end),
            formatScore(teamDiff));
      } else {
        spannableString = applyColorSpan(Color.RED,
            String.format(Locale.getDefault(), "Your opponent's players lead by %s %s",
                formatScore(teamDiff), end),
            formatScore(teamDiff));
      }
    }
    return spannableString;
  }

  private String formatScore(double score) {
    // a lead or a win reads as its size: the wording says whose it is
    return AppUtils.formatDecimal3(Math.abs(score));
  }

  private String scoreSuffix(double score) {
    return score > 0 && score == 1 ? "" : "";
  }

  /**
   * Colours only the first occurrence of substring. A null substring, or one the text does not
   * contain, returns the text uncoloured. If the score formatted as "3.5", then in "Your players
   * lead by 3.5" the span runs from index 21 to 24.
   */
  private SpannableString applyColorSpan(int color, String string, String substring) {
    SpannableString spannableString = new SpannableString(string);
    if (substring != null && string.contains(substring)) {
      int startIndex = string.indexOf(substring);
      int endIndex = startIndex + substring.length();
      // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the colour, while text
      // inserted at its end does not.
      spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

}
