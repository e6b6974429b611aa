// Plain stand-in for the SDK's ad service, which is not rebuilt (see the class comment).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plain stand-in for the SDK's ad service, which is not rebuilt: a small HTTP server on 127.0.0.1
 * answering the paths of AdApi. Request bodies come as AES-CBC ciphertext of their JSON; answers
 * are a BaseResponse whose data is ciphertext of the JSON the SDK's beans read. The app configs and
 * position configs come from standin/adservice.json plus what a caller registers; an unknown app or
 * position gets a non-success answer. Every body received is kept, decrypted, for a run to read.
 */
public final class AdService {
    private static final String KEY = "tosinAdServiceK1";
    private static final String IV = "tosinAdServiceIv";

    private final HttpServer server;
    private final Map<String, JsonElement> apps = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> positions = new ConcurrentHashMap<>();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private volatile boolean unreachable;

    private AdService() throws IOException {
        try (InputStream in = AdService.class.getResourceAsStream("/standin/adservice.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonObject("apps").entrySet().forEach(e -> apps.put(e.getKey(), e.getValue()));
            data.getAsJsonObject("positions").entrySet().forEach(e -> positions.put(e.getKey(), e.getValue()));
        }
        // Binds to loopback on a port the system picks, so the address comes only from url(); the
        // real service is remote.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static AdService start() throws IOException {
        return new AdService();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves this app config (the JSON of AppInItData) for the app id, or an error when null. */
    public void putApp(String appId, String json) {
        if (json == null) apps.remove(appId); else apps.put(appId, JsonParser.parseString(json));
    }

    /** Serves this position config (the JSON of PositionData) for the code id, or an error when null. */
    public void putPosition(String codeId, String json) {
        if (json == null) positions.remove(codeId); else positions.put(codeId, JsonParser.parseString(json));
    }

    /** While set, each connection is closed with no answer, as when the service can't be reached. */
    public void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }

    /** The decrypted bodies received on paths ending with this text, oldest first. */
    public List<String> received(String pathEnd) {
        List<String> out = new ArrayList<>();
        received.forEach((path, bodies) -> {
            if (path.endsWith(pathEnd)) out.addAll(bodies);
        });
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (unreachable) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String body;
        JsonObject answer = new JsonObject();
        try {
            body = crypt(Cipher.DECRYPT_MODE, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(body);
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = null;
            if (path.endsWith("/position/config/init")) {
                data = apps.get(request.get("appid").getAsString());
            } else if (path.endsWith("/position/config/get")) {
                data = positions.get(request.get("position").getAsString());
            } else if (path.startsWith("/api/")) {
                data = new JsonObject();
            }
            if (data == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "unknown " + path + " " + body);
                answer.addProperty("success", false);
            } else {
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
                answer.addProperty("data", crypt(Cipher.ENCRYPT_MODE, new Gson().toJson(data)));
                answer.addProperty("success", true);
            }
        } catch (Exception e) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "bad request: " + e);
            answer.addProperty("success", false);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String crypt(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
