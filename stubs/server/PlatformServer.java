/*
 * Stand-in for the platform's server (not the real one): a loopback HTTP server on the config
 * asset's server_url that answers the SDK's actions from memory. It checks each request's sign
 * and takes its settings from stubs/server.json, where a test may also set the channel_user_info
 * that logins return. An order is paid only when a test calls markPaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class PlatformServer {
    /** stubs/server.json, read again at each start(); a test may change it before GxlManager opens. */
    public static Map<String, String> settings;
    /** Each role report received, as its JSON. */
    public static final List<String> roles = Collections.synchronizedList(new ArrayList<String>());

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String appKey;
    private static String serverUrl;
    private static final Map<String, String[]> accounts = new HashMap<>(); // name -> {password, openid}
    private static final Map<String, Map<String, String>> orders = new HashMap<>();
    private static final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());

    public static synchronized void start() throws IOException {
        settings = GSON.fromJson(read("stubs/server.json"), new TypeToken<Map<String, String>>() {}.getType());
        if (server != null) {
            return;
        }
        JsonObject config = JsonParser.parseString(read("src/main/assets/gxl_config.json")).getAsJsonObject();
        appKey = config.get("appkey").getAsString();
        serverUrl = config.get("server_url").getAsString();
        URI url = URI.create(serverUrl);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        final String base = url.getPath();
        server.createContext(base, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String action = exchange.getRequestURI().getPath().substring(base.length());
                byte[] body = GSON.toJson(answer(action, form(exchange))).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.out.println("[server] listening on " + url);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Marks the game's order (its cp_order_id) as paid, for a test of the paid branch. */
    public static void markPaid(String cpOrderId) {
        paid.add(cpOrderId);
    }

    private static Map<String, Object> answer(String action, Map<String, String> params) {
        String sign = params.remove("sign");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        if (!md5(signed + appKey).equals(sign)) {
            return fail("100", "签名错误");
        }
        JsonObject context = JsonParser.parseString(params.getOrDefault("context", "{}")).getAsJsonObject();
        System.out.println("[server] " + action + " " + context);
        Map<String, Object> out = fail("0", "ok");
        switch (action) {
            case "init":
                out.put("access_token", UUID.randomUUID().toString());
                for (String key : new String[]{"switch_login", "is_sdk_float_on", "community_url", "float_url"}) {
                    out.put(key, settings.get(key));
                }
                return out;
            case "login": {
                String name = text(context, "uname");
                String password = text(context, "password");
                if (name.isEmpty() || password.isEmpty()) {
                    return fail("1", "账号和密码不能为空");
                }
                String[] account = accounts.computeIfAbsent(name, n -> new String[]{password, "gxl_" + UUID.randomUUID()});
                if (!account[0].equals(password)) {
                    return fail("2", "密码错误");
                }
                return user(name, account[1], account[1]);
            }
            case "third_login": {
                String sid = text(JsonParser.parseString(text(context, "login_data")).getAsJsonObject(), "sid");
                if (sid.isEmpty()) {
                    return fail("1", "sid 为空");
                }
                String accountId = md5(sid).substring(0, 16);
                return user("uc_" + accountId.substring(0, 6), "uc_" + accountId, accountId);
            }
            case "create_order": {
                String openid = text(context, "openid");
                String amount = text(context, "amount");
                if (openid.isEmpty() || openid.equals("null") || amount.isEmpty() || amount.equals("null")) {
                    return fail("1", "缺少 openid 或 amount");
                }
                String orderid = "GXL" + System.nanoTime();
                Map<String, String> order = new HashMap<>();
                order.put("order_id", orderid);
                order.put("cp_order_id", text(context, "cp_order_id"));
                order.put("order_name", text(context, "order_name"));
                order.put("amount", amount);
                orders.put(orderid, order);
                String otype = settings.get("otype");
                out.put("otype", otype);
                out.put("orderid", orderid);
                if (otype.equals("1")) {
                    Map<String, String> ext = new TreeMap<>();
                    ext.put("accountId", openid.replaceFirst("^uc_", ""));
                    ext.put("amount", amount);
                    ext.put("callbackInfo", orderid);
                    ext.put("notifyUrl", serverUrl + "notify");
                    ext.put("signType", "MD5");
                    ext.put("sign", md5(ext + appKey));
                    out.put("ext", GSON.toJson(ext));
                } else {
                    out.put("ext", settings.get("cashier_url") + "?orderid=" + orderid);
                }
                return out;
            }
            case "verify_order": {
                Map<String, String> order = orders.get(text(context, "order_id"));
                if (order == null) {
                    return fail("1", "订单不存在");
                }
                out.putAll(order);
                out.put("status", paid.contains(order.get("cp_order_id")) ? "0" : "1");
                return out;
            }
            case "role":
                roles.add(context.toString());
                return out;
            case "statistics":
                return out;
            default:
                return fail("404", "unknown action " + action);
        }
    }

    private static Map<String, Object> user(String name, String openid, String accountId) {
        Map<String, Object> out = fail("0", "登录成功");
        String notice = settings.get("notice_url");
        out.put("unname", name);
        out.put("openid", openid);
        out.put("login_token", UUID.randomUUID().toString());
        out.put("game_token", UUID.randomUUID().toString());
        out.put("channel_user_info", settings.getOrDefault("channel_user_info", "{\"accountId\":\"" + accountId + "\"}"));
        out.put("show_url_after_login", notice.isEmpty() ? "" : Base64.getEncoder().encodeToString(notice.getBytes(StandardCharsets.UTF_8)));
        return out;
    }

    private static Map<String, Object> fail(String code, String message) {
        Map<String, Object> out = new HashMap<>();
        out.put("code", code);
        out.put("message", message);
        return out;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
