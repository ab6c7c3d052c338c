/*
 * Part of the backend stand-in (see BackendServer): its state in memory. Tables of JSON items
 * (the top-level arrays of data.json: banners, users, cities, communities, ...), the issued
 * tokens and the SMS codes sent. Callers hold the store's lock (BackendServer does).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    /** The users table's id field (the id the login answers with). */
    public static final String USER_ID = "renterUserId";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 100000;

    static Store load(File file) throws IOException {
        Store store = new Store();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String name : seed.keySet()) {
            for (JsonElement item : seed.getAsJsonArray(name)) {
                store.table(name).add(item.getAsJsonObject());
            }
        }
        return store;
    }

    /** Back to the seed of file, as after load: tables, tokens, SMS codes and ids. */
    void reseed(File file) throws IOException {
        Store seed = load(file);
        tables.clear();
        tables.putAll(seed.tables);
        tokens.clear();
        smsCodes.clear();
        nextId = seed.nextId;
    }

    /** The table's items, in order; changes to the list are changes to the state. */
    public List<JsonObject> table(String name) {
        List<JsonObject> items = tables.get(name);
        if (items == null) {
            items = new ArrayList<>();
            tables.put(name, items);
        }
        return items;
    }

    /** The first item of the table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject item : table(table)) {
            JsonElement v = item.get(field);
            if (value != null && v != null && v.isJsonPrimitive() && value.equals(v.getAsString())) {
                return item;
            }
        }
        return null;
    }

    /** Stores item with a new id in idField and returns the id. */
    public String insert(String table, String idField, JsonObject item) {
        String id = String.valueOf(nextId++);
        item.addProperty(idField, id);
        table(table).add(item);
        return id;
    }

    public String issueToken(String userId) {
        String token = "jwt-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Ends the token; false if it was not a live token. */
    public boolean revoke(String token) {
        return token != null && tokens.remove(token) != null;
    }

    /** True if the user holds a live token (is logged in somewhere). */
    public boolean loggedIn(String userId) {
        return userId != null && tokens.containsValue(userId);
    }

    /** The user the live token was issued to, or null. */
    public JsonObject userOf(String token) {
        return token == null ? null : find("users", USER_ID, tokens.get(token));
    }

    /** Sends a new six-digit code to mobile (the log stands for the phone). */
    public String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        BackendServer.log("SMS to " + mobile + ": your code is " + code);
        return code;
    }

    /** True if code is the one last sent to mobile; a code is good for one use. */
    public boolean useSms(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    String sentCode(String mobile) {
        return smsCodes.get(mobile);
    }
}
