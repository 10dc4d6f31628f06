// Stand-in for the app maker's backend (the hosts of base/constants/ApiUrls.kt and ApiConstants.java: cloud
// config, upgrade and business config, find_item product search, feedback and its picture upload, v2/fcm
// token, vip/status and pay, search-option config, chat), for Google Books and Open Food Facts look-ups and
// for the web pages of the website preview. One small HTTP server (the JDK's com.sun.net.httpserver) on
// 127.0.0.1 at a free port, started by the app's start and by tests; the app's hosts are pointed at url().
// Every answer is worked out from the request and the server's own data files (data/ beside this file):
// products by code, books by ISBN, foods by code, pages it serves. Answers of the maker's endpoints use the
// envelope {"code":0,"msg":"success","data":...}; code != 0 carries the reason in msg.
// A body the app encrypted with its own cipher is not readable JSON; the server does not decode it, and an
// endpoint that needs a field from such a body answers code 1002.
package com.i.scanner.stub.server;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class LocalServer {
    static final int OK = 0;
    static final int MISSING_FIELD = 1001;
    static final int UNREADABLE_BODY = 1002;
    static final int NOT_FOUND = 1004;
    static final int REFUSED = 1005;
    private static final int MAX_UPLOAD = 2 * 1024 * 1024;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static LocalServer current;

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerData data;
    private final Chat chat;
    private final String url;

    // what the server has been told, per device id ("did" of the request; "" when none)
    private final Map<String, Integer> visits = new ConcurrentHashMap<>();
    private final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> vipPurchases = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Boolean> uploadSlots = new ConcurrentHashMap<>();
    private final AtomicInteger feedbackIds = new AtomicInteger();

    private LocalServer(Path dataDir) throws IOException {
        data = new ServerData(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        chat = new Chat(data, this);
    }

    /** Starts the server once per process (later calls return the running one) with the data beside this file. */
    public static synchronized LocalServer start() {
        if (current == null) {
            try {
                current = new LocalServer(ServerData.findDataDir());
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start", e);
            }
        }
        return current;
    }

    public static synchronized void stopCurrent() {
        if (current != null) {
            current.http.stop(0);
            current.executor.shutdownNow();
            current = null;
        }
    }

    /** Base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return url;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request req = new Request(ex);
            String p = req.path;
            if (p.equals("/") || p.startsWith("/web/") || p.startsWith("/static/")) {
                page(ex, p);
            } else if (p.startsWith("/files/")) {
                file(ex, p.substring("/files/".length()));
            } else if (p.startsWith("/upload/")) {
                upload(ex, req, p.substring("/upload/".length()));
            } else if (p.startsWith("/books/v1/volumes")) {
                raw(ex, 200, "application/json; charset=utf-8", json(books(req)));
            } else if (p.startsWith("/api/v0/product/") || p.startsWith("/api/v2/product/")) {
                openFoodFacts(ex, p);
            } else {
                JsonElement answer = api(req);
                if (answer == null) {
                    raw(ex, 404, "application/json; charset=utf-8", json(envelope(404, "no such endpoint: " + p, null)));
                } else {
                    raw(ex, 200, "application/json; charset=utf-8", json(answer));
                }
            }
        } catch (RuntimeException e) {
            raw(ex, 500, "application/json; charset=utf-8", json(envelope(500, String.valueOf(e), null)));
        } finally {
            ex.close();
        }
    }

    /** The maker's endpoints; null when the path is none of them. */
    private JsonElement api(Request req) {
        switch (req.path) {
            case "/cfg": return ok(cloudConfig(req));
            case "/hi": return hi(req);
            case "/api/upgrade_config": return upgradeConfig(req);
            case "/api/app/business/config": return ok(absolute(data.config("business")));
            case "/find_item": return findItem(req);
            case "/find_item_search_urls": return searchUrls(req);
            case "/gcs/qrcode/upload/url": return uploadUrl(req, ".jpg");
            case "/gcs/speech/upload/url": return uploadUrl(req, ".m4a");
            case "/feedback": return feedback(req);
            case "/v2/fcm": return fcm(req);
            case "/vip/status": return vipStatus(req);
            case "/pay/products": return payProducts();
            case "/pay/gp": return payGp(req);
            case "/search_option_config":
            case "/api/search_option_config": return searchOptions(req);
            default: return chat.handle(req);
        }
    }

    // ---------------------------------------------------------------- config

    private JsonObject cloudConfig(Request req) {
        JsonObject cfg = data.config("cloud_config");
        cfg.addProperty("server_time", System.currentTimeMillis());
        return cfg;
    }

    private JsonElement hi(Request req) {
        String did = req.did();
        int n = visits.merge(did, 1, Integer::sum);
        JsonObject d = new JsonObject();
        d.addProperty("did", did);
        d.addProperty("visits", n);
        d.addProperty("server_time", System.currentTimeMillis());
        return ok(d);
    }

    private JsonElement upgradeConfig(Request req) {
        if (!req.readable) return unreadable();
        String os = req.string("os");
        if (os == null) return fail(MISSING_FIELD, "os is missing");
        JsonObject all = data.config("upgrade");
        JsonObject entry = null;
        for (String key : all.keySet()) if (key.equalsIgnoreCase(os)) entry = all.getAsJsonObject(key);
        if (entry == null) return fail(NOT_FOUND, "no upgrade config for os " + os);
        JsonObject d = new JsonObject();
        String cv = req.string("cv");
        String min = entry.has("min_version_name") ? entry.get("min_version_name").getAsString() : null;
        // The update is forced when the caller says which version it runs and that is below the minimum.
        d.addProperty("force_update", cv != null && min != null && compareVersions(cv, min) < 0);
        for (String k : new String[]{"title", "msg", "button_title", "jump_url", "type", "version_name"}) {
            if (entry.has(k)) d.add(k, entry.get(k));
        }
        return ok(d);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingInt(x[i]) : 0, q = i < y.length ? leadingInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingInt(String s) {
        int n = 0;
        for (char c : s.toCharArray()) {
            if (!Character.isDigit(c)) break;
            n = n * 10 + (c - '0');
        }
        return n;
    }

    private JsonElement searchOptions(Request req) {
        JsonObject options = data.config("search_options");
        String country = req.string("country");
        if (country != null && options.getAsJsonObject("items").has(country)) {
            // A caller that names its country gets that country first.
            JsonArray countries = new JsonArray();
            countries.add(country);
            for (JsonElement c : options.getAsJsonArray("countries")) if (!c.getAsString().equals(country)) countries.add(c);
            options.add("countries", countries);
        }
        return ok(options);
    }

    // ---------------------------------------------------------------- product search

    private static final String[] STORES = {"custom", "amazon_keepa", "ebay", "serp_walmart", "open_food"};

    private JsonElement findItem(Request req) {
        if (!req.readable) return unreadable();
        String keyword = req.string("keyword");
        if (keyword == null || keyword.isBlank()) return fail(MISSING_FIELD, "keyword is missing");
        keyword = keyword.trim();
        List<String> stores = req.strings("stores");
        if (stores.isEmpty()) stores = List.of(STORES);
        boolean useAsin = "1".equals(req.string("amazon_keepa_use_asin")) || "1".equals(req.string("use_asin"));
        String ebaySite = req.string("ebay_site_id");

        JsonObject record = data.productByCode(keyword);
        boolean fuzzy = false;
        if (record == null && useAsin) record = data.productByAsin(keyword);
        if (record == null && !keyword.chars().allMatch(Character::isDigit)) {
            record = data.productByWords(keyword);
            fuzzy = record != null;
        }
        JsonObject result = new JsonObject();
        for (String store : stores) {
            if (store.equals("open_food")) {
                JsonObject food = data.foodByCode(keyword);
                if (food != null) result.add("open_food", foodEntry(keyword, food));
                continue;
            }
            if (record == null || !record.has(store)) continue;
            JsonObject entry = record.getAsJsonObject(store).deepCopy();
            if (store.equals("ebay") && ebaySite != null && entry.has("site_id")
                    && !entry.get("site_id").getAsString().equalsIgnoreCase(ebaySite)) {
                continue; // listed on another eBay site than the one asked for
            }
            if (store.equals("amazon_keepa") || store.equals("ebay")) entry.addProperty("use_fuzzy_search", fuzzy ? "1" : "0");
            result.add(store, entry);
        }
        return ok(absolute(result));
    }

    private JsonElement searchUrls(Request req) {
        if (!req.readable) return unreadable();
        String keyword = req.string("keyword");
        if (keyword == null || keyword.isBlank()) return fail(MISSING_FIELD, "keyword is missing");
        List<String> stores = req.strings("stores");
        JsonObject templates = data.config("store_search_urls");
        JsonObject d = new JsonObject();
        String encoded = URLEncoder.encode(keyword.trim(), StandardCharsets.UTF_8);
        for (String store : templates.keySet()) {
            if (!stores.isEmpty() && !stores.contains(store)) continue;
            d.addProperty(store, templates.get(store).getAsString().replace("{keyword}", encoded));
        }
        return ok(d);
    }

    private static JsonObject offAnswer(String code, JsonObject food) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("product", food.deepCopy());
        o.addProperty("status", 1);
        o.addProperty("status_verbose", "product found");
        return o;
    }

    /** find_item's open_food entry: the Open Food Facts answer with the product's own fields also at its top
     *  level (the app reads them flat) and foodTitle, the first non-blank of its names. */
    private static JsonObject foodEntry(String code, JsonObject food) {
        JsonObject o = offAnswer(code, food);
        for (String k : food.keySet()) if (!o.has(k)) o.add(k, food.get(k).deepCopy());
        for (String k : new String[]{"product_name", "product_name_en", "generic_name", "generic_name_en"}) {
            if (food.has(k) && !food.get(k).getAsString().isBlank()) {
                o.addProperty("foodTitle", food.get(k).getAsString());
                break;
            }
        }
        return o;
    }

    private void openFoodFacts(HttpExchange ex, String path) throws IOException {
        boolean v2 = path.startsWith("/api/v2/");
        String code = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
        // A fields query parameter is ignored here, so the whole stored product is always
        // returned, while Open Food Facts narrows the product to the fields asked for.
        JsonObject food = data.foodByCode(code);
        if (food != null) {
            raw(ex, 200, "application/json; charset=utf-8", json(absolute(offAnswer(code, food))));
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", 0);
        o.addProperty("status_verbose", "product not found");
        raw(ex, v2 ? 404 : 200, "application/json; charset=utf-8", json(o));
    }

    /** Google Books volumes search: finds the ISBN-10/13 tokens of q in the book table. */
    private JsonObject books(Request req) {
        String q = req.query.getOrDefault("q", "");
        int max = 10;
        try {
            // Outside 1..40, maxResults is clamped here, so 50 becomes 40 and 0 becomes 1, and
            // text that is not a number falls back to 10; Google Books instead answers a value
            // above 40 with an error.
            max = Math.max(1, Math.min(40, Integer.parseInt(req.query.getOrDefault("maxResults", "10"))));
        } catch (NumberFormatException ignored) {
        }
        JsonArray items = new JsonArray();
        // Only ISBN-10 and ISBN-13 tokens of q are looked up; every other word or operator is
        // dropped. For example, "isbn:978-0-13-468599-1" splits into "isbn" and the number, which
        // becomes 13 digits once the dashes go. Google Books also searches titles, authors and
        // text, so a plain-word query finds nothing here.
        for (String token : q.split("[\\s+:]+")) {
            String isbn = token.replace("-", "");
            if (!isbn.matches("\\d{9}[\\dXx]|\\d{13}")) continue;
            for (JsonObject book : data.booksByIsbn(isbn)) {
                if (items.size() < max && !items.contains(book)) items.add(book);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("kind", "books#volumes");
        // totalItems is only the number of items returned after the maxResults cut, and startIndex
        // paging is not read. Google Books reports every match in totalItems, which can exceed one
        // page.
        o.addProperty("totalItems", items.size());
        if (items.size() > 0) {
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("kind", "books#volume");
                b.addProperty("selfLink", "/books/v1/volumes/" + b.get("id").getAsString());
                out.add(b);
            }
            o.add("items", absolute(out));
        }
        return o;
    }

    // ---------------------------------------------------------------- upload and feedback

    private JsonElement uploadUrl(Request req, String defaultSuffix) {
        String suffix = req.string("suffix_name", "suffixName");
        if (suffix == null || !suffix.matches("\\.[A-Za-z0-9]{1,5}")) suffix = defaultSuffix;
        String business = req.string("business_type", "businessType");
        String name = (business == null ? "file" : business.replaceAll("[^A-Za-z0-9_]", "")) + "_"
                + UUID.randomUUID().toString().replace("-", "") + suffix;
        uploadSlots.put(name, Boolean.TRUE);
        JsonObject d = new JsonObject();
        d.addProperty("upload_url", url + "/upload/" + name);
        d.addProperty("view_url", url + "/files/" + name);
        d.addProperty("file_name", name);
        return ok(d);
    }

    private void upload(HttpExchange ex, Request req, String name) throws IOException {
        if (!req.method.equals("PUT") && !req.method.equals("POST")) {
            raw(ex, 405, "text/plain", "PUT only".getBytes(StandardCharsets.UTF_8));
        } else if (uploadSlots.remove(name) == null) {
            raw(ex, 403, "text/plain", "no upload slot for this name".getBytes(StandardCharsets.UTF_8));
        } else if (req.body.length < 1 || req.body.length > MAX_UPLOAD) {
            uploadSlots.put(name, Boolean.TRUE);
            raw(ex, 400, "text/plain", ("size out of range 1.." + MAX_UPLOAD).getBytes(StandardCharsets.UTF_8));
        } else {
            files.put(name, req.body);
            raw(ex, 200, "text/plain", new byte[0]);
        }
    }

    private JsonElement feedback(Request req) {
        if (!req.readable) return unreadable();
        String content = req.string("content");
        if (content == null || content.isBlank()) return fail(MISSING_FIELD, "content is missing");
        JsonObject extra = new JsonObject();
        String extraText = req.string("extra");
        if (extraText != null && !extraText.isBlank()) {
            try {
                extra = JsonParser.parseString(extraText).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail(MISSING_FIELD, "extra is not a JSON object");
            }
        }
        // "imgs" is a JSON array (as text) of view URLs that must name pictures uploaded here.
        if (extra.has("imgs")) {
            JsonElement imgs = extra.get("imgs");
            JsonArray list = imgs.isJsonArray() ? imgs.getAsJsonArray() : JsonParser.parseString(imgs.getAsString()).getAsJsonArray();
            for (JsonElement img : list) {
                String v = img.getAsString();
                String name = v.substring(v.lastIndexOf('/') + 1);
                if (!v.startsWith(url + "/files/") || !files.containsKey(name)) return fail(NOT_FOUND, "picture not uploaded: " + v);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("feedback_id", feedbackIds.incrementAndGet());
        return ok(d);
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.get(name);
        String lower = name.toLowerCase(Locale.ROOT);
        if (bytes == null && data.pictures.contains(name)) {
            bytes = Pictures.placeholder(name, lower.endsWith(".png") ? "png" : "jpg");
        }
        if (bytes == null) {
            raw(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        raw(ex, 200, type, bytes);
    }

    /** Pictures the chat's image tasks made, served under /files/. */
    void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    // ---------------------------------------------------------------- push token, VIP

    private JsonElement fcm(Request req) {
        if (!req.readable) return unreadable();
        String token = req.string("fcm_token");
        if (token == null || token.isBlank()) return fail(MISSING_FIELD, "fcm_token is missing");
        String previous = fcmTokens.put(req.did(), token);
        JsonObject d = new JsonObject();
        d.addProperty("registered", true);
        d.addProperty("replaced", previous != null && !previous.equals(token));
        return ok(d);
    }

    private JsonElement payProducts() {
        JsonObject d = new JsonObject();
        d.add("products", data.config("vip_products").getAsJsonArray("list"));
        return ok(d);
    }

    private JsonElement payGp(Request req) {
        if (!req.readable) return unreadable();
        String productId = req.string("product_id", "productId");
        String token = req.string("purchase_token", "purchaseToken");
        if (productId == null || token == null) return fail(MISSING_FIELD, "product_id and purchase_token are needed");
        JsonObject product = null;
        for (JsonElement p : data.config("vip_products").getAsJsonArray("list")) {
            if (p.getAsJsonObject().get("product_id").getAsString().equals(productId)) product = p.getAsJsonObject();
        }
        if (product == null) return fail(NOT_FOUND, "unknown product " + productId);
        // The store is asked whether it issued this purchase, as the backend asks Google Play.
        if (!BillingClient.holdsPurchase(productId, token)) return fail(REFUSED, "the store holds no such purchase");
        int days = product.get("period_days").getAsInt();
        long purchaseTime = req.number("purchase_time", System.currentTimeMillis());
        JsonObject purchase = new JsonObject();
        purchase.addProperty("product_id", productId);
        purchase.addProperty("purchase_token", token);
        purchase.addProperty("expire_time", days == 0 ? 0L : purchaseTime + days * 86_400_000L);
        vipPurchases.put(req.did(), purchase);
        return vipStatus(req);
    }

    private JsonElement vipStatus(Request req) {
        JsonObject purchase = vipPurchases.get(req.did());
        JsonObject d = new JsonObject();
        long expire = purchase == null ? -1 : purchase.get("expire_time").getAsLong();
        boolean vip = purchase != null && (expire == 0 || expire > System.currentTimeMillis());
        d.addProperty("is_vip", vip);
        d.addProperty("product_id", purchase == null ? "" : purchase.get("product_id").getAsString());
        d.addProperty("expire_time", Math.max(expire, 0));
        return ok(d);
    }

    boolean isVip(String did) {
        JsonObject d = vipStatus(Request.forDid(did)).getAsJsonObject().getAsJsonObject("data");
        return d.get("is_vip").getAsBoolean();
    }

    // ---------------------------------------------------------------- pages

    private void page(HttpExchange ex, String path) throws IOException {
        String name = path.equals("/") ? "index.html" : path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty()) name = "index.html";
        String html = data.page(name);
        if (html == null) {
            String missing = "<!DOCTYPE html><html><head><title>Not Found</title></head><body><h1>Not Found</h1><p>"
                    + path.replace("<", "&lt;") + "</p></body></html>";
            raw(ex, 404, "text/html; charset=utf-8", missing.getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Root-relative links and pictures of the page become absolute links to this server.
        html = html.replace("=\"/", "=\"" + url + "/");
        raw(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    /** Turns "/files/..." and "/web/..." strings of data into absolute URLs of this server. */
    JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && (p.getAsString().startsWith("/files/") || p.getAsString().startsWith("/web/")
                    || p.getAsString().startsWith("/books/"))) {
                return new JsonPrimitive(url + p.getAsString());
            }
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), absolute(x.getValue()));
        return out;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    static JsonObject fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    static JsonObject unreadable() {
        return fail(UNREADABLE_BODY, "request body is not readable JSON (an encrypted body is not decoded here)");
    }

    private static byte[] json(JsonElement e) {
        return GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static void raw(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One request: method, path, query, body, and its fields (query, form or JSON body merged). */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final JsonObject fields = new JsonObject();
        /** False when a body came that is neither JSON nor a form (e.g. the app's encrypted body). */
        boolean readable = true;
        private String headerDid;

        private Request(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        Request(HttpExchange ex) throws IOException {
            this(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getPath(), readAll(ex.getRequestBody()));
            URI uri = ex.getRequestURI();
            parseForm(uri.getRawQuery(), query);
            for (Map.Entry<String, String> q : query.entrySet()) fields.addProperty(q.getKey(), q.getValue());
            headerDid = ex.getRequestHeaders().getFirst("X-Device-Id");
            if (body.length == 0 || path.startsWith("/upload/")) return;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        fields.add(e.getKey(), e.getValue());
                    }
                    return;
                } catch (RuntimeException notJson) {
                    readable = false;
                    return;
                }
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                for (Map.Entry<String, String> f : form.entrySet()) fields.addProperty(f.getKey(), f.getValue());
                return;
            }
            readable = false;
        }

        static Request forDid(String did) {
            Request r = new Request("GET", "", new byte[0]);
            r.fields.addProperty("did", did);
            return r;
        }

        String did() {
            String did = string("did", "uid");
            if (did == null) did = headerDid;
            return did == null ? "" : did;
        }

        /** The first of the named fields that is present, as text. */
        String string(String... names) {
            for (String n : names) {
                JsonElement e = fields.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        long number(String name, long fallback) {
            try {
                String s = string(name);
                return s == null ? fallback : Long.parseLong(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        List<String> strings(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = fields.get(name);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            } else {
                for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
            }
            return out;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (out.size() > MAX_UPLOAD + 1) break;
            }
            return out.toByteArray();
        }
    }

    /** Data files of the server. */
    static final class ServerData {
        private final Path dir;
        private final JsonObject config;
        private final JsonArray products;
        private final JsonArray foods;
        private final JsonArray books;
        final JsonObject chat;
        /** The pictures the data names ("/files/NAME"); the server draws these, any other name is not found. */
        final Set<String> pictures = new HashSet<>();

        ServerData(Path dir) throws IOException {
            this.dir = dir;
            try (Stream<Path> all = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                    Matcher m = Pattern.compile("/files/([A-Za-z0-9_.-]+)").matcher(Files.readString(p));
                    while (m.find()) pictures.add(m.group(1));
                }
            }
            config = read("config.json").getAsJsonObject();
            // the VIP product list is kept under one key so deep copies stay simple
            JsonObject vip = new JsonObject();
            vip.add("list", config.get("vip_products"));
            config.add("vip_products", vip);
            products = read("products.json").getAsJsonArray();
            foods = read("foods.json").getAsJsonArray();
            books = read("books.json").getAsJsonArray();
            chat = read("chat.json").getAsJsonObject();
        }

        /** The data folder: system property stubserver.data, else stubs/com/i/scanner/stub/server/data found
         *  from the working directory or the compiled classes upwards. */
        static Path findDataDir() {
            String prop = System.getProperty("stubserver.data");
            if (prop != null) return Paths.get(prop);
            String rel = "stubs/com/i/scanner/stub/server/data";
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get(System.getProperty("user.dir")).toAbsolutePath());
            try {
                starts.add(Paths.get(LocalServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
            }
            for (Path start : starts) {
                for (Path p = start; p != null; p = p.getParent()) {
                    if (Files.isDirectory(p.resolve(rel))) return p.resolve(rel);
                }
            }
            throw new IllegalStateException("stub server data not found (" + rel + "); set -Dstubserver.data");
        }

        private JsonElement read(String name) throws IOException {
            return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
        }

        JsonObject config(String key) {
            return config.get(key).getAsJsonObject().deepCopy();
        }

        JsonObject productByCode(String code) {
            String c = code.replaceFirst("^0+", "");
            for (JsonElement e : products) {
                // UPC-A and EAN-13 of the same item differ only by leading zeros
                if (e.getAsJsonObject().get("code").getAsString().replaceFirst("^0+", "").equals(c)) return e.getAsJsonObject();
            }
            return null;
        }

        JsonObject productByAsin(String asin) {
            for (JsonElement e : products) {
                JsonObject a = e.getAsJsonObject().getAsJsonObject("amazon_keepa");
                if (a != null && a.has("amazon_keepa_asin") && a.get("amazon_keepa_asin").getAsString().equalsIgnoreCase(asin)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }

        /** The product whose titles contain the most words of the keyword (at least one). */
        JsonObject productByWords(String keyword) {
            String[] words = keyword.toLowerCase(Locale.ROOT).split("\\W+");
            JsonObject best = null;
            int bestScore = 0;
            for (JsonElement e : products) {
                String text = e.toString().toLowerCase(Locale.ROOT);
                int score = 0;
                for (String w : words) if (w.length() > 2 && text.contains(w)) score++;
                if (score > bestScore) {
                    bestScore = score;
                    best = e.getAsJsonObject();
                }
            }
            return best;
        }

        JsonObject foodByCode(String code) {
            String c = code.replaceFirst("^0+", "");
            for (JsonElement e : foods) {
                if (e.getAsJsonObject().get("code").getAsString().replaceFirst("^0+", "").equals(c)) return e.getAsJsonObject();
            }
            return null;
        }

        List<JsonObject> booksByIsbn(String isbn) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : books) {
                JsonObject info = e.getAsJsonObject().getAsJsonObject("volumeInfo");
                for (JsonElement id : info.getAsJsonArray("industryIdentifiers")) {
                    if (id.getAsJsonObject().get("identifier").getAsString().equalsIgnoreCase(isbn)) {
                        out.add(e.getAsJsonObject());
                        break;
                    }
                }
            }
            return out;
        }

        String page(String name) {
            if (!name.matches("[A-Za-z0-9_.-]+")) return null;
            Path p = dir.resolve("pages").resolve(name.endsWith(".html") ? name : name + ".html");
            try {
                return Files.isRegularFile(p) ? new String(Files.readAllBytes(p), StandardCharsets.UTF_8) : null;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
