// Stands in for the backend's vehicle endpoints: the driver's vehicles, their driving licence, road transport
// certificate and business licence, and the vehicle type dictionaries.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A vehicle is one "vehicles" row of its user, with its basics and its driving licence's fields; its road transport
 * certificate and business licence are rows of "transportCertificates" and "businesses" keyed by vehicleId. The row's state moves
 * 0 (not submitted) -> 2 (under review) on submission; 1 is audited and 3 refused, which only the platform's review sets.
 * Recognition answers the seed's "ocr" fields of the uploaded pictures, read from the recogniser's FrontInfo/BackInfo for a
 * driving licence, and from a TransportInfo or BusinessInfo section, where the entry has one, for the two certificates.
 */
public final class VehicleRoutes {
    private static final String[][] STATES = {{"91", "待提交"}, {"93", "已审核"}, {"92", "审核中"}, {"163", "审核驳回"}};
    static final String[] LICENSE = {"licensePlateNo", "standardVehicleType", "owner", "address", "usage", "brand",
            "issuingorganizations", "vehicleIdentityCode", "engineNumber", "registerdate", "issuedate", "fileNumber", "totalMass",
            "curbWeight", "load", "overallDimension", "quasiTotalTractionMass", "inspectionRecord", "frontImg", "backImg", "remarks"};
    private static final String[] TRANSPORT = {"transportLicenseImg", "transportLicenseword", "transportLicensenumber",
            "businessName", "address", "licensePlateNo", "licenseplatecolor", "businesslicenseNo", "vehicleType", "tonnage",
            "vehicleSize", "natureBusiness", "issuingAuthority", "issueDate", "certificateValidity", "remarks"};
    private static final String[] BUSINESS = {"transportLicenseImg", "name", "address", "operationNature", "businessNature",
            "transportLicenseword", "transportLicensenumber", "certificateValidity", "remarks"};
    private static final String[] BASICS = {"axle", "model", "carcaptain", "type", "vehicleImg", "manCarImg", "remaks", "licensePlateNo"};
    /** The recogniser's names of a driving licence's fields, front then back, and the app's. */
    private static final String[] FRONT = {"PlateNo", "licensePlateNo", "VehicleType", "standardVehicleType", "Owner", "owner",
            "Address", "address", "UseCharacter", "usage", "Model", "brand", "Vin", "vehicleIdentityCode", "EngineNo", "engineNumber",
            "RegisterDate", "registerdate", "IssueDate", "issuedate", "Seal", "issuingorganizations"};
    private static final String[] BACK = {"FileNo", "fileNumber", "TotalMass", "totalMass", "CurbWeight", "curbWeight",
            "LoadQuality", "load", "ExternalSize", "overallDimension", "Record", "inspectionRecord", "TotalQuasiMass", "TotalQuasiMass"};
    /** Dictionary endpoints and the seed collections that hold them. */
    private static final String[][] DICTIONARIES = {{"vehicleType", "vehicleTypes", "type"}, {"model", "vehicleModels", "model"},
            {"axle", "axles", "axle"}, {"carCaptain", "carCaptains", "carcaptain"}};

    private VehicleRoutes() {}

