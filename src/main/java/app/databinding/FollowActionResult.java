/*
 * Plain mutable holder pairing a response message with a MyConnectionStatus. The setters do no
 * checks, so either field stays null until set and can be overwritten at any time.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

/**
 * Answer to a follow or unfollow: the server's message and the new connection status.
 */
public class FollowActionResult {
    private String responseMessage;
    private MyConnectionStatus status;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public MyConnectionStatus getStatus() {
        return status;
    }

    public void setStatus(MyConnectionStatus status) {
        this.status = status;
    }
}
