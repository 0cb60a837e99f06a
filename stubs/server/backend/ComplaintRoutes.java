// The backend stand-in's routes for complaints, evaluations, published capacity (transport) and its region wheels.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ComplaintRoutes {
    private static final String[] TRANSPORT_FIELDS = {"vehicleId", "startTime", "endTime", "startingProvince",
            "startingCity", "startingArea", "destinationProvince", "destinationCity", "destinationArea", "readme",
            "loadingUnloading", "load", "volume", "vehicleType"};

    private ComplaintRoutes() {
    }

    public static void register(BackendServer s) {
        s.route("evaluate/addevaluate", r -> {
            if (r.p("content").isEmpty()) return err(400, "请输入投诉内容");
            if (r.p("evaluate").isEmpty()) return err(400, "请输入投诉对象");
            JsonObject reason = s.find("reasons", "id", r.p("reason"));
            if (reason == null) return err(400, "请选择原因");
            JsonArray images = new JsonArray();
            for (String image : r.p("image").split(",")) if (!image.isEmpty()) images.add(image);
            s.insert("complaints", obj("id", s.nextId("complaints", "id"), "user_id", r.i("userId", 0),
                    "content", r.p("content"), "createtime", now(), "phone", r.p("phone"), "name", r.p("name"),
                    "reason", s(reason, "name"), "evaluate", r.p("evaluate"), "image", images));
            return err(200, "提交成功");
        });
        s.route("evaluate/getevaluateList", r -> {
            JsonArray mine = s.filter("complaints", o -> s(o, "user_id").equals(r.p("userId")));
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
            return ok(newest);
        });

        s.route("score/getEvaluatelist", r -> ok(page(s.filter("evaluations", o -> s(o, "userId").equals(r.p("userId"))
                && (r.p("evaluate").equals("whole") || grade(o).equals(r.p("evaluate")))), r)));
        s.route("score/getscoredata", r -> {
            JsonArray mine = s.filter("evaluations", o -> s(o, "userId").equals(r.p("userId")));
            JsonObject counts = obj("whole", mine.size(), "praise", 0, "middle", 0, "difference", 0);
            for (JsonElement e : mine) {
                String grade = grade(e.getAsJsonObject());
                if (counts.has(grade)) counts.addProperty(grade, counts.get(grade).getAsInt() + 1);
            }
            return ok(counts);
        });
        s.route("score/getscroedetails", r -> {
            JsonObject o = s.find("evaluations", "orderId", r.p("orderId"));
            if (o == null) return err(400, "评价不存在");
            return ok(obj("enscore", detail(o.get("enscore")), "usscore", detail(o.get("usscore"))));
        });

        s.route("transport/getTransportList", r -> ok(page(s.filter("transports",
                o -> s(o, "userId").equals(r.p("userId"))), r)));
        s.route("transport/getTransport", r -> {
            JsonObject o = transport(s, r);
            return o == null ? err(400, "运力不存在") : ok(o);
        });
        s.route("transport/addTransport", r -> {
            JsonObject o = obj("transportId", s.nextId("transports", "transportId"), "userId", r.i("userId", 0),
                    "createtime", now());
            JsonObject driver = s.find("drivers", "userId", r.p("userId"));
            if (driver != null) o.addProperty("driverName", s(driver, "driverName"));
            String refused = fill(s, r, o);
            if (refused != null) return err(400, refused);
            status(o, "91");
            s.insert("transports", o);
            return err(200, "提交成功");
        });
        s.route("transport/editTransport", r -> {
            JsonObject o = transport(s, r);
            if (o == null) return err(400, "运力不存在");
            String refused = fill(s, r, o.deepCopy());
            if (refused != null) return err(400, refused);
            fill(s, r, o);
            status(o, "91");
            return err(200, "修改成功");
        });
        // state 1 submits a draft for review, 3 withdraws it from review, 2 publishes an approved one.
        s.route("transport/submitTransport", r -> {
            JsonObject o = transport(s, r);
            if (o == null) return err(400, "运力不存在");
            String from = s(o, "auditstatus");
            switch (r.p("state")) {
                case "1" -> { if (!from.equals("91")) return err(400, "当前状态不能提交审核"); status(o, "140"); }
                case "3" -> { if (!from.equals("140")) return err(400, "当前状态不能撤销"); status(o, "91"); }
                case "2" -> { if (!from.equals("93")) return err(400, "当前状态不能发布"); status(o, "94"); }
                default -> { return err(400, "参数错误"); }
            }
            return err(200, "操作成功");
        });
        s.route("transport/delTransport", r -> {
            JsonObject o = transport(s, r);
            if (o == null) return err(400, "运力不存在");
            s.table("transports").remove(o);
            return err(200, "删除成功");
        });

        s.route("dictionary/province", r -> ok(page(s.filter("regions", o -> s(o, "pid").equals("0")), r)));
        s.route("dictionary/city", r -> ok(s.filter("regions", o -> s(o, "pid").equals(r.p("pid")))));
        s.route("dictionary/area", r -> ok(s.filter("regions", o -> s(o, "pid").equals(r.p("pid")))));
    }

    /** An evaluation's grade by the score the driver received: 4-5 praise, 3 middle, 1-2 difference; none before it is received. */
    private static String grade(JsonObject o) {
        if (!o.has("enscore") || o.get("enscore").isJsonNull()) return "none";
        int score = Integer.parseInt(s(o.getAsJsonObject("enscore"), "score"));
        return score >= 4 ? "praise" : score == 3 ? "middle" : "difference";
    }

    /** One side of an evaluation as the detail shows it: its labels joined into one text. */
    private static JsonElement detail(JsonElement side) {
        if (side == null || side.isJsonNull()) return null;
        JsonObject o = side.getAsJsonObject().deepCopy();
        StringBuilder labels = new StringBuilder();
        for (JsonElement l : o.getAsJsonArray("label")) {
            labels.append(labels.length() == 0 ? "" : ",").append(s(l.getAsJsonObject(), "label"));
        }
        o.addProperty("label", labels.toString());
        return o;
    }

    private static JsonObject transport(BackendServer s, Req r) {
        JsonObject o = s.find("transports", "transportId", r.p("transportId"));
        return o != null && s(o, "userId").equals(r.p("userId")) ? o : null;
    }

    /** Copies the sent fields into a capacity row; a refusal text when the vehicle is not the driver's. */
    private static String fill(BackendServer s, Req r, JsonObject o) {
        JsonObject vehicle = s.find("vehicles", "vehicleId", r.p("vehicleId"));
        if (vehicle == null || !s(vehicle, "userId").equals(r.p("userId"))) return "请选择车辆";
        for (String field : TRANSPORT_FIELDS) o.addProperty(field, r.p(field));
        o.addProperty("vehicleId", r.i("vehicleId", 0));
        o.addProperty("vehicleName", s(vehicle, "licensePlateNo"));
        return null;
    }

    private static void status(JsonObject o, String code) {
        o.addProperty("auditstatus", code);
        o.addProperty("auditstatusName", switch (code) {
            case "91" -> "待提交";
            case "140" -> "审核中";
            case "93" -> "审核通过";
            default -> "已发布";
        });
    }
}
