// Stand-in for the app's backend: answers every api.ApiService request from stubs/server/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * A small HTTP server for the app's form POSTs. The endpoint (file name of the path) picks the
 * answer, computed from the request fields and the data file: lists are filtered, localised
 * ("hi" puts each x_hi text into x), paged PAGE_SIZE items per page, and image paths such as
 * "/img/red.png" get this server's base URL. "/img/<colour>.png" serves a solid-colour PNG.
 * Feedback and device tokens are kept in memory.
 */
public final class BackendServer {
    public static final int PAGE_SIZE = 5;
    /** Feedback received (rating, message), in order. */
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Device tokens received, by device id. */
    public static final Map<String, String> tokens = new ConcurrentHashMap<>();
    static final Map<String, Integer> COLOURS = Map.of("red", 0xC62828, "green", 0x2E7D32, "blue", 0x1565C0,
            "orange", 0xEF6C00, "teal", 0x00897B, "yellow", 0xF9A825, "brown", 0x6D4C41);
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static JsonObject data;
    private static String base;

    /** Standalone: java ... server.BackendServer [port], run from the project root. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend on " + base + "/");
    }

    /** Reads the data file and serves on localhost:port (0 = a free port); the bound port is getAddress().getPort(). */
    public static synchronized HttpServer start(int port) throws IOException {
        stop();
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
        return server;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Integer colour = path.startsWith("/img/") ? COLOURS.get(name.replace(".png", "")) : null;
        JsonObject answer = path.startsWith("/img/") ? null : answer(name, form(ex));
        byte[] body = colour != null ? png(colour) : GSON.toJson(answer != null ? answer : error("Unknown endpoint " + path, null))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", colour != null ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(colour != null || answer != null ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields of the body, plus any in the query string. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        String q = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String raw = ex.getRequestURI().getRawQuery();
        Map<String, String> p = new HashMap<>();
        for (String pair : ((raw == null ? "" : raw + "&") + q).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    /** The answer of one endpoint, or null when there is no such endpoint. */
    static JsonObject answer(String endpoint, Map<String, String> p) {
        String locale = p.get("locale");
        JsonObject out = new JsonObject();
        try {
            need(p, "key");
            switch (endpoint) {
                case "banner.php":
                    out.add("data", array(items("banners", locale)));
                    out.addProperty("show_ad", data.get("show_ad").getAsString());
                    break;
                case "photos.php":
                    out.add("data", array(page(items("photos", locale), p)));
                    break;
                case "videos.php":
                    out.add("data", array(page(items("videos", locale), p)));
                    break;
                case "nearby.php": {
                    double[] from = latLng(need(p, "geo_location"));
                    List<JsonObject> list = places(p, o -> !s(o, "pid").equals(p.get("pid")));
                    list.sort(Comparator.comparingDouble(o -> km(from, latLng(s(o, "geo_location")))));
                    out.add("data", array(page(list, p)));
                    break;
                }
                case "place.php": {
                    String method = need(p, "method");
                    if (!method.equals("place") && !method.equals("top_place")) throw new IllegalArgumentException("Unknown method " + method);
                    out.add("data", array(page(places(p, o -> method.equals("place") || s(o, "popular").equals("1")), p)));
                    break;
                }
                case "place_list.php": {
                    String tag = need(p, "tag");
                    String id = tag.equals("top") ? "" : need(p, "cat_id");
                    String field = Map.of("top", "popular", "more", "category_id", "by_district", "district_id",
                            "by_sub_category", "sc_id").get(tag);
                    if (field == null) throw new IllegalArgumentException("Unknown tag " + tag);
                    out.add("data", array(page(places(p, o -> s(o, field).equals(tag.equals("top") ? "1" : id)), p)));
                    break;
                }
                case "search.php": {
                    String query = need(p, "query").toLowerCase(Locale.ROOT);
                    out.add("data", array(page(places(p, o -> s(o, "name").toLowerCase(Locale.ROOT).contains(query)
                            || s(o, "name_hi").contains(query)), p)));
                    break;
                }
                case "suggestion.php": {
                    String query = need(p, "query").toLowerCase(Locale.ROOT);
                    JsonArray list = new JsonArray();
                    for (JsonObject c : items("categories", locale)) if (s(c, "c_name").toLowerCase(Locale.ROOT).contains(query))
                        list.add(GSON.toJsonTree(Map.of("id", s(c, "c_id"), "name", s(c, "c_name"), "image", s(c, "c_img"), "type", "category")));
                    for (JsonObject o : items("places", locale)) if (s(o, "name").toLowerCase(Locale.ROOT).contains(query))
                        list.add(GSON.toJsonTree(Map.of("id", s(o, "pid"), "name", s(o, "name"), "image", s(o, "image").split(",")[0], "type", "place")));
                    out.add("data", list);
                    break;
                }
                case "about.php": {
                    String id = need(p, "id");
                    List<JsonObject> list = places(p, o -> s(o, "pid").equals(id));
                    if (list.isEmpty()) throw new IllegalArgumentException("No place " + id);
                    out.add("data", array(list));
                    break;
                }
                case "category.php": {
                    List<JsonObject> list = items("categories", locale);
                    for (JsonObject c : list) {
                        c.addProperty("places", String.valueOf(count("places", "category_id", s(c, "c_id"))));
                        c.addProperty("sub_categories", count("sub_categories", "cat_id", s(c, "c_id")));
                    }
                    out.add("data", array(list));
                    break;
                }
                case "sub_category.php": {
                    String catId = need(p, "cat_id");
                    List<JsonObject> list = items("sub_categories", locale);
                    list.removeIf(o -> !s(o, "cat_id").equals(catId));
                    out.add("data", array(list));
                    break;
                }
                case "district.php":
                    out.add("data", array(items("districts", locale)));
                    break;
                case "lifestyle.php": {
                    List<JsonObject> list = items("lifestyle", locale);
                    for (JsonObject o : list) o.addProperty("total", String.valueOf(count("lifestyle_data", "topic_id", s(o, "id"))));
                    out.add("data", array(list));
                    break;
                }
                case "lifestyle_data.php": {
                    String id = need(p, "id");
                    List<JsonObject> list = items("lifestyle_data", locale);
                    list.removeIf(o -> !s(o, "topic_id").equals(id));
                    out.add("data", array(list));
                    break;
                }
                case "about_cg_update.php": {
                    String id = need(p, "id");
                    JsonObject found = updates().stream().filter(o -> s(o, "id").equals(id)).findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("No update " + id));
                    out.add("data", found);
                    break;
                }
                case "cg_updates.php": {
                    String filter = need(p, "filter");
                    LocalDate today = LocalDate.now();
                    List<JsonObject> list = updates();
                    list.removeIf(o -> !inPeriod(LocalDate.parse(s(o, "post_date")), filter, today));
                    out.add("data", array(list));
                    break;
                }
                case "feedback.php":
                    feedback.add(Map.of("rating", need(p, "rating"), "message", need(p, "message")));
                    out.addProperty("message", "Thank you for your feedback");
                    break;
                case "fb_token.php":
                    tokens.put(need(p, "device_id"), need(p, "token"));
                    out.addProperty("message", "Token saved");
                    break;
                default:
                    return null;
            }
            out.addProperty("status", "success");
            if (!out.has("message")) out.addProperty("message", "OK");
            return out;
        } catch (IllegalArgumentException e) {
            // Lists still carry an empty data list, as the screens read it without a null check.
            return error(e.getMessage(), endpoint.equals("about_cg_update.php") ? JsonNull.INSTANCE : new JsonArray());
        }
    }

    static JsonObject error(String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "error");
        out.addProperty("message", message);
        if (data != null) out.add("data", data);
        return out;
    }

