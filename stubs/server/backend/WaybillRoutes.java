// Backend stand-in routes for the waybills tab and the waybill process: confirm or cancel, the steps with their photos,
// the platform status reports, the distance and risk checks, rating, contracts with a stand-in e-sign page, and the
// real-name check.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class WaybillRoutes {
    /** The waybill states in the order a waybill goes through them; 128 (cancelled) stands outside it. */
    static final List<Integer> ORDER = List.of(147, 124, 125, 126, 148, 127, 146);
    static final Map<Integer, String> NAMES = Map.of(147, "待确认", 124, "已接单", 125, "已装货", 126, "已卸货",
            148, "已签收", 127, "已回单", 146, "已完成", 128, "已取消");

    private WaybillRoutes() {}

    public static void register(BackendServer s) {
        s.route("waybill/submitState", r -> {
            JsonObject w = waybill(s, r);
            if (w == null) return err(400, "运单不存在");
            if (state(w) != 147) return err(400, "运单" + s(w, "stateName") + "，不能再确认或取消");
            if (!r.p("state").equals("1") && !r.p("state").equals("2")) return err(400, "参数错误");
            boolean accept = r.p("state").equals("1");
            move(w, accept ? 124 : 128);
            return body(200, accept ? "接单成功" : "取消成功", new JsonArray());
        });
        s.route("waybill/CancelWaybill", r -> {
            JsonObject w = waybill(s, r);
            if (w == null) return err(400, "运单不存在");
            if (state(w) != 147 && state(w) != 124) return err(400, "运单" + s(w, "stateName") + "，不能取消");
            move(w, 128);
            return err(200, "取消成功");
        });
        s.route("waybill/addImg", r -> addImg(s, r));
        s.route("interfacestate/addState", r -> {
            s.insert("sdkstates", obj("orderId", r.p("orderId"), "platform", r.p("platform"), "interfacename", r.p("interfacename"),
                    "statuscode", r.p("statuscode")));
            return err(200, "success");
        });
        s.route("apppopup/operationgap", r -> {
            JsonObject w = waybill(s, r);
            if (w == null) return err(400, "运单不存在");
            String end = r.p("type").equals("carry") ? "ner" : "nee";
            double lat = w.get(end + "_lat").getAsDouble(), lng = w.get(end + "_lng").getAsDouble();
            boolean far = (lat != 0 || lng != 0) && km(lat, lng, Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longtude")))
                    > setting(s, "gapKm").getAsDouble();
            return obj("code", 200, "msg", "success", "state", far ? 1 : 0, "operation", far ? setting(s, "gapOperation").getAsInt() : 0);
        });
        s.route("system/escalation", r -> ok(obj("value", setting(s, "escalation"))));
        s.route("waybill/editimg", r -> editImg(s, r));
        s.route("waybill/editorderimg", r -> editImg(s, r));
        s.route("score/addscore", r -> {
            JsonObject w = waybill(s, r);
            if (w == null) return err(400, "运单不存在");
            if (state(w) != 127 && state(w) != 146) return err(400, "运单未完成，不能评价");
            if (s(w, "usscore").equals("1")) return err(400, "该运单已评价");
            JsonObject score = obj("evaluate", r.p("evaluate"), "label", new JsonArray());
            for (String k : new String[] {"score", "scoreone", "scoretwo", "scorethree", "scorefour"}) {
                int v = r.i(k, 0);
                if (v < 1 || v > 5) return err(400, "请为每一项打分");
                score.addProperty(k, String.valueOf(v));
            }
            // The driver's rating is the evaluation's sent side (usscore); the shipper's of the driver is enscore.
            JsonObject e = s.find("evaluations", "orderId", s(w, "id"));
            if (e == null) {
                JsonObject d = s.find("drivers", "userId", s(w, "userId"));
                e = s.insert("evaluations", obj("orderId", w.get("id"), "userId", w.get("userId"), "createtime", now(),
                        "shippingNoteNumber", s(w, "shippingNoteNumber"), "driverName", d == null ? "" : s(d, "driverName"),
                        "goodsName", s(w, "goods"), "unit", s(w, "unit"), "quantity", s(w, "quantity"),
                        "ner_address", s(w, "ner_region"), "nee_address", s(w, "nee_region"), "enscore", null));
            }
            e.add("usscore", score);
            w.addProperty("usscore", 1);
            return err(200, "评价成功");
        });
        s.route("contracts/driverContract", r -> {
            JsonObject w = waybill(s, r);
            if (w == null || !s(w, "qsht").equals("1")) return err(400, "该运单没有待签署的合同");
            String flow = "F" + s(w, "id");
            String url = contract(s, w, "<p><a href=\"" + s.baseUrl() + "esign/sign?flowId=" + flow + "\">签署</a></p>");
            return body(200, "success", obj("flowId", flow, "shortUrl", url, "url", url));
        });
        s.route("esign/sign", r -> {
            JsonObject w = s.find("waybills", "id", r.p("flowId").replaceFirst("^F", ""));
            return sign(w, "contract", "签署成功");
        });
        s.route("contracts/offlinesignature", r -> {
            return sign(waybill(s, r), "offline", "已记录线下签署");
        });
        s.route("contracts/drivercontracts", r -> {
            JsonObject w = waybill(s, r);
            if (w == null || !s(w, "contract").equals("1")) return err(400, "合同尚未签署");
            return ok(obj("url", contract(s, w, "<p>已签署</p>")));
        });
        s.route("apppopup/realname", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            return obj("code", 200, "msg", "success", "state", d != null && s(d, "realname").equals("1") ? 0 : 1, "operation", 0);
        });
        s.route("apppopup/contract", r -> obj("code", 200, "msg", "success", "operation", 0, "state",
                s.filter("waybills", o -> s(o, "userId").equals(r.p("userId")) && s(o, "qsht").equals("1")).size() > 0 ? 1 : 0));
    }

    /** The waybill an app call names, by orderId or waybillId. */
    static JsonObject waybill(BackendServer s, Req r) {
        return s.find("waybills", "id", r.params.containsKey("orderId") ? r.p("orderId") : r.p("waybillId"));
    }

    /** A value of the server's one settings row (the risk level, the distance check). */
    static JsonElement setting(BackendServer s, String key) {
        return s.table("settings").get(0).getAsJsonObject().get(key);
    }

    static int state(JsonObject w) {
        return w.get("state").getAsInt();
    }

    static void move(JsonObject w, int state) {
        w.addProperty("state", state);
        w.addProperty("stateName", NAMES.get(state));
    }

    /** True when the waybill has gone through the given state, in the lifecycle's order. */
    static boolean reached(JsonObject w, int state) {
        return ORDER.indexOf(state(w)) >= ORDER.indexOf(state);
    }

    /** A step of the waybill with its photos: the next state in order, its photos, time, place and quantity stored. */
    private static JsonObject addImg(BackendServer s, Req r) {
        JsonObject w = waybill(s, r);
        if (w == null) return err(400, "运单不存在");
        String[] step = switch (r.p("type")) {
            case "carry" -> new String[] {"125", "carryGoodsImg", "carryGoodsTime", "carryRegion", "chargeNum"};
            case "discharge" -> new String[] {"126", "dischargeGoodsImg", "dischargeGoodsTime", "dischargeRegion", "dischargeNum"};
            case "sign" -> new String[] {"148", "collectGoodsImg", null, null, null};
            case "return" -> new String[] {"127", "receiptImg", "receiptTime", null, null};
            default -> null;
        };
        if (step == null) return err(400, "参数错误");
        int to = Integer.parseInt(step[0]), at = ORDER.indexOf(state(w));
        if (at < 0 || !(ORDER.indexOf(to) == at + 1 || to == 127 && state(w) == 126)) return err(400, "运单" + s(w, "stateName") + "，不能进行此操作");
        if (r.p("img").isEmpty()) return err(400, "请上传图片");
        w.addProperty(step[1], r.p("img"));
        if (step[2] != null) w.addProperty(step[2], new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(r.i("createtime", 0) * 1000L)));
        if (step[3] != null) w.addProperty(step[3], r.p("region"));
        if (step[4] != null && !r.p("num").isEmpty()) w.addProperty(step[4], r.p("num"));
        w.addProperty("taxstate", r.p("taxstate"));
        move(w, to);
        return err(200, "提交成功");
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Replaces the photos (and the quantity, when sent) of a stage the waybill has gone through. */
    private static JsonObject editImg(BackendServer s, Req r) {
        JsonObject w = waybill(s, r);
        if (w == null) return err(400, "运单不存在");
        String[] stage = switch (r.p("type")) {
            case "carry" -> new String[] {"125", "carryGoodsImg", "chargeNum"};
            case "discharge" -> new String[] {"126", "dischargeGoodsImg", "dischargeNum"};
            case "return" -> new String[] {"127", "receiptImg", null};
            default -> null;
        };
        if (stage == null) return err(400, "参数错误");
        if (!reached(w, Integer.parseInt(stage[0]))) return err(400, "该环节尚未完成，不能重新上传");
        if (r.p("img").isEmpty()) return err(400, "请上传图片");
        w.addProperty(stage[1], r.p("img"));
        if (stage[2] != null && !r.p("num").isEmpty()) w.addProperty(stage[2], r.p("num"));
        return err(200, "上传成功");
    }

    /** Marks the waybill's contract signed (online: "contract", else "offline"), when one waits to be signed. */
    private static JsonObject sign(JsonObject w, String how, String msg) {
        if (w == null || !s(w, "qsht").equals("1")) return err(400, "该运单没有待签署的合同");
        w.addProperty("qsht", 0);
        w.addProperty(how, 1);
        return err(200, msg);
    }

    /** The e-sign stand-in's page of a waybill's contract, served at a URL of its own. */
    private static String contract(BackendServer s, JsonObject w, String action) {
        String html = "<html><body><h3>运输合同 " + s(w, "shippingNoteNumber") + "</h3><p>托运方：" + s(w, "consigner")
                + "</p><p>承运车辆：" + s(w, "licensePlateNo") + "</p><p>运费：" + s(w, "freight") + "元</p>" + action + "</body></html>";
        return s.url(s.keep("contract-" + s(w, "id") + ".html", "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
    }
}
