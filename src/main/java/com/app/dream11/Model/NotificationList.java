/*
 * Groups notifications into a today list and an older list.
 */
package com.app.dream11.Model;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationList {

    @Expose
    @SerializedName(value = "today")
    private List<NotificationDetail> today = null;
    @Expose
    @SerializedName(value = "older")
    private List<NotificationDetail> older = null;

    /**
     * Replaces the null initializers with empty lists. Gson uses this no-arg constructor when one
     * exists, so a payload without today or older yields an empty list, though the setters can
     * still store null.
     */
    public NotificationList() {
        this.today = new ArrayList<>();
        this.older = new ArrayList<>();
    }

    public List<NotificationDetail> getToday() {
        return today;
    }

    public void setToday(List<NotificationDetail> today) {
        this.today = today;
    }

    public List<NotificationDetail> getOlder() {
        return older;
    }

    public void setOlder(List<NotificationDetail> older) {
        this.older = older;
    }

}
