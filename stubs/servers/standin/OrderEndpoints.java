// Part of the app server stand-in (AppServer.java). Orders queued for others to do (follow or like), handed out by getOrder to each user in turn, checked at the Instagram stand-in by
// reportOrder; gift codes that add their coins once per user.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderEndpoints {
    public static class Order {
        public int id, count, remaining;
        public String type, owner, target, media_id;
        public final Set<String> doneBy = new HashSet<>();
    }

    public static final String NO_ORDER = "No order is left, try again later.";
    public final List<Order> orders = new ArrayList<>();
    // code -> coins, and code:pk once used
    public final Map<String, Integer> giftCodes = new HashMap<>();
    private final Set<String> usedGifts = new HashSet<>();
    // pk -> id of the order last handed to that user; getOrder goes on from the one after it
    private final Map<String, Integer> handed = new HashMap<>();

    // Queues an order of `count` follows (target pk) or likes (media_id) placed by owner
    public Order add(String type, String owner, String target, String mediaId, int count) {
        Order order = new Order();
        order.id = orders.size() + 1;
        order.type = type;
        order.owner = owner;
        order.target = target;
        order.media_id = mediaId;
        order.count = order.remaining = count;
        orders.add(order);
        return order;
    }

    // The Instagram username of the order's target, as the app shows it
    static String username(AppServer s, Order o) {
        InstagramServer.User target = s.instagram == null ? null : s.instagram.user(o.target);
        return target == null ? "" : target.username;
    }

    void register(AppServer s) {
        try {
            s.settings.put("follow_coin_get", "2").put("general_coin_get", "1")
                    .put("min_follow", 10).put("max_follow", 1000).put("percent_follow", 2).put("min_like", 10).put("max_like", 1000).put("percent_like", 2);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        s.on("getOrder", call -> {
            int last = handed.getOrDefault(call.user.pk, 0);
            for (int i = 0; i < orders.size(); i++) {
                Order o = orders.get((last + i) % orders.size());
                if (o.remaining > 0 && !o.owner.equals(call.user.pk) && !o.target.equals(call.user.pk) && !o.doneBy.contains(call.user.pk)) {
                    handed.put(call.user.pk, o.id);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("id", o.id);
                    data.put("type", o.type);
                    data.put("pk", o.target);
                    data.put("media_id", o.media_id);
                    data.put("username", username(s, o));
                    return data;
                }
            }
            throw new AppServer.Failure(NO_ORDER);
        });
        s.on("reportOrder", call -> {
            int id = call.number("id");
            if (id < 1 || id > orders.size()) throw new AppServer.Failure("not found");
            Order o = orders.get(id - 1);
            String pk = call.user.pk;
            if (o.remaining <= 0 || o.doneBy.contains(pk)) throw new AppServer.Failure("order is done");
            boolean follow = o.type.equals("follow");
            if (s.instagram == null) throw new AppServer.Failure("connection error");
            InstagramServer.User target = s.instagram.user(o.target);
            InstagramServer.Media media = s.instagram.media(o.media_id == null ? "" : o.media_id);
            if (follow ? target == null || !target.followers.contains(pk) : media == null || !media.likers.contains(pk))
                throw new AppServer.Failure("order_not_done");
            o.doneBy.add(pk);
            o.remaining--;
            if (follow) call.user.follow_coin += Integer.parseInt(s.settings.optString("follow_coin_get"));
            else call.user.general_coin += Integer.parseInt(s.settings.optString("general_coin_get"));
            return call.user.coins();
        });
        s.on("giftCode", call -> {
            Integer coins = giftCodes.get(call.value("code"));
            if (coins == null) throw new AppServer.Failure("invalid_code");
            if (!usedGifts.add(call.value("code") + ":" + call.user.pk)) throw new AppServer.Failure("code_used");
            call.user.general_coin += coins;
            return call.user.coins();
        });
    }
}
