package com.app.dream11.TeamSelection.CreateTeam;

/**
 * A team to save.
 */
public class SaveTeamRequest {

}
