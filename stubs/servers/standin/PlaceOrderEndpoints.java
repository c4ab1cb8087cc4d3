// Placing follow/like orders and listing the account's orders. Cost = count x percent_follow (follow coins)
// or count x percent_like (general coins) of the settings.
package standin;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderEndpoints {
    public static class Order {
        public int id, count, remaining;
        public String type, owner, pk, media_id;
    }

    // The orders of the latest AppServer, for others to do (answers are serialised by AppServer)
    public static List<Order> queue = new ArrayList<>();

    static void register(AppServer s) {
        queue = new ArrayList<>();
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
            Order order = new Order();
            order.id = queue.size() + 1;
            queue.add(order);
            order.type = type;
            order.owner = call.user.pk;
            order.pk = call.value("pk");
            order.media_id = follow ? "" : call.value("media_id");
            order.count = order.remaining = count;
            return call.user;
        });
        s.on("getOrders", call -> {
            List<Order> mine = new ArrayList<>();
            for (Order order : queue) if (order.owner.equals(call.user.pk)) mine.add(order);
            return mine;
        });
    }
}
