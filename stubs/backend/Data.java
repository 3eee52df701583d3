// Stand-in for the game server's data: a small in-memory data set (matches, squads, contests, two users) changed by requests.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** The server's state and the GraphQL resolvers over it. Every object is a map with "__typename". */
public final class Data implements GraphQl.Resolver {

    /** Date format of the Date scalar, as the app's DateUtils2 parses it. */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    static final String SITE = "cricket";
    static final double TOTAL_CREDITS = 100;
    static final int TEAM_SIZE = 11;
    static final int MAX_PER_SQUAD = 7;
    static final int MAX_TEAMS = 6;
    static final int CAPTAIN = 1;
    static final int VICE_CAPTAIN = 2;

    /** Objects whose field the app reads under a hidden (empty) name other than "id". */
    static final Map<String, String> HIDDEN = new LinkedHashMap<>();

    static {
        HIDDEN.put("Query", "me");
        HIDDEN.put("Branch", "ifsc");
    }

    final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> squads = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> players = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> matches = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> sections = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> contests = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> teams = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> feed = new ArrayList<>();
    final Map<String, Object> site;
    final Map<String, Object> tour;
    final List<Map<String, Object>> roles;
    final List<Map<String, Object>> playerTypes;
    final Map<String, Object> guest;
    /** The user of the request being answered (set by the server from the Authorization header). */
    Map<String, Object> me;
    /** Base URL of the running server, for the URLs it hands out (payment pages, uploads). */
    String baseUrl = "";
    final Map<String, String> otps = new LinkedHashMap<>();
    final Map<String, Integer> otpSends = new LinkedHashMap<>();
    /** The verification link of the last mail sent to each address (the stand-in sends no mail). */
    final Map<String, String> mailLinks = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private int nextId = 5000;

    public Data() {
        long now = System.currentTimeMillis();
        long hour = 3600_000L;
        site = obj("Site", "slug", SITE, "name", "Cricket", "showWalletIcon", true, "maxTeamsAllowed", MAX_TEAMS,
                "teamPreviewArtwork", art("ground"), "myMatchesCarouselBG", art("carousel"),
                "teamCriteria", obj("TeamCriteria", "totalCredits", (int) TOTAL_CREDITS, "maxPlayerPerSquad", MAX_PER_SQUAD,
                        "totalPlayerCount", TEAM_SIZE),
                "promotionFeedBanners", list(obj("PromotionFeedBanner", "id", 1, "redirectUrl", "/add-cash"),
                        obj("PromotionFeedBanner", "id", 2, "redirectUrl", "/offers")));
        tour = obj("Tour", "id", 1, "name", "Local Series", "slug", "local-series");
        roles = list(obj("PlayerRole", "id", CAPTAIN, "name", "Captain", "shortName", "C", "pointMultiplier", 2.0, "color", "#D32F2F", "artwork", art("c")),
                obj("PlayerRole", "id", VICE_CAPTAIN, "name", "Vice Captain", "shortName", "VC", "pointMultiplier", 1.5, "color", "#1976D2", "artwork", art("vc")));
        playerTypes = list(type(1, "Wicket-Keeper", "WK", 1, 4), type(2, "Batsman", "BAT", 3, 6),
                type(3, "All-Rounder", "AR", 1, 4), type(4, "Bowler", "BOWL", 3, 6));
        String[][] names = {{"Red Lions", "RED", "#C62828"}, {"Blue Hawks", "BLU", "#1565C0"},
                {"Green Tigers", "GRN", "#2E7D32"}, {"Gold Eagles", "GLD", "#F9A825"}};
        int[] typeOfSlot = {1, 2, 2, 2, 2, 3, 3, 4, 4, 4, 4};
        for (int s = 0; s < names.length; s++) {
            int squadId = 10 + s;
            squads.put(squadId, obj("Squad", "id", squadId, "name", names[s][0], "shortName", names[s][1], "jerseyColor", names[s][2],
                    "squadColorPalette", names[s][2], "flag", art("flag" + squadId), "flagWithName", art("flagname" + squadId)));
            for (int p = 0; p < typeOfSlot.length; p++) {
                int id = squadId * 100 + p + 1;
                Map<String, Object> t = playerTypes.get(typeOfSlot[p] - 1);
                players.put(id, obj("Player", "id", id, "name", names[s][1] + " " + t.get("shortName") + " " + (p + 1),
                        "credits", 8.0 + (p % 5) * 0.5, "squadId", squadId, "typeId", typeOfSlot[p], "points", (double) ((id * 7) % 60),
                        "playerProfileDisplay", "", "artwork", art("player" + id)));
            }
        }
        match(1, 10, 11, new Date(now + 24 * hour), "NOT_STARTED");
        match(2, 12, 13, new Date(now + 48 * hour), "NOT_STARTED");
        match(3, 10, 12, new Date(now - 24 * hour), "NOT_STARTED");
        section(1, "Mega Contest", "Get ready for mega winnings!");
        section(2, "Head To Head", "Feel the thrill of ultimate face off");
        section(3, "Practice Contest", "Hone your skills");
        for (int m = 1; m <= 3; m++) {
            contest(m * 100 + 1, m, 1, "Mega Contest", "public", "CASH", 10000, 25.0, 200000.0, 3000, true, true);
            contest(m * 100 + 2, m, 2, "Head To Head", "public", "CASH", 2, 50.0, 85.0, 1, false, false);
            contest(m * 100 + 3, m, 3, "Practice Contest", "public", "FREE", 100, 0.0, 0.0, 0, true, false);
        }
        user(1001, "Local Player", "local@example.test", "9876543210", 100.0, 50.0, 20.0);
        user(1002, "Rival Player", "rival@example.test", "9876500000", 500.0, 0.0, 0.0);
        // a verified player with winnings and a linked wallet, whose bank account the review sent back for re-submission
        user(1003, "Bank Player", "bank@example.test", "9876511111", 100.0, 500.0, 0.0);
        users.get(1003).putAll(obj("User", "verified", "VERIFIED", "pan", obj("Pan", "panNumber", "ABCDE1234F", "userFullName", "Bank Player",
                "dateOfBirth", "1990-05-14", "state", "Karnataka"), "bankAccounts", list(obj("BankAccount", "id", "BANK1003", "accountNumber", "123456789012",
                "branch", obj("Branch", "name", "Main Branch", "ifsc", "LOCL0001234"), "bank", obj("Bank", "name", "Local Bank", "promotionText", null,
                "artwork", art("bank")), "resubmit", true)), "wallets", new LinkedHashSet<>(list("LOCALPAY")),
                "walletBalances", new LinkedHashMap<String, Object>(java.util.Collections.singletonMap("LOCALPAY", 300.0))));
        // a player whose e-mail is not verified yet: verification opens on the e-mail step
        user(1004, "Mail Player", "mail@example.test", "9876522222", 0.0, 0.0, 0.0);
        users.get(1004).put("isEmailVerified", false);
        guest = obj("User", "id", 0, "userGuid", "guest", "teamName", "Guest", "name", "Guest", "isGuestUser", true, "showOnboarding", true,
                "isTeamNameAutoAssigned", false,
                "verified", "NOT_VERIFIED", "loyaltyLevel", 0, "deposited", 0.0, "winnings", 0.0, "bonus", 0.0,
                "following", new LinkedHashSet<Integer>(), "claimed", new LinkedHashSet<String>(), "bankAccounts", new ArrayList<>(),
                "artwork", art("guest"));
        // the rival has a team in the first and the finished match and joined their mega contests
        int rivalTeam = saveTeam(1002, 1, null, defaultPlayers(1, 0));
        join(1002, 101, Arrays.asList(rivalTeam));
        int rivalOld = saveTeam(1002, 3, null, defaultPlayers(3, 1));
        int myOld = saveTeam(1001, 3, null, defaultPlayers(3, 0));
        contests.get(301).put("entries", new ArrayList<>(Arrays.asList(new int[]{1002, rivalOld}, new int[]{1001, myOld})));
        // and joined the finished match's practice contest with two teams
        contests.get(303).put("entries", new ArrayList<>(Arrays.asList(new int[]{1001, myOld}, new int[]{1001, saveTeam(1001, 3, null, defaultPlayers(3, 1))})));
        // the rival holds a wallet the app can't recharge: paying more than its balance goes through the wallet's page
        users.get(1002).put("wallets", new LinkedHashSet<>(list("")));
        users.get(1002).put("walletBalances", new LinkedHashMap<String, Object>(java.util.Collections.singletonMap("", 100.0)));
        // the local player has two teams in the second match and joined its mega contest with the first
        int myFirst = saveTeam(1001, 2, null, defaultPlayers(2, 0));
        saveTeam(1001, 2, null, defaultPlayers(2, 1));
        contests.get(201).put("entries", new ArrayList<>(Arrays.asList(new int[]{1001, myFirst})));
        matches.get(3).put("status", "COMPLETED");
        follow(1002, 1001);
        shareTeam(1002, 3, rivalOld, "My winning team", "Finished the series on top");
        me = users.get(1001);
    }

