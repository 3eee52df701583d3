/*
 * The two places a match list can be shown, as a plain enum.
 */
package com.app.dream11.NewHome;

/**
 * Where a match list is shown.
 */
public enum SourceType {
    HOME,
    MY_CONTEST;
}