    static String need(Map<String, String> p, String field) {
        String v = p.get(field);
        if (v == null || v.isBlank()) throw new IllegalArgumentException(field + " is required");
        return v.trim();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Copies of one kind of item: with locale "hi" each non-empty x_hi text goes into x; image paths get the base URL. */
    static List<JsonObject> items(String kind, String locale) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : e.getAsJsonObject().keySet()) {
                String v = s(o, k);
                if (k.endsWith("_hi") && "hi".equals(locale) && !v.isEmpty()) o.addProperty(k.substring(0, k.length() - 3), v);
                if (v.startsWith("/")) o.addProperty(k, base + v.replace(",", "," + base));
            }
            list.add(o);
        }
        return list;
    }

    static int count(String kind, String field, String value) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray(kind)) if (s(e.getAsJsonObject(), field).equals(value)) n++;
        return n;
    }

    /** Places whose data entry passes keep, localised, with category and district names and the distance from geo_location. */
    static List<JsonObject> places(Map<String, String> p, Predicate<JsonObject> keep) {
        String locale = p.get("locale");
        Map<String, String> names = new HashMap<>();
        for (JsonObject c : items("categories", locale)) names.put("c" + s(c, "c_id"), s(c, "c_name"));
        for (JsonObject d : items("districts", locale)) names.put("d" + s(d, "id"), s(d, "name"));
        double[] from = latLng(p.get("geo_location"));
        JsonArray raw = data.getAsJsonArray("places");
        List<JsonObject> all = items("places", locale), list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (!keep.test(raw.get(i).getAsJsonObject())) continue;
            JsonObject o = all.get(i);
            o.addProperty("category", names.get("c" + s(o, "category_id")));
            o.addProperty("district", names.get("d" + s(o, "district_id")));
            double km = km(from, latLng(s(o, "geo_location")));
            o.addProperty("distance", Double.isNaN(km) ? "" : String.format(Locale.ROOT, "%.1f km", km));
            list.add(o);
        }
        return list;
    }

    /** CG updates, newest first, with post_date computed from days_ago so the periods stay meaningful. */
    static List<JsonObject> updates() {
        List<JsonObject> list = items("cg_updates", null);
        for (JsonObject o : list) o.addProperty("post_date", LocalDate.now().minusDays(o.remove("days_ago").getAsLong()).toString());
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "post_date")).reversed());
        return list;
    }

    static boolean inPeriod(LocalDate d, String filter, LocalDate today) {
        switch (filter) {
            case "month": return YearMonth.from(d).equals(YearMonth.from(today));
            case "last_month": return YearMonth.from(d).equals(YearMonth.from(today).minusMonths(1));
            case "quarter": return d.getYear() == today.getYear() && (d.getMonthValue() - 1) / 3 == (today.getMonthValue() - 1) / 3;
            case "year": return d.getYear() == today.getYear();
            case "last_year": return d.getYear() == today.getYear() - 1;
            case "all": return true;
            default: throw new IllegalArgumentException("Unknown filter " + filter);
        }
    }

    /** The page'th slice (from 1; default 1) of PAGE_SIZE items; past the end it is empty. */
    static List<JsonObject> page(List<JsonObject> list, Map<String, String> p) {
        int n = Integer.parseInt(p.getOrDefault("page", "1").trim());
        int from = Math.max(n - 1, 0) * PAGE_SIZE;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** "lat,lng" as two numbers, or null when absent or unreadable. */
    static double[] latLng(String s) {
        try {
            String[] parts = s.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in km, NaN when a point is missing. */
    static double km(double[] a, double[] b) {
        if (a == null || b == null) return Double.NaN;
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** A 32x32 PNG of one colour (8-bit RGB, no filter). */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 32; y++) {
                z.write(0);
                for (int x = 0; x < 32; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(32).putInt(32).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(8).putInt(body.length).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