    // ---- building blocks ----

    static Map<String, Object> obj(String type, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", type);
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static List<Map<String, Object>> art(String name) {
        return list(obj("Artwork", "src", "asset://" + name + ".png", "type", "png"));
    }

    static Map<String, Object> money(double amount) {
        return obj("Money", "amount", Math.round(amount * 100) / 100.0, "symbol", "\u20b9");
    }

    private static Map<String, Object> type(int id, String name, String shortName, int min, int max) {
        // A type's name is its code, as the game config's gamePlayerType (the dream team preview and the team squads key
        // players by it); the full name is for the config's display names.
        return obj("PlayerType", "id", id, "name", shortName, "shortName", shortName, "fullName", name, "minPerTeam", min, "maxPerTeam", max,
                "artwork", art(shortName));
    }

    private void match(int id, int squadA, int squadB, Date start, String status) {
        matches.put(id, obj("Match", "id", id, "name", squads.get(squadA).get("shortName") + " vs " + squads.get(squadB).get("shortName"),
                "startTime", start, "status", status, "squadIds", list(squadA, squadB), "guru", "", "showPlayerImages", true,
                "userMessage", "", "liveBroadcast", null));
    }

    private void section(int id, String name, String description) {
        sections.put(id, obj("ContestSection", "id", id, "name", name, "description", description, "tag", obj("Tag", "text", name)));
    }

    private void contest(int id, int matchId, int sectionId, String name, String type, String category, int size, double fee,
                         double prize, int winners, boolean multiple, boolean guaranteed) {
        contests.put(id, obj("Contest", "id", id, "matchId", matchId, "sectionId", sectionId, "contestName", name, "contestType", type,
                "contestCategory", category, "contestSize", size, "fee", fee, "prize", prize, "numberOfWinners", winners,
                "winnerPercent", size == 0 ? 0 : Math.max(0, winners * 100 / size), "isMultipleEntry", multiple, "isGuaranteed", guaranteed,
                "isInfiniteEntry", false, "inviteCode", "C" + id, "site", SITE,
                "prizeDisplayText", prize > 0 ? "\u20b9" + (long) prize : "Glory", "entries", new ArrayList<int[]>()));
    }

    private void user(int id, String name, String email, String mobile, double deposited, double winnings, double bonus) {
        users.put(id, obj("User", "id", id, "userGuid", "guid-" + id, "teamName", name.replace(" ", ""), "name", name, "emailId", email,
                "mobileNumber", mobile, "password", "secret1", "isMobileVerified", true, "verified", "NOT_VERIFIED", "isGuestUser", false,
                "showOnboarding", false, "isTeamNameAutoAssigned", false, "loyaltyLevel", 1, "userSegment", 1, "referralCode", "REF" + id,
                "deposited", deposited, "winnings", winnings, "bonus", bonus, "following", new LinkedHashSet<Integer>(),
                "bankAccounts", new ArrayList<Map<String, Object>>(), "artwork", art("avatar" + id), "whatsApp", false,
                "claimed", new LinkedHashSet<String>(), "excludedUntil", null));
        tokens.put("token-" + id, id);
    }

    int newId() {
        return nextId++;
    }

    static String format(Date date) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** Scalars as sent: dates in the app's format, everything else as it is. */
    static Object scalar(Object value) {
        return value instanceof Date ? format((Date) value) : value;
    }

    static boolean isA(String type, String condition) {
        return condition == null || condition.equals(type);
    }

    /** A user seen through another type (a follower is an "Opponent", a feed author a "BasicUser"). */
    static Map<String, Object> as(String type, Map<String, Object> object) {
        Map<String, Object> view = new LinkedHashMap<>(object);
        view.put("__typename", type);
        return view;
    }

    static int toInt(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o == null ? -1 : Integer.parseInt(o.toString().trim());
    }

    static double toDouble(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString().trim());
    }

    /** The balance of a user's wallet, by the wallet's name. */
    @SuppressWarnings("unchecked")
    static double walletBalance(Map<String, Object> u, String wallet) {
        return toDouble(((Map<String, Object>) u.computeIfAbsent("walletBalances", k -> new LinkedHashMap<String, Object>())).get(wallet.toUpperCase()));
    }

    static Object arg(Map<String, Object> args, String name) {
        return args.containsKey(name) ? args.get(name) : args.get("");
    }

    // ---- rules ----

    Map<String, Object> user(Object id) {
        Map<String, Object> u = users.get(toInt(id));
        if (u == null) {
            throw new GraphQl.Failure(404, "No such user");
        }
        return u;
    }

    Map<String, Object> userByGuid(Object guid) {
        for (Map<String, Object> u : users.values()) {
            if (u.get("userGuid").equals(guid)) {
                return u;
            }
        }
        throw new GraphQl.Failure(404, "No such user");
    }

