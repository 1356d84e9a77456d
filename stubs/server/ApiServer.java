// Stand-in API and media server for runs and tests: answers the app's API calls from data.json and serves placeholder media, over HTTPS as media.example on 127.0.0.1:443.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Start with {@link #start(File)} before the app makes any call; the JVM running the app needs
 * -Djdk.net.hosts.file=DIR/hosts (read when InetAddress first loads, so set before any networking)
 * and -Djavax.net.ssl.trustStore=DIR/truststore.p12 with -Djavax.net.ssl.trustStorePassword=changeit.
 * The data file is read from stubs/server/data.json under the working directory (the project root).
 */
public final class ApiServer {
    public static final String HOST = "media.example";
    public static final String API = "/video_status_main/api/";
    public static final String VIDEOS = "/video_status_main/assets/videos/";
    public static final String THUMBS = VIDEOS + "thumbnail/";
    /** Videos per listVideo page, pages counted from 0. */
    public static final int PAGE_SIZE = 10;
    public static final String TRUST_STORE_PASSWORD = "changeit";

    public final File hostsFile;
    public final File trustStore;

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonArray categories;
    private final JsonArray videos;
    private final Map<Long, Integer> views = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final byte[] thumbnail;
    // The start of an MP4 file (its ftyp box): a placeholder, not a playable video.
    private final byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private ApiServer(File dir) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(new File("stubs/server/data.json").toPath())).getAsJsonObject();
        categories = data.getAsJsonArray("category");
        videos = data.getAsJsonArray("video");

        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 160; x++) {
                image.setRGB(x, y, new Color(40 + x, 60, 80 + y).getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        thumbnail = png.toByteArray();

        dir.mkdirs();
        // One certificate for all runs on this folder, so clients made by earlier runs in the same
        // JVM keep trusting it.
        File pem = new File(dir, "server.pem");
        HeldCertificate certificate;
        if (pem.exists()) {
            certificate = HeldCertificate.decode(Files.readString(pem.toPath()));
        } else {
            certificate = new HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST).build();
            Files.writeString(pem.toPath(), certificate.certificatePem() + certificate.privateKeyPkcs8Pem());
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry(HOST, certificate.certificate());
        trustStore = new File(dir, "truststore.p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            store.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        hostsFile = new File(dir, "hosts");
        Files.writeString(hostsFile.toPath(), "127.0.0.1 " + HOST + "\n");

        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        // Robolectric puts Conscrypt first among the security providers for each test, and the
        // JDK's TLS classes fail to set up under it: a JDK context (OkHttp's choice when started
        // outside a test, e.g. in @BeforeClass) sets them up now, before that happens.
        tls.sslContext().createSSLEngine();
        server.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext()));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Writes the trust store and hosts file into dir and starts serving. */
    public static ApiServer start(File dir) throws Exception {
        return new ApiServer(dir);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Views counted by viewVideo for this video id since start. */
    public int views(long id) {
        return views.getOrDefault(id, 0);
    }

    /** API requests received since start. */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(THUMBS)) {
                media(exchange, path.substring(THUMBS.length()), "thumb_url", thumbnail, "image/png");
            } else if (path.startsWith(VIDEOS)) {
                media(exchange, path.substring(VIDEOS.length()), "video_url", video, "video/mp4");
            } else if (path.startsWith(API)) {
                requests.incrementAndGet();
                JsonObject body = new JsonObject();
                body.addProperty("status", 1);
                body.addProperty("message", "Success");
                body.add("data", api(path.substring(API.length()), form(exchange)));
                send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                throw new Failure(404, "Not found: " + path);
            }
        } catch (Failure e) {
            error(exchange, e.code, e.getMessage());
        } catch (NumberFormatException e) {
            error(exchange, 400, "Bad number: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private JsonObject api(String method, Map<String, String> form) throws Failure {
        if (!form.containsKey("ws_key")) throw new Failure(403, "Missing ws_key");
        JsonObject data = new JsonObject();
        switch (method) {
            case "listCategory":
                data.add("category", categories);
                return data;
            case "listVideo":
                String category = form.get("category_id");
                if (category != null && categoryName(Long.parseLong(category)) == null) {
                    throw new Failure(404, "Unknown category: " + category);
                }
                boolean trending = "1".equals(form.get("is_default"));
                String search = form.get("str") == null ? "" : form.get("str").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement element : videos) {
                    JsonObject v = element.getAsJsonObject();
                    boolean listed = category != null ? v.get("category_id").getAsLong() == Long.parseLong(category)
                            : !trending || v.get("is_default").getAsInt() == 1;
                    if (listed && v.get("title").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                        found.add(v);
                    }
                }
                int page = Integer.parseInt(form.getOrDefault("page", "0"));
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, page * PAGE_SIZE); i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
                    list.add(item(found.get(i)));
                }
                data.add("video", list);
                return data;
            case "viewVideo":
                if (!form.containsKey("id")) throw new Failure(400, "Missing id");
                long id = Long.parseLong(form.get("id"));
                for (JsonElement element : videos) {
                    if (element.getAsJsonObject().get("id").getAsLong() == id) {
                        views.merge(id, 1, Integer::sum);
                        JsonArray one = new JsonArray();
                        one.add(item(element.getAsJsonObject()));
                        data.add("video", one);
                        return data;
                    }
                }
                throw new Failure(404, "Unknown video: " + id);
            default:
                throw new Failure(404, "Unknown method: " + method);
        }
    }

    /** A video as the app reads it: with its category's name, and its views counted here added. */
    private JsonObject item(JsonObject v) {
        JsonObject item = v.deepCopy();
        long id = v.get("id").getAsLong();
        item.addProperty("category_name", categoryName(v.get("category_id").getAsLong()));
        item.addProperty("view_count", String.valueOf(v.get("view_count").getAsLong() + views(id)));
        return item;
    }

    private String categoryName(long id) {
        for (JsonElement element : categories) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    private void media(HttpExchange exchange, String name, String key, byte[] content, String type) throws IOException, Failure {
        for (JsonElement element : videos) {
            if (element.getAsJsonObject().get(key).getAsString().equals(name)) {
                send(exchange, 200, type, content);
                return;
            }
        }
        throw new Failure(404, "No such file: " + name);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("message", message);
        send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, content.length);
        exchange.getResponseBody().write(content);
    }

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
