/*
 * Lazily created singleton that keeps wall-clock time as an offset from
 * SystemClock.elapsedRealtime, so the current time advances with that clock between server syncs.
 */
package app.databinding;

import android.os.SystemClock;

import java.util.Date;

/**
 * Class find differnce of server time and device time returns milisecond elapsed from server.
 */

public class ServerClock {
    private static ServerClock instance;
    private Long offset;

    private ServerClock() {
        offset = new Date().getTime() - SystemClock.elapsedRealtime();
    }

    public void setServerTime(Long serverTime) {
        // Non-positive values keep the previous offset.
        if(serverTime > 0)
            offset = serverTime - SystemClock.elapsedRealtime();
    }

    public synchronized static ServerClock getInstance() {
        if (ServerClock.instance == null) {
            ServerClock.instance = new ServerClock();
        }
        return ServerClock.instance;
    }

    public Long getCurrentTime() {
        return offset + SystemClock.elapsedRealtime();
    }

}