    /**
     * The user whose followers or followings a list query asks for, by guid; the profile hands the guid on under a
     * hidden (empty) key, so it arrives empty: then the user id the same query sends names them.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> listed(Map<String, Object> root, Map<String, Object> args) {
        Object guid = args.get("userGuid");
        return guid == null || "".equals(guid) ? user(((Map<String, Object>) root.get("variables")).get("userId")) : userByGuid(guid);
    }

    Map<String, Object> matchOf(Object id) {
        Map<String, Object> m = matches.get(toInt(id));
        if (m == null) {
            throw new GraphQl.Failure(404, "No such match");
        }
        return m;
    }

    Map<String, Object> contestOf(Object id) {
        Map<String, Object> c = contests.get(toInt(id));
        if (c == null) {
            throw new GraphQl.Failure(404, "No such contest");
        }
        return c;
    }

    Map<String, Object> requireUser() {
        if (me == guest || me == null) {
            throw new GraphQl.Failure(403, "Please log in");
        }
        return me;
    }

    static double balance(Map<String, Object> u) {
        return toDouble(u.get("deposited")) + toDouble(u.get("winnings")) + toDouble(u.get("bonus"));
    }

    @SuppressWarnings("unchecked")
    static List<int[]> entries(Map<String, Object> contest) {
        return (List<int[]>) contest.get("entries");
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> following(Map<String, Object> u) {
        return (Set<Integer>) u.get("following");
    }

    boolean started(Map<String, Object> match) {
        return !"NOT_STARTED".equals(match.get("status")) && !"UP_COMING".equals(match.get("status"));
    }

    /**
     * The highest-scoring team that saveTeam's rules allow (TEAM_SIZE players, each type within its min and max, at most
     * MAX_PER_SQUAD from a squad) among the players from {@code from} on, sorted by points, highest first; best so far in best.
     */
    private List<Map<String, Object>> bestTeam(List<Map<String, Object>> sorted, int from, List<Map<String, Object>> team,
                                               List<Map<String, Object>> best) {
        Map<Object, Integer> perSquad = new LinkedHashMap<>();
        Map<Object, Integer> perType = new LinkedHashMap<>();
        for (Map<String, Object> p : team) {
            perSquad.merge(p.get("squadId"), 1, Integer::sum);
            perType.merge(p.get("typeId"), 1, Integer::sum);
        }
        if (perSquad.values().stream().anyMatch(n -> n > MAX_PER_SQUAD)) {
            return best;
        }
        int missing = 0;
        for (Map<String, Object> t : playerTypes) {
            int n = perType.getOrDefault(t.get("id"), 0);
            if (n > toInt(t.get("maxPerTeam"))) {
                return best;
            }
            missing += Math.max(0, toInt(t.get("minPerTeam")) - n);
        }
        int open = TEAM_SIZE - team.size();
        if (missing > open || open > sorted.size() - from) {
            return best;
        }
        if (open == 0) {
            return new ArrayList<>(team);
        }
        // the players left come by points, so the next ones bound what this team can reach
        double reach = 0;
        double reached = 0;
        for (Map<String, Object> p : team) {
            reach += toDouble(p.get("points"));
        }
        for (int i = from; i < from + open; i++) {
            reach += toDouble(sorted.get(i).get("points"));
        }
        for (Map<String, Object> p : best) {
            reached += toDouble(p.get("points"));
        }
        if (!best.isEmpty() && reach <= reached) {
            return best;
        }
        team.add(sorted.get(from));
        best = bestTeam(sorted, from + 1, team, best);
        team.remove(team.size() - 1);
        return bestTeam(sorted, from + 1, team, best);
    }

    /** players as [playerId, roleId] pairs; role 0 is none. Throws with the rule the team breaks. */
    int saveTeam(int userId, int matchId, Integer teamId, List<int[]> picks) {
        Map<String, Object> match = matchOf(matchId);
        if (started(match)) {
            throw new GraphQl.Failure(400, "The deadline has passed");
        }
        if (picks.size() != TEAM_SIZE) {
            throw new GraphQl.Failure(400, "Pick " + TEAM_SIZE + " players");
        }
        double credits = 0;
        int captains = 0;
        int vice = 0;
        Map<Object, Integer> perSquad = new LinkedHashMap<>();
        Map<Object, Integer> perType = new LinkedHashMap<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (int[] pick : picks) {
            Map<String, Object> p = players.get(pick[0]);
            if (p == null || !((List<?>) match.get("squadIds")).contains(p.get("squadId")) || !seen.add(pick[0])) {
                throw new GraphQl.Failure(400, "Invalid player " + pick[0]);
            }
            credits += toDouble(p.get("credits"));
            perSquad.merge(p.get("squadId"), 1, Integer::sum);
            perType.merge(p.get("typeId"), 1, Integer::sum);
            captains += pick[1] == CAPTAIN ? 1 : 0;
            vice += pick[1] == VICE_CAPTAIN ? 1 : 0;
        }
        if (credits > TOTAL_CREDITS) {
            throw new GraphQl.Failure(400, "Not enough credits");
        }
        for (int n : perSquad.values()) {
            if (n > MAX_PER_SQUAD) {
                throw new GraphQl.Failure(400, "At most " + MAX_PER_SQUAD + " players from one team");
            }
        }
        for (Map<String, Object> t : playerTypes) {
            int n = perType.getOrDefault(t.get("id"), 0);
            if (n < toInt(t.get("minPerTeam")) || n > toInt(t.get("maxPerTeam"))) {
                throw new GraphQl.Failure(400, "Pick " + t.get("minPerTeam") + "-" + t.get("maxPerTeam") + " " + t.get("fullName"));
            }
        }
        if (captains != 1 || vice != 1) {
            throw new GraphQl.Failure(400, "Choose one captain and one vice captain");
        }
        // An edit names the team by its id as /myteams lists it; a new team comes with the next number (count + 1)
        Map<String, Object> team = teamId == null ? null : teamOf(userId, matchId, teamId);
        if (team == null) {
            int number = teamsOf(userId, matchId).size() + 1;
            if (number > MAX_TEAMS) {
                throw new GraphQl.Failure(400, "You can create only " + MAX_TEAMS + " teams");
            }
            team = obj("UserTeam", "id", number, "userId", userId, "matchId", matchId, "name", "T" + number);
            teams.put(newId(), team);
        }
        team.put("picks", new ArrayList<>(picks));
        return toInt(team.get("id"));
    }

    /** A user's team of a match by its id, the team's number among the user's teams of the match (1 for the first). */
    Map<String, Object> teamOf(int userId, int matchId, int teamId) {
        for (Map<String, Object> t : teamsOf(userId, matchId)) {
            if (toInt(t.get("id")) == teamId) {
                return t;
            }
        }
        return null;
    }

