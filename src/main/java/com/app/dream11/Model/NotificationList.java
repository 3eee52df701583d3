package com.app.dream11.Model;

import java.util.ArrayList;
import java.util.List;
import app.databinding.KX;
import app.databinding.La;

/**
 * Notifications split into a "today" group and an "older" group.
 */
public class NotificationList {

    @KX
    @La(ॱ = "today")
    private List<NotificationDetail> today = null;
    @KX
    @La(ॱ = "older")
    private List<NotificationDetail> older = null;

    /**
     * Both lists start empty, so callers can read them before any setter runs; a setter can still
     * put null in.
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
