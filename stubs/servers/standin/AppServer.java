// Stand-in for the app's own server, which can't be had here: a small in-process HTTP server on 127.0.0.1
// that speaks the ServerApi protocol (POST to base URL + path, AES body encrypted with the app's own
// ServerApi classes, answer {"message": "ok", "data": ...} or an error message). It keeps its state in memory.
// Each group of endpoints registers itself in the constructor.
package standin;

import app.order.AesCipher;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AppServer {
    public interface Endpoint {
        Object handle(Call call) throws Failure;
    }

    // Answered as {"message": getMessage()}
    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    public static class User {
        public String pk, username, token;
        public int follow_coin, general_coin;

        // The balances, as every answer that changes coins carries them
        public Map<String, Integer> coins() {
            Map<String, Integer> coins = new LinkedHashMap<>();
            coins.put("follow_coin", follow_coin);
            coins.put("general_coin", general_coin);
            return coins;
        }
    }

    public static class Call {
        public final JSONObject body;
        public final User user;

        Call(JSONObject body, User user) {
            this.body = body;
            this.user = user;
        }

        public String value(String name) {
            return body.optString(name, "");
        }

        public int number(String name) throws Failure {
            try {
                return Integer.parseInt(value(name));
            } catch (NumberFormatException e) {
                throw new Failure("invalid " + name);
            }
        }
    }

    private final Gson gson = new Gson();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final JSONObject settings = new JSONObject();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    // The Instagram stand-in that reportOrder checks follows and likes at
    public InstagramServer instagram;
    public final OrderEndpoints queue = new OrderEndpoints();

    public AppServer() {
        CoinEndpoints.register(this);
        SignInEndpoints.register(this);
        queue.register(this);
        PlaceOrderEndpoints.register(this);
        ShopEndpoints.register(this);
    }

    // An endpoint that needs a known X-Token
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    // An endpoint that any caller may use
    public void onOpen(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        open.add(path);
    }

    public synchronized User addUser(String pk, String username) {
        User user = user(pk);
        if (user == null) {
            user = new User();
            user.pk = pk;
            user.username = username;
        }
        users.values().remove(user);
        user.token = UUID.randomUUID().toString();
        users.put(user.token, user);
        return user;
    }

    public User user(String pk) {
        for (User user : users.values()) if (user.pk.equals(pk)) return user;
        return null;
    }

    // Starts on a free port of 127.0.0.1 and points ServerApi at it; returns the base URL
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/v10/", this::exchange);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v10/";
        System.setProperty("followland.server", base);
        return base;
    }

    public void stop() {
        if (http != null) http.stop(0);
        System.clearProperty("followland.server");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath().substring("/api/v10/".length());
        String answer = answer(path, AesCipher.decrypt(body), exchange.getRequestHeaders().getFirst("X-Token"));
        byte[] bytes = AesCipher.encrypt(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized String answer(String path, String body, String token) {
        JSONObject answer = new JSONObject();
        try {
            Endpoint endpoint = endpoints.get(path);
            User user = users.get(token);
            if (endpoint == null) throw new Failure("not found");
            if (user == null && !open.contains(path)) {
                answer.put("message", "Access denied!");
                return answer.toString();
            }
            Object data = endpoint.handle(new Call(new JSONObject(body), user));
            answer.put("message", "ok");
            answer.put("data", data instanceof String || data instanceof JSONObject ? data.toString() : gson.toJson(data));
        } catch (Failure failure) {
            answer.remove("data");
            try {
                answer.put("message", failure.getMessage());
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return answer.toString();
    }
}
