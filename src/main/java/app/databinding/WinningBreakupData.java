/*
 * Value class pairing a league id and a prize amount with their winner break-up response, with
 * equals, hashCode and toString all using these three fields. The constructor rejects a null
 * response through Kotlin's Intrinsics check.
 */
package app.databinding;

import com.app.dream11.Model.WinnerBreakUpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WinningBreakupData {
  private final int leagueId;
  private final double prizeAmt;
  private final WinnerBreakUpResponse response;

  public WinningBreakupData(int leagueId, double prizeAmt, WinnerBreakUpResponse response) {
    Intrinsics.checkNotNull(response, "response");
    
    this.leagueId = leagueId;
    this.prizeAmt = prizeAmt;
    this.response = response;
  }

  public final WinnerBreakUpResponse getResponse() {
    return this.response;
  }

  public final double getPrizeAmt() {
    return this.prizeAmt;
  }

  public final int getLeagueId() {
    return this.leagueId;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof WinningBreakupData) {
        WinningBreakupData winningBreakupData = (WinningBreakupData)object;
        // Prizes are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // matching the bit-based hash below.
        if (this.leagueId == winningBreakupData.leagueId && Double.compare(this.prizeAmt, winningBreakupData.prizeAmt) == 0 && Intrinsics.areEqual(this.response, winningBreakupData.response)) {
          return true;
        }
      }
    } else {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = this.leagueId;
    long l = Double.doubleToLongBits(this.prizeAmt);
    // Folds the 64-bit pattern of the prize into 32 bits, the same way Double.hashCode does.
    int j = (int)(l ^ l >>> 32);
    WinnerBreakUpResponse winnerBreakUpResponse = this.response;
    int k = 0;
    if (winnerBreakUpResponse != null) {
      k = winnerBreakUpResponse.hashCode();
    }
    // For league id 2, prize 0.0 (which folds to 0) and a response hash of 5, the result is
    // (2*31+0)*31+5 = 1927.
    return ((i * 31 + j) * 31 + k);
  }

  @Override
  public String toString() {
    return "WinningBreakupData(leagueId=" + this.leagueId + ", prizeAmt=" + this.prizeAmt + ", response=" + this.response + ")";
  }
}
