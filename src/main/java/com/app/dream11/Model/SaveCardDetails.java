/*
 * A Serializable saved-card model with snake_case fields matching their accessor names. Token,
 * number, expiry and name have both getters and setters. Fingerprint, isin, issuer, type, brand,
 * logo and expired have setters only, so values written to them can't be read back through this
 * class. Every field is a String except the boolean expired, so Java serialization of an instance
 * carries its whole state.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A saved card.
 */
public class SaveCardDetails implements Serializable {
    /**
     * Has both a getter and a setter, unlike the fingerprint and issuer fields below.
     */
    private String card_token;
    private String card_number;
    /**
     * Expiry month and year are separate strings, kept unparsed.
     */
    private String card_exp_month;
    private String card_exp_year;
    private String name_on_card;
    private String card_fingerprint;
    private String card_isin;
    private String card_issuer;
    private String card_type;
    private String card_brand;
    private String cardLogo;
    /**
     * A primitive that reads false until setExpired(true) is called, and it has no getter here.
     */
    private boolean expired;

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_exp_month() {
        return card_exp_month;
    }

    public void setCard_exp_month(String card_exp_month) {
        this.card_exp_month = card_exp_month;
    }

    public String getCard_exp_year() {
        return card_exp_year;
    }

    public void setCard_exp_year(String card_exp_year) {
        this.card_exp_year = card_exp_year;
    }

    public String getName_on_card() {
        return name_on_card;
    }

    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public void setCard_fingerprint(String card_fingerprint) {
        this.card_fingerprint = card_fingerprint;
    }

    public void setCard_isin(String card_isin) {
        this.card_isin = card_isin;
    }

    public void setCard_issuer(String card_issuer) {
        this.card_issuer = card_issuer;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCard_brand(String card_brand) {
        this.card_brand = card_brand;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
