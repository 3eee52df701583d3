package com.app.dream11.core.service;

public class LeagueInfoResponse {
}
