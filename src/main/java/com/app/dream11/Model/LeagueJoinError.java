/*
 * Holds three message strings (text, code and type), each with a getter and a setter. Being
 * Serializable keeps a LeagueInfo that holds one in msg serializable. The explicit no-argument
 * constructor sets nothing, so every field starts null.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * The message the join call returns with a contest.
 */
public class LeagueJoinError implements Serializable {
    private String msgText;
    private String msgCode;
    private String msgType;

    public LeagueJoinError() {
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
