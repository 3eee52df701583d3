/*
 * A scorecard response type that declares no fields or methods.
 */
package com.app.dream11.LeagueListing.scorecard.model;

public class ScoreResponse {
}
