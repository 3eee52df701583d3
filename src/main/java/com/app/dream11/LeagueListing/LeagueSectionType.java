/*
 * Picks between a header with title and subtitle, a title only, or no header.
 */
package com.app.dream11.LeagueListing;

/**
 * How a contest section header is drawn.
 */
public enum LeagueSectionType {
    HeaderWithTitleSubTitle,
    HeaderWithTitleOnly,
    NoHeader;
}