    List<Map<String, Object>> teamsOf(int userId, int matchId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : teams.values()) {
            if (toInt(t.get("userId")) == userId && toInt(t.get("matchId")) == matchId) {
                out.add(t);
            }
        }
        return out;
    }

    /** A valid team for a match (1 WK, 4 BAT, 2 AR, 4 BOWL within the credits); variant 1 picks two other batsmen. */
    List<int[]> defaultPlayers(int matchId, int variant) {
        List<?> sq = (List<?>) matchOf(matchId).get("squadIds");
        int a = toInt(sq.get(0)) * 100;
        int b = toInt(sq.get(1)) * 100;
        int shift = variant == 0 ? 0 : 2;
        int[] ids = {a + 1, a + 2 + shift, a + 3 + shift, a + 6, a + 8, a + 9, b + 2, b + 4, b + 7, b + 10, b + 11};
        List<int[]> picks = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            picks.add(new int[]{ids[i], i == 1 ? CAPTAIN : i == 7 ? VICE_CAPTAIN : 0});
        }
        return picks;
    }

    /** Joins a contest with teams, taking the fee (bonus up to 10% of it, then deposits, then winnings). */
    Map<String, Object> join(int userId, int contestId, List<Integer> teamIds) {
        Map<String, Object> contest = contestOf(contestId);
        Map<String, Object> u = user(userId);
        if (started(matchOf(contest.get("matchId")))) {
            throw new GraphQl.Failure(400, "The deadline has passed");
        }
        if (teamIds.isEmpty() || teamIds.size() > 1 && !Boolean.TRUE.equals(contest.get("isMultipleEntry"))) {
            throw new GraphQl.Failure(400, "Choose a team to join with");
        }
        for (Integer t : teamIds) {
            if (teamOf(userId, toInt(contest.get("matchId")), t) == null) {
                throw new GraphQl.Failure(404, "No such team");
            }
            for (int[] e : entries(contest)) {
                if (e[0] == userId && e[1] == t) {
                    throw new GraphQl.Failure(400, "This team has already joined");
                }
            }
        }
        if (entries(contest).size() + teamIds.size() > toInt(contest.get("contestSize"))) {
            throw new GraphQl.Failure(400, "The contest is full");
        }
        double fee = toDouble(contest.get("fee")) * teamIds.size();
        if (balance(u) < fee) {
            throw new GraphQl.Failure(402, "Insufficient balance: add " + money(fee - balance(u)).get("amount"));
        }
        double fromBonus = Math.min(toDouble(u.get("bonus")), fee * 0.1);
        double rest = fee - fromBonus;
        double fromDeposit = Math.min(toDouble(u.get("deposited")), rest);
        u.put("bonus", toDouble(u.get("bonus")) - fromBonus);
        u.put("deposited", toDouble(u.get("deposited")) - fromDeposit);
        u.put("winnings", toDouble(u.get("winnings")) - (rest - fromDeposit));
        for (Integer t : teamIds) {
            entries(contest).add(new int[]{userId, t});
        }
        return contest;
    }

    void follow(int userId, int otherId) {
        if (userId == otherId) {
            throw new GraphQl.Failure(400, "You can't follow yourself");
        }
        user(otherId);
        following(user(userId)).add(otherId);
    }

    void shareTeam(int userId, int matchId, int teamId, String title, String description) {
        Map<String, Object> team = teamOf(userId, matchId, teamId);
        if (team == null) {
            throw new GraphQl.Failure(404, "No such team");
        }
        feed.add(0, obj("FeedUserTeam", "id", newId(), "userId", userId, "teamId", teamId, "team", team, "title", title, "description", description,
                "date", new Date()));
    }

    /** Add cash: an order that stays unpaid until a test marks it paid (the payment stand-in never pays by itself). */
    Map<String, Object> createOrder(int userId, double amount) {
        if (amount <= 0) {
            throw new GraphQl.Failure(400, "Enter an amount");
        }
        String orderId = "ORD" + newId();
        Map<String, Object> order = obj("Order", "orderId", orderId, "userId", userId, "amount", amount, "paid", false, "created", new Date());
        orders.put(orderId, order);
        return order;
    }

    /** Test hook: the link of the last verification mail sent to the address, which a test opens as its reader would. */
    public synchronized String lastMailLink(String email) {
        return mailLinks.get(email);
    }

    /** Test hook: marks an order paid and credits the deposit (or the recharged wallet) once. */
    @SuppressWarnings("unchecked")
    public synchronized void markPaid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order != null && !Boolean.TRUE.equals(order.get("paid"))) {
            order.put("paid", true);
            Map<String, Object> u = user(order.get("userId"));
            if (Boolean.TRUE.equals(order.get("recharge"))) {
                String wallet = (String) order.get("wallet");
                ((Map<String, Object>) u.computeIfAbsent("walletBalances", k -> new LinkedHashMap<String, Object>()))
                        .put(wallet, walletBalance(u, wallet) + toDouble(order.get("amount")));
            } else {
                u.put("deposited", toDouble(u.get("deposited")) + toDouble(order.get("amount")));
            }
        }
    }

    Map<String, Object> withdraw(Map<String, Object> u, double amount) {
        if (!"VERIFIED".equals(u.get("verified"))) {
            throw new GraphQl.Failure(400, "Verify your account to withdraw");
        }
        if (amount < 200 || amount > 100000) {
            throw new GraphQl.Failure(400, "Withdraw between \u20b9200 and \u20b9100000");
        }
        if (amount > toDouble(u.get("winnings"))) {
            throw new GraphQl.Failure(400, "You can withdraw only your winnings");
        }
        u.put("winnings", toDouble(u.get("winnings")) - amount);
        return u;
    }

    Map<String, Object> login(String emailOrMobile, String password) {
        for (Map<String, Object> u : users.values()) {
            if (emailOrMobile.equalsIgnoreCase(String.valueOf(u.get("emailId"))) || !"".equals(u.get("mobileNumber")) && emailOrMobile.endsWith(String.valueOf(u.get("mobileNumber")))) {
                if (password != null && !password.equals(u.get("password"))) {
                    throw new GraphQl.Failure(400, "Wrong password");
                }
                return u;
            }
        }
        throw new GraphQl.Failure(404, "No account with this e-mail or mobile number");
    }

    /** The user an Authorization header ("Bearer token") names; the guest for none or an unknown token. */
    Map<String, Object> userFor(String authorization) {
        if (authorization != null && authorization.startsWith("Bearer ")) {
            Integer id = tokens.get(authorization.substring(7).trim());
            if (id != null) {
                return users.get(id);
            }
        }
        return guest;
    }

    String issueToken(Map<String, Object> u) {
        String token = "token-" + u.get("id") + "-" + newId();
        tokens.put(token, toInt(u.get("id")));
        return token;
    }

    /** Sends (stores) a new 6-digit OTP for a user; at most 3 sends. resendButtonActive: the seconds before a resend opens. */
    Map<String, Object> sendOtp(String userIdentifier) {
        int sent = otpSends.merge(userIdentifier, 1, Integer::sum);
        if (sent > 3) {
            return obj("OtpResponse", "userIdentifier", userIdentifier, "remainingResendCount", 0, "retryAfter", 3600,
                    "message", "OTP limit reached", "successful", false, "otpAttemptCount", sent, "resendButtonActive", 0);
        }
        otps.put(userIdentifier, String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
        return obj("OtpResponse", "userIdentifier", userIdentifier, "remainingResendCount", 3 - sent, "retryAfter", 30,
                "message", "OTP sent", "successful", true, "otpAttemptCount", sent, "resendButtonActive", sent < 3 ? 30 : 0);
    }

    /** Test hook: moves a match to a status (e.g. COMPLETED once it ends); returns the status it had. */
    public synchronized Object setMatchStatus(int matchId, String status) {
        return matchOf(matchId).put("status", status);
    }

    /** Test hook: the OTP last sent for a user identifier (guid or mobile number). */
    public synchronized String lastOtp(String userIdentifier) {
        return otps.get(userIdentifier);
    }

    /** Checks (and uses up) the OTP last sent to a user identifier (guid or mobile number). */
    void verifyOtp(String userIdentifier, String otp) {
        if (otp == null || !otp.equals(otps.get(userIdentifier))) {
            throw new GraphQl.Failure(400, "Incorrect OTP");
        }
        otps.remove(userIdentifier);
        otpSends.remove(userIdentifier);
    }

    /**
     * Prize split: rank 1 takes a double share, ranks 2..winners one share each, each cut down to the paisa so that they never
     * add up to more than the prize; rows of [startRank, endRank, amount].
     */
    static List<double[]> breakup(double prize, int winners) {
        List<double[]> rows = new ArrayList<>();
        if (winners <= 0 || prize <= 0) {
            return rows;
        }
        double paise = prize * 100 / (winners + 1);
        rows.add(new double[]{1, 1, Math.floor(paise * 2) / 100.0});
        if (winners > 1) {
            rows.add(new double[]{2, winners, Math.floor(paise) / 100.0});
        }
        return rows;
    }

    private static List<Map<String, Object>> breakupView(double prize, int winners) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (double[] row : breakup(prize, winners)) {
            out.add(obj("WinnerBreakup", "startRank", (int) row[0], "endRank", (int) row[1], "amount", money(row[2]),
                    "winnerPercent", Math.round(row[2] * 100 * ((int) row[1] - (int) row[0] + 1) / prize * 100) / 100.0,
                    "prizeDisplayText", "\u20b9" + row[2]));
        }
        return out;
    }

    // ---- views ----

    private Map<String, Object> playerView(int playerId, int roleId, boolean selected) {
        Map<String, Object> p = new LinkedHashMap<>(players.get(playerId));
        p.put("squad", squads.get(toInt(p.get("squadId"))));
        p.put("type", playerTypes.get(toInt(p.get("typeId")) - 1));
        p.put("role", roleId > 0 ? roles.get(roleId - 1) : null);
        p.put("isSelected", selected);
        p.put("lineupStatus", obj("LineupStatus", "text", "Playing", "color", "#2E7D32", "status", "PLAYING"));
        return p;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> teamPlayers(Map<String, Object> team) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] pick : (List<int[]>) team.get("picks")) {
            out.add(playerView(pick[0], pick[1], true));
        }
        return out;
    }

    private double teamPoints(Map<String, Object> team) {
        double sum = 0;
        for (Map<String, Object> p : teamPlayers(team)) {
            Map<String, Object> role = (Map<String, Object>) p.get("role");
            sum += toDouble(p.get("points")) * (role == null ? 1 : toDouble(role.get("pointMultiplier")));
        }
        return sum;
    }

    /** The teams of a contest ranked by points (1 = best) once its match has started; before, all rank 1 in the order they joined. */
    List<Map<String, Object>> ranked(Map<String, Object> contest) {
        boolean live = started(matchOf(contest.get("matchId")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] e : entries(contest)) {
            Map<String, Object> t = new LinkedHashMap<>(teamOf(e[0], toInt(contest.get("matchId")), e[1]));
            t.put("points", teamPoints(t));
            t.put("contestId", contest.get("id"));
            out.add(t);
        }
        if (live) {
            out.sort((x, y) -> Double.compare(toDouble(y.get("points")), toDouble(x.get("points"))));
        }
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rank", live ? i + 1 : 1);
        }
        return out;
    }

    private List<Map<String, Object>> matchesOf(Map<String, Object> args, boolean mine) {
        Object statuses = args.get("statuses");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : matches.values()) {
            if (statuses instanceof Collection && !((Collection<?>) statuses).contains(m.get("status"))) {
                continue;
            }
            if (mine && teamsOf(toInt(me.get("id")), toInt(m.get("id"))).isEmpty()) {
                continue;
            }
            out.add(m);
        }
        // one page holds every match of this small data set
        return args.get("page") != null && toInt(args.get("page")) > 1 ? new ArrayList<>() : out;
    }

    private Map<String, Object> page(List<?> edges) {
        return obj("MatchConnection", "edges", edges, "pageInfo", obj("PageInfo", "nextPage", null, "hasNextPage", false));
    }

    private Map<String, Object> users(Collection<Integer> ids, Object pageNo) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Integer id : ids) {
            edges.add(as("Opponent", users.get(id)));
        }
        return obj("PaginatedUsers", "edges", toInt(pageNo) > 1 ? new ArrayList<>() : edges, "pageInfo", obj("PageInfo", "nextPage", null));
    }

    private List<Integer> followers(Map<String, Object> u) {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> other : users.values()) {
            if (following(other).contains(u.get("id"))) {
                ids.add(toInt(other.get("id")));
            }
        }
        return ids;
    }

    private Map<String, Object> feeds(Integer userId) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> post : feed) {
            int author = toInt(post.get("userId"));
            if (userId != null ? author == userId : following(me).contains(author) || author == toInt(me.get("id"))) {
                edges.add(post);
            }
        }
        return obj("Feeds", "edges", edges, "pageInfo", obj("PageInfoCursor", "firstCursor", "0", "endCursor", null, // one page holds every post: no cursor to a next page
                "hasNextPage", false));
    }

    // ---- resolvers ----

    @Override
    @SuppressWarnings("unchecked")
    public Object field(Map<String, Object> parent, String name, Map<String, Object> args) {
        String type = (String) parent.get("__typename");
        switch ((type.equals("Opponent") || type.equals("BasicUser") ? "User" : type) + "." + name) {
            case "Query.me":
                return me;
            case "Query.site":
            case "Query.sites":
                return name.equals("sites") ? list(site) : site;
            case "PromotionFeedBanner.artwork": // its picture, served here (Rest.placeholderImage), named by the page it opens
                return list(obj("Artwork", "src", baseUrl + "/banner" + parent.get("redirectUrl") + ".png", "type", "png"));
            case "Query.tour":
            case "Site.tour":
                return tour;
            case "Query.match":
            case "Tour.match":
                return matchOf(arg(args, "id"));
            case "Query.contest":
                return contestOf(arg(args, "id"));
            case "Query.contestSections": {
                int matchId = toInt(arg(args, "matchId"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> s : sections.values()) {
                    Map<String, Object> view = new LinkedHashMap<>(s);
                    view.put("matchId", matchId);
                    out.add(view);
                }
                return out;
            }
            case "Query.user":
                return arg(args, "id") == null ? me : user(arg(args, "id"));
            case "Query.followers":
                return users(followers(listed(parent, args)), args.get("pageNo"));
            case "Query.followings":
                return users(following(listed(parent, args)), args.get("pageNo"));
            case "Query.myOffers": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (int i = 1; i <= 2; i++) {
                    String id = "OFFER" + i;
                    boolean claimed = ((Set<String>) me.get("claimed")).contains(id);
                    String status = claimed ? "ACTIVE" : "CLAIMABLE";
                    if (status.equals(args.get("status"))) {
                        out.add(obj("Offer", "id", id, "icon", art("offer"), "title", "Cash bonus " + i, "titleSuffix", "", "subTitle",
                                "On your next deposit", "description", "Get bonus cash", "expiryText", "Expires in 7 days",
                                "isExpiringSoon", false, "offerDetailsUrl", baseUrl + "/offers/" + id, "ctaText", claimed ? "Use" : "Claim",
                                "isClaimed", claimed, "status", status, "roundAmount", 50 * i, "totalAmount", 50 * i, "unusedAmount", 50 * i));
                    }
                }
                return out;
            }
            case "Query.selfExclusionOptions":
                return list(obj("SelfExclusionOption", "id", 1, "text", "1 week"), obj("SelfExclusionOption", "id", 2, "text", "1 month"),
                        obj("SelfExclusionOption", "id", 3, "text", "3 months"));
            case "Query.bizComChannels":
            case "User.bizComChannels":
                return list(obj("BizComChannel", "channel", "WHATSAPP", "isSubscribed", me.get("whatsApp"),
                        "events", list(obj("Event", "name", "Match reminders"), obj("Event", "name", "Offers"))));
            case "Query.paymentOptionsErrorMessage":
                return null;
            case "Query.savedCards":
                return me.computeIfAbsent("cards", k -> new ArrayList<>());
            case "Query.banks":
                return list(obj("Bank", "id", 1, "name", "First Local Bank", "type", "NETBANKING", "artwork", art("bank1"),
                                "errorMessage", null, "isAvailable", true),
                        obj("Bank", "id", 2, "name", "Second Local Bank", "type", "NETBANKING", "artwork", art("bank2"),
                                "errorMessage", "Temporarily unavailable", "isAvailable", false));
            case "Query.walletAccounts": {
                List<Map<String, Object>> out = new ArrayList<>();
                Set<String> linked = (Set<String>) me.computeIfAbsent("wallets", k -> new LinkedHashSet<String>());
                // the third is the wallet the app takes as not rechargeable; the app knows it by a hidden name, which is
                // empty here, and it is listed to the accounts that hold it
                String[] names = {"LOCALPAY", "TESTWALLET", ""};
                for (int i = 0; i < names.length; i++) {
                    boolean isLinked = linked.contains(names[i]);
                    if (args.get("id") != null && toInt(args.get("id")) != i + 1
                            || Boolean.TRUE.equals(args.get("isLinkable")) && i == 1 || i == 2 && !isLinked) {
                        continue;
                    }
                    out.add(obj("WalletAccount", "id", i + 1, "name", names[i], "balance", isLinked ? money(walletBalance(me, names[i])) : null, "artwork", art(names[i]),
                            "isAvailable", true, "errorMessage", null, "promotionText", null, "hasLinked", isLinked,
                            "isLinkable", i != 1, "isRechargeable", i == 0,
                            "paymentInfo", obj("PaymentInfo", "type", "WALLET", "option", names[i]),
                            "gatewayInfo", obj("GatewayInfo", "name", "gateway", "value", names[i])));
                }
                return out;
            }
            case "Query.paymentTransactionStatus": {
                Map<String, Object> order = orders.get(String.valueOf(args.get("orderId")));
                if (order == null) {
                    throw new GraphQl.Failure(404, "No such order");
                }
                return obj("PaymentTransactionStatus", "status", order.get("paid"));
            }
            case "Query.winnerBreakUpTemplates": {
                int size = toInt(args.get("contestSize"));
                double prize = toDouble(args.get("prizeAmount"));
                if (size < 2 || size > 1000) {
                    throw new GraphQl.Failure(400, "A contest has 2 to 1000 spots");
                }
                List<Map<String, Object>> out = new ArrayList<>();
                int[] winners = {1, Math.max(1, size / 4), Math.max(1, size / 2)};
                for (int i = 0; i < winners.length; i++) {
                    if (i > 0 && winners[i] == winners[i - 1]) {
                        continue;
                    }
                    out.add(obj("WinnerBreakUpTemplate", "id", i + 1, "isRecommended", i == 1 || winners.length == 1,
                            "noOfWinners", winners[i], "winnerBreakup", breakupView(prize, winners[i])));
                }
                return out;
            }
            case "Query.appflyer":
                return obj("AppFlyer", "install", obj("Install", "campaign", null, "content", null, "medium", "organic", "source", "organic"));
            case "Query.__schema":
                // A GraphQL server that follows the spec lists every type in introspection, the
                // built-in scalars included, as well as the built-in directives such as skip and
                // include; here both lists are empty, and only the names of the root query and
                // mutation types are given.
                return obj("__Schema", "queryType", obj("__Type", "name", "Query", "kind", "OBJECT"), "mutationType",
                        obj("__Type", "name", "Mutation", "kind", "OBJECT"), "subscriptionType", null, "types", list(), "directives", list());
            // ---- site ----
            case "Site.matches":
                return page(matchesOf(args, false));
            case "Site.myMatches":
                return page(matchesOf(args, true));
            case "Site.roles":
                return roles;
            case "Site.playerTypes":
                return playerTypes;
            // ---- match ----
            case "Match.tour":
                return tour;
            case "Match.matchHighlight":
                return obj("MatchHighlight", "text", started(parent) ? String.valueOf(parent.get("status")).replace('_', ' ') : "Join now",
                        "color", started(parent) ? "#757575" : "#2E7D32");
            case "Match.squads": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object id : (List<?>) parent.get("squadIds")) {
                    out.add(squads.get(toInt(id)));
                }
                return out;
            }
            case "Match.players": {
                Map<String, Object> team = teamOf(toInt(me.get("id")), toInt(parent.get("id")), toInt(args.get("teamId")));
                Map<Integer, Integer> picked = new LinkedHashMap<>();
                if (team != null) {
                    for (int[] pick : (List<int[]>) team.get("picks")) {
                        picked.put(pick[0], pick[1]);
                    }
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : players.values()) {
                    if (((List<?>) parent.get("squadIds")).contains(p.get("squadId"))) {
                        int id = toInt(p.get("id"));
                        out.add(playerView(id, picked.getOrDefault(id, 0), picked.containsKey(id)));
                    }
                }
                return out;
            }
            case "Match.userTeam": {
                Map<String, Object> team = teamOf(toInt(me.get("id")), toInt(parent.get("id")), toInt(arg(args, "id")));
                if (team == null) {
                    throw new GraphQl.Failure(404, "No such team");
                }
                return team;
            }
            case "Match.userTeamsCount":
                return teamsOf(toInt(me.get("id")), toInt(parent.get("id"))).size();
            case "Match.joinedContestsCount":
            case "Match.joinedContests": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : contests.values()) {
                    if (toInt(c.get("matchId")) == toInt(parent.get("id")) && !myEntries(c).isEmpty()) {
                        out.add(c);
                    }
                }
                return name.equals("joinedContests") ? out : (Object) out.size();
            }
            case "Match.contests": {
                Object ids = args.get("contestSectionIds");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : contests.values()) {
                    if (toInt(c.get("matchId")) == toInt(parent.get("id"))
                            && (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty() || containsInt((Collection<?>) ids, c.get("sectionId")))
                            && passes(c, args.get("filters"))) {
                        out.add(c);
                    }
                }
                return out;
            }
            case "Match.contestSection":
                return sections.get(toInt(args.get("contestSectionId")));
            case "Match.dreamTeam": {
                if (!started(parent)) {
                    throw new GraphQl.Failure(400, "The Dream Team is picked once the match starts");
                }
                List<Map<String, Object>> best = new ArrayList<>();
                for (Map<String, Object> p : players.values()) {
                    if (((List<?>) parent.get("squadIds")).contains(p.get("squadId"))) {
                        best.add(p);
                    }
                }
                best.sort((x, y) -> Double.compare(toDouble(y.get("points")), toDouble(x.get("points"))));
                best = bestTeam(best, 0, new ArrayList<>(), new ArrayList<>());
                List<Map<String, Object>> out = new ArrayList<>();
                double total = 0;
                for (int i = 0; i < TEAM_SIZE && i < best.size(); i++) {
                    Map<String, Object> p = playerView(toInt(best.get(i).get("id")), i == 0 ? CAPTAIN : i == 1 ? VICE_CAPTAIN : 0, true);
                    total += toDouble(p.get("points")) * (i == 0 ? 2 : i == 1 ? 1.5 : 1);
                    out.add(p);
                }
                return obj("DreamTeam", "totalPoints", total, "players", out);
            }
            // ---- contest section ----
            case "ContestSection.displayContests":
            case "ContestSection.displayContestCount":
            case "ContestSection.totalContestCount": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : contests.values()) {
                    if (toInt(c.get("matchId")) == toInt(parent.get("matchId")) && toInt(c.get("sectionId")) == toInt(parent.get("id"))) {
                        out.add(c);
                    }
                }
                return name.equals("displayContests") ? out : (Object) out.size();
            }
            // ---- contest ----
            case "Contest.entryFee":
            case "Contest.effectiveEntryFee":
                return money(toDouble(parent.get("fee")));
            case "Contest.prizeAmount":
                return money(toDouble(parent.get("prize")));
            case "Contest.isFreeEntry":
                return toDouble(parent.get("fee")) == 0;
            case "Contest.currentSize":
                return entries(parent).size();
            case "Contest.match":
                return matches.get(toInt(parent.get("matchId")));
            case "Contest.tour":
                return tour;
            case "Contest.winnerBreakup":
                return breakupView(toDouble(parent.get("prize")), toInt(parent.get("numberOfWinners")));
            case "Tour.sharedBanner":
                return art("share");
            case "Contest.joinedTeamsCount":
                return myEntries(parent).size();
            case "Contest.hasJoined":
                return !myEntries(parent).isEmpty();
            case "Contest.chatInfo":
                // a contest's chat opens once its match has started
                return obj("ChatInfo", "isChatEnabled", started(matchOf(parent.get("matchId"))), "channelUrl", "contest-" + parent.get("id"),
                        "isChatFrozen", false);
            case "Contest.myTeams": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> t : ranked(parent)) {
                    if (toInt(t.get("userId")) == toInt(me.get("id"))) {
                        out.add(t);
                    }
                }
                return out;
            }
            case "Contest.participatingTeams": {
                // the others' teams: the user's own come as myTeams, which the app lists on top
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> t : ranked(parent)) {
                    if (toInt(t.get("userId")) != toInt(me.get("id"))) {
                        out.add(t);
                    }
                }
                return obj("TeamConnection", "edges", out, "pageInfo", obj("PageInfo", "endCursor", null, "hasNextPage", false));
            }
            case "Contest.participatingTeam":
                for (Map<String, Object> t : ranked(parent)) {
                    if (toInt(t.get("id")) == toInt(args.get("teamId")) && toInt(t.get("userId")) == toInt(args.get("userId"))) {
                        return visible(t);
                    }
                }
                throw new GraphQl.Failure(404, "No such team in this contest");
            case "Contest.teamCompare":
                return compare(parent, (List<?>) args.get("teams"), String.valueOf(args.get("sectionType")));
            // ---- team ----
            case "UserTeam.user":
                return users.get(toInt(parent.get("userId")));
            case "UserTeam.name":
                // a team is shown by its user's team name beside its number (the compare screen's "name (T<id>)")
                return parent.containsKey("userId") ? users.get(toInt(parent.get("userId"))).get("teamName") : parent.get("name");
            case "UserTeam.match":
                return matches.get(toInt(parent.get("matchId")));
            case "UserTeam.squads":
                return field(matches.get(toInt(parent.get("matchId"))), "squads", args);
            case "UserTeam.players":
                return parent.containsKey("players") ? parent.get("players") : teamPlayers(parent);
            case "UserTeam.playerRoles":
                return roles;
            case "UserTeam.playerType":
                return playerTypes;
            case "UserTeam.points":
                return parent.containsKey("points") ? parent.get("points") : teamPoints(parent);
            case "UserTeam.rank":
                return parent.containsKey("rank") ? parent.get("rank") : 1;
            case "UserTeam.rankChange":
                return "NONE";
            case "UserTeam.splitCount":
                return 1;
            case "UserTeam.winningAmount": {
                Map<String, Object> c = contests.get(toInt(parent.get("contestId")));
                double won = 0;
                for (double[] row : c != null && started(matchOf(c.get("matchId"))) ? breakup(toDouble(c.get("prize")), toInt(c.get("numberOfWinners"))) : new ArrayList<double[]>()) {
                    won = row[0] <= toInt(parent.get("rank")) && toInt(parent.get("rank")) <= row[1] ? row[2] : won;
                }
                return money(won);
            }
            case "UserTeam.site":
                return SITE;
            case "UserTeam.teamCardBackground":
            case "UserTeam.teamPreviewArtwork":
                return art("ground");
            // ---- users ----
            case "User.account": {
                double bonus = toDouble(parent.get("bonus"));
                return obj("Account", "totalBalance", money(balance(parent)), "depositedBalance", money(toDouble(parent.get("deposited"))),
                        "winningBalance", money(toDouble(parent.get("winnings"))), "cashBonus", money(bonus),
                        "blockedCashBonus", money(0), "blockedWinnings", money(0),
                        "cashBonusExpiration", list(), "depositExpirations", list());
            }
            case "User.canWithdrawInstantly":
                return "VERIFIED".equals(parent.get("verified"));
            case "User.bonus":
                return obj("Bonus", "maxBonusPercentage", 10.0);
            case "User.followersCount":
                return obj("Count", "count", (double) followers(parent).size(), "isCelebrity", false);
            case "User.followingCount":
                return obj("Count", "count", (double) following(parent).size());
            case "User.followers":
                return users(followers(parent), args.get("pageNo"));
            case "User.followings":
                return users(following(parent), args.get("pageNo"));
            case "User.myConnectionStatus":
                return parent.get("id").equals(me.get("id")) ? "CANT_FOLLOW" : following(me).contains(parent.get("id")) ? "FOLLOWING" : "NOT_CONNECTED";
            case "User.feeds":
                return feeds(null);
            case "User.activities":
                return feeds(toInt(parent.get("id")));
            case "User.activityCount":
                return ((List<?>) feeds(toInt(parent.get("id"))).get("edges")).size();
            case "User.loyalty":
                return obj("Loyalty", "level", toInt(parent.get("loyaltyLevel")) + ("NEXT".equals(args.get("level")) ? 1 : 0),
                        "completedPercentage", 40.0, "rulesRelation", "NONE", "rules",
                        list(obj("LoyaltyRule", "isCompleted", false, "description", "Join 5 cash contests", "type", "CONTESTS",
                                "completedPercentage", 40.0, "total", 5.0, "remaining", 3.0, "achieved", 2.0)));
            case "User.rewards": {
                List<Map<String, Object>> edges = new ArrayList<>();
                if (!"NEXT".equals(args.get("status"))) {
                    for (String id : (Set<String>) parent.get("claimed")) {
                        edges.add(reward(id, true));
                    }
                } else {
                    edges.add(reward("LEVEL" + (toInt(parent.get("loyaltyLevel")) + 1), false));
                }
                return obj("Rewards", "edges", edges, "pageInfo", obj("PageInfo", "nextPage", null));
            }
            case "User.stats": {
                int played = 0;
                Set<Object> matchIds = new LinkedHashSet<>();
                for (Map<String, Object> c : contests.values()) {
                    for (int[] e : entries(c)) {
                        if (e[0] == toInt(parent.get("id"))) {
                            played++;
                            matchIds.add(c.get("matchId"));
                        }
                    }
                }
                return obj("Stats", "leaguesPlayed", played, "matchesPlayed", matchIds.size(), "seriesPlayed", matchIds.isEmpty() ? 0 : 1,
                        "leaguesWon", 0);
            }
            case "User.minWithdrawableAmountLimit":
                return money(200);
            case "User.maxWithdrawableAmountLimit":
                return money(100000);
            case "User.sendBirdToken":
                // As the chat service's server API: the user is made there under their team name.
                com.sendbird.android.SendBird.createUser((String) parent.get("userGuid"), (String) parent.get("teamName"));
                return obj("SendBirdToken", "userId", parent.get("userGuid"), "token", "chat-" + parent.get("id"));
            case "User.firebaseKey":
                return obj("FirebaseKey", "firebaseProjectName", null, "firebaseProjectApiKey", null, "firebaseProjectDbUrl", null);
            // ---- feed ----
            case "FeedUserTeam.user":
                return as("BasicUser", users.get(toInt(parent.get("userId"))));
            case "FeedUserTeam.team":
                return parent.get("team");
            default:
                if (type.equals("Mutation")) {
                    return Mutations.run(this, name, args);
                }
                return parent.get(name);
        }
    }

    /** Another user's team is shown only once its match has started. */
    private Map<String, Object> visible(Map<String, Object> team) {
        if (toInt(team.get("userId")) != toInt(me.get("id")) && !started(matchOf(team.get("matchId")))) {
            throw new GraphQl.Failure(400, "You can see other teams once the match starts");
        }
        return team;
    }

    private boolean containsInt(Collection<?> ids, Object id) {
        for (Object o : ids) {
            if (o != null && toInt(o) == toInt(id)) {
                return true;
            }
        }
        return false;
    }

    /** The contest field each filter name reads. */
    private static final Map<String, String> FILTER_FIELDS = Map.of("ENTRY_FEE", "fee", "CONTEST_SIZE", "contestSize", "PRIZE_AMOUNT", "prize",
            "WINNER_COUNT", "numberOfWinners", "MULTIPLE_ENTRY", "isMultipleEntry", "GUARANTEED", "isGuaranteed");

    /**
     * Contest filters: [{name: ENTRY_FEE|CONTEST_SIZE|PRIZE_AMOUNT|WINNER_COUNT|MULTIPLE_ENTRY|GUARANTEED, value: {gte, lte, gt, lt, eq}}].
     * The app writes each bound but lte under an empty name, read as a number's lower bound or a yes/no field's value. A contest passes
     * when it matches one filter of each name sent (two entry fee ranges widen the list, an entry fee and a contest type narrow it).
     */
    private boolean passes(Map<String, Object> contest, Object filters) {
        if (!(filters instanceof Collection)) {
            return true;
        }
        Map<String, Boolean> names = new LinkedHashMap<>();
        for (Object f : (Collection<?>) filters) {
            Map<String, Object> filter = (Map<String, Object>) f;
            String name = String.valueOf(filter.get("name"));
            Object field = contest.get(FILTER_FIELDS.get(name));
            double v = number(field);
            Map<String, Object> value = filter.get("value") instanceof Map ? (Map<String, Object>) filter.get("value") : new LinkedHashMap<>();
            Object unnamed = value.get("");
            boolean fails = value.get("gte") != null && v < number(value.get("gte")) || value.get("gt") != null && v <= number(value.get("gt"))
                    || value.get("lte") != null && v > number(value.get("lte")) || value.get("lt") != null && v >= number(value.get("lt"))
                    || value.get("eq") != null && v != number(value.get("eq"))
                    || unnamed != null && (field instanceof Boolean ? v != number(unnamed) : v < number(unnamed));
            names.merge(name, !fails, Boolean::logicalOr);
        }
        return !names.containsValue(false);
    }

    /** A filter's number; yes is 1 and no 0. */
    private static double number(Object o) {
        return "true".equals(String.valueOf(o)) ? 1 : "false".equals(String.valueOf(o)) ? 0 : toDouble(o);
    }

    private List<int[]> myEntries(Map<String, Object> contest) {
        List<int[]> out = new ArrayList<>();
        for (int[] e : entries(contest)) {
            if (e[0] == toInt(me.get("id"))) {
                out.add(e);
            }
        }
        return out;
    }

    private Map<String, Object> reward(String id, boolean claimed) {
        return obj("Reward", "id", id, "title", claimed ? "Claimed reward" : "Next level reward", "isRedeemed", false, "description",
                "Bonus cash", "redeemedOn", new Date(), "isClaimed", claimed, "claimedOn", new Date(), "type", "CASH_BONUS",
                "claimExpiry", null, "displayText", "\u20b925 bonus", "level", 2, "expiry", new Date(System.currentTimeMillis() + 30 * 86_400_000L),
                "artwork", art("reward"),
                "descriptionUrl", "/rewards/" + id, "amount", money(25));
    }

    /**
     * SPECIAL: captain/vice-captain picks of each team (points with their multiplier); COMMON: players in both teams with no
     * role in either; DIFFERENT: the rest of each team. Each side lists captain, vice captain, then by id, so rows pair alike.
     */
    private List<Map<String, Object>> compare(Map<String, Object> contest, List<?> refs, String section) {
        List<Map<String, Object>> sides = new ArrayList<>();
        for (Object r : refs) {
            Map<String, Object> ref = (Map<String, Object>) r;
            sides.add((Map<String, Object>) field(contest, "participatingTeam", ref));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < sides.size(); i++) {
            Map<String, Object> other = sides.get(1 - i);
            Set<Object> otherIds = new LinkedHashSet<>();
            for (Map<String, Object> p : teamPlayers(other)) {
                if (p.get("role") == null) {
                    otherIds.add(p.get("id"));
                }
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            double points = 0;
            for (Map<String, Object> p : teamPlayers(sides.get(i))) {
                boolean keep = section.equals("SPECIAL") ? p.get("role") != null
                        : section.equals("COMMON") == otherIds.contains(p.get("id")) && p.get("role") == null;
                if (keep) {
                    picked.add(p);
                    points += toDouble(p.get("points")) * (p.get("role") == null ? 1 : toDouble(((Map<String, Object>) p.get("role")).get("pointMultiplier")));
                }
            }
            picked.sort(java.util.Comparator.comparingInt((Map<String, Object> p) -> roles.indexOf(p.get("role"))).thenComparingInt(p -> toInt(p.get("id"))));
            out.add(obj("UserTeam", "points", points, "players", picked));
        }
        return out;
    }
}
