/*
 * Immutable set of what an empty social list displays. It is filled by the six-argument
 * constructor and read back through getters, and the handler supplies onButtonClick for the
 * button.
 */
package com.app.dream11.Social.Model;

/**
 * What an empty social list shows: image, texts and an optional button.
 */
public class EmptyStateVm {
    private String title;
    private String desc;
    private int img;
    private String buttonTxt;
    private boolean shouldShowButton;
    private EmptyStateVm.IEmptyStateHandler handler;

    /**
     * Leaves the texts and handler null, the image 0 and the button flag false.
     */
    public EmptyStateVm() {
    }

    /**
     * The argument order differs from the field order: the button text and handler come before the
     * flag and the image id.
     */
    public EmptyStateVm(String title, String desc, String buttonTxt, EmptyStateVm.IEmptyStateHandler handler, boolean shouldShowButton, int img) {
        this.title = title;
        this.desc = desc;
        this.buttonTxt = buttonTxt;
        this.handler = handler;
        this.shouldShowButton = shouldShowButton;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getImg() {
        return img;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    /**
     * Independent of buttonTxt; a button text can be set while this stays false.
     */
    public boolean isShouldShowButton() {
        return shouldShowButton;
    }

    public EmptyStateVm.IEmptyStateHandler getHandler() {
        return handler;
    }

    public interface IEmptyStateHandler {
        void onButtonClick();
    }
}
