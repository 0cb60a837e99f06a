// Backend stand-in routes of the goods sources (货源): the banners and their pages, a source's detail and goods, the
// vehicles to carry it, taking it by grabbing or by scanning its code (each stores a waybill row of the driver), and one
// waybill's detail and goods.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class GoodsRoutes {
    /** Waybill states before unloading: a driver holds at most one such waybill of a source. */
    private static final Set<Integer> NOT_UNLOADED = Set.of(147, 124, 125);
    /** waybillAssign values of a source that a scan may still take. */
    private static final Set<String> SCANNABLE = Set.of("176", "178");

    private GoodsRoutes() {}

    public static void register(BackendServer s) {
        s.route("waybill/getbanner", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                if (!s(b, "link").isEmpty() && !s(b, "link").contains("://")) b.addProperty("link", MineRoutes.page(s, s(b, "link"), s(b, "name")));
                out.add(b);
            }
            return ok(out);
        });
        s.route("waybill/getWaybillsnatchingdetailed", r -> {
            JsonObject g = source(s, r.p("waybillId"));
            if (g == null) return err(400, "货源不存在");
            JsonObject d = g.deepCopy();
            d.addProperty("waybillId", s(g, "id"));
            d.addProperty("price", s(g, "freight"));
            return ok(d);
        });
        s.route("waybill/getWaybillsnatchingGoods", r -> {
            JsonObject g = source(s, r.p("waybillId"));
            if (g == null) return err(400, "货源不存在");
            return ok(obj("shippingNoteNumber", s(g, "shippingNoteNumber"), "list", List.of(obj("goodsId", g.get("id"),
                    "goodsName", s(g, "goods"), "descriptionOfGoods", s(g, "model"), "quantity", s(g, "quantity"), "unit", s(g, "unit")))));
        });
        s.route("waybill/RobWaybillc", r -> {
            JsonObject g = source(s, r.p("waybillId"));
            if (g == null) return err(400, "货源不存在");
            if (held(s, r.p("userId"), g)) return err(400, "您已申请承运该货源，请勿重复抢单");
            return take(s, r.p("userId"), g, r.p("vehicleId"), r.p("trailer_id"), 147, "申请承运成功");
        });
        s.route("apppopup/repeatscancode", r -> {
            JsonObject g = source(s, r.p("waymanange_id"));
            return obj("code", 200, "msg", "success", "state", g != null && held(s, r.p("userId"), g) ? "1" : "0");
        });
        s.route("Waybill/ScanOrder", r -> {
            JsonObject g = source(s, r.p("waymanange_id"));
            if (g == null) return err(130, "货源不存在");
            if (!SCANNABLE.contains(s(g, "waybillAssign"))) return err(130, "该运单已被承运！");
            if (held(s, r.p("userId"), g)) return err(130, "同一货源下有未卸货的运单不能重复接单");
            return take(s, r.p("userId"), g, r.p("vehicle_id"), r.p("trailer_id"), 124, "接单成功");
        });
        s.route("waybill/getWaybill", r -> {
            JsonObject w = WaybillRoutes.waybill(s, r);
            return w == null ? err(400, "运单不存在") : ok(w);
        });
        s.route("waybill/getWaybillGoods", r -> {
            JsonObject w = WaybillRoutes.waybill(s, r);
            if (w == null) return err(400, "运单不存在");
            return ok(obj("shippingNoteNumber", s(w, "shippingNoteNumber"), "state", w.get("state"), "stateName", s(w, "stateName"),
                    "unitWight", w.get("unitWight"), "unitVol", w.get("unitVol"), "list", List.of(obj("goodsName", s(w, "goods"),
                            "quantity", s(w, "quantity"), "unit", s(w, "unit"), "goodsId", w.has("sourceId") ? w.get("sourceId") : w.get("id")))));
        });
    }

    /** The source a request names by its id, or by its shipping note number as a scanned code holds it. */
    private static JsonObject source(BackendServer s, String key) {
        JsonObject g = s.find("goods", "id", key);
        return g != null || key.isEmpty() ? g : s.find("goods", "shippingNoteNumber", key);
    }

    /** Whether the driver holds a waybill of this source that is not unloaded yet. */
    private static boolean held(BackendServer s, String userId, JsonObject g) {
        return s.filter("waybills", w -> s(w, "userId").equals(userId) && s(w, "sourceId").equals(s(g, "id"))
                && NOT_UNLOADED.contains(w.get("state").getAsInt())).size() > 0;
    }

    /** Stores the source as the driver's waybill in the given state, carried by the driver's chosen vehicle. */
    private static JsonObject take(BackendServer s, String userId, JsonObject g, String vehicleId, String trailerId,
                                   int state, String msg) {
        JsonObject v = s.find("vehicles", "vehicleId", vehicleId);
        if (v == null || !s(v, "userId").equals(userId)) return err(400, "请选择车辆");
        JsonObject w = g.deepCopy();
        int id = s.nextId("waybills", "id");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        w.addProperty("id", id);
        w.addProperty("sourceId", g.get("id").getAsInt());
        w.add("userId", v.get("userId"));
        w.addProperty("orderNumber", String.format("YD%s%03d", now.substring(0, 10).replace("-", ""), id));
        WaybillRoutes.move(w, state);
        w.addProperty("licensePlateNo", s(v, "licensePlateNo"));
        w.addProperty("vehicleId", vehicleId);
        w.addProperty("trailer_id", trailerId);
        w.addProperty("price", s(g, "freight"));
        w.addProperty("createtime", now);
        s.insert("waybills", w);
        return err(200, msg);
    }
}
