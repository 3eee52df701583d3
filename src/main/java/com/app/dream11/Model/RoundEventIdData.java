/*
 * Reads the latest event id from a response whose success object wraps it, and falls back to -1.
 */
package com.app.dream11.Model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RoundEventIdData implements Serializable {

  private RoundEventDataWrapper success = new RoundEventDataWrapper();

  public int getLatestEventId() {
    // success is null only if the JSON sets it so. Then -1 comes back, the same as the wrapper's
    // default when neither latestEventId nor eventId is present.
    if (success != null) {
      return success.getLatestEventId();
    }
    return -1;
  }

  public class RoundEventDataWrapper {
    @SerializedName(value = "latestEventId", alternate = "eventId")
    int latestEventId = -1;

    public int getLatestEventId() {
      return latestEventId;
    }
  }
}
