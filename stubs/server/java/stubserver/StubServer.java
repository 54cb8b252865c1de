package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's server (every endpoint of com.dallevex.wywfy.http.MyServiceApi) and for
 * the translation cloud that fanyi.BaiduTranslateHelp calls. A plain JDK HttpServer on the
 * loopback address; state (users, folders, collects, translation records, orders, tokens) lives in
 * memory; content comes from the classpath resources stubserver/data.json and stubserver/words.txt.
 *
 * Requests: parameters are read from the query string and from an
 * application/x-www-form-urlencoded body alike (merged; the body wins). Every known endpoint
 * answers HTTP 200 with JSON; the body's "code" tells success (200) from failure (other codes,
 * with "msg"). Unknown paths answer HTTP 404.
 *
 * App API (see AppApi for every path and its parameters): {"code":200,"msg":"...","data":...}.
 * The user is the "userId" query/form parameter if sent, else the "userId" request header, else
 * the shared guest space "" (folders and collects of a guest).
 *
 * Translation cloud (see Cloud). The token comes from the app API
 * api/baiduAuth/getTokenByType (data {"accessToken":"..."}); tokens never expire while the server runs.
 * <pre>
 * POST /cloud/translate  access_token, q, from (zh|wyw), to (zh|wyw)
 *     -> {"code":200,"data":{"src":q,"dst":translation}}
 *        word list stubserver/words.txt, longest match first, both ways; other characters pass
 * POST /cloud/ocr        access_token, image = Base64 of an image file
 *     -> {"code":200,"data":{"words":["line1",...]}}   (tesseract -l chi_sim; empty list if no text)
 * POST /cloud/asr        access_token, speech = Base64 of the audio, len = its byte length
 *     -> {"code":200,"data":{"result":["transcript"]}} transcript from System property
 *        "wywfy.asr.transcript" (default 学而时习之); empty audio -> {"code":3301,"msg":"speech quality error"}
 * missing or unknown access_token -> {"code":401,"msg":"invalid token"}
 * </pre>
 * Pages: GET /yhxy.html (user agreement) and /yszc.html (privacy policy), the addresses that
 * getConfigAll hands out.
 *
 * Tests: {@link #start(int)} (0 = a free port), {@link #port()}, {@link #stop()}, and
 * {@link #markPaid(String)} / {@link #lastOrderId()}: an order is paid only through markPaid, there
 * is no HTTP way to pay.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile AppApi api;
    private volatile Cloud cloud;

    private StubServer(int port) throws IOException {
        cloud = new Cloud();
        api = new AppApi(cloud);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on the loopback address; port 0 takes a free port (see {@link #port()}).
     */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Test only: forgets every user, folder, collect, record, order and token.
     */
    public void reset() {
        cloud = new Cloud();
        api = new AppApi(cloud);
    }

    /**
     * Test only: marks an order paid and makes its user a VIP; the next searchOrder answers
     * status true with the updated user. False if there is no such order.
     */
    public boolean markPaid(String orderId) {
        return api.markPaid(orderId);
    }

    /**
     * Test only: the id of the newest order (WeChat or Alipay), or null if none was made.
     */
    public String lastOrderId() {
        return api.lastOrderId();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.getInteger("wywfy.port", 18080));
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/yhxy.html") || path.equals("/yszc.html")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.equals("/yhxy.html")));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String rel = path.startsWith("/") ? path.substring(1) : path;
            Object answer;
            if (rel.startsWith("cloud/")) {
                answer = cloud.handle(rel, params);
            } else {
                String user = params.get("userId");
                if (user == null || user.isEmpty()) {
                    user = ex.getRequestHeaders().getFirst("userId");
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null || host.isEmpty()) {
                    host = "127.0.0.1:" + port();
                }
                answer = api.handle(rel, params, user == null ? "" : user, "http://" + host + "/");
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(fail(404, "not found: " + path)));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail(500, String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String page(boolean agreement) {
        String title = agreement ? "用户协议" : "隐私政策";
        String text = agreement
                ? "<p>欢迎使用文言文翻译。使用本应用即表示您同意本协议。</p>"
                + "<p>本应用提供白话文与文言文互译、拍照翻译、语音翻译、古文学习与收藏等服务；会员服务需登录后开通。</p>"
                + "<p>请勿利用本应用从事违法活动。</p>"
                : "<p>我们重视您的隐私。</p>"
                + "<p>为提供翻译服务，应用会在您使用时处理您输入的文字、拍摄的图片和录制的语音；登录时使用您的微信昵称和头像。</p>"
                + "<p>我们不会向第三方出售您的个人信息。您可以在设置中注销账号，注销后您的数据将被删除。</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + text + "</body></html>";
    }
}
