// Stand-in for the app's own server, which cannot be had: a small HTTP server on 127.0.0.1 (the
// JDK's com.sun.net.httpserver) that answers the paths the app's code calls, computed from the
// request and from the state ServerState keeps in memory, with data.json and the placeholder media
// in media/ beside this file. start() runs it on a free port and gives its base URL; the app's
// server settings (manifest meta-data, SETTINGS) are pointed at that URL (pointAt), so every base
// (SETTING_D: /, QFQ_DM + v2/, QFQ_DM_DATA4_API + api/ ...) lands here. API answers are the
// server's JSON envelope; the web pages the app opens (page/..., game/..., account/...) are plain HTML.
package server.appserver;

import android.os.Bundle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServer {

    /** The manifest meta-data keys that hold the server addresses the app reads. */
    public static final String[] SETTINGS = {"SETTING_D", "SETTING_G", "SETTING_H", "QFQ_DM",
            "QFQ_DM_DATA4_API", "QFQ_DM_DATA2_API", "QFQ_DM_DATA3_API", "QFQ_DM_COMMON_API",
            "QFQ_DM_DATA_API_V2_TEST", "QFQ_DM_DATA2_API_TEST", "QFQ_DM_DATA3_API_TEST", "QFQ_DM_DATA4_API_TEST",
            "QFQ_DM_COMMON_API_TEST", "QFQ_DM_WITHDRAW_DATA_API_V2_TEST"};

    /** The bases the app appends to a server address before a path. */
    private static final String[] BASES = {"v1/", "v2/", "api/"};

    private interface Api {
        JSONObject answer(ServerState state, Map<String, String> params, String base);
    }

    private static final Map<String, Api> API = new HashMap<>();

    static {
        API.put("", (s, p, b) -> s.signIn());
        API.put("blank", (s, p, b) -> s.blank());
        API.put("v1/getuser", (s, p, b) -> s.user(b));
        API.put("v1/bindsharecode", (s, p, b) -> s.bindShareCode(p));
        API.put("Home/SetMemberFlag", (s, p, b) -> s.memberFlag(p));
        API.put("Home/GetCheckinSetting", (s, p, b) -> s.checkinSetting());
        API.put("Home/Checkin", (s, p, b) -> s.checkIn(p));
        API.put("Charge/MultipleDo", (s, p, b) -> s.multiple(p));
        API.put("Home/DoFirst", (s, p, b) -> s.firstReward());
        API.put("Home/GetAppConfig", (s, p, b) -> s.appConfig(p));
        API.put("v2/Withdraw/WithdrawList", (s, p, b) -> s.withdrawList());
        API.put("WeiXin/GetUserInfo", (s, p, b) -> s.wechatUser(p, b));
        API.put("share/bindwechat", (s, p, b) -> s.bindWechat(p));
        API.put("AlipayPrivateKeyGet", (s, p, b) -> s.alipayIds(p));
        API.put("Share/AlipayRsaSign", (s, p, b) -> s.alipaySign(p));
        API.put("Share/BindAlipay", (s, p, b) -> s.bindAlipay(p));
        API.put("question/yuan-bao", (s, p, b) -> s.ingots());
        API.put("question/yuan-bao-draw", (s, p, b) -> s.drawIngots(p));
        API.put("video-question/index", (s, p, b) -> s.quizIndex(p, b));
        API.put("video-question/list", (s, p, b) -> s.questions(p, b));
        API.put("video-question/answer", (s, p, b) -> s.answer(p));
        API.put("video-question/multiple", (s, p, b) -> s.multiple(p));
        API.put("show/index", (s, p, b) -> s.showIndex(p, b));
        API.put("show/label-group", (s, p, b) -> s.labelGroup(b));
        API.put("show/like-toggle", (s, p, b) -> s.toggleLike(p));
        API.put("show/show-list-search", (s, p, b) -> s.search(p, b));
        API.put("channel/screen-status", (s, p, b) -> s.screenStatus());
        API.put("v1/OtherTabs", (s, p, b) -> s.otherTabs(p, b));
        API.put("GetThreeDayNoInstallList", (s, p, b) -> s.noInstallList());
        API.put("home/Recommend2Summary0602", (s, p, b) -> s.record(p.get("eventName") + " " + p.get("statisticid")));
    }

    private static HttpServer server;
    private static volatile ServerState state;
    private static volatile String baseUrl;
    private static volatile Path home;

    private LocalServer() {
    }

    /** Starts a new server (fresh state) on 127.0.0.1 and a free port; its base URL, ending in "/". */
    public static synchronized String start() {
        stop();
        try {
            home = findHome();
            state = new ServerState(new JSONObject(new String(Files.readAllBytes(home.resolve("data.json")), StandardCharsets.UTF_8)));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (Exception e) {
            throw new IllegalStateException("the server stand-in could not start", e);
        }
        server.createContext("/", LocalServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "app-server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** The running server's state, for a test to set up what the user has done before. */
    public static ServerState state() {
        return state;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Points every server address setting in the app's meta-data at the running server. */
    public static synchronized void pointAt(Bundle metaData) {
        for (String key : SETTINGS) {
            metaData.putString(key, baseUrl);
        }
    }

    /** This folder (data.json, media/), found from the working directory (the project or below it). */
    private static Path findHome() throws IOException {
        Path relative = Paths.get("stubs", "server", "appserver");
        for (Path up = Paths.get("").toAbsolutePath(); up != null; up = up.getParent()) {
            if (Files.exists(up.resolve(relative).resolve("data.json"))) {
                return up.resolve(relative);
            }
        }
        throw new IOException("stubs/server/appserver/data.json not found from " + Paths.get("").toAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl : "http://" + host + "/";
            Map<String, String> params = params(exchange);
            ServerState current = state;
            if (path.startsWith("media/")) {
                sendMedia(exchange, path);
                return;
            }
            String name = route(path);
            if (name.isEmpty() && "GET".equals(exchange.getRequestMethod())) {
                // The server address itself: the sign-in POSTs its device ids there, the ad config is a GET.
                send(exchange, 200, "application/json", current.adConfig().toString());
                return;
            }
            if (API.containsKey(name)) {
                send(exchange, 200, "application/json", API.get(name).answer(current, params, base).toString());
                return;
            }
            String page = WebPages.page(current, name, params, exchange.getRequestMethod(), base);
            if (page != null) {
                send(exchange, 200, "text/html", page);
            } else {
                send(exchange, 404, "application/json", ServerState.json("status", 404, "msg", "no such path: " + path).toString());
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", ServerState.json("status", 500, "msg", String.valueOf(e)).toString());
        }
    }

    /** The path's name in the code: as sent, or without the base the app put before it. */
    private static String route(String path) {
        if (API.containsKey(path) || WebPages.has(path)) {
            return path;
        }
        for (String prefix : BASES) {
            if (path.startsWith(prefix)) {
                return path.substring(prefix.length());
            }
        }
        return path;
    }

    /** The query's parameters and the body's (a JSON object or a form). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!json.isNull(key)) {
                        params.put(key, String.valueOf(json.opt(key)));
                    }
                }
            } catch (org.json.JSONException e) {
                params.put("body", body);
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A placeholder file from media/, whole or the one byte range asked for. */
    private static void sendMedia(HttpExchange exchange, String path) throws IOException {
        Path file = home.resolve(path).normalize();
        if (!file.startsWith(home.resolve("media")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no such file");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] ends = range.substring(6).split("-", -1);
            int from = ends[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            int to = ends[0].isEmpty() || ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(exchange, 416, type, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(bytes, from, part, 0, part.length);
            send(exchange, 206, type, part);
            return;
        }
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
