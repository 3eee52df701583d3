// Stand-in for the game server's REST paths (core/service/HttpInterface): answers computed from the in-memory data set.
package backend;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Data.SITE;
import static backend.Data.balance;
import static backend.Data.entries;
import static backend.Data.toDouble;
import static backend.Data.toInt;

/** REST answers; JSON names are the app's model field names (see models-json-fields.txt of the models part). */
final class Rest {

    static final String[] STATES = {"Select State", "Karnataka", "Maharashtra", "Tamil Nadu", "Assam", "Odisha", "Telangana"};
    /** States whose residents may not join cash contests (their ids). */
    static final List<Integer> BANNED_STATES = Arrays.asList(4, 5, 6);

    private Rest() {
    }

    /** The app's REST error body: {"error": {"MsgCode", "MsgTitle", "MsgText", "ErrorType"}}. */
    static Map<String, Object> error(GraphQl.Failure failure) {
        return rec("error", failure.body());
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A request value by name, matched ignoring case (the app's request models mix "IFSCCode", "stateid", ...). */
    static Object get(Map<String, Object> body, String name) {
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    static String str(Map<String, Object> body, String name) {
        Object v = get(body, name);
        return v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString();
    }

    static String required(Map<String, Object> body, String name, String what) {
        String v = str(body, name);
        if (v == null || v.trim().isEmpty()) {
            throw new GraphQl.Failure(400, "Enter " + what);
        }
        return v.trim();
    }

    static Map<String, Object> message(String text) {
        return rec("MsgCode", "MG200", "MsgText", text, "MsgTitle", "", "msgCode", "MG200", "msgText", text);
    }

    /** A page or file sent as it is, not as JSON. */
    static final class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** An answer that sends the app's web view on to another address (an HTTP redirect). */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /**
     * An order's payment page: the gateway stand-in takes no payment, so it sends the browser straight back to the
     * app's callback with the order's state. An add-cash order returns to /payment/callback ending "&success" or
     * "&failed"; a wallet recharge to a page with status=1 (paid) or status=2 and a message.
     */
    static Redirect paymentPage(Data d, Map<String, Object> order) {
        if (order == null) {
            throw new GraphQl.Failure(404, "No such order");
        }
        boolean paid = Boolean.TRUE.equals(order.get("paid"));
        if (order.get("wallet") != null) {
            return new Redirect(d.baseUrl + "/wallet/response?orderId=" + order.get("orderId") + "&status=" + (paid ? "1" : "2&message=Payment+pending"));
        }
        return new Redirect(d.baseUrl + "/payment/callback?orderId=" + order.get("orderId") + "&" + (paid ? "success" : "failed"));
    }

    /**
     * A plain placeholder picture kept beside this file: a promotion banner's (banner-<name>.png: one solid colour per
     * banner, its word, the page it opens, on it) or an avatar's (avatar-<n>.png: one solid circle, its own colour).
     */
    static Page placeholderImage(String file) {
        try (java.io.InputStream in = Rest.class.getResourceAsStream(file)) {
            if (in == null) {
                throw new GraphQl.Failure(404, "Unknown picture");
            }
            return new Page("image/png", in.readAllBytes());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where avatar n's picture is served (placeholderImage). */
    static String avatarUrl(Data d, int n) {
        return d.baseUrl + "/avatar/" + n + ".png";
    }

    /** Every path the app's HttpInterface declares that a job uses. */
    @SuppressWarnings("unchecked")
    static Object handle(Data d, String method, String path, Map<String, Object> body, Map<String, Object> params) {
        if (path.startsWith("/payment/cards/") && method.equals("DELETE")) {
            String token = path.substring("/payment/cards/".length());
            boolean removed = ((List<Map<String, Object>>) d.requireUser().computeIfAbsent("cards", k -> new ArrayList<>()))
                    .removeIf(c -> c.get("token").equals(token));
            if (!removed) {
                throw new GraphQl.Failure(404, "Card not found");
            }
            return rec("message", "Card deleted");
        }
        if (path.startsWith("/banner/")) {
            return placeholderImage("banner-" + path.substring("/banner/".length()));
        }
        if (path.startsWith("/avatar/")) {
            return placeholderImage("avatar-" + path.substring("/avatar/".length()));
        }
        if (path.matches("/offers/OFFER[12]")) {
            int i = path.charAt(path.length() - 1) - '0';
            return new Page("text/html; charset=utf-8", ("<html><body><h1>Cash bonus " + i + "</h1><p>Get \u20b9" + 50 * i
                    + " bonus cash on your next deposit. Expires in 7 days.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (path.startsWith("/pay/")) {
            return paymentPage(d, d.orders.get(path.substring(5)));
        }
        if (path.matches("/upload/file/contest-\\d+\\.pdf")) {
            return new Page("application/pdf", TeamsPdf.of(d, d.contestOf(path.replaceAll("\\D", ""))));
        }
        if (path.startsWith("/wallet/") || path.startsWith("/upload/file/")) {
            return rec("status", "PENDING");
        }
        switch (path) {
            // ---- auth ----
            case "/login/v1":
                return auth(d, d.login(required(body, "email", "your e-mail or mobile number"), required(body, "password", "your password")));
            case "/mobilelogin": {
                Map<String, Object> u = d.login(required(body, "mobileNum", "your mobile number"), null);
                d.verifyOtp(String.valueOf(u.get("mobileNumber")), str(body, "otp"));
                return auth(d, u);
            }
            case "/sendotpforlogin":
            case "/sendotpforregister":
            case "/registerMobile/v2": {
                String mobile = required(body, "mobileNum", "your mobile number");
                if (!mobile.matches("(\\+91)?[5-9][0-9]{9}")) {
                    throw new GraphQl.Failure(400, "Enter a valid mobile number");
                }
                Map<String, Object> otp = d.sendOtp(mobile.substring(mobile.length() - 10));
                return rec("status", otp.get("successful"), "successfull", otp.get("successful"), "message", otp.get("message"), "retryAfter", otp.get("retryAfter"),
                        "remainingResendCount", otp.get("remainingResendCount"), "body", message(String.valueOf(otp.get("message"))));
            }
            case "/verifyMobile/v2": {
                Map<String, Object> u = d.requireUser();
                String mobile = required(body, "mobileNum", "your mobile number");
                d.verifyOtp(mobile.substring(mobile.length() - 10), str(body, "otp"));
                u.put("mobileNumber", mobile.substring(mobile.length() - 10));
                u.put("isMobileVerified", true);
                return rec("status", true, "successfull", true, "body", message("Mobile number verified"));
            }
            case "/register/v4":
            case "/register/v5": {
                String email = required(body, "email", "your e-mail");
                String password = required(body, "password", "a password");
                if (!email.contains("@")) {
                    throw new GraphQl.Failure(400, "Enter a valid e-mail");
                }
                for (Map<String, Object> u : d.users.values()) {
                    if (email.equalsIgnoreCase((String) u.get("emailId"))) {
                        throw new GraphQl.Failure(400, "This e-mail is already registered");
                    }
                }
                return auth(d, register(d, email, password, str(body, "mobileNum"), str(body, "refInviteCode")));
            }
            case "/fbConnect/v4":
            case "/googlesignin/v4": {
                // the sign-in stand-in's token stands for the account: the e-mail it carries, or the token itself
                String token = str(body, path.startsWith("/fb") ? "access_token" : "id_token");
                if (token == null || token.isEmpty()) {
                    throw new GraphQl.Failure(400, "Sign-in was cancelled");
                }
                String email = str(body, "email") != null ? str(body, "email") : token.contains("@") ? token : token + "@social.test";
                for (Map<String, Object> u : d.users.values()) {
                    if (email.equalsIgnoreCase((String) u.get("emailId"))) {
                        return auth(d, u);
                    }
                }
                return auth(d, register(d, email, null, str(body, "mobileNumber"), str(body, "shortCode")));
            }
            case "/withdraw": {
                Map<String, Object> u = d.requireUser();
                d.withdraw(u, toDouble(get(body, "withdrawlAmt")));
                return rec("status", true, "MsgText", "Withdrawal requested", "balance", toDouble(u.get("winnings")));
            }
            case "/forgotpassword/v1": {
                String email = required(body, "email", "your e-mail");
                d.login(email, null);
                return rec("MsgCode", "MG200", "MsgText", "A link to reset your password was sent to " + email, "msgText",
                        "A link to reset your password was sent to " + email);
            }
            case "/changepassword": {
                Map<String, Object> u = d.requireUser();
                if (!String.valueOf(u.get("password")).equals(str(body, "oldPassword"))) {
                    throw new GraphQl.Failure(400, "Wrong password");
                }
                String next = required(body, "newPassword", "a new password");
                if (next.length() < 6 || next.matches("[A-Za-z]+")) {
                    throw new GraphQl.Failure(400, "Use at least 6 characters with a digit or symbol");
                }
                u.put("password", next);
                return rec("status", true, "body", message("Password changed"));
            }
            case "/refreshToken": {
                String refresh = required(body, "refreshToken", "the refresh token");
                Integer id = refresh.startsWith("refresh-") ? d.tokens.get(refresh.substring(8)) : null;
                if (id == null) {
                    throw new GraphQl.Failure(401, "Logout", "Please log in again");
                }
                return auth(d, d.users.get(id));
            }
            case "/getguesttoken":
                return rec("status", true, "data", "guest-" + d.newId());
            case "/logoutfromalldevices": {
                Map<String, Object> u = d.requireUser();
                d.tokens.values().removeIf(id -> id.equals(u.get("id")));
                return rec("status", true, "body", message("Logged out from all devices"));
            }
            case "/updateAlternateEmailId": {
                String email = required(body, "AltEmailId", "your e-mail");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new GraphQl.Failure(400, "Enter a valid e-mail");
                }
                d.requireUser().put("commEmailId", email);
                d.requireUser().put("isEmailVerified", false);
                d.requireUser().put("mailToken", "mail-" + d.newId());
                d.mailLinks.put(email, d.baseUrl + "/verifyemail?token=" + d.requireUser().get("mailToken"));
                return message("A verification mail was sent to " + email);
            }
            case "/verifyemail":
                for (Map<String, Object> u : d.users.values()) {
                    if (u.get("mailToken") != null && u.get("mailToken").equals(params.get("token"))) {
                        u.put("isEmailVerified", true);
                        u.remove("mailToken");
                        return message("Your e-mail is verified");
                    }
                }
                throw new GraphQl.Failure(404, "This link has expired");
            case "/isShortRefCodeVerified/v2": {
                String code = str(body, "shortRefCode");
                boolean ok = false;
                for (Map<String, Object> u : d.users.values()) {
                    ok |= String.valueOf(u.get("referralCode")).equalsIgnoreCase(code);
                }
                if (!ok) {
                    throw new GraphQl.Failure(400, "Invalid invite code");
                }
                return rec("isVerified", ok, "verified", ok);
            }
            // ---- app config ----
            case "/init/v1":
                // a newer release than the app's version code (1) is out, downloaded from this server
                return rec("appVersion", "2", "downloadUrl", d.baseUrl + "/download/release.apk", "firebaseConfig", null);
            case "/download/release.apk":
                return new Page("application/vnd.android.package-archive", "release 2 of the app".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/terms":
                return new Page("text/html; charset=utf-8", ("<html><body><h1>Terms and Conditions</h1><p>By playing you accept the rules of each"
                        + " contest you join.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/contactus/":
                return new Page("text/html; charset=utf-8", ("<html><body><h1>Contact us</h1><p>Write to the help desk about your account,"
                        + " an OTP or a payment.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/how-to-play-android":
                return new Page("text/html; charset=utf-8", ("<html><body><h1>How to Play</h1><p>Pick a match, create your team of"
                        + " 11 players within the credits and join a contest.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/legality":
                return new Page("text/html; charset=utf-8", ("<html><body><h1>Legality</h1><p>Fantasy sports are games of skill.</p>"
                        + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/points-system-android":
            case "/games/point-system":
                return new Page("text/html; charset=utf-8", ("<html><body><h1>Fantasy Points System</h1><p>Each player earns points"
                        + " for what he does in the match.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "/games":
                return Arrays.asList(game(d));
            case "/featureflags":
                return rec("profile_loyalty", true);
            case "/apicacheconfiguration":
                return rec("APICategoryList", new ArrayList<>(), "globalCategoryVersion", "1", "globalCategoryVersionKey", "v1");
            case "/timestamp":
                return rec("timestamp", System.currentTimeMillis(), "serverTime", System.currentTimeMillis());
            case "/getstates":
                return states();
            case "/getuserproperties": {
                Map<String, Object> u = d.requireUser();
                return rec("userId", u.get("id"), "teamName", u.get("teamName"), "verified", u.get("verified"));
            }
            case "/updatestatedob": {
                Map<String, Object> u = d.requireUser();
                String dob = required(body, "dob", "your date of birth");
                int state = toInt(required(body, "stateId", "your state"));
                if (state <= 0 || state >= STATES.length) {
                    throw new GraphQl.Failure(400, "Choose your state");
                }
                if (BANNED_STATES.contains(state)) {
                    throw new GraphQl.Failure(400, "MG070", "Residents of " + STATES[state] + " can't join cash contests");
                }
                u.put("dob", dob);
                u.put("stateId", state);
                return rec("MsgCode", "MG200", "MsgText", "Details saved");
            }
            // ---- profile ----
            case "/profile/v2":
            case "/profile/v3":
                return profile(d.requireUser());
            case "/profilelite": {
                Map<String, Object> u = d.requireUser();
                return rec("user", rec("userId", u.get("id"), "teamName", u.get("teamName"), "verifiedStatus", verifiedText(u)),
                        "userAttributes", rec(), "userInfo", userInfo(u));
            }
            case "/saveuserdetails/v2": {
                Map<String, Object> u = d.requireUser();
                String pin = str(body, "pincode");
                if (pin != null && pin.length() < 6) {
                    throw new GraphQl.Failure(400, "Enter a valid PIN code");
                }
                for (String key : new String[]{"name", "address", "city", "pincode", "dob", "gender", "stateid"}) {
                    if (get(body, key) != null) {
                        u.put(key.equals("stateid") ? "stateId" : key, get(body, key));
                    }
                }
                return rec("MsgCode", "MG200", "MsgText", "Profile saved");
            }
            case "/getavatars": {
                List<Map<String, Object>> avatars = new ArrayList<>();
                for (int i = 1; i <= 6; i++) {
                    avatars.add(rec("avatarId", i, "avatarUrl", avatarUrl(d, i), "avatarTitle", "Avatar " + i,
                            "selected", ((List<Map<String, Object>>) d.requireUser().get("artwork")).get(0).get("src").equals(avatarUrl(d, i))));
                }
                return avatars;
            }
            case "/saveuserdetails/v1": {
                int avatar = toInt(required(body, "avatarId", "an avatar"));
                if (avatar < 1 || avatar > 6) {
                    throw new GraphQl.Failure(400, "Choose an avatar");
                }
                d.requireUser().put("artwork", Data.list(Data.obj("Artwork", "src", avatarUrl(d, avatar), "type", "png")));
                return rec("MsgCode", "MG200", "MsgText", "Avatar saved");
            }
            case "/usertourranks":
                return Arrays.asList(rec("tourId", 1, "tourName", d.tour.get("name"), "rank", tourRank(d, toInt(params.get("gamerId")))));
            case "/uservsperformance": {
                // the asked player's started matches, each with their best team's points beside the asking user's
                int me = toInt(d.requireUser().get("id"));
                int gamer = toInt(params.get("gamerId"));
                List<Map<String, Object>> performances = new ArrayList<>();
                for (Map<String, Object> m : d.matches.values()) {
                    Map<String, Object> theirs = null;
                    Map<String, Object> mine = null;
                    for (Map<String, Object> t : d.teams.values()) {
                        if (d.started(m) && toInt(t.get("matchId")) == toInt(m.get("id"))) {
                            double p = toDouble(d.field(t, "points", new LinkedHashMap<>()));
                            theirs = toInt(t.get("userId")) == gamer && (theirs == null || p > toDouble(theirs.get("points"))) ? rec("teamId", t.get("id"), "points", p) : theirs;
                            mine = toInt(t.get("userId")) == me && (mine == null || p > toDouble(mine.get("points"))) ? rec("teamId", t.get("id"), "points", p) : mine;
                        }
                    }
                    if (theirs != null) {
                        mine = mine == null ? rec("teamId", 0, "points", 0.0) : mine;
                        double ahead = toDouble(mine.get("points")) - toDouble(theirs.get("points"));
                        List<Map<String, Object>> squads = new ArrayList<>();
                        for (Object id : (List<?>) m.get("squadIds")) {
                            Map<String, Object> squad = d.squads.get(toInt(id));
                            squads.add(rec("squadName", squad.get("shortName"), "squadFlagUrl", ((List<Map<String, Object>>) squad.get("flag")).get(0).get("src")));
                        }
                        String name = String.valueOf(d.users.get(gamer).get("teamName"));
                        performances.add(rec("roundName", m.get("name"), "roundStartTime", new SimpleDateFormat("d MMM yyyy", Locale.US).format((Date) m.get("startTime")),
                                "userName", name, "compareMessage", ahead == 0 ? "Level on points"
                                        : (ahead > 0 ? "You" : name) + " scored " + new DecimalFormat("0.##").format(Math.abs(ahead)) + " more",
                                "squads", squads, "userPoints", theirs, "selfPoints", mine, "scorecard", rec("status", m.get("status"))));
                    }
                }
                return performances;
            }
            case "/referral/friends": {
                List<Map<String, Object>> friends = new ArrayList<>();
                for (Integer id : Data.following(d.user(params.get("gamerId")))) {
                    Map<String, Object> f = d.users.get(id);
                    friends.add(rec("userId", id, "teamName", f.get("teamName"), "avatarUrl", ((List<Map<String, Object>>) f.get("artwork")).get(0).get("src")));
                }
                return friends;
            }
            // ---- leagues ----
            case "/league": {
                Map<String, Object> c = d.contestOf(params.get("leagueId"));
                return rec("leagueInfo", league(d, c), "data", league(d, c), "league", league(d, c));
            }
            case "/fetchleagues/v4": {
                List<Map<String, Object>> leagues = new ArrayList<>();
                for (Map<String, Object> c : d.contests.values()) {
                    if (toInt(c.get("matchId")) == toInt(get(body, "roundId"))) {
                        leagues.add(league(d, c));
                    }
                }
                return rec("sections", Arrays.asList(rec("leagues", leagues, "sectionConfig", rec("title", "All contests", "showCardCount", leagues.size(), "totalCardCount", leagues.size()))),
                        "joinedLeagues", rec("leagues", new ArrayList<>()), "roundInfo", matchCentre(d, d.matchOf(get(body, "roundId"))),
                        "seeAllConfig", new ArrayList<>());
            }
            case "/joinleague/v3":
                return join(d, body);
            case "/leagueDetails": {
                String code = required(body, "inviteCode", "the invite code");
                for (Map<String, Object> c : d.contests.values()) {
                    if (code.equalsIgnoreCase(String.valueOf(c.get("inviteCode")))) {
                        return rec("leagueInfo", league(d, c), "rounds", matchCentre(d, d.matchOf(c.get("matchId"))),
                                "tours", rec("tourId", 1, "tourName", d.tour.get("name"), "tourShortName", "LS"));
                    }
                }
                throw new GraphQl.Failure(404, "This invite code is not valid");
            }
            case "/createprivateleague/v3": {
                Map<String, Object> u = d.requireUser();
                int matchId = toInt(get(body, "roundId"));
                int size = toInt(get(body, "leagueSize"));
                double prize = toDouble(get(body, "winningAmt"));
                if (size < 2 || size > 1000) {
                    throw new GraphQl.Failure(400, "A contest has 2 to 1000 spots");
                }
                int id = d.newId();
                double fee = Math.ceil(prize * 1.15 / size);
                Map<String, Object> c = Data.obj("Contest", "id", id, "matchId", matchId, "sectionId", 0, "contestName",
                        str(body, "leagueName") == null ? "Private contest" : str(body, "leagueName"), "contestType", "private",
                        "contestCategory", prize == 0 ? "FREE" : "CASH", "contestSize", size, "fee", fee, "prize", prize,
                        "numberOfWinners", Math.max(1, toInt(get(body, "winnerCount"))), "winnerPercent", 100 * Math.max(1, toInt(get(body, "winnerCount"))) / size,
                        "isMultipleEntry", Boolean.TRUE.equals(get(body, "isMultipleEntry")), "isGuaranteed", false, "isInfiniteEntry", false,
                        "inviteCode", "P" + id, "site", SITE, "prizeDisplayText", "\u20b9" + (long) prize, "entries", new ArrayList<int[]>(),
                        "creatorId", u.get("id"));
                Map<String, Object> out = joinStep(d, u, c, new ArrayList<>(), 0);
                // the app sends the creation again after the eligibility check, add cash or team creation: it is made once it goes on to the join
                if ("conf".equals(out.get("popup"))) {
                    d.contests.put(id, c);
                }
                return out;
            }
            case "/winnertemplatebreakup": {
                Map<String, Object> c = d.contests.get(toInt(params.get("leagueId")));
                double prize = c != null ? toDouble(c.get("prize")) : toDouble(params.get("winningAmount"));
                int winners = c != null ? toInt(c.get("numberOfWinners")) : Math.max(1, toInt(params.get("winners")));
                return rec("multiple", breakup(prize, winners));
            }
            case "/getjoinedleagues/v1": {
                Map<String, Object> match = d.matchOf(params.get("roundId"));
                List<Map<String, Object>> leagues = new ArrayList<>();
                for (Map<String, Object> c : d.contests.values()) {
                    if (toInt(c.get("matchId")) == toInt(match.get("id")) && joined(d, c)) {
                        leagues.add(league(d, c));
                    }
                }
                return rec("leagues", leagues, "matchStatus", match.get("status"), "roundInfo", matchCentre(d, match), "refresh", false);
            }
            case "/fetchmemberteam/v1":
            case "/getroundmemberteam/v1": {
                // the team of a user (by id or guid) in the match, by its number
                Map<String, Object> member = params.get("userGuid") != null ? d.userByGuid(params.get("userGuid")) : d.user(params.get("playerId"));
                Map<String, Object> team = d.teamOf(toInt(member.get("id")), toInt(params.get("roundId")), toInt(params.get("teamId")));
                if (team == null) {
                    throw new GraphQl.Failure(404, "No such team");
                }
                Map<String, Object> match = d.matchOf(team.get("matchId"));
                if (toInt(team.get("userId")) != toInt(d.requireUser().get("id")) && !d.started(match)) {
                    throw new GraphQl.Failure(400, "You can see other teams once the match starts");
                }
                Map<String, Object> answer = teamsResponse(d, match, Arrays.asList(team));
                answer.put("points", String.valueOf(d.started(match) ? d.field(team, "points", new LinkedHashMap<>()) : 0));
                return answer;
            }
            case "/updateteamsinleague/v1": {
                Map<String, Object> u = d.requireUser();
                Map<String, Object> c = d.contestOf(get(body, "leagueId"));
                List<int[]> mine = new ArrayList<>();
                for (int[] e : entries(c)) {
                    if (e[0] == toInt(u.get("id"))) {
                        mine.add(e);
                    }
                }
                List<?> ids = (List<?>) get(body, "teamIds");
                if (d.started(d.matchOf(c.get("matchId"))) || ids == null || ids.size() != mine.size()) {
                    throw new GraphQl.Failure(400, "Choose " + mine.size() + " team(s)");
                }
                for (int i = 0; i < mine.size(); i++) {
                    if (d.teamOf(toInt(u.get("id")), toInt(c.get("matchId")), toInt(ids.get(i))) == null) {
                        throw new GraphQl.Failure(404, "No such team");
                    }
                    mine.get(i)[1] = toInt(ids.get(i));
                }
                return rec("status", true, "body", message("Team switched"));
            }
            case "/leaguejoinedmembers/v2":
            case "/leaguejoinedmembers/v3":
            case "/leagueuserrecords/v3": {
                Map<String, Object> c = d.contestOf(params.get("leagueId"));
                Map<String, Object> match = d.matchOf(c.get("matchId"));
                List<Map<String, Object>> members = new ArrayList<>();
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> t : d.ranked(c)) {
                    Map<String, Object> u = d.users.get(toInt(t.get("userId")));
                    Map<String, Object> m = rec("userId", u.get("id"), "teamId", t.get("id"), "teamName", u.get("teamName") + " (" + t.get("name") + ")",
                            "leagueId", c.get("id"), "tourId", 1, "roundId", match.get("id"), "rank", t.get("rank"),
                            "amountWonINR", ((Map<String, Object>) d.field(t, "winningAmount", new LinkedHashMap<>())).get("amount"),
                            "splitWinnerCount", 1, "currentPoints", d.started(match) ? t.get("points") : 0.0, "rankFlag", 0,
                            "avatarUrl", ((List<Map<String, Object>>) u.get("artwork")).get(0).get("src"));
                    members.add(m);
                    if (toInt(u.get("id")) == toInt(d.me.get("id"))) {
                        mine.add(m);
                    }
                }
                // all joined teams; the user records answer the user's own teams (the app puts them on top)
                return rec("leagueInfo", league(d, c), "leagueMembers", path.equals("/leagueuserrecords/v3") ? mine : members, "userJoinTeamList", mine, "matchStatus", d.started(match) ? match.get("status") : "",
                        "tours", rec("id", 1, "tourName", d.tour.get("name")), "rounds", matchCentre(d, match), "firstPage", true, "lastPage", true);
            }
            case "/gettourleaderboard":
            case "/gettourroundpoints": {
                List<Map<String, Object>> board = new ArrayList<>();
                for (Map<String, Object> u : d.users.values()) {
                    // rankFlag as the app reads it: 0 up, 1 same, 2 down
                    board.add(rec("userId", u.get("id"), "userGuid", u.get("userGuid"), "teamName", u.get("teamName"),
                            "avatarUrl", ((List<Map<String, Object>>) u.get("artwork")).get(0).get("src"),
                            "points", tourPoints(d, toInt(u.get("id"))), "rank", tourRank(d, toInt(u.get("id"))), "rankFlag", 1));
                }
                board.sort((x, y) -> toInt(x.get("rank")) - toInt(y.get("rank")));
                List<Map<String, Object>> rounds = new ArrayList<>();
                int me = toInt(d.requireUser().get("id"));
                // a player's rounds: the asked gamer's best team in each started match (the user's own by default)
                int gamer = params.get("gamerId") != null ? toInt(params.get("gamerId")) : me;
                for (Map<String, Object> m : d.matches.values()) {
                    if (d.started(m)) {
                        double best = 0;
                        double mineBest = 0;
                        double selfBest = 0;
                        Map<String, Object> top = null;
                        for (Map<String, Object> t : d.teams.values()) {
                            if (toInt(t.get("matchId")) == toInt(m.get("id"))) {
                                double p = toDouble(d.field(t, "points", new LinkedHashMap<>()));
                                best = Math.max(best, p);
                                mineBest = toInt(t.get("userId")) == gamer ? Math.max(mineBest, p) : mineBest;
                                top = toInt(t.get("userId")) == gamer && p >= mineBest ? t : top;
                                selfBest = toInt(t.get("userId")) == me ? Math.max(selfBest, p) : selfBest;
                            }
                        }
                        rounds.add(rec("roundId", m.get("id"), "roundName", d.tour.get("name"), "matches", m.get("name"), "teamId", top == null ? 0 : top.get("id"),
                                "userId", gamer, "points", mineBest, "gamerPoints", mineBest, "maxPoints", best, "selfPoints", selfBest));
                    }
                }
                return rec("leaderboard", board, "rounds", rounds, "tours", Arrays.asList(rec("id", 1, "tourName", d.tour.get("name"))));
            }
            case "/fantasyscorecard/v3":
            case "/playerInfo/v1": {
                Map<String, Object> match = d.matchOf(params.get("roundId"));
                for (Map<String, Object> p : (List<Map<String, Object>>) d.field(match, "players", new LinkedHashMap<>())) {
                    if (toInt(p.get("id")) == toInt(params.get("playerId"))) {
                        return player(p);
                    }
                }
                throw new GraphQl.Failure(404, "No such player");
            }
            case "/fantasyplayerdetails/v1": {
                Map<String, Object> match = d.matchOf(params.get("roundId"));
                Object wanted = params.get("pId");
                List<Object> dreamIds = new ArrayList<>();
                // the dream team is picked once the match starts
                if (d.started(match)) {
                    Map<String, Object> dream = (Map<String, Object>) d.field(match, "dreamTeam", new LinkedHashMap<>());
                    for (Map<String, Object> p : (List<Map<String, Object>>) dream.get("players")) {
                        dreamIds.add(p.get("id"));
                    }
                }
                List<Map<String, Object>> teams = new ArrayList<>();
                for (Map<String, Object> t : d.teams.values()) {
                    if (toInt(t.get("matchId")) == toInt(match.get("id"))) {
                        teams.add(t);
                    }
                }
                Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
                for (Map<String, Object> p : (List<Map<String, Object>>) d.field(match, "players", new LinkedHashMap<>())) {
                    if (wanted != null && !(wanted instanceof Collection ? (Collection<?>) wanted : Arrays.asList(wanted))
                            .contains(String.valueOf(p.get("id")))) {
                        continue;
                    }
                    int picked = 0;
                    List<Object> inMine = new ArrayList<>();
                    for (Map<String, Object> t : teams) {
                        for (int[] pick : (List<int[]>) t.get("picks")) {
                            picked += pick[0] == toInt(p.get("id")) ? 1 : 0;
                            if (pick[0] == toInt(p.get("id")) && d.me != null && toInt(t.get("userId")) == toInt(d.me.get("id"))) {
                                inMine.add(t.get("id"));
                            }
                        }
                    }
                    byId.put(String.valueOf(p.get("id")), rec("name", p.get("name"), "playerImg", ((List<Map<String, Object>>) p.get("artwork")).get(0).get("src"),
                            "playerPrice", p.get("credits"), "totalPoint", d.started(match) ? p.get("points") : 0.0,
                            "selectedByPercent", teams.isEmpty() ? 0.0 : Math.round(picked * 10000.0 / teams.size()) / 100.0,
                            "selectedInTeams", inMine, "points", new ArrayList<>(),
                            "inDreamTeam", dreamIds.contains(p.get("id")), "playing", true, "dreamTeamEnabled", d.started(match)));
                }
                // the cards in the order the ids were asked
                List<Map<String, Object>> out = new ArrayList<>(byId.values());
                if (wanted != null) {
                    out.clear();
                    for (Object id : wanted instanceof Collection ? (Collection<?>) wanted : Arrays.asList(wanted)) {
                        if (byId.containsKey(String.valueOf(id))) {
                            out.add(byId.get(String.valueOf(id)));
                        }
                    }
                }
                return rec("players", out);
            }
            case "/offers/v1":
                d.requireUser();
                return rec("offer", rec("title", "Get 10% bonus on your first deposit", "imgUrl", "asset://offer.png", "redirectUrl", "/add-cash"),
                        "shouldShowOffer", toDouble(d.me.get("deposited")) == 0);
            case "/userstats": {
                Map<String, Object> u = d.user(params.get("gamerId"));
                Map<String, Object> stats = (Map<String, Object>) d.field(u, "stats", new LinkedHashMap<>());
                return rec("isCelebrity", false, "id", u.get("id"), "guuId", u.get("userGuid"),
                        "userDetails", rec("UserId", String.valueOf(u.get("id")), "EmailId", u.get("emailId"), "TeamName", u.get("teamName"),
                                "VerifiedStatus", verifiedText(u), "avatarUrl", ((List<Map<String, Object>>) u.get("artwork")).get(0).get("src")),
                        "totalStats", rec("matchesPlayed", stats.get("matchesPlayed"), "seriesPlayed", stats.get("seriesPlayed"),
                                "totalLeaguesPlayed", stats.get("leaguesPlayed"), "totalLeagueWon", stats.get("leaguesWon")),
                        "followersCount", ((Map<String, Object>) d.field(u, "followersCount", new LinkedHashMap<>())).get("count"),
                        "followingCount", ((Map<String, Object>) d.field(u, "followingCount", new LinkedHashMap<>())).get("count"),
                        "posts", d.field(u, "activityCount", new LinkedHashMap<>()), "myConnectionStatus", d.field(u, "myConnectionStatus", new LinkedHashMap<>()));
            }
            case "/saveteamname": {
                Map<String, Object> u = d.requireUser();
                String name = required(body, "teamName", "a team name");
                if (!Boolean.TRUE.equals(u.get("isTeamNameAutoAssigned"))) {
                    throw new GraphQl.Failure(400, "Your team name can be set only once");
                }
                if (!name.matches("[A-Za-z0-9]{4,15}")) {
                    throw new GraphQl.Failure(400, "Use 4 to 15 letters or digits");
                }
                for (Map<String, Object> other : d.users.values()) {
                    if (name.equalsIgnoreCase(String.valueOf(other.get("teamName")))) {
                        throw new GraphQl.Failure(400, "This team name is taken");
                    }
                }
                u.put("teamName", name);
                u.put("isTeamNameAutoAssigned", false);
                return rec("MsgCode", "MG200", "MsgText", "Team name saved");
            }
            case "/getuserpreferences": {
                Collection<Object> fav = (Collection<Object>) d.requireUser().computeIfAbsent("favourites", k -> new java.util.LinkedHashSet<>());
                List<Map<String, Object>> squads = new ArrayList<>();
                List<Map<String, Object>> chosen = new ArrayList<>();
                for (Map<String, Object> s : d.squads.values()) {
                    squads.add(rec("squadId", s.get("id"), "squadType", "Teams", "squadShortName", s.get("shortName"), "selected", fav.contains(toInt(s.get("id")))));
                    if (fav.contains(toInt(s.get("id")))) {
                        chosen.add(rec("squadId", s.get("id")));
                    }
                }
                return rec("user_preference", squads, "user_selected", chosen);
            }
            case "/saveuserteampreference/v1": {
                Collection<Object> fav = (Collection<Object>) d.requireUser().computeIfAbsent("favourites", k -> new java.util.LinkedHashSet<>());
                fav.clear();
                Object ids = body.get("teams") instanceof String ? Arrays.asList(((String) body.get("teams")).split(",")) : get(body, "squadIds");
                for (Object id : ids instanceof Collection ? (Collection<?>) ids : new ArrayList<>()) {
                    if (d.squads.containsKey(toInt(id))) {
                        fav.add(toInt(id));
                    }
                }
                return rec("MsgCode", "MG200", "MsgText", "Preferences saved");
            }
            case "/getteampdflink":
                return rec("pdfLink", d.baseUrl + "/upload/file/contest-" + toInt(get(body, "leagueId")) + ".pdf");
            // ---- teams ----
            case "/myteams": {
                Map<String, Object> u = d.requireUser();
                Map<String, Object> match = d.matchOf(get(body, "roundId"));
                return teamsResponse(d, match, d.teamsOf(toInt(u.get("id")), toInt(match.get("id"))));
            }
            case "/getespndreamteam": {
                Map<String, Object> match = d.matchOf(params.get("roundId"));
                Map<String, Object> dream = (Map<String, Object>) d.field(match, "dreamTeam", new LinkedHashMap<>());
                List<Map<String, Object>> players = new ArrayList<>();
                for (Map<String, Object> p : (List<Map<String, Object>>) dream.get("players")) {
                    players.add(player(p));
                }
                return rec("dreamTeam", players, "roundInfo", round(d, match));
            }
            case "/roundmessage":
                return rec("roundmessage", d.matchOf(params.get("roundId")).get("userMessage"));
            // ---- payments ----
            case "/getpaymentoptions/v2":
                return rec("success", true, "response", rec("paygateways", Arrays.asList(rec("title", "Cards", "options", new ArrayList<>()),
                        rec("title", "NetBanking", "options", new ArrayList<>()),
                        rec("title", "UPI", "options", Arrays.asList(rec("id", 1, "payOption", "LOCALUPI", "payType", "UPI", "available", true))),
                        rec("title", "Wallet", "options", Arrays.asList(rec("id", 1, "payOption", "LOCALPAY", "payType", "WALLET", "isWalletLinkable", 1,
                                "rechargeable", true, "available", true)))), "cardPaymentMode", "SDK", "webPaymentMode", "WEB"),
                        "error", null);
            case "/payment/cards": {
                String number = required(body, "cardNumber", "the card number").replace(" ", "");
                if (!luhn(number)) {
                    throw new GraphQl.Failure(400, "Enter a valid card number");
                }
                List<Map<String, Object>> cards = (List<Map<String, Object>>) d.requireUser().computeIfAbsent("cards", k -> new ArrayList<>());
                // Here the card's network and category depend only on its first digit: 4 gives
                // VISA and DEBIT, and any other digit gives MASTERCARD and CREDIT. Under the
                // card-numbering standard a leading 4 does mark Visa, but other leading digits
                // belong to several networks, and a card number's first digit does not show
                // whether it is debit or credit.
                Map<String, Object> card = Data.obj("SavedCard", "cardNumber", "XXXX-XXXX-XXXX-" + number.substring(number.length() - 4),
                        "category", number.startsWith("4") ? "DEBIT" : "CREDIT", "token", "card-" + d.newId(),
                        "expiry", Data.obj("Expiry", "year", str(body, "cardExpYear"), "month", str(body, "cardExpMonth"), "isExpired", false),
                        "type", Data.obj("CardType", "name", number.startsWith("4") ? "VISA" : "MASTERCARD", "pattern", "", "artwork",
                                Data.art("card"), "cvvLength", Arrays.asList(3)),
                        "cardIsIn", "IN", "nameOnCard", str(body, "nameOnCard"), "issuer", "Local Bank", "reference", "",
                        "fingerprint", Integer.toHexString(number.hashCode()), "nickname", "");
                cards.add(card);
                return rec("status", true, "data", card.get("token"), "body", message("Card saved"));
            }
            case "/payment/makecardpayment": {
                Map<String, Object> u = d.requireUser();
                Map<String, Object> order = d.createOrder(toInt(u.get("id")), toDouble(get(body, "amt")));
                return rec("status", true, "url", d.baseUrl + "/pay/" + order.get("orderId"));
            }
            case "/createjuspayorder": {
                Map<String, Object> order = d.createOrder(toInt(d.requireUser().get("id")), toDouble(get(body, "amount")));
                return rec("orderId", order.get("orderId"), "amount", order.get("amount"), "status", "CREATED");
            }
            case "/payment/wallets/getdefaultmobilenumber":
                return rec("mobileNumber", d.requireUser().get("mobileNumber"), "mobileNumberEditable", true);
            case "/payment/wallets/sendotp": {
                String mobile = required(body, "mobileNumber", "your mobile number");
                if (mobile.length() < 10) {
                    throw new GraphQl.Failure(400, "Enter a valid mobile number");
                }
                d.sendOtp(mobile);
                return rec("status", true, "message", "OTP sent to " + mobile, "otpToken", "wallet-" + str(body, "wallet") + "-" + mobile);
            }
            case "/payment/wallets/validateotp": {
                String mobile = required(body, "mobileNumber", "your mobile number");
                d.verifyOtp(mobile, str(body, "otp"));
                ((Collection<String>) d.requireUser().computeIfAbsent("wallets", k -> new java.util.LinkedHashSet<String>()))
                        .add(required(body, "wallet", "a wallet").toUpperCase());
                return rec("status", true, "linked", true, "wallet", str(body, "wallet"));
            }
            case "/payment/wallets/unlink": {
                boolean removed = ((Collection<String>) d.requireUser().computeIfAbsent("wallets", k -> new java.util.LinkedHashSet<String>()))
                        .remove(String.valueOf(str(body, "wallet")).toUpperCase());
                return rec("status", removed, "message", removed ? "Wallet unlinked" : "This wallet is not linked");
            }
            case "/payment/wallets/getbalance": {
                boolean linked = ((Collection<String>) d.requireUser().computeIfAbsent("wallets", k -> new java.util.LinkedHashSet<String>()))
                        .contains(String.valueOf(params.get("wallet")).toUpperCase());
                if (!linked) {
                    throw new GraphQl.Failure(400, "This wallet is not linked");
                }
                return rec("balance", Data.walletBalance(d.requireUser(), String.valueOf(params.get("wallet"))));
            }
            case "/payment/wallets/recharge": {
                double amount = toDouble(get(body, "amount"));
                Map<String, Object> order = d.createOrder(toInt(d.requireUser().get("id")), amount);
                order.put("wallet", required(body, "wallet", "a wallet").toUpperCase());
                order.put("recharge", true);
                return rec("url", d.baseUrl + "/pay/" + order.get("orderId"), "orderId", order.get("orderId"), "status", true);
            }
            case "/payment/wallets/withdraw": {
                // paying from a linked wallet: the amount leaves the wallet and is added to the deposit
                Map<String, Object> u = d.requireUser();
                String wallet = required(body, "wallet", "a wallet").toUpperCase();
                double amount = toDouble(get(body, "amount"));
                if (!((Collection<String>) u.computeIfAbsent("wallets", k -> new java.util.LinkedHashSet<String>())).contains(wallet)) {
                    throw new GraphQl.Failure(400, "This wallet is not linked");
                }
                if (amount <= 0 || amount > Data.walletBalance(u, wallet)) {
                    throw new GraphQl.Failure(400, "Not enough balance in your wallet");
                }
                ((Map<String, Object>) u.get("walletBalances")).put(wallet, Data.walletBalance(u, wallet) - amount);
                u.put("deposited", toDouble(u.get("deposited")) + amount);
                return rec("status", true);
            }
            case "/getbalancedetails":
                return account(d.requireUser());
            case "/recenttransactions": {
                Map<String, Object> u = d.requireUser();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : d.orders.values()) {
                    if (toInt(o.get("userId")) == toInt(u.get("id"))) {
                        boolean paid = Boolean.TRUE.equals(o.get("paid"));
                        list.add(rec("transactionId", o.get("orderId"), "leagueId", 0, "amount", o.get("amount"), "txnTime", Data.format((Date) o.get("created")),
                                "actionType", "DEPOSIT", "actionTransType", "Credit", "actionDesc", paid ? "Cash added" : "Add cash pending",
                                "withdrawStatus", "", "isInvoice", paid ? 1 : 0, "expDate", ""));
                    }
                }
                return rec("recentTransactions", list);
            }
            case "/emailInvoice":
                d.requireUser();
                return rec("status", true, "body", message("Invoice sent to your e-mail"));
            case "/getuserfpvdetails":
                return rec("popupInfo", null, "isReferralBlocked", false);
            // ---- KYC ----
            case "/ifsccodeDetails/v1": {
                String ifsc = required(body, "ifsccode", "the IFSC code").toUpperCase();
                if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                    throw new GraphQl.Failure(400, "Enter a valid IFSC code");
                }
                // A real IFSC code names one registered bank branch, so a lookup returns that
                // branch's actual bank and state. Here nothing is looked up. The bank name is the
                // code's first four letters plus " Bank", and the branch is the characters after
                // the fifth. The state is picked from STATES 1 to 6 by the code's hashCode, so a
                // given code always gets the same made-up state.
                int state = 1 + Math.abs(ifsc.hashCode()) % (STATES.length - 1);
                return rec("bankName", ifsc.substring(0, 4) + " Bank", "branch", ifsc.substring(5) + " Branch", "state", STATES[state]);
            }
            case "/upload/pan/v1":
            case "/upload/bank/v1":
                d.requireUser();
                return rec("status", true, "url", d.baseUrl + "/upload/file/" + d.newId());
            case "/savePanDetails/v1": {
                Map<String, Object> u = d.requireUser();
                String pan = required(body, "PanNumber", "your PAN").toUpperCase();
                if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                    throw new GraphQl.Failure(400, "Enter a valid PAN");
                }
                u.put("pan", rec("panNumber", pan, "userFullName", required(body, "UserFullName", "your name"),
                        "dateOfBirth", required(body, "DateOfBirth", "your date of birth"), "state", str(body, "State")));
                updateVerification(u);
                return rec("status", true, "successfull", true, "revertTimeMessage", "We'll verify your details within 48 hours");
            }
            case "/saveBankDetails/v1":
            case "/resubmitaccountdetails": {
                Map<String, Object> u = d.requireUser();
                String account = required(body, "accountNumber", "your account number");
                String ifsc = required(body, "IFSCCode", "the IFSC code").toUpperCase();
                if (account.length() < 5 || ifsc.length() != 11) {
                    throw new GraphQl.Failure(400, "Check your account number and IFSC code");
                }
                List<Map<String, Object>> banks = (List<Map<String, Object>>) u.get("bankAccounts");
                banks.clear();
                banks.add(Data.obj("BankAccount", "id", "BANK" + d.newId(), "accountNumber", account,
                        "branch", Data.obj("Branch", "name", str(body, "bankBranch"), "ifsc", ifsc),
                        "bank", Data.obj("Bank", "name", str(body, "bankName"), "promotionText", null, "artwork", Data.art("bank"))));
                updateVerification(u);
                return rec("status", true, "successfull", true, "Success", 1, "body", message("Bank details submitted"));
            }
            case "/fetchVerificationDetails":
                return verification(d.requireUser());
            // ---- referral, notifications ----
            case "/referral/init/v2": {
                Map<String, Object> u = d.requireUser();
                return rec("referralCode", u.get("referralCode"), "shareText", "Join with my code " + u.get("referralCode"));
            }
            case "/referral/summary": {
                Map<String, Object> u = d.requireUser();
                List<Map<String, Object>> friends = new ArrayList<>();
                for (Map<String, Object> other : d.users.values()) {
                    if (String.valueOf(u.get("referralCode")).equalsIgnoreCase((String) other.get("referredBy"))) {
                        // no bonus is earned from them yet, as the totals say
                        friends.add(rec("displayName", other.get("teamName"), "imageUrl", ((List<Map<String, Object>>) other.get("artwork")).get(0).get("src"),
                                "earningFromUser", "0", "totalRefferalAmount", "0", "isBlockedCashBonus", 0));
                    }
                }
                return rec("user", rec("id", u.get("id"), "userInfo", rec("userFullName", u.get("name"), "teamName", u.get("teamName"),
                        "shortRefCode", u.get("referralCode")), "totalJoinedRefferal", (double) friends.size(), "totalpending", 0.0,
                        "totalToBeEarned", 0.0, "earningByRefferal", 0.0, "pendingByRefferal", 0.0, "totalRefferalAmount", 0.0),
                        "referral", rec("active", friends, "completed", new ArrayList<>()));
            }
            case "/getusernotifications": {
                Map<String, Object> u = d.requireUser();
                List<Map<String, Object>> today = new ArrayList<>();
                for (Map<String, Object> n : notifications(d, u)) {
                    today.add(n);
                }
                return rec("today", today, "older", new ArrayList<>());
            }
            case "/marknotificationread": {
                Map<String, Object> u = d.requireUser();
                ((Collection<Object>) u.computeIfAbsent("read", k -> new java.util.LinkedHashSet<>())).add(String.valueOf(get(body, "notificationId")));
                return rec("success", true);
            }
            case "/getusernotificationkey":
                return rec("notificationKey", "notify-" + d.requireUser().get("id"));
            default:
                throw new GraphQl.Failure(404, "Unknown path " + path);
        }
    }

    // ---- joining ----

    /**
     * Join protocol of LeagueJoinHandler: without a team the answer is popup "crtm"; with too little balance "rechrg";
     * insertFlg 0 asks for confirmation ("conf"); insertFlg 1 joins (key true, joined 1) and takes the fee.
     */
    static Map<String, Object> join(Data d, Map<String, Object> body) {
        Map<String, Object> u = d.requireUser();
        Map<String, Object> c = d.contestOf(get(body, "leagueId"));
        List<Integer> teamIds = new ArrayList<>();
        for (String t : String.valueOf(get(body, "teamId")).split(",")) {
            // the app names a team of the match by its id, its number (1 for the first, also when it picked none)
            if (t.trim().matches("\\d+") && toInt(t.trim()) > 0) {
                teamIds.add(toInt(t.trim()));
            }
        }
        return joinStep(d, u, c, teamIds, toInt(get(body, "insertFlg")));
    }

    static Map<String, Object> joinStep(Data d, Map<String, Object> u, Map<String, Object> c, List<Integer> teamIds, int insert) {
        Map<String, Object> out = league(d, c);
        double fee = toDouble(c.get("fee"));
        int teams = d.teamsOf(toInt(u.get("id")), toInt(c.get("matchId"))).size();
        out.put("userBalance", balance(u));
        // no separate usable balance (uwBalance stays league()'s -1, none): no bonus is refused here, the join takes the whole balance
        out.put("validBalance", balance(u));
        out.put("maxCountVar", teams);
        out.put("key", false);
        out.put("joined", 0);
        if (fee > 0 && u.get("excludedUntil") instanceof Date && ((Date) u.get("excludedUntil")).after(new Date())) {
            out.put("msg", rec("msgCode", "MG0115", "msgText", "You have excluded yourself from contests", "msgType", "error"));
            out.put("selfExclusionEndtime", new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.US).format((Date) u.get("excludedUntil")));
            return out;
        }
        if (fee > 0 && ((List<Map<String, Object>>) u.get("bankAccounts")).stream().anyMatch(b -> Boolean.TRUE.equals(b.get("resubmit")))) {
            out.put("popup", "accresub");
            out.put("msg", rec("msgCode", "MG200", "msgText", "Your bank details were not accepted: please submit them again", "msgType", "info"));
            return out;
        }
        if (fee > 0 && (u.get("stateId") == null || u.get("dob") == null)) {
            out.put("popup", "dobst");
            out.put("dateOfBirth", u.get("dob"));
            out.put("msg", rec("msgCode", "MG200", "msgText", "Confirm your date of birth and state", "msgType", "info"));
            return out;
        }
        if (teams == 0) {
            out.put("popup", "crtm");
            out.put("msg", rec("msgCode", "MG200", "msgText", "Create a team to join", "msgType", "info"));
            return out;
        }
        if (balance(u) < fee * Math.max(1, teamIds.size())) {
            out.put("popup", "rechrg");
            out.put("remainingAmt", Math.round((fee * Math.max(1, teamIds.size()) - balance(u)) * 100) / 100.0);
            out.put("msg", rec("msgCode", "MG200", "msgText", "Add cash to join", "msgType", "info"));
            return out;
        }
        if (insert != 1 || teamIds.isEmpty()) {
            // the teams the user joined the contest with already (none: a first join)
            List<Integer> joined = new ArrayList<>();
            for (int[] e : entries(c)) {
                if (e[0] == toInt(u.get("id"))) {
                    joined.add(e[1]);
                }
            }
            out.put("joinedTeamIds", joined.isEmpty() ? null : joined.toString().replaceAll("[\\[\\] ]", ""));
            out.put("popup", "conf");
            out.put("leagueConfirmMsg", "Join with \u20b9" + fee);
            out.put("msg", rec("msgCode", "MG200", "msgText", "Confirm to join", "msgType", "info"));
            return out;
        }
        d.join(toInt(u.get("id")), toInt(c.get("id")), teamIds);
        out = league(d, c);
        out.put("key", true);
        out.put("joined", 1);
        out.put("userBalance", balance(u));
        out.put("joinedTeamIds", teamIds.toString().replaceAll("[\\[\\] ]", ""));
        out.put("transactionId", "TXN" + d.newId());
        out.put("msg", rec("msgCode", "MG200", "msgText", "You have joined the contest", "msgType", "success"));
        return out;
    }

    static boolean joined(Data d, Map<String, Object> c) {
        for (int[] e : entries(c)) {
            if (e[0] == toInt(d.me.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** A contest as the app's LeagueInfo reads it. */
    static Map<String, Object> league(Data d, Map<String, Object> c) {
        int joinedCnt = 0;
        for (int[] e : entries(c)) {
            joinedCnt += e[0] == toInt(d.me.get("id")) ? 1 : 0;
        }
        return rec("leagueId", c.get("id"), "tourId", 1, "roundId", c.get("matchId"), "entryFee", toDouble(c.get("fee")),
                "leagueCategory", "CASH".equals(c.get("contestCategory")) ? "PAID" : c.get("contestCategory"), "leagueType", c.get("contestType"), "leagueTitle", c.get("contestName"),
                "prizeAmount", toDouble(c.get("prize")), "leagueSize", c.get("contestSize"), "currentSize", entries(c).size(),
                "isGuaranteed", Boolean.TRUE.equals(c.get("isGuaranteed")) ? 1 : 0, "noOfWinners", c.get("numberOfWinners"),
                "multipleEntry", Boolean.TRUE.equals(c.get("isMultipleEntry")) ? 1 : 0, "isMultiple", Boolean.TRUE.equals(c.get("isMultipleEntry")) ? 1 : 0,
                "userJoined", joinedCnt > 0, "joinedCnt", joinedCnt, "inviteCode", c.get("inviteCode"), "sectionID", c.get("sectionId"),
                "uwBalance", -1.0, "msg", rec("msgCode", null, "msgText", null, "msgType", null));
    }

    static List<Map<String, Object>> breakup(double prize, int winners) {
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (double[] row : Data.breakup(prize, winners)) {
            ranks.add(rec("startRank", String.valueOf((int) row[0]), "endRank", String.valueOf((int) row[1]), "amount", row[2]));
        }
        return ranks;
    }

    // ---- teams ----

    /** A player as the app's PlayersBean reads it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> player(Map<String, Object> p) {
        Map<String, Object> squad = (Map<String, Object>) p.get("squad");
        Map<String, Object> type = (Map<String, Object>) p.get("type");
        Map<String, Object> role = (Map<String, Object>) p.get("role");
        int roleId = role == null ? 0 : toInt(role.get("id"));
        return rec("playerId", p.get("id"), "squadPlayerName", p.get("name"), "squadId", squad.get("id"), "squadName", squad.get("name"),
                "squadShortName", squad.get("shortName"), "jerseyColor", squad.get("jerseyColor"), "squadPlayerTypeId", type.get("id"),
                "squadPlayerTypeName", type.get("name"), "squadPlayerType", type.get("shortName"), "playerPrice", p.get("credits"),
                "fantasyPoints", p.get("points"), "totalPoints", p.get("points"), "userPlayerPoints", p.get("points"),
                "specialRoleId", roleId, "specialRoleName", role == null ? null : role.get("name"),
                "captain", roleId == Data.CAPTAIN ? 1 : 0, "isviceCaptain", roleId == Data.VICE_CAPTAIN ? 1 : 0,
                "playerEligibleForSelection", true, "squadPlayerImage", ((List<Map<String, Object>>) p.get("artwork")).get(0).get("src"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> teamsResponse(Data d, Map<String, Object> match, List<Map<String, Object>> teams) {
        List<Map<String, Object>> squads = (List<Map<String, Object>>) d.field(match, "squads", new LinkedHashMap<>());
        List<Map<String, Object>> out = new ArrayList<>();
        int position = 1;
        for (Map<String, Object> team : teams) {
            List<Map<String, Object>> players = new ArrayList<>();
            String captain = null;
            String vice = null;
            int first = 0;
            for (Map<String, Object> p : (List<Map<String, Object>>) d.field(team, "players", new LinkedHashMap<>())) {
                Map<String, Object> bean = player(p);
                players.add(bean);
                captain = toInt(bean.get("captain")) == 1 ? (String) p.get("name") : captain;
                vice = toInt(bean.get("isviceCaptain")) == 1 ? (String) p.get("name") : vice;
                first += toInt(bean.get("squadId")) == toInt(squads.get(0).get("id")) ? 1 : 0;
            }
            out.add(rec("teamId", team.get("id"), "teamName", team.get("name"), "userTeam", players, "captainName", captain,
                    "viceCaptainName", vice, "position", position++, "teamName1", squads.get(0).get("shortName"), "team1Count", first,
                    "teamName2", squads.get(1).get("shortName"), "team2Count", players.size() - first));
        }
        List<Map<String, Object>> squadBeans = new ArrayList<>();
        for (Map<String, Object> s : squads) {
            squadBeans.add(rec("squadId", String.valueOf(s.get("id")), "squadName", s.get("name"), "squadShortName", s.get("shortName"),
                    "squadFlagUrl", "asset://flag" + s.get("id") + ".png", "squadJerseyUrl", "asset://jersey" + s.get("id") + ".png"));
        }
        return rec("userTeams", out, "roundInfo", round(d, match), "squads", squadBeans);
    }

    /** A match as the app's RoundInfo reads it. */
    static Map<String, Object> round(Data d, Map<String, Object> match) {
        List<?> squadIds = (List<?>) match.get("squadIds");
        Map<String, Object> home = d.squads.get(toInt(squadIds.get(0)));
        Map<String, Object> away = d.squads.get(toInt(squadIds.get(1)));
        List<Map<String, Object>> matchInfo = new ArrayList<>();
        matchInfo.add(rec("teamName1", home.get("shortName"), "teamName2", away.get("shortName"), "teamId1", home.get("id"), "teamId2", away.get("id")));
        return rec("roundId", match.get("id"), "tourName", d.tour.get("name"), "matchStatus", match.get("status"),
                "roundStartTime", Data.format((Date) match.get("startTime")), "showPlayerImages", 1, "matchInfo", matchInfo);
    }

    /** A match as the app's MatchCentreBean reads it (start time in milliseconds). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> matchCentre(Data d, Map<String, Object> match) {
        List<Map<String, Object>> squads = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) d.field(match, "squads", new LinkedHashMap<>())) {
            squads.add(rec("squadId", String.valueOf(s.get("id")), "squadName", s.get("name"), "squadShortName", s.get("shortName"),
                    "squadFlagUrl", "asset://flag" + s.get("id") + ".png", "squadJerseyUrl", "asset://jersey" + s.get("id") + ".png"));
        }
        return rec("roundId", match.get("id"), "tourId", 1, "tourName", d.tour.get("name"), "tourSlug", d.tour.get("slug"),
                "roundStatus", match.get("status"), "displayStatus", match.get("name"),
                "roundStartTime", ((Date) match.get("startTime")).getTime(), "showPlayerImages", 1, "squads", squads);
    }

    static Map<String, Object> game(Data d) {
        List<Map<String, Object>> types = new ArrayList<>();
        List<Map<String, Object>> sportTypes = new ArrayList<>();
        List<Object> order = new ArrayList<>();
        for (Map<String, Object> t : d.playerTypes) {
            types.add(rec("id", t.get("id"), "name", t.get("shortName"), "displayName", t.get("fullName"), "minPerTeam", t.get("minPerTeam"),
                    "maxPerTeam", t.get("maxPerTeam")));
            sportTypes.add(rec("gamePlayerTypeId", String.valueOf(t.get("id")), "gamePlayerType", t.get("shortName"), "gamePlayerFullType", t.get("fullName")));
            order.add(String.valueOf(t.get("id")));
        }
        List<Map<String, Object>> roles = new ArrayList<>();
        for (Map<String, Object> r : d.roles) {
            roles.add(rec("id", r.get("id"), "roleId", r.get("id"), "name", r.get("name"), "shortName", r.get("shortName"), "pointMultiplier", r.get("pointMultiplier")));
        }
        return rec("id", "1", "gameId", "1", "gameName", d.site.get("name"), "displayName", d.site.get("name"), "wlsId", "1",
                "WLSSlug", SITE, "WLSUrl", d.baseUrl.substring(d.baseUrl.indexOf("//") + 2) + "/", "imgUrl", "asset://cricket.png", "status", "ACTIVE",
                "maxPlayers", Data.TEAM_SIZE, "maxCredits", Data.TOTAL_CREDITS, "maxPlayersPerTeam", Data.MAX_PER_SQUAD,
                "maxTeamsAllowed", Data.MAX_TEAMS, "captainMultiplier", 2.0, "viceCaptainMultiplier", 1.5, "playerType", types,
                "dreamTeamEnabled", true,
                "gameConfig", rec("configJson", rec("typeDisplayOrder", order, "playerType", sportTypes, "playerRole", roles)));
    }

    static int tourRank(Data d, int userId) {
        List<Double> totals = new ArrayList<>();
        double mine = tourPoints(d, userId);
        for (Map<String, Object> u : d.users.values()) {
            totals.add(tourPoints(d, toInt(u.get("id"))));
        }
        int rank = 1;
        for (double t : totals) {
            rank += t > mine ? 1 : 0;
        }
        return rank;
    }

    /** A user's points in the tour: the sum of the user's best team in each started match, as the user's rounds list them. */
    static double tourPoints(Data d, int userId) {
        double sum = 0;
        for (Map<String, Object> m : d.matches.values()) {
            double best = 0;
            for (Map<String, Object> t : d.started(m) ? d.teamsOf(userId, toInt(m.get("id"))) : new ArrayList<Map<String, Object>>()) {
                best = Math.max(best, toDouble(d.field(t, "points", new LinkedHashMap<>())));
            }
            sum += best;
        }
        return sum;
    }

    // ---- account ----

    /** The profile as MyProfileFullResponse reads it. */
    static Map<String, Object> profile(Map<String, Object> u) {
        return rec("userDetails", rec("userFullName", u.get("name"), "teamName", u.get("teamName"), "emailId", u.get("emailId"),
                "commMobNum", u.get("mobileNumber"), "dateOfBirth", u.get("dob") == null ? "0000-00-00" : u.get("dob"), "gender", text(u.get("gender")),
                "state", u.get("stateId") == null ? "" : STATES[toInt(u.get("stateId"))], "address", u.get("address"),
                "city", u.get("city"), "zipcode", u.get("pincode"), "country", "India", "verifiedStatus", verifiedText(u), "shortRefCode", u.get("referralCode")),
                "userAttributes", rec("allowTeamNameChange", Boolean.TRUE.equals(u.get("isTeamNameAutoAssigned"))), "regionInfo", states(),
                "shouldShowOnboarding", u.get("showOnboarding"), "allowSmsNotification", 1);
    }

    /** The user as RegisteredUserInfo reads it. */
    static Map<String, Object> userInfo(Map<String, Object> u) {
        return rec("userFullName", u.get("name"), "mobileNum", u.get("mobileNumber"), "teamName", u.get("teamName"),
                "shortRefCode", u.get("referralCode"), "userSegment", u.get("userSegment"), "utmSource", null, "utmRef", null,
                "isMobileVerified", flag(u.get("isMobileVerified")));
    }

    static String flag(Object value) {
        return Boolean.TRUE.equals(value) || "1".equals(value) ? "1" : "0";
    }

    /** Verification status as the profile screens compare it ("Verified", "In Progress", ...). */
    static String verifiedText(Map<String, Object> u) {
        return "VERIFIED".equals(u.get("verified")) ? "Verified" : "PENDING".equals(u.get("verified")) ? "In Progress" : "Not Verified";
    }

    static Map<String, Object> states() {
        List<Map<String, Object>> states = new ArrayList<>();
        List<Map<String, Object>> banned = new ArrayList<>();
        for (int i = 1; i < STATES.length; i++) { // the app puts its own "Select State" (id 0) first
            states.add(rec("id", i, "name", STATES[i]));
            if (BANNED_STATES.contains(i)) {
                banned.add(rec("id", i, "name", STATES[i]));
            }
        }
        return rec("states", states, "banned", banned, "bannedStatesMess", "Residents of some states can't join cash contests");
    }

    static Map<String, Object> register(Data d, String email, String password, String mobile, String referredBy) {
        int id = d.newId();
        d.users.put(id, Data.obj("User", "id", id, "userGuid", "guid-" + id, "teamName", "Player" + id, "name", "",
                "emailId", email, "mobileNumber", mobile == null ? "" : mobile, "password", password, "isMobileVerified", false, "isEmailVerified", false,
                "verified", "NOT_VERIFIED", "isGuestUser", false, "showOnboarding", true, "isTeamNameAutoAssigned", true,
                "loyaltyLevel", 1, "userSegment", 1, "referralCode", "REF" + id, "deposited", 0.0, "winnings", 0.0,
                "bonus", 0.0, "following", new java.util.LinkedHashSet<Integer>(), "bankAccounts", new ArrayList<>(),
                "artwork", Data.art("avatar"), "whatsApp", false, "claimed", new java.util.LinkedHashSet<String>(),
                "excludedUntil", null, "referredBy", referredBy));
        return d.users.get(id);
    }

    static Map<String, Object> auth(Data d, Map<String, Object> u) {
        String token = d.issueToken(u);
        return rec("userId", u.get("id"), "email", u.get("emailId"), "teamName", u.get("teamName"), "accessToken", token,
                "refreshToken", "refresh-" + token, "shouldShowOnboarding", u.get("showOnboarding"),
                "userDetails", rec("userInfo", userInfo(u), "verifiedStatus", verifiedText(u)),
                "firebaseConfig", null);
    }

    static Map<String, Object> account(Map<String, Object> u) {
        return rec("totalBalance", balance(u), "depositedBalance", toDouble(u.get("deposited")), "winningBalance", toDouble(u.get("winnings")),
                "cashBonus", toDouble(u.get("bonus")), "verified", u.get("verified"));
    }

    /** PAN and bank submitted: the account is verified (a real server would review them first); one of them: in progress. */
    static void updateVerification(Map<String, Object> u) {
        boolean pan = u.get("pan") != null;
        boolean bank = !((List<?>) u.get("bankAccounts")).isEmpty();
        u.put("verified", pan && bank ? "VERIFIED" : "PENDING");
    }

    /** Verification as FetchVerificationResponse reads it: flags are "0"/"1" strings, absent values "". */
    @SuppressWarnings("unchecked")
    static Map<String, Object> verification(Map<String, Object> u) {
        List<Map<String, Object>> banks = (List<Map<String, Object>>) u.get("bankAccounts");
        Map<String, Object> bank = banks.isEmpty() ? null : banks.get(0);
        Map<String, Object> pan = u.get("pan") == null ? rec() : (Map<String, Object>) u.get("pan");
        boolean verified = "VERIFIED".equals(u.get("verified"));
        return rec("verifiedStatus", verified ? "1" : "0", "isMobileVerified", flag(u.get("isMobileVerified")),
                "commMobNum", u.get("mobileNumber"), "commEmailId", u.get("commEmailId") != null ? u.get("commEmailId") : u.get("emailId"),
                "isCommEmailVerified", u.containsKey("isEmailVerified") ? flag(u.get("isEmailVerified")) : "1", "userFullName", text(pan.get("userFullName")), "dateOfBirth", text(pan.get("dateOfBirth")),
                "state", text(pan.get("state")), "stateId", text(u.get("stateId")), "panNumber", text(pan.get("panNumber")),
                "panVerificationInfo", rec("isVerified", pan.isEmpty() ? "" : "1", "isRejected", "0", "comments", ""),
                "bankName", bank == null ? "" : text(((Map<String, Object>) bank.get("bank")).get("name")),
                "accountNum", bank == null ? "" : bank.get("accountNumber"),
                "IFSCCode", bank == null ? "" : ((Map<String, Object>) bank.get("branch")).get("ifsc"),
                "bankBranch", bank == null ? "" : text(((Map<String, Object>) bank.get("branch")).get("name")),
                "bankFilePath", "", "isBankIssue", "0", "isRejected", "0", "BUnVerReason", "",
                "revertTimeMessage", "We'll verify your details within 48 hours");
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static List<Map<String, Object>> notifications(Data d, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Collection<?> read = (Collection<?>) u.getOrDefault("read", new ArrayList<>());
        for (Map<String, Object> c : d.contests.values()) {
            for (int[] e : entries(c)) {
                if (e[0] == toInt(u.get("id"))) {
                    String id = "N" + c.get("id") + "-" + e[1];
                    out.add(rec("_id", id, "eventName", "contest_joined", "userId", u.get("id"), "source", "server", "eventId", id,
                            "timestamp", System.currentTimeMillis(), "topic", "contests", "type", "info",
                            "text", "You joined " + c.get("contestName") + ". Good luck!", "image", "", "mobImage", "", "url", "", "mobUrl", "",
                            "read", read.contains(id) ? 1 : 0));
                }
            }
        }
        return out;
    }

    /**
     * The server keeps each user's count of unread notifications in the realtime database, where the app listens for it
     * (notification/users/{id}); written when it changed, once the app has its database.
     */
    static void publishUnread(Data d, Map<String, Object> u) {
        long unread = 0;
        for (Map<String, Object> n : notifications(d, u)) {
            unread += toInt(n.get("read")) == 0 ? 1 : 0;
        }
        try {
            com.google.firebase.database.DatabaseReference count = com.google.firebase.database.FirebaseDatabase.getInstance()
                    .getReference("notification/users/" + u.get("id"));
            if (!Long.valueOf(unread).equals(u.put("unreadPublished", unread))) {
                count.setValue(unread);
            }
        } catch (IllegalStateException noAppYet) {
            // the app has not set up its Firebase app: nothing listens yet
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                digit = digit > 9 ? digit - 9 : digit;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
