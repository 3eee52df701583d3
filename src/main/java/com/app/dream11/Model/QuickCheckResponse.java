/*
 * A Serializable response with two lists of States, one selectable and one barred, and a message
 * for the barred ones. Serializing it also writes both lists, so States must be Serializable too.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

/**
 * The states a user can pick, and those where paid contests are barred.
 */
public class QuickCheckResponse implements Serializable {
    private List<States> states;
    private List<States> banned;
    private String bannedStatesMess;

    public List<States> getStates() {
        return states;
    }

    public List<States> getBanned() {
        return banned;
    }

    public String getBannedStatesMess() {
        return bannedStatesMess;
    }
}
