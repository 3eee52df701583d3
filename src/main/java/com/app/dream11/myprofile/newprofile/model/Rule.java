/*
 * Plain holder for one level condition: a type and description, a message, a completion flag and
 * total and remaining amounts.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * A condition of a level, with how much of it is done.
 */
public class Rule {
    private String type;
    private String desc;
    private String message;
    /**
     * Boxed types: each may be null when absent, and unboxing a null, as in if (getIsCompleted()),
     * throws NullPointerException.
     */
    private Boolean isCompleted;
    private Double total;
    private Double remaining;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * desc has a setter but no getter here.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getRemaining() {
        return remaining;
    }

    public void setRemaining(Double remaining) {
        this.remaining = remaining;
    }
}
