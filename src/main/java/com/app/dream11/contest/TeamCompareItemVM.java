/*
 * Holds one row of a team comparison: a section title, a pair of players (one per team), or the
 * summary. The presenter fills it through setters; title rows carry joined role names and section
 * points, player rows carry both players' metadata and the tap listener, and the summary carries
 * total points and match status. Setters raise no change notifications, so a value changed after
 * binding is not pushed to the view by this class.
 */
package com.app.dream11.contest;

import app.databinding.BaseObservable;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import app.databinding.StatusListener;

public class TeamCompareItemVM extends BaseObservable {
  private SectionType section;
  private Type type;
  private double teamOnePoints, teamTwoPoints;
  private String title;
  private MatchStatus matchStatus;
  /**
   * Set only on player rows, so tap handling has a target only there.
   */
  private StatusListener presenter;

  public enum Type {
    TITLE, PLAYER
  }

  public Type getType() {
    return type;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public PlayerCompareMeta getPlayerOneMeta() {
    return playerOneMeta;
  }

  public void setPlayerOneMeta(PlayerCompareMeta playerOneMeta) {
    this.playerOneMeta = playerOneMeta;
  }

  public PlayerCompareMeta getPlayerTwoMeta() {
    return playerTwoMeta;
  }

  public void setPlayerTwoMeta(PlayerCompareMeta playerTwoMeta) {
    this.playerTwoMeta = playerTwoMeta;
  }

  public SectionType getSection() {
    return section;
  }

  public void setSection(SectionType section) {
    this.section = section;
  }

  public double getTeamOnePoints() {
    return teamOnePoints;
  }

  public void setTeamOnePoints(double teamOnePoints) {
    this.teamOnePoints = teamOnePoints;
  }

  public double getTeamTwoPoints() {
    return teamTwoPoints;
  }

  public void setTeamTwoPoints(double teamTwoPoints) {
    this.teamTwoPoints = teamTwoPoints;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Player one belongs to team one and player two to team two, paired by position in their
   * sections.
   */
  private PlayerCompareMeta playerOneMeta, playerTwoMeta;

  public MatchStatus getMatchStatus() {
    return matchStatus;
  }

  public void setMatchStatus(MatchStatus matchStatus) {
    this.matchStatus = matchStatus;
  }

  public StatusListener getPresenter() {
    return presenter;
  }

  public void setPresenter(StatusListener presenter) {
    this.presenter = presenter;
  }
}
