/*
 * Holds the server time as a boxed Long, so it may be null.
 */
package com.app.dream11.Model;

public class ServerTimeResponse {
    private Long serverTime;

    public Long getServerTime() {
        return serverTime;
    }
}