    public static void register(BackendServer s) {
        s.route("vehicle/getVehiclelist", r -> ok(list(s, r, !r.p("search").equals("1"), !r.p("search").equals("2"), null)));
        s.route("vehicle/getVehiclelistNew", r -> ok(list(s, r, true, false, false)));
        s.route("vehicle/getVehiclelisttraNew", r -> ok(list(s, r, true, false, true)));
        s.route("vehicle/delVehicle", r -> {
            JsonObject v = mine(s, r);
            if (v == null) return err(400, "车辆不存在");
            s.table("vehicles").remove(v);
            return err(200, "删除成功");
        });
        s.route("vehicle/submitVehicle", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            if (v == null) return err(400, "车辆不存在");
            if (s(v, "vehicleLicenseId").isEmpty()) return err(400, "请先上传行驶证");
            if (v.get("state").getAsInt() == 1 || v.get("state").getAsInt() == 2) return err(400, "车辆已提交审核");
            v.addProperty("state", 2);
            return err(200, "提交成功，请等待审核");
        });
        s.route("vehicle/addVehicle", r -> {
            JsonObject v = newVehicle(s, r);
            if (v == null) return err(400, r.p("licensePlateNo").isEmpty() ? "请填写车牌号" : "该车辆已添加");
            save(v, r, BASICS);
            if (r.params.containsKey("frontImg")) saveLicense(v, r);
            return body(200, "添加成功", obj("vehicleId", s(v, "vehicleId")));
        });
        s.route("vehicle/editVehicle", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            if (v == null) return err(400, "车辆不存在");
            if (r.params.containsKey("frontImg")) saveLicense(v, r);
            else save(v, r, BASICS);
            return err(200, "修改成功");
        });
        // With the licence's pictures it recognises them; with a vehicleId it answers the vehicle's basics.
        s.route("vehicle/getVehicle", r -> {
            if (r.params.containsKey("frontImg")) return recognise(s, r);
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            return v == null ? err(400, "车辆不存在") : ok(view(s, v));
        });
        s.route("vehicle/getLicenseInfo", r -> recognise(s, r));
        s.route("vehicle/getVehicleInfo", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            if (v == null) return err(400, "车辆不存在");
            JsonObject all = view(s, v);
            all.add("vehicle", view(s, v));
            all.add("license", v.deepCopy());
            all.add("transport", document(s, "transportCertificates", v, TRANSPORT));
            all.add("business", document(s, "businesses", v, BUSINESS));
            return ok(all);
        });
        s.route("vehicle/getLicense", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            return v == null ? err(400, "车辆不存在") : ok(v);
        });
        s.route("vehicle/addLicense", r -> license(s, r));
        s.route("vehicle/editLicense", r -> license(s, r));
        s.route("vehicle/getTransport", r -> document(s, r, "transportCertificates", TRANSPORT));
        s.route("vehicle/addTransport", r -> saveDocument(s, r, "transportCertificates", "transportLicenseId", TRANSPORT));
        s.route("vehicle/editTransport", r -> saveDocument(s, r, "transportCertificates", "transportLicenseId", TRANSPORT));
        s.route("vehicle/getVehicleTransport", r -> ok(recognised(section(s, r, "TransportInfo"), TRANSPORT, r.p("image"))));
        s.route("vehicle/getTransportLicense", r -> document(s, r, "businesses", BUSINESS));
        s.route("vehicle/addTransportLicense", r -> saveDocument(s, r, "businesses", "businessId", BUSINESS));
        s.route("vehicle/editTransportLicense", r -> saveDocument(s, r, "businesses", "businessId", BUSINESS));
        s.route("vehicle/getvehicleTransportLicense", r -> ok(recognised(section(s, r, "BusinessInfo"), BUSINESS, r.p("image"))));
        // type 1: the driver's qualification certificate is on file, so a heavy vehicle needs only its transport certificate.
        s.route("vehicle/getDriverPractice", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            return ok(obj("type", d != null && !s(d, "qualificationcertificate").isEmpty() ? 1 : 0));
        });
        s.route("vehicle/addVehicleProve", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
            if (v == null) return err(400, "车辆不存在");
            if (r.p("licence").isEmpty()) return err(400, "请上传道路运输证照片");
            docOf(s, v, "transportCertificates", "transportLicenseId").addProperty("transportLicenseImg", r.p("licence"));
            JsonObject d = s.find("drivers", "userId", s(v, "userId"));
            if (d != null && !r.p("practice").isEmpty()) d.addProperty("qualificationcertificate", r.p("practice"));
            return err(200, "提交成功");
        });
        for (String[] d : DICTIONARIES) s.route("dictionary/" + d[0], r -> ok(s.table(d[1])));
        registerRecords(s);
    }

    /** The vehicle record of the newer screens: every field of the licence and certificates on the vehicle's row. */
    private static void registerRecords(BackendServer s) {
        s.route("system/newdetermine", r -> {
            JsonObject d = s.find("determines", "type", r.p("type"));
            return d == null ? err(400, "参数错误") : body(200, "success", s(d, "value"));
        });
        s.route("Vehicle/addVehicleNew", r -> {
            JsonObject v = newVehicle(s, r);
            return v == null ? err(400, r.p("licensePlateNo").isEmpty() ? "车牌号不能为空" : "该车辆已添加") : saveRecord(v, r, "提交成功，请等待审核");
        });
        s.route("Vehicle/updateVehicleNew", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicle_id"));
            return v == null || !s(v, "userId").equals(r.p("userId")) ? err(400, "车辆不存在") : saveRecord(v, r, "修改成功，请等待审核");
        });
        s.route("Vehicle/getVehicleInfoNew", r -> {
            JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicle_id"));
            if (v == null || !s(v, "userId").equals(r.p("userId"))) return err(400, "车辆不存在");
            JsonObject o = view(s, v);
            for (String k : NAMED) if (s(o, k + "Name").isEmpty()) o.addProperty(k + "Name", s(v, k));
            return ok(o);
        });
    }

    private static final String[] NAMED = {"licenseplatecolor", "carcaptain", "energy", "usage", "standardVehicleType", "souce", "type", "model"};
    private static final String[] RECORD = {"licensePlateNo", "licenseplatecolor", "owner", "brand", "fileNumber", "engineNumber",
            "overallDimension", "carcaptain", "totalMass", "load", "curbWeight", "quasiTotalTractionMass", "energy", "vehicleIdentityCode",
            "usage", "issuingorganizations", "registerdate", "issuedate", "expiredate", "transportLicensenumber", "standardVehicleType",
            "vehicleCertificateNo", "owner_code", "businesslicenseNo", "transportLicenseword", "businessImg", "certificateValidity",
            "vehicleRegistration"};
    /** The record's picture keys as sent, and the row's. */
    private static final String[] PICTURES = {"driverlicenseFront", "frontImg", "driverlicenseBack", "backImg",
            "driverlicensetwoBack", "backtwoImg", "transportImg", "transportLicenseImg"};

    private static JsonObject saveRecord(JsonObject v, Req r, String msg) {
        save(v, r, RECORD);
        for (int i = 0; i < PICTURES.length; i += 2) if (r.params.containsKey(PICTURES[i])) v.addProperty(PICTURES[i + 1], r.p(PICTURES[i]));
        v.addProperty("vehicleLicenseId", s(v, "vehicleId"));
        v.addProperty("state", 2);
        return err(200, msg);
    }

    /** The user's vehicles: audited ones and/or the others, and only trailers or none of them when asked. */
    private static com.google.gson.JsonArray list(BackendServer s, Req r, boolean audited, boolean others, Boolean trailers) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonElement e : s.filter("vehicles", o -> s(o, "userId").equals(r.p("userId")))) {
            JsonObject v = e.getAsJsonObject();
            boolean ok = v.get("state").getAsInt() == 1 ? audited : others;
            if (ok && (trailers == null || trailers == s(v, "standardVehicleType").contains("挂车"))) out.add(view(s, v));
        }
        return out;
    }

    /** A vehicle as the app reads it: its status's code and name, and its types' names. */
    private static JsonObject view(BackendServer s, JsonObject v) {
        JsonObject o = v.deepCopy();
        String[] st = STATES[Math.max(0, Math.min(3, v.get("state").getAsInt()))];
        o.addProperty("auditstatus", st[0]);
        o.addProperty("auditstatusName", st[1]);
        o.addProperty("states", st[1]);
        for (String[] d : DICTIONARIES) {
            JsonObject t = s.find(d[1], "id", s(v, d[2]));
            o.addProperty(d[2] + "Name", t == null ? "" : s(t, "name"));
        }
        return o;
    }

    /** A new row for the user's vehicle with the sent plate, or null when the plate is missing or already added. */
    private static JsonObject newVehicle(BackendServer s, Req r) {
        if (r.p("licensePlateNo").isEmpty() || s.find("vehicles", "licensePlateNo", r.p("licensePlateNo")) != null) return null;
        int id = s.nextId("vehicles", "id");
        return s.insert("vehicles", obj("id", id, "vehicleId", String.valueOf(id), "userId", r.i("userId", 0), "driver_id", r.p("userId"),
                "createtime", now()));
    }

    private static JsonObject mine(BackendServer s, Req r) {
        JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
        return v != null && s(v, "userId").equals(r.p("userId")) ? v : null;
    }

    private static void save(JsonObject row, Req r, String... keys) {
        for (String k : keys) if (r.params.containsKey(k)) row.addProperty(k, r.p(k));
    }

    private static void saveLicense(JsonObject v, Req r) {
        save(v, r, LICENSE);
        v.addProperty("vehicleLicenseId", s(v, "vehicleId"));
    }

    private static JsonObject license(BackendServer s, Req r) {
        JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
        if (v == null) return err(400, "车辆不存在");
        if (r.p("frontImg").isEmpty() || r.p("backImg").isEmpty()) return err(400, "请上传行驶证照片");
        saveLicense(v, r);
        return err(200, "保存成功");
    }

    /** Recognises a driving licence from its front and back pictures. */
    private static JsonObject recognise(BackendServer s, Req r) {
        JsonObject o = new JsonObject();
        read(o, s.fields(r.p("frontImg")), "FrontInfo", FRONT);
        read(o, s.fields(r.p("backImg")), "BackInfo", BACK);
        JsonObject x = recognised(o, LICENSE, null);
        x.addProperty("TotalQuasiMass", s(o, "TotalQuasiMass"));
        x.addProperty("code", "");
        x.addProperty("frontImg", r.p("frontImg"));
        x.addProperty("backImg", r.p("backImg"));
        return ok(x);
    }

    private static void read(JsonObject to, JsonObject fields, String side, String[] names) {
        JsonElement e = fields.get(side);
        if (e == null) return;
        for (int i = 0; i < names.length; i += 2) if (e.getAsJsonObject().has(names[i])) to.addProperty(names[i + 1], s(e.getAsJsonObject(), names[i]));
    }

    /** The recognised fields of one kind of certificate in the picture: its section of the seed's "ocr" entry, else the entry. */
    private static JsonObject section(BackendServer s, Req r, String name) {
        JsonObject f = s.fields(r.p("image"));
        return f.has(name) ? f.getAsJsonObject(name) : f;
    }

    /** The given keys of recognised fields, "" where none was recognised; the picture under its key when given. */
    private static JsonObject recognised(JsonObject fields, String[] keys, String image) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(fields, k));
        if (image != null) o.addProperty("transportLicenseImg", image);
        return o;
    }

    private static JsonObject document(BackendServer s, String table, JsonObject v, String[] keys) {
        JsonObject d = s.find(table, "vehicleId", s(v, "vehicleId"));
        JsonObject o = recognised(d == null ? new JsonObject() : d, keys, null);
        o.addProperty("auditstatus", d == null ? "" : "92");
        return o;
    }

    private static JsonObject document(BackendServer s, Req r, String table, String[] keys) {
        JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
        if (v == null || s.find(table, "vehicleId", r.p("vehicleId")) == null) return err(400, "证件不存在");
        return ok(document(s, table, v, keys));
    }

    /** Adds or replaces the vehicle's document of a table, and marks the vehicle as having it. */
    private static JsonObject saveDocument(BackendServer s, Req r, String table, String idKey, String[] keys) {
        JsonObject v = s.find("vehicles", "vehicleId", r.p("vehicleId"));
        if (v == null) return err(400, "车辆不存在");
        if (r.params.containsKey("transportLicenseImg") && r.p("transportLicenseImg").isEmpty()) return err(400, "请上传证件照片");
        save(docOf(s, v, table, idKey), r, keys);
        return err(200, "保存成功");
    }

    private static JsonObject docOf(BackendServer s, JsonObject v, String table, String idKey) {
        JsonObject d = s.find(table, "vehicleId", s(v, "vehicleId"));
        if (d == null) d = s.insert(table, obj("id", s.nextId(table, "id"), "vehicleId", s(v, "vehicleId")));
        v.addProperty(idKey, s(d, "id"));
        return d;
    }
}
