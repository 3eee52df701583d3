// Stand-in for the game server's GraphQL mutations: each changes the in-memory data set and answers from it.
package backend;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Data.arg;
import static backend.Data.money;
import static backend.Data.obj;
import static backend.Data.toDouble;
import static backend.Data.toInt;

final class Mutations {

    private Mutations() {
    }

    @SuppressWarnings("unchecked")
    static Object run(Data d, String name, Map<String, Object> args) {
        switch (name) {
            case "loginTwoFactorCheckCredentials": {
                Map<String, Object> u = d.login(String.valueOf(args.get("email")), String.valueOf(args.get("password")));
                String mobile = String.valueOf(u.get("mobileNumber"));
                return obj("LoginCheck", "isMobileVerified", u.get("isMobileVerified"),
                        "maskedMobileNumber", mobile.length() < 4 ? null : "******" + mobile.substring(mobile.length() - 4), "userIdentifier", u.get("userGuid"),
                        "otpResponse", Boolean.TRUE.equals(args.get("sendOTP")) ? d.sendOtp(String.valueOf(u.get("userGuid"))) : null);
            }
            case "loginTwoFactorSendOTP": {
                Map<String, Object> u = d.userByGuid(args.get("userIdentifier"));
                // a number given here (the user has no verified one) becomes the user's once its OTP is proved
                if (args.get("mobileNumber") != null) {
                    u.put("otpMobileNumber", args.get("mobileNumber"));
                }
                return obj("SendOtp", "otpResponse", d.sendOtp(String.valueOf(u.get("userGuid"))));
            }
            case "loginTwoFactorVerifyOTP": {
                Map<String, Object> u = d.userByGuid(args.get("userIdentifier"));
                d.verifyOtp(String.valueOf(u.get("userGuid")), String.valueOf(args.get("otp")));
                if (u.get("otpMobileNumber") != null) {
                    u.put("mobileNumber", u.remove("otpMobileNumber"));
                    u.put("isMobileVerified", true);
                }
                String token = d.issueToken(u);
                return obj("LoginResult", "userId", u.get("id"), "accessToken", token, "refreshToken", "refresh-" + token,
                        "message", "Logged in");
            }
            default:
                break;
        }
        Map<String, Object> me = d.requireUser();
        switch (name) {
            case "calculateEntryFee": {
                int size = toInt(args.get("size"));
                int winnings = toInt(args.get("winningAmount"));
                if (size < 2 || winnings < 0) {
                    throw new GraphQl.Failure(400, "A contest needs at least 2 spots");
                }
                if (size > 1000) {
                    throw new GraphQl.Failure(400, "A contest has 2 to 1000 spots");
                }
                // the entry fee covers the winnings plus a 15% platform fee, rounded up to whole rupees
                return obj("EntryFee", "entryFee", money(Math.ceil(winnings * 1.15 / size)));
            }
            case "claimLoyaltyReward": {
                String id = String.valueOf(args.get("id"));
                boolean added = ((Set<String>) me.get("claimed")).add(id);
                if (added) {
                    me.put("bonus", toDouble(me.get("bonus")) + 25);
                }
                return obj("ClaimResult", "success", added);
            }
            case "redeemOneTimeCoupon": {
                String code = String.valueOf(args.get("couponCode")).trim().toUpperCase();
                boolean ok = code.equals("WELCOME50") && ((Set<String>) me.get("claimed")).add("COUPON-" + code);
                if (ok) {
                    me.put("bonus", toDouble(me.get("bonus")) + 50);
                }
                return obj("CouponResult", "success", ok, "msg", ok ? "\u20b950 bonus added" : "This coupon is not valid");
            }
            case "doPayment": {
                Map<String, Object> order = d.createOrder(toInt(me.get("id")), toDouble(args.get("amount")));
                return obj("Payment", "url", d.baseUrl + "/pay/" + order.get("orderId"), "orderId", order.get("orderId"),
                        "token", "pay-" + order.get("orderId"));
            }
            case "payWithSavedCard": {
                boolean known = false;
                for (Map<String, Object> card : (List<Map<String, Object>>) me.computeIfAbsent("cards", k -> new ArrayList<>())) {
                    known |= card.get("token").equals(args.get("token"));
                }
                if (!known || !String.valueOf(args.get("securityCode")).matches("\\d{3,4}")) {
                    return obj("CardPayment", "url", null, "message", obj("PaymentMessage", "type", "ERROR",
                            "description", known ? "Enter the card's CVV" : "Card not found"));
                }
                Map<String, Object> order = d.createOrder(toInt(me.get("id")), toDouble(args.get("amount")));
                return obj("CardPayment", "url", d.baseUrl + "/pay/" + order.get("orderId"), "message", null);
            }
            case "createUserTeam": {
                List<int[]> picks = new ArrayList<>();
                for (Object o : (List<?>) args.get("players")) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    Map<String, Object> role = (Map<String, Object>) p.get("role");
                    picks.add(new int[]{toInt(arg(p, "id")), role == null ? 0 : toInt(arg(role, "id"))});
                }
                Object teamId = args.get("teamId");
                int id = d.saveTeam(toInt(me.get("id")), toInt(args.get("matchId")), teamId == null ? null : toInt(teamId), picks);
                return d.teamOf(toInt(me.get("id")), toInt(args.get("matchId")), id);
            }
            case "follow":
            case "unFollow": {
                Map<String, Object> other = d.userByGuid(args.get("userGuid"));
                if (name.equals("follow")) {
                    d.follow(toInt(me.get("id")), toInt(other.get("id")));
                } else {
                    Data.following(me).remove(toInt(other.get("id")));
                }
                boolean following = Data.following(me).contains(toInt(other.get("id")));
                return obj("FollowResult", "status", following ? "FOLLOWING" : "NOT_CONNECTED",
                        "responseMessage", (following ? "You follow " : "You unfollowed ") + other.get("teamName"));
            }
            case "shareTeamToFeed":
                d.shareTeam(toInt(me.get("id")), toInt(args.get("matchId")), toInt(arg(args, "id")), (String) args.get("title"), (String) args.get("description"));
                return obj("ShareResult", "message", "Your team is posted");
            case "selfExclude": {
                int option = toInt(args.get("optionId"));
                int days = option == 1 ? 7 : option == 2 ? 30 : option == 3 ? 90 : -1;
                if (days < 0) {
                    throw new GraphQl.Failure(400, "Choose a period");
                }
                Date end = new Date(System.currentTimeMillis() + days * 86_400_000L);
                me.put("excludedUntil", end);
                return obj("SelfExclusion", "msg", "You won't be able to join contests for " + days + " days", "endTime", end);
            }
            case "updateBizComChannel":
                me.put("whatsApp", Boolean.TRUE.equals(args.get("subscribe")));
                return obj("ChannelResult", "msg", Boolean.TRUE.equals(me.get("whatsApp")) ? "Subscribed" : "Unsubscribed");
            case "walletUnlink": {
                boolean removed = ((Set<String>) me.computeIfAbsent("wallets", k -> new java.util.LinkedHashSet<String>()))
                        .remove(String.valueOf(args.get("wallet")).toUpperCase());
                if (!removed) {
                    throw new GraphQl.Failure(400, "This wallet is not linked");
                }
                return obj("WalletResult", "msg", args.get("wallet") + " unlinked");
            }
            case "walletNotRechargeableWithdraw": {
                // paying the amount into the deposit from a wallet that can't be recharged: on the wallet's page
                Map<String, Object> order = d.createOrder(toInt(me.get("id")), toDouble(args.get("amount")));
                order.put("wallet", String.valueOf(args.get("wallet")).toUpperCase());
                return obj("WalletWithdraw", "url", d.baseUrl + "/pay/" + order.get("orderId"));
            }
            case "withdraw": {
                double amount = toDouble(args.get("amount"));
                d.withdraw(me, amount);
                return obj("WithdrawResult", "success", true, "msg", "\u20b9" + (long) amount + " will reach your bank account");
            }
            case "bankUnlink": {
                List<Map<String, Object>> banks = (List<Map<String, Object>>) me.get("bankAccounts");
                if (!banks.removeIf(b -> b.get("id").equals(args.get("verificationId")))) {
                    throw new GraphQl.Failure(404, "No such bank account");
                }
                me.put("verified", "NOT_VERIFIED");
                return obj("BankResult", "msg", "Bank account removed");
            }
            case "joinContestChat":
                return obj("ChatResult", "success", !Data.entries(d.contestOf(args.get("contestId"))).isEmpty());
            default:
                throw new GraphQl.Failure(400, "Unknown mutation " + name);
        }
    }
}
