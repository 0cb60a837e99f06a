// Stands in for the app's HTTP backend: an in-memory server on 127.0.0.1, seeded from stubs/server/seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public class BackendServer {
    public interface Handler { JsonElement handle(Req r) throws Exception; }

    /** One received request: path after /index.php/api/ (case kept), form/query/multipart/JSON fields. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** Request headers, names in lower case. */
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject json;
        Req(String method, String path) { this.method = method; this.path = path; }
        public String p(String k) { String v = params.get(k); return v == null ? "" : v; }
        public int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (NumberFormatException e) { return def; } }
        public String toString() { return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files.keySet()); }
    }

    public static final class Upload {
        public final String field, filename, type, name; public final byte[] bytes;
        Upload(String field, String filename, String type, byte[] bytes, String name) { this.field = field; this.filename = filename; this.type = type; this.bytes = bytes; this.name = name; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** What the recognising upload's callers read: a card's fields, and the two sides of a driving licence. */
    private static final String[] CARD = {"name", "sex", "Nationality", "DateOfFirstIssue", "StartDate", "EndDate", "CardCode",
            "ArchivesCode", "IssuingAuthority", "address", "identityNo", "Class", "Name", "effectiveStartDate", "effectiveEndDate",
            "approveOrganization"};
    private static final String[] FRONT_INFO = {"PlateNo", "VehicleType", "Owner", "Address", "UseCharacter", "Model", "Vin",
            "EngineNo", "RegisterDate", "IssueDate", "Seal"};
    private static final String[] BACK_INFO = {"FileNo", "AllowNum", "TotalMass", "CurbWeight", "LoadQuality", "ExternalSize",
            "Marks", "Record", "TotalQuasiMass", "PlateNo", "expiredate"};
    private final HttpServer http;
    private final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final JsonObject defaults, ocr;
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final List<Req> requests = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String lastSms;

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            com.tt.xthy.utils.ConnUrl.base_url = s.base;
            com.tt.xthy.utils.ConnUrl.open_base_url = s.base;
            return s;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        defaults = seed.has("defaults") ? seed.remove("defaults").getAsJsonObject() : new JsonObject();
        ocr = seed.has("ocr") ? seed.remove("ocr").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(complete(e.getKey(), row.getAsJsonObject()));
            tables.put(e.getKey(), rows);
        }
        routes();
        http.createContext("/", this::exchange);
        http.start();
    }

    private void routes() {
        route("login/AppSendSMS", r -> {
            if (r.p("phone").isEmpty()) return err(400, "请输入手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(r.p("phone"), code);
            lastSms = code;
            System.out.println("[backend] SMS code for " + r.p("phone") + ": " + code);
            return ok("发送成功");
        });
        route("login/TelLogin", r -> {
            String phone = r.p("phone");
            if (phone.isEmpty() || !r.params.containsKey("openid")) return err(400, "参数错误");
            if (!r.p("smscode").equals(sms.get(phone))) return err(400, "验证码错误");
            sms.remove(phone);
            JsonObject u = find("users", "phone", phone);
            if (u == null) {
                u = insert("users", obj("userId", nextId("users", "userId"), "phone", phone));
                insert("drivers", obj("userId", u.get("userId").getAsInt()));
            }
            if (!r.p("openid").isEmpty()) u.addProperty("openid", r.p("openid"));
            JsonObject d = find("drivers", "userId", s(u, "userId"));
            return ok(obj("list", obj("userId", u.get("userId").getAsInt(), "phone", phone,
                    "identityNo", d == null ? null : d.get("identityNo"), "driverName", d == null ? "" : s(d, "driverName"))));
        });
        route("Common/upload_one", r -> {
            Upload u = store(r, "image");
            return u == null ? err(400, "请选择图片") : ok(obj("filename", url(u)));
        });
        route("Common/upPicNew", r -> {
            Upload u = store(r, "pic");
            if (u == null) return err(400, "请选择图片");
            JsonObject f = fields(url(u)), data = withDefaults(f, CARD);
            data.add("FrontInfo", withDefaults(f.has("FrontInfo") ? f.getAsJsonObject("FrontInfo") : new JsonObject(), FRONT_INFO));
            data.add("BackInfo", withDefaults(f.has("BackInfo") ? f.getAsJsonObject("BackInfo") : new JsonObject(), BACK_INFO));
            data.addProperty("image", url(u));
            return body(200, "上传成功", data);
        });
        route("waybill/getWaybillsnatching", r -> {
            return pages(filter("goods", o -> s(o, "shippingNoteNumber").contains(r.p("waybillNo"))), r);
        });
        route("waybill/getWaybilllist", r -> {
            Set<Integer> done = Set.of(127, 146, 128);
            String q = r.p("search");
            return ok(page(filter("waybills", o -> s(o, "userId").equals(r.p("userId"))
                    && done.contains(o.get("state").getAsInt()) == r.p("state").equals("1")
                    && (q.isEmpty() || (s(o, "shippingNoteNumber") + s(o, "goods") + s(o, "licensePlateNo") + s(o, "consigner")).contains(q))), r));
        });
        route("invoice/getInvoiceList", r -> ok(page(filter("invoices",
                o -> s(o, "userId").equals(r.p("userId")) && s(o, "state").equals(r.p("state"))), r)));
        route("driver/getDriverState", r -> {
            JsonObject d = find("drivers", "userId", r.p("userId"));
            return d == null ? err(400, "用户不存在") : ok(d);
        });
        route("me/UserInfo", r -> {
            JsonObject u = find("users", "userId", r.p("userId"));
            if (u == null) return err(400, "用户不存在");
            JsonObject d = find("drivers", "userId", r.p("userId"));
            JsonArray ents = filter("enterprises", o -> s(o, "userId").equals(r.p("userId")));
            JsonObject list = obj("name", d == null ? "" : s(d, "driverName"), "phone", s(u, "phone"),
                    "state", d == null ? "" : s(d, "driverState"), "auditstatus", u.get("auditstatus"),
                    "enterprise", ents.size() > 0 ? 1 : 0, "money", s(u, "money"), "portrait", s(u, "portrait"),
                    "vehicle", filter("vehicles", o -> s(o, "userId").equals(r.p("userId"))).size(),
                    "waybill", filter("waybills", o -> s(o, "userId").equals(r.p("userId"))).size());
            JsonObject b = body(200, "success", obj("list", list));
            b.add("list", ents);
            return b;
        });
        GoodsRoutes.register(this);
        BankRoutes.register(this);
        PlatformRoutes.register(this);
        WaybillRoutes.register(this);
        InvoiceRoutes.register(this);
        DriverRoutes.register(this);
        MineRoutes.register(this);
        VehicleRoutes.register(this);
        ComplaintRoutes.register(this);
    }

    // ---- public API for tests, the launcher and further routes ----
    public String baseUrl() { return base; }
    public String lastSmsCode() { return lastSms; }
    public String smsCode(String phone) { return sms.get(phone); }
    public void stop() { http.stop(0); }
    /** Adds a route; path after /index.php/api/ (any case), or e.g. "api/v1/openapi/x/*" for a path prefix. */
    public void route(String path, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), h); }
    /** Live rows of a stored collection (created empty when absent). */
    public synchronized JsonArray table(String name) { return tables.computeIfAbsent(name, k -> new JsonArray()); }
    public synchronized String json() { return GSON.toJson(GSON.toJsonTree(tables)); }
    public List<Req> requests() { return requests; }
    public List<Req> requests(String path) {
        List<Req> out = new ArrayList<>();
        for (Req r : requests) if (r.path.equalsIgnoreCase(path)) out.add(r);
        return out;
    }
    public Upload upload(String name) { return uploads.get(name); }
    /** Fields "recognised" for an uploaded image URL: the seed's ocr entry for its original file name, else none. */
    public JsonObject fields(String url) {
        Upload u = uploads.get(url.substring(url.lastIndexOf('/') + 1));
        JsonElement f = u == null ? null : ocr.get(u.filename);
        return f == null ? new JsonObject() : f.getAsJsonObject();
    }

    /** A copy of recognised fields with each of the keys a caller reads, "" where none was recognised. */
    public static JsonObject withDefaults(JsonObject fields, String... keys) {
        JsonObject o = fields.deepCopy();
        for (String k : keys) if (!o.has(k)) o.addProperty(k, "");
        return o;
    }

    public static JsonObject body(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }
    public static JsonObject ok(Object data) { return body(200, "success", data); }
    public static JsonObject err(int code, String msg) { return obj("code", code, "msg", msg); }
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    public static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }
    public synchronized JsonArray filter(String table, java.util.function.Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }
    /** Stores a row, filling fields absent from it from the seed's defaults for that collection. */
    public synchronized JsonObject insert(String table, JsonObject row) { JsonObject o = complete(table, row); table(table).add(o); return o; }
    public synchronized int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) { JsonElement v = e.getAsJsonObject().get(key); if (v != null && !v.isJsonNull()) max = Math.max(max, v.getAsInt()); }
        return max + 1;
    }
    /** One page of rows by the request's page (1-based) and limit; all rows when no limit is sent. */
    public static JsonArray page(JsonArray all, Req r) {
        int limit = r.i("limit", 0), page = Math.max(1, r.i("page", 1));
        if (limit <= 0) return all;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        return out;
    }
    /** One page of rows in a reply that also names the page and the number of pages. */
    public static JsonObject pages(JsonArray all, Req r) {
        int limit = Math.max(1, r.i("limit", Math.max(1, all.size())));
        JsonObject b = body(200, "success", page(all, r));
        b.addProperty("page", String.valueOf(r.i("page", 1)));
        b.addProperty("sum_page", Math.max(1, (all.size() + limit - 1) / limit));
        return b;
    }
    /** The current time as the backend writes it into rows. */
    public static String now() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()); }
    public String url(Upload u) { return base + "uploads/" + u.name; }
    /** Stores bytes sent in a request body (e.g. base64 in JSON) as an upload served back under url(). */
    public Upload keep(String filename, String type, byte[] bytes) {
        String name = uploads.size() + 1 + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Upload u = new Upload("body", filename, type, bytes, name);
        uploads.put(name, u);
        return u;
    }
    /** Serves a document (a page, a file) under this name at a URL of its own, as uploads are served. */
    public String serve(String name, String type, byte[] bytes) {
        Upload u = new Upload(name, name, type, bytes, name);
        uploads.put(name, u);
        return url(u);
    }

    // ---- plumbing ----
    private JsonObject complete(String table, JsonObject row) {
        JsonElement d = defaults.get(table);
        if (d != null) for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().entrySet()) if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue().deepCopy());
        return row;
    }

    private Upload store(Req r, String field) {
        Upload f = r.files.containsKey(field) ? r.files.get(field) : r.files.values().stream().findFirst().orElse(null);
        if (f == null) return null;
        String name = uploads.size() + 1 + "_" + f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Upload u = new Upload(f.field, f.filename, f.type, f.bytes, name);
        uploads.put(name, u);
        table("uploads").add(obj("name", name, "url", url(u), "field", f.field, "filename", f.filename, "type", f.type, "size", f.bytes.length));
        return u;
    }

    private static String readSeed() throws IOException {
        Path p = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
        if (Files.exists(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException(p.toAbsolutePath().toString());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String raw = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").substring(1);
            if (raw.regionMatches(true, 0, "index.php/api/", 0, 14)) raw = raw.substring(14);
            if (raw.startsWith("uploads/")) {
                Upload u = uploads.get(raw.substring(8));
                if (u == null) { ex.sendResponseHeaders(404, -1); return; }
                ex.getResponseHeaders().set("Content-Type", u.type);
                ex.sendResponseHeaders(200, u.bytes.length);
                ex.getResponseBody().write(u.bytes);
                return;
            }
            JsonElement out;
            try {
                Req r = parse(ex, raw);
                requests.add(r);
                Handler h = handler(raw.toLowerCase(Locale.ROOT));
                if (h == null) System.err.println("[backend] no route: " + r);
                synchronized (this) { out = h == null ? err(404, "no route: " + raw) : h.handle(r); }
            } catch (Exception e) {
                e.printStackTrace();
                out = err(500, String.valueOf(e));
            }
            byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        }
    }

    private Handler handler(String path) {
        Handler h = routes.get(path);
        for (String p = path; h == null && p.contains("/"); ) { p = p.substring(0, p.lastIndexOf('/')); h = routes.get(p + "/*"); }
        return h;
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex.getRequestMethod(), path);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (!text.isBlank() && (type.contains("json") || text.trim().startsWith("{"))) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                r.params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else form(r, text);
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = grp("\\bname=\"([^\"]*)\"", head, ""), ct = grp("(?i)content-type:\\s*([^\\r\\n]+)", head, null);
            if (head.contains("filename=") || ct != null && !ct.startsWith("text/"))
                r.files.put(name, new Upload(name, grp("filename=\"([^\"]*)\"", head, name), ct == null ? "application/octet-stream" : ct.trim(), content, null));
            else r.params.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String grp(String regex, String s, String def) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : def;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
