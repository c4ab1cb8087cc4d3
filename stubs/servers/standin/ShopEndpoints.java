// Part of the app server stand-in (AppServer.java). The app server stand-in's FAQ, shop and payment endpoints. market_rsa is a public key whose private half
// was discarded when it was made, so no purchase signed for it can be made.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopEndpoints {
    static final String MARKET_RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcVSh5nmPIILlT98tjJe98BSgSdDhyc0ZbCliOJpx6UtwlJFmaqmLqm9/BUQ/HQlM8n9FoLzyihCtEVRgzv3CrAkoOx3x3BgnokmFAVfSVZxMwqRQ2s0j+Zhwp5edT1lY/vjmPJTlIQON5o5qKVr+yuuCc7PaqpJZgPUIgUYANeQIDAQAB";

    static class Product {
        int id, get_coin, real_coin, price;
        long expiration_timer;
        String sku, type, title, description, english_title, english_description;
        boolean is_special;

        Product(int id, String type, int get_coin, int real_coin, int price, boolean special) {
            this.id = id;
            this.type = type;
            this.get_coin = get_coin;
            this.real_coin = real_coin;
            this.price = price;
            this.is_special = special;
            sku = "coin_" + id;
            english_title = get_coin + " " + type + " coins";
            title = english_title;
            description = english_description = special ? "Special offer" : "";
        }
    }

    static class Payment {
        Product product;
        String market_type, order_id, create_at;
    }

    static void register(AppServer s) {
        List<Map<String, String>> questions = new ArrayList<>();
        questions.add(Map.of("question", "How do I earn coins?", "answer", "Follow and like for other users."));
        questions.add(Map.of("question", "How do I buy coins?", "answer", "Pick a product in the shop and pay in the market."));
        List<Product> follow = List.of(new Product(1, "follow", 100, 100, 5000, false), new Product(2, "follow", 500, 500, 20000, false));
        List<Product> general = List.of(new Product(3, "general", 100, 100, 7000, false), new Product(4, "general", 500, 500, 30000, false));
        Product offer = new Product(5, "follow", 1000, 800, 25000, true);
        long start = System.currentTimeMillis() / 1000;
        offer.expiration_timer = start + 3600;
        List<Product> all = new ArrayList<>(follow);
        all.addAll(general);
        all.add(offer);
        Map<String, List<Payment>> payments = new HashMap<>();

        s.onOpen("getQuestions", call -> questions);
        s.on("getProductItem", call -> {
            Map<String, Object> shop = new HashMap<>();
            shop.put("follow_products", follow);
            shop.put("general_products", general);
            long now = System.currentTimeMillis() / 1000;
            shop.put("special_products", now < offer.expiration_timer ? List.of(offer) : List.of());
            shop.put("current_time", now);
            shop.put("market_rsa", MARKET_RSA);
            return shop;
        });
        s.on("setPayment", call -> {
            int id = call.number("product_id");
            Product product = all.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new AppServer.Failure("product not found"));
            if (payments.values().stream().flatMap(List::stream).anyMatch(p -> p.order_id.equals(call.value("order_id"))))
                throw new AppServer.Failure("payment already recorded");
            Payment payment = new Payment();
            payment.product = product;
            payment.market_type = call.value("market_type");
            payment.order_id = call.value("order_id");
            payment.create_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (product.type.equals("follow")) call.user.follow_coin += product.get_coin;
            else call.user.general_coin += product.get_coin;
            payments.computeIfAbsent(call.user.pk, pk -> new ArrayList<>()).add(payment);
            return Map.of("payment", payment, "user", call.user.coins());
        });
        s.on("getPayments", call -> payments.getOrDefault(call.user.pk, List.of()));
    }
}
