package app.order;

import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.Order;
import ir.elnetec.followland.model.Result;

import java.util.ArrayList;
import java.util.List;

public class OrderManager {
    public interface OnEventListener {
        void onEvent(String event, String value);
    }

    public static class RequestRunnerListener {
        public OrderManager orderManager;
    }

    public static boolean running;
    public Result result;
    public boolean busy;
    public Account account;
    public OnEventListener listener;
    public List<Order> orders = new ArrayList<>();

    public void start() {
    }

    public void reportOrder(Result result, Order order) {
    }
}
