/*
 * Holds one bank of the net banking list: id, name, type, src, an availability flag and an error
 * message; type can be set but not read here.
 */
package com.app.dream11.Model;

/**
 * A bank of the net banking list.
 */
public class NetbankingVM {
    private int id;
    private String name;
    private String type;
    private String src;
    /**
     * Reads false until set, and errorMessage stays null until set; the two are set separately, so
     * nothing here ties a message to an unavailable bank.
     */
    private boolean available;
    private String errorMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
