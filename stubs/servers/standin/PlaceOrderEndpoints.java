// Part of the app server stand-in (AppServer.java). Placing follow/like orders into OrderEndpoints' queue and listing the account's orders.
// Cost = count x percent_follow (follow coins) or count x percent_like (general coins) of the settings.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlaceOrderEndpoints {
    static void register(AppServer s) {
        s.on("setOrder", call -> {
            String type = call.value("type");
            if (!type.equals("follow") && !type.equals("like")) throw new AppServer.Failure("invalid type");
            int count = call.number("count");
            int min = s.settings.optInt("min_" + type), max = s.settings.optInt("max_" + type);
            if (count < min || count > max) throw new AppServer.Failure("The count must be from " + min + " to " + max + ".");
            int cost = count * s.settings.optInt("percent_" + type);
            boolean follow = type.equals("follow");
            if (cost > (follow ? call.user.follow_coin : call.user.general_coin)) throw new AppServer.Failure("Not enough coins.");
            if (follow) call.user.follow_coin -= cost;
            else call.user.general_coin -= cost;
            s.queue.add(type, call.user.pk, call.value("pk"), follow ? "" : call.value("media_id"), count);
            return call.user.coins();
        });
        s.on("getOrders", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (OrderEndpoints.Order o : s.queue.orders) {
                if (!o.owner.equals(call.user.pk)) continue;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", o.id);
                data.put("type", o.type);
                data.put("username", OrderEndpoints.username(s, o));
                data.put("count", o.count);
                data.put("remaining", o.remaining);
                mine.add(data);
            }
            return mine;
        });
    }
}
