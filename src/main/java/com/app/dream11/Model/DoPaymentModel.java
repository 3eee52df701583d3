/*
 * Mutable holder of three strings for the next payment step, type, link and pay option, each with
 * a getter and setter and null until set.
 */
package com.app.dream11.Model;

/**
 * The payment step to go to: a page link, a type and the option paid with.
 */
public class DoPaymentModel {
    private String type;
    private String link;
    private String payOption;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPayOption() {
        return payOption;
    }

    public void setPayOption(String payOption) {
        this.payOption = payOption;
    }
}
