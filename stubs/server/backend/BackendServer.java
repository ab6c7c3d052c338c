/*
 * Stand-in for the app's backend: the API host that NetConstants.getApiUrl() names (in Sit/Uat
 * http://api.uat.homeservice.example:8082; stubs/hosts maps that host to this machine). A small
 * HTTP server on the JDK's com.sun.net.httpserver, its state in memory (Store), seeded from
 * stubs/server/data.json. Endpoints are a route table, path -> Handler; each part adds its own in
 * a XxxRoutes.add(server) named in the constructor. Files under stubs/server/files are served
 * at /files/ (images and pages that the seed data links to). It answers HTTP's port too, where the
 * app fetches its uploads: http://images.cdn.example/<key> serves the file stored under that key.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** The port of NetConstants.API_SIT_BASE_URL / API_UAT_BASE_URL. */
    public static final int PORT = 8082;
    /** HTTP's port, of the addresses the app builds for its uploads (http://images.cdn.example/<key>). */
    public static final int UPLOADS_PORT = 80;

    public interface Handler {
        /** The answer, written as JSON (a JsonElement, a Map, a model...). */
        Object handle(Call call) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static BackendServer running;

    private final Map<String, Handler> routes = new HashMap<>();
    final Store store;
    private final File files;

    public BackendServer(Store store, File files) {
        this.store = store;
        this.files = files;
        // The route table: one line per part.
        StartRoutes.add(this);
        EventRoutes.add(this);
        PublishRoutes.add(this);
        HousingRoutes.add(this);
        CommunityRoutes.add(this);
        AccountRoutes.add(this);
    }

    /** Serves path (GET or POST) with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Starts the server on PORT and UPLOADS_PORT once per JVM, seeded from stubs/server/data.json (or the
     * file of the system property backend.data); a later call puts the state back to that seed. Tests under
     * Robolectric reach it through the system class loader (see the backend support class), so
     * every sandbox shares this one server. If another JVM holds a port, waits for it (bind).
     */
    public static synchronized void startOnce() throws IOException, InterruptedException {
        File dir = new File(System.getProperty("backend.dir", "stubs/server"));
        File data = new File(System.getProperty("backend.data", new File(dir, "data.json").getPath()));
        if (running != null) {
            // Each test starts from the seed: what an earlier test changed (users, tokens, SMS
            // codes, created or edited items) ends with that test.
            synchronized (running.store) {
                running.store.reseed(data);
            }
            return;
        }
        BackendServer server = new BackendServer(Store.load(data), new File(dir, "files"));
        // Exchanges are handled on worker threads (daemons), not on the dispatcher thread that also reads and
        // closes the connections: an answer handled on the dispatcher now and then reached the client only in part.
        java.util.concurrent.Executor workers = java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread worker = new Thread(r, "backend-exchange");
            worker.setDaemon(true);
            return worker;
        });
        for (int port : new int[]{PORT, UPLOADS_PORT}) {
            HttpServer http = bind(port);
            http.createContext("/", server::serve);
            http.setExecutor(workers);
            // Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps
            // a finished test run alive.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        }
        running = server;
        log("listening on ports " + PORT + " and " + UPLOADS_PORT + ", data " + data.getPath());
    }

    /** A server on port; if another JVM holds the port, waits for it up to three minutes. */
    private static HttpServer bind(int port) throws IOException, InterruptedException {
        for (int waited = 0; ; waited++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            } catch (BindException e) {
                if (waited == 0) {
                    log("port " + port + " is taken (another run?), waiting for it");
                }
                if (waited >= 180) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /** The SMS code last sent to mobile and not yet used, or null (what the phone's owner reads). */
    public static String sentCode(String mobile) {
        synchronized (running.store) {
            return running.store.sentCode(mobile);
        }
    }

    /** The field wanted of the first item of table whose field equals value, or null (a test checks the state with it). */
    public static String stored(String table, String field, String value, String wanted) {
        synchronized (running.store) {
            com.google.gson.JsonObject item = running.store.find(table, field, value);
            return item == null || !item.has(wanted) || item.get(wanted).isJsonNull() ? null : item.get(wanted).getAsString();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;
        try {
            com.google.gson.JsonObject upload;
            if (path.startsWith("/files/") && !path.contains("..")) {
                File file = new File(files, path.substring("/files/".length()));
                com.google.gson.JsonObject kept;
                synchronized (store) {
                    // a file uploaded to the stand-in (table uploads: name under /files/, data in base64)
                    kept = store.find("uploads", "name", path.substring("/files/".length()));
                }
                if (file.isFile() || kept != null) {
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream";
                    body = file.isFile() ? Files.readAllBytes(file.toPath()) : java.util.Base64.getDecoder().decode(kept.get("data").getAsString());
                } else {
                    code = 404;
                    body = new byte[0];
                }
            } else if ((upload = uploaded(path)) != null) {
                // a Qiniu upload (PublishRoutes, table qiniuFiles) at the address the app builds for it, typed by its bytes
                body = java.util.Base64.getDecoder().decode(upload.get("data").getAsString());
                String guessed = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(body));
                type = guessed == null ? "application/octet-stream" : guessed;
            } else {
                Call call = new Call(exchange, store);
                Handler handler = routes.get(path);
                if (handler == null) {
                    // a route ending in "/" serves the paths below it (an id at the end, read from c.path)
                    handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
                }
                Object answer;
                synchronized (store) {
                    if (handler == null) {
                        code = 404;
                        answer = Json.dataObj(404, "no such path: " + path, null);
                    } else {
                        answer = handler.handle(call);
                        code = call.code;
                    }
                    body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
                String text = new String(body, StandardCharsets.UTF_8);
                log(call.method + " " + path + " " + call.params + " -> " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
            }
        } catch (Exception e) {
            code = 500;
            body = GSON.toJson(Json.dataObj(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            log(path + " failed: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The upload stored under the key that path names, or null. */
    private com.google.gson.JsonObject uploaded(String path) {
        synchronized (store) {
            return store.find("qiniuFiles", "key", path.substring(1));
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** Runs the server on its own until the process is stopped. */
    public static void main(String[] args) throws Exception {
        startOnce();
        Thread.currentThread().join();
    }
}
