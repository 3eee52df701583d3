/*
 * Serializable config with two flags: the JSON key showDreamTeam fills isDreamTeamEnabled, which
 * defaults to true, and isExternalSite defaults to false.
 */
package com.app.dream11.Model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WLSConfig implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The true default survives a missing key because Gson builds this class through its implicit
     * no-arg constructor.
     */
    @SerializedName(value = "showDreamTeam")
    private boolean isDreamTeamEnabled = true;

    private boolean isExternalSite;

    public boolean isDreamTeamEnabled() {
        return isDreamTeamEnabled;
    }

    public boolean isExternalSite() {
        return isExternalSite;
    }
}
