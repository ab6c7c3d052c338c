/*
 * Part of the backend stand-in (see BackendServer): one request, with all its parameters in one
 * place whatever shape the app sent them in, and small helpers to filter and page a list by them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class Call {

    public final String method;
    public final String path;
    public final Headers headers;
    /**
     * Every parameter: GET query, plain form fields, a JSON body's members and the members of a
     * form field "data" that holds JSON (the latter win). Multipart bodies are not read.
     */
    public final JsonObject params = new JsonObject();
    public final Store store;
    /** The body as sent (a multipart upload's bytes). */
    public final byte[] body;
    /** The answer's HTTP status; a handler may set another (Qiniu's upload answers do). */
    public int code = 200;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.headers = exchange.getRequestHeaders();
        this.store = store;
        addForm(exchange.getRequestURI().getRawQuery());
        body = read(exchange.getRequestBody());
        String text = new String(body, "UTF-8");
        String type = String.valueOf(headers.getFirst("Content-Type"));
        if (text.trim().startsWith("{")) {
            addJson(text);
        } else if (!type.startsWith("multipart/")) {
            addForm(text);
        }
        JsonElement data = params.get("data");
        if (data != null && data.isJsonPrimitive() && data.getAsString().trim().startsWith("{")) {
            addJson(data.getAsString());
        }
    }

    /** The parameter as text, "" when absent. */
    public String str(String name) {
        JsonElement value = params.get(name);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public int integer(String name, int defaultValue) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The caller's token: the Authorization header's Bearer token, else a token or jwt parameter. */
    public String token() {
        String auth = headers.getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && auth.length() > 7) {
            return auth.substring(7).trim();
        }
        return str("token").isEmpty() ? str("jwt") : str("token");
    }

    /** The logged-in user making this call, or null. */
    public JsonObject user() {
        return store.userOf(token());
    }

    /**
     * The items whose field equals the request's parameter of the same name, for each name the
     * request carries (a name it leaves out or empty does not filter, except phone and zukePhone:
     * they say whose rows they are, and an empty one, nobody logged in, is nobody's).
     */
    public List<JsonObject> filter(List<JsonObject> items, String... names) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            boolean match = true;
            for (String name : names) {
                String wanted = str(name);
                JsonElement value = item.get(name);
                boolean owner = name.equals("phone") || name.equals("zukePhone");
                if ((owner || !wanted.isEmpty()) && (value == null || !value.isJsonPrimitive() || !wanted.equals(value.getAsString()))) {
                    match = false;
                }
            }
            if (match) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** One page of items: the page number (from 1) and size come from the named parameters. */
    public Page page(List<JsonObject> items, String pageParam, String sizeParam, int defaultSize) {
        return new Page(items, Math.max(1, integer(pageParam, 1)), Math.max(1, integer(sizeParam, defaultSize)));
    }

    public static class Page {
        public final List<JsonObject> items;
        public final int page;
        public final int size;
        public final int total;
        public final int pages;

        Page(List<JsonObject> all, int page, int size) {
            this.page = page;
            this.size = size;
            this.total = all.size();
            this.pages = (total + size - 1) / size;
            int from = Math.min(total, (page - 1) * size);
            this.items = new ArrayList<>(all.subList(from, Math.min(total, from + size)));
        }

        public boolean more() {
            return page < pages;
        }
    }

    private void addForm(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!name.isEmpty()) {
                params.addProperty(name, value);
            }
        }
    }

    private void addJson(String text) {
        JsonElement json = new JsonParser().parse(text);
        if (json.isJsonObject()) {
            for (String name : json.getAsJsonObject().keySet()) {
                params.add(name, json.getAsJsonObject().get(name));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
