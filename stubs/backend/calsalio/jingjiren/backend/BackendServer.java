// Stand-in for the app's backend (which cannot be had): a small HTTP server on 127.0.0.1 that answers
// every endpoint of network/NetWorks.java from in-memory state.
package calsalio.jingjiren.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in backend and routes each request to {@link Api}. Requests are handled one at
 * a time under the class lock. Besides the JSON endpoints it serves a small PNG under /img/ (any
 * name), uploaded pictures under /attach/ and plain HTML pages under /page/ (articles, banners,
 * shares).
 *
 * Run alone: java calsalio.jingjiren.backend.BackendServer [port] (default 8080, the app's default).
 */
public class BackendServer {

    private static HttpServer server;
    private static int port;
    static State state;
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    /** 1x1 PNG, served for every /img/ address. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on the port (0 = a free one) and returns it; if already running, returns its port. */
    public static synchronized int start(int wanted) {
        if (server != null) {
            return port;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
            port = s.getAddress().getPort();
            state = new State("http://127.0.0.1:" + port);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + wanted, e);
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** The SMS code last issued to this phone, or null. */
    public static synchronized String lastCode(String phone) {
        return state == null ? null : state.lastCodes.get(phone);
    }

    /** Seeds a registered broker (经纪人) with no company and no certification. */
    public static synchronized void addBroker(String phone, String name) {
        if (state == null) {
            throw new IllegalStateException("backend not started");
        }
        if (state.userByPhone(phone) == null) {
            state.newUser(phone, name);
        }
    }

    /** Issues a new 6-digit code to the phone and "sends" it: printed as the SMS would read. */
    static String issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.codes.put(phone, code);
        state.lastCodes.put(phone, code);
        System.out.println("[短信] " + phone + ": " + code);
        return code;
    }

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;                       // without the leading "/"
        Map<String, String> q = new HashMap<>();
        String body;
        String session;                    // the SESSION cookie, if any
        State.User user;                   // the logged-in user, if the session is known
        String setCookie;

        String q(String name) {
            String v = q.get(name);
            return v == null ? null : v.trim();
        }

        int qInt(String name, int def) {
            try {
                return Integer.parseInt(q(name));
            } catch (Exception e) {
                return def;
            }
        }

        /** Starts a session for this user and lets the reply set its cookie. */
        void login(State.User u) {
            if (session == null || !state.sessions.containsKey(session) || state.sessions.get(session) != u.id) {
                byte[] b = new byte[16];
                RANDOM.nextBytes(b);
                StringBuilder sb = new StringBuilder();
                for (byte x : b) sb.append(String.format("%02x", x));
                session = sb.toString();
            }
            state.sessions.put(session, u.id);
            user = u;
            setCookie = "SESSION=" + session + "; Path=/; HttpOnly";
        }

        void logout() {
            if (session != null) state.sessions.remove(session);
            user = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            r.path = decode(p.startsWith("/") ? p.substring(1) : p);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    r.q.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            r.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String line : cookies) {
                    for (String c : line.split(";")) {
                        c = c.trim();
                        if (c.startsWith("SESSION=")) r.session = c.substring(8);
                    }
                }
            }
            if (r.path.startsWith("img/")) {
                send(ex, 200, "image/png", PNG, null);
                return;
            }
            if (r.path.startsWith("attach/")) {
                byte[] f;
                synchronized (BackendServer.class) {
                    f = state.files.get(r.path);
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                else send(ex, 200, "image/png", f, null);
                return;
            }
            String json;
            synchronized (BackendServer.class) {
                if (r.session != null && state.sessions.containsKey(r.session)) {
                    r.user = state.user(state.sessions.get(r.session));
                }
                if (r.path.startsWith("page/")) {
                    String html = Api.page(r);
                    send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                            (html == null ? "<html><body>页面不存在</body></html>" : html).getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                Object bean = Api.route(r);
                if (bean == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            "{\"code\":404,\"msg\":\"接口不存在\"}".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                json = GSON.toJson(bean);
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), r.setCookie);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    ("{\"code\":500,\"msg\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String cookie) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
