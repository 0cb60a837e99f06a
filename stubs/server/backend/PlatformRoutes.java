// Stands in for the freight platform's open API that the location SDK (com.beltara.mdp) calls: tokens, shipments,
// images, invoices and the uploads of locations, logs and app status, kept in the BackendServer's store.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Registers the platform's open API routes on the server. Login and refresh-token issue a token
 * pair stored in platformTokens, and refresh removes the old row first. Every other route goes
 * through authed, which looks up the unexpired token named in the Bearer header and hands the
 * matching driver to its handler. Shipment operations move a platformShipments row forward through
 * STEPS, creating the row on first use when a waybill carries that shipping note number. Images,
 * invoices, and the location, log and status uploads each read or write their own tables. Failures
 * come back as a code-and-message object.
 */
public class PlatformRoutes {
    private static final String V1 = "api/v1/openapi/", APPS = V1 + "apps/", SHIPMENTS = V1 + "shipments/";
    /** Shipment steps in order; a step's status code is its index (ShipmentStatusEnum). */
    private static final List<String> STEPS = List.of("", "pickup", "unload", "sign", "pod");
    /** Invoice states: the SDK lists status 511 (to confirm) unless told otherwise. */
    static final int TO_CONFIRM = 511, CONFIRMED = 512;

    public static void register(BackendServer s) {
        s.route(APPS + "login", r -> {
            JsonObject d = s.find("drivers", "identityNo", r.p("driverIdentity"));
            if (r.p("driverIdentity").isEmpty() || d == null) return fail("OP000003", "司机未在平台登记");
            return issue(s, r.p("driverIdentity"));
        });
        s.route(APPS + "refresh-token/*", r -> {
            JsonObject t = s.find("platformTokens", "refreshToken", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (t == null || !("Bearer " + s(t, "token")).equals(r.headers.get("authorization")))
                return fail("SS000001", "身份验证已过期");
            s.table("platformTokens").remove(t);
            return issue(s, s(t, "driverIdentity"));
        });
        s.route(APPS + "driver", r -> authed(s, r, d -> obj("driverCode", driverCode(d))));
        s.route(APPS + "collect-location-config", r -> authed(s, r, d -> config(s)));
        s.route(APPS + "location-config", r -> authed(s, r, d -> config(s)));
        s.route(APPS + "log-config", r -> authed(s, r, d -> config(s)));
        s.route(APPS + "upload-location", r -> authed(s, r, d -> {
            for (JsonElement l : r.json.getAsJsonArray("locations")) {
                JsonObject row = l.getAsJsonObject().deepCopy();
                row.addProperty("driverCode", driverCode(d));
                s.insert("platformLocations", row);
            }
            return JsonNull.INSTANCE;
        }));
        s.route(APPS + "upload-log", r -> authed(s, r, d -> {
            String uri = r.p("logDataUri");
            byte[] text = Base64.getMimeDecoder().decode(uri.substring(uri.indexOf(',') + 1));
            s.insert("platformLogs", obj("driverCode", driverCode(d), "text", new String(text, "UTF-8")));
            return JsonNull.INSTANCE;
        }));
        s.route(APPS + "app-running-status", r -> authed(s, r, d -> s.insert("platformAppStatus", r.json.deepCopy())));
        s.route("api/v2/openapi/shipments/pickup", r -> authed(s, r, d -> operate(s, r, d)));
        for (String step : STEPS.subList(2, 5)) s.route(SHIPMENTS + step, r -> authed(s, r, d -> operate(s, r, d)));
        s.route(SHIPMENTS + "detail/*", r -> authed(s, r, d -> {
            JsonObject sh = s.find("platformShipments", "waybill", r.path.substring(r.path.lastIndexOf('/') + 1));
            return sh == null ? fail("OB010503", "运单不存在")
                    : obj("enterpriseCode", s(sh, "enterpriseCode"), "shipmentCode", s(sh, "waybill"), "statusCode", sh.get("statusCode"));
        }));
        s.route(SHIPMENTS + "driver-executing-shipment", r -> authed(s, r, d -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.filter("platformShipments", o -> s(o, "driverIdentity").equals(s(d, "identityNo"))
                    && o.get("statusCode").getAsInt() == 1)) {
                JsonObject sh = e.getAsJsonObject();
                out.add(obj("shipmentCode", s(sh, "waybill"), "customerShipmentCode", s(sh, "waybill"),
                        "pickupDate", s(sh, "pickupTime"), "enterpriseCode", s(sh, "enterpriseCode"), "distance", sh.get("distance")));
            }
            return obj("data", out);
        }));
        s.route(SHIPMENTS + "nfc-check", r -> authed(s, r, d -> {
            JsonObject sh = s.find("platformShipments", "waybill", r.p("waybillNo"));
            return obj("isValidated", sh != null && !r.p("nfcId").isEmpty() && r.p("nfcId").equals(s(sh, "nfcId")));
        }));
        s.route(SHIPMENTS + "*", r -> authed(s, r, d -> images(s, r)));
        s.route(V1 + "driver-invoices", r -> authed(s, r, d -> {
            JsonArray all = s.filter("platformInvoices", o -> s(o, "driverIdentity").equals(s(d, "identityNo"))
                    && s(o, "statusCode").equals(r.p("status")));
            int size = Math.max(1, r.i("pageSize", 10)), page = Math.max(1, r.i("pageNo", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
            return obj("driverInvoices", rows, "pageSize", size, "currentPage", page, "totalCount", all.size(),
                    "totalPage", (all.size() + size - 1) / size);
        }));
        s.route(V1 + "driver-invoices/confirm", r -> authed(s, r, d -> {
            JsonObject inv = s.find("platformInvoices", "driverInvoiceCode", r.p("waybillNo"));
            if (inv == null || !s(inv, "driverIdentity").equals(s(d, "identityNo"))) return fail("OB010503", "发票不存在");
            if (inv.get("statusCode").getAsInt() != TO_CONFIRM) return fail("OB010505", "发票已确认");
            inv.addProperty("statusCode", CONFIRMED);
            return JsonNull.INSTANCE;
        }));
    }

    private interface DriverHandler { JsonElement handle(JsonObject driver) throws Exception; }

    /** Runs the handler for the driver whose unexpired token the request carries, else refuses. */
    private static JsonElement authed(BackendServer s, BackendServer.Req r, DriverHandler h) throws Exception {
        String auth = r.headers.getOrDefault("authorization", "");
        JsonObject t = s.find("platformTokens", "token", auth.startsWith("Bearer ") ? auth.substring(7) : "");
        if (t == null || t.get("expiresAt").getAsLong() < System.currentTimeMillis()) return fail("SS000001", "身份验证已过期");
        return h.handle(s.find("drivers", "identityNo", s(t, "driverIdentity")));
    }

    private static JsonObject issue(BackendServer s, String identity) {
        long expiryIn = config(s).get("tokenExpiryIn").getAsLong();
        JsonObject t = s.insert("platformTokens", obj("token", UUID.randomUUID().toString(), "refreshToken", UUID.randomUUID().toString(),
                "driverIdentity", identity, "expiresAt", System.currentTimeMillis() + expiryIn * 1000));
        return obj("token", s(t, "token"), "refreshToken", s(t, "refreshToken"), "expiryIn", expiryIn);
    }

    private static JsonObject config(BackendServer s) { return s.table("platformConfig").get(0).getAsJsonObject(); }

    private static String driverCode(JsonObject driver) { return String.format("D%05d", driver.get("userId").getAsInt()); }

    private static JsonObject fail(String code, String message) { return obj("code", code, "message", message); }

    /** Moves the waybill's shipment to the requested step; steps go forward only. */
    private static JsonElement operate(BackendServer s, BackendServer.Req r, JsonObject d) {
        int step = STEPS.indexOf(r.p("operation"));
        JsonObject sh = s.find("platformShipments", "waybill", r.p("waybill"));
        if (sh == null) {
            JsonObject w = s.find("waybills", "shippingNoteNumber", r.p("waybill"));
            if (w == null) return fail("OB010503", "运单不存在");
            sh = s.insert("platformShipments", obj("waybill", r.p("waybill"), "driverIdentity", s(d, "identityNo"), "statusCode", 0));
        }
        if (step <= sh.get("statusCode").getAsInt()) return fail("OB010504", "运单当前状态不能" + r.p("operation"));
        sh.addProperty("statusCode", step);
        sh.add(r.p("operation"), r.json.deepCopy());
        if (step == 1) {
            sh.addProperty("pickupTime", r.p("operationTime"));
            return obj("data", obj("distance", sh.get("distance")));
        }
        return JsonNull.INSTANCE;
    }

    /** shipments/{waybill}/images[/download]: upload (POST), names (GET), delete (DELETE), download link (GET). */
    private static JsonElement images(BackendServer s, BackendServer.Req r) throws Exception {
        String[] parts = r.path.split("/");
        if (parts.length < 6 || !parts[5].equals("images")) return fail("404", "no route: " + r.path);
        String waybill = parts[4], type = r.p("imageType");
        if (s.find("waybills", "shippingNoteNumber", waybill) == null) return fail("OB010503", "运单不存在");
        JsonArray mine = s.filter("platformImages", o -> s(o, "waybill").equals(waybill) && s(o, "imageType").equals(type));
        if (r.method.equals("POST")) {
            String data = r.p("fileData");
            String mime = data.startsWith("data:image/") ? data.substring(5, data.indexOf(';')) : "image/jpeg";
            String name = r.p("fileName") + "." + r.p("fileExt");
            BackendServer.Upload u = s.keep(name, mime, Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1)));
            s.insert("platformImages", obj("waybill", waybill, "imageType", type, "fileName", r.p("fileName"), "fileExt", r.p("fileExt"),
                    "url", s.url(u), "location", r.p("location"), "imageTakenDate", r.p("imageTakenDate")));
            return JsonNull.INSTANCE;
        }
        if (r.method.equals("DELETE")) {
            for (JsonElement e : mine) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "fileName").equals(r.p("collectTime")) && s(o, "fileExt").equals(r.p("imageName"))) {
                    s.table("platformImages").remove(o);
                    return JsonNull.INSTANCE;
                }
            }
            return fail("OB010506", "图片不存在");
        }
        JsonArray names = new JsonArray();
        for (JsonElement e : mine) {
            JsonObject o = e.getAsJsonObject();
            String name = s(o, "fileName") + "." + s(o, "fileExt");
            if (parts.length > 6 && name.equals(r.p("imageName"))) return obj("fileData", s(o, "url"));
            names.add(name);
        }
        return parts.length > 6 ? fail("OB010506", "图片不存在") : obj("imageNames", names);
    }
}
