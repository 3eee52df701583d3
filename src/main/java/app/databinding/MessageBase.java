/*
 * Abstract base that stores the message type code passed in by each subclass constructor; it
 * exposes no getter for it.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.MessageTypeCode;

public abstract class MessageBase {

    private MessageTypeCode messageType;


    public MessageBase(MessageTypeCode messageType) {
        this.messageType = messageType;
    }
}
