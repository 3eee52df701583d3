/*
 * A read-only pairing of a group title with its list of PaymentOptions; options stays null, not
 * empty, when never assigned.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * A group of payment options under its title.
 */
public class PayGateways {
    private String title;
    private List<PaymentOptions> options;

    public String getTitle() {
        return title;
    }

    public List<PaymentOptions> getOptions() {
        return options;
    }
}
