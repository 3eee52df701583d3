/*
 * Immutable value built through its Builder. Each setter stores one id and returns the builder for
 * chaining, and build copies all seven values into the request. The builder's user1 and team1 ids
 * become the first user and team, and the user2 and team2 ids become the second.
 */
package app.databinding;

/**
 * The two user teams of one contest that the compare screen asks the server to compare.
 */
public class TeamCompareRequest {
	private final int tourId;
	private final int matchId;
	private final int contestId;
	private final int firstUserId;
	private final int firstTeamId;
	private final int secondUserId;
	private final int secondTeamId;

	/**
	 * The values are copied, so later changes to the builder do not reach a request that is
	 * already built.
	 */
	public TeamCompareRequest(Builder builder) {
		this.tourId = builder.tourId;
		this.matchId = builder.matchId;
		this.contestId = builder.contestId;
		this.firstUserId = builder.user1Id;
		this.firstTeamId = builder.team1Id;
		this.secondUserId = builder.user2Id;
		this.secondTeamId = builder.team2Id;
	}

	public int getTourId() {
		return tourId;
	}

	public int getMatchId() {
		return matchId;
	}

	public int getContestId() {
		return contestId;
	}

	public int getFirstUserId() {
		return firstUserId;
	}

	public int getFirstTeamId() {
		return firstTeamId;
	}

	public int getSecondUserId() {
		return secondUserId;
	}

	public int getSecondTeamId() {
		return secondTeamId;
	}

	public static class Builder {
		/**
		 * Any id that is not set stays 0, and build copies it as is.
		 */
		private int tourId;
		private int matchId;
		private int contestId;
		private int user1Id;
		private int team1Id;
		private int user2Id;
		private int team2Id;

		public Builder setTourId(int tourId) {
			this.tourId = tourId;
			return this;
		}

		public Builder setMatchId(int matchId) {
			this.matchId = matchId;
			return this;
		}

		public Builder setContestId(int contestId) {
			this.contestId = contestId;
			return this;
		}

		public Builder setUser1Id(int user1Id) {
			this.user1Id = user1Id;
			return this;
		}

		public Builder setTeam1Id(int team1Id) {
			this.team1Id = team1Id;
			return this;
		}

		public Builder setUser2Id(int user2Id) {
			this.user2Id = user2Id;
			return this;
		}

		public Builder setTeam2Id(int team2Id) {
			this.team2Id = team2Id;
			return this;
		}

		/**
		 * Each call returns a new request, so one builder can produce several.
		 */
		public TeamCompareRequest build() {
			return new TeamCompareRequest(this);
		}
	}
}
