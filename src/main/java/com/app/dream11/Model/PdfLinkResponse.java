/*
 * A read-only holder for one pdfLink string, null when never assigned.
 */
package com.app.dream11.Model;

/**
 * The link of a contest's teams PDF.
 */
public class PdfLinkResponse {
    private String pdfLink;

    public String getPdfLink() {
        return pdfLink;
    }
}
