// Part of the app server stand-in (AppServer.java). Converting and transferring coins. Rules: converting `amount` of one kind takes it from that balance and
// adds amount * percent_change_coin / 100 of the other kind; a transfer takes `amount` of one kind from the
// sender and gives the receiver amount - amount * percent_transfer / 100 of the same kind.
package standin;

import org.json.JSONException;

class CoinEndpoints {
    static void register(AppServer s) {
        try {
            s.settings.put("min_change_coin", 50).put("percent_change_coin", 80)
                    .put("min_transfer", 20).put("max_transfer", 1000).put("percent_transfer", 10);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        s.on("changeCoin", call -> {
            AppServer.User u = call.user;
            boolean follow = call.value("type").equals("follow");
            int amount = call.number("amount");
            if (amount < s.settings.optInt("min_change_coin")) throw new AppServer.Failure("The amount is below the minimum.");
            if (amount > (follow ? u.follow_coin : u.general_coin)) throw new AppServer.Failure("Not enough coins.");
            int got = amount * s.settings.optInt("percent_change_coin") / 100;
            u.follow_coin += follow ? -amount : got;
            u.general_coin += follow ? got : -amount;
            return u.coins();
        });
        s.on("transferCoin", call -> {
            AppServer.User u = call.user, to = s.user(call.value("target"));
            for (AppServer.User x : s.users.values()) if (to == null && x.username.equals(call.value("target"))) to = x;
            boolean follow = call.value("type").equals("follow");
            int amount = call.number("amount");
            if (amount < s.settings.optInt("min_transfer") || amount > s.settings.optInt("max_transfer"))
                throw new AppServer.Failure("The amount is outside the transfer limits.");
            if (amount > (follow ? u.follow_coin : u.general_coin)) throw new AppServer.Failure("Not enough coins.");
            if (to == null) throw new AppServer.Failure("User not found.");
            int got = amount - amount * s.settings.optInt("percent_transfer") / 100;
            if (follow) {
                u.follow_coin -= amount;
                to.follow_coin += got;
            } else {
                u.general_coin -= amount;
                to.general_coin += got;
            }
            return u.coins();
        });
    }
}
