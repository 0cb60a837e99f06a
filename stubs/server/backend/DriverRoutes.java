// Stands in for the backend's driver certification, quick authentication and tax registration endpoints.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Certification data (ID card and driving permit included) lives on the "drivers" row (state 0 unregistered, 1 under
 * review, 93 passed), the qualification certificate's screen record on a "qualifications" row, tax registration on a
 * "taxations" row per user, quick-auth submissions in "quickauths". Recognition answers the seed's "ocr" fields of the
 * uploaded picture.
 */
public final class DriverRoutes {
    private static final String[] ID_KEYS = {"Address", "backImg", "driverName", "effectiveEndDate", "effectiveStartDate", "identityNo", "justImg"};
    private static final String[] INFO_KEYS = {"phone", "name", "licenseType", "address", "justImg", "backImg", "identityNo",
            "idapproveOrganization", "licenseImg", "licensecopyImg", "licenseNo", "licenseFirstGentDate", "driveeffectiveStartDate",
            "driveeffectiveEndDate", "approveOrganization", "qualificationCertificateImg", "certificateNo", "typeName",
            "effectiveStartDate", "effectiveEndDate", "fileNumber", "examine"};
    /** Row field, then the addDriverNew/updateDriverNew key it is read from. */
    private static final String[] STORED_AS = {"driverName", "name", "identityNo", "identityno", "Address", "address",
            "justImg", "idfront", "backImg", "idback", "idapproveOrganization", "organization", "licenseImg", "driverfront",
            "licensecopyImg", "driverback", "licenseNo", "driverNo", "typeName", "licenseType",
            "qualificationCertificateImg", "congyeimg", "certificateNo", "congyeCode"};
    private static final String[] QUICK_KEYS = {"idFront", "idBack", "driverFront", "driverBack", "drivingFront", "drivingBack"};
    /** The driving permit's fields on the "drivers" row, as the permit screens send and read them. */
    private static final String[] LICENSE_KEYS = {"licenseNo", "licenseFirstGentDate", "licenseType", "driveeffectiveStartDate",
            "driveeffectiveEndDate", "approveOrganization", "licenseImg", "record", "licensecopyImg", "fileNumber"};
    /** A "qualifications" row (one per driver) as the qualification screen reads it. */
    private static final String[] QUALIFICATION_KEYS = {"name", "sex", "birthDate", "nationality", "address", "certificateNo",
            "licenseType", "qualificationCategory", "firstGentDate", "effectiveStartDate", "effectiveDate", "remarks",
            "qualificationCertificateImg"};

    private DriverRoutes() {}

    public static void register(BackendServer s) {
        s.route("driver/getDriver", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            if (d == null || s(d, "identityNo").isEmpty()) return err(400, "未登记司机信息");
            return ok(pick(d, ID_KEYS));
        });
        // Answers both readers: the registration's Id (driverName, Address) and the ID card screen's Identity.
        s.route("driver/getIdcardInfo", r -> {
            JsonObject f = s.fields(r.p("justImg")), b = s.fields(r.p("backImg"));
            return ok(obj("Address", s(f, "address"), "driverName", s(f, "name"), "identityNo", s(f, "identityNo"),
                    "effectiveStartDate", s(b, "effectiveStartDate"), "effectiveEndDate", s(b, "effectiveEndDate"),
                    "driverImg", r.p("justImg"), "code", 200, "name", s(f, "name"), "address", s(f, "address"),
                    "sex", s(f, "sex"), "nation", s(f, "nation"), "birthDate", s(f, "birthDate"),
                    "justImg", r.p("justImg"), "backImg", r.p("backImg")));
        });
        s.route("driver/addDriver", r -> saveIdCard(s, r));
        s.route("driver/editDriver", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            if (d == null || s(d, "identityNo").isEmpty() || !r.p("identityId").equals(s(d, "userId"))) return err(400, "身份证信息不存在");
            return saveIdCard(s, r);
        });
        s.route("driver/submitDriver", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            if (d == null || s(d, "identityNo").isEmpty()) return err(400, "请先登记司机信息");
            review(d);
            return err(200, "提交成功，请等待审核");
        });
        s.route("Common/getCategory", r -> ok(s.filter("categories", o -> s(o, "type").equals(r.p("type")))));
        s.route("system/required", r -> ok(pick(s.find("system", "name", "required"), "value")));
        s.route("driver/distinguishQualification", r -> ok(withDefaults(s.fields(r.p("image")), QUALIFICATION_KEYS)));
        s.route("Driver/addDriverNew", r -> saveCertification(s, r));
        s.route("Driver/updateDriverNew", r -> saveCertification(s, r));
        s.route("Driver/getDriverInfo", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            if (d == null || s(d, "identityNo").isEmpty()) return err(400, "未进行司机认证");
            JsonObject o = pick(d, INFO_KEYS);
            o.addProperty("id", d.get("userId").getAsInt());
            o.addProperty("auditstatus", s(d, "state"));
            o.addProperty("auditstatusName", s(d, "driverState"));
            o.addProperty("isEndless", "长期".equals(s(d, "effectiveEndDate")) ? "1" : "0");
            o.addProperty("licenseEndless", "长期".equals(s(d, "driveeffectiveEndDate")) ? "1" : "0");
            return ok(o);
        });
        s.route("Driver/quickAuth", r -> {
            for (String k : QUICK_KEYS) if (r.p(k).isEmpty()) return err(400, "请上传完整证件");
            JsonObject row = new JsonObject();
            r.params.forEach(row::addProperty);
            s.insert("quickauths", row);
            return err(200, "提交成功");
        });
        registerTaxation(s);
        registerQualification(s);
    }

    /** The ID card's fields on the driver's row (its identityId is the userId once an ID number is stored). */
    private static JsonObject saveIdCard(BackendServer s, BackendServer.Req r) {
        JsonObject d = s.find("drivers", "userId", r.p("userId"));
        if (d == null) return err(400, "用户不存在");
        for (String k : ID_KEYS) if (r.p(k).isEmpty()) return err(400, "请完善身份信息");
        for (String k : ID_KEYS) d.addProperty(k, r.p(k));
        for (String k : new String[]{"driverImg", "sex", "nation", "birthDate"}) if (r.params.containsKey(k)) d.addProperty(k, r.p(k));
        d.addProperty("name", r.p("driverName"));
        d.addProperty("address", r.p("Address"));
        return err(200, "保存成功");
    }

    /** The driving permit's fields sent, on the driver's row (licenseId is the userId once a permit number is stored). */
    private static JsonObject saveLicense(BackendServer s, BackendServer.Req r) {
        JsonObject d = s.find("drivers", "userId", r.p("userId"));
        if (d == null) return err(400, "用户不存在");
        for (String k : LICENSE_KEYS) if (r.params.containsKey(k)) d.addProperty(k, r.p(k));
        d.addProperty("typeName", r.p("licenseType"));
        return err(200, "保存成功");
    }

    /** The qualification certificate: a "qualifications" row per driver; its photo and number also on the driver's row. */
    private static void registerQualification(BackendServer s) {
        s.route("driver/addpracticezgz", r -> s.find("drivers", "userId", r.p("userId")) == null ? err(400, "用户不存在")
                : saveQualification(s, r, s.find("qualifications", "userId", r.p("userId"))));
        s.route("driver/editpracticezgz", r -> {
            JsonObject q = s.find("qualifications", "qualificationId", r.p("qualifcationId"));
            return q == null || !s(q, "userId").equals(r.p("userId")) ? err(400, "从业资格证信息不存在") : saveQualification(s, r, q);
        });
    }

    /** A new "qualifications" row for the driver. */
    private static JsonObject newQualification(BackendServer s, BackendServer.Req r) {
        return s.insert("qualifications", obj("userId", r.i("userId", 0), "qualificationId", s.nextId("qualifications", "qualificationId")));
    }

    private static JsonObject saveQualification(BackendServer s, BackendServer.Req r, JsonObject q) {
        if (r.p("qualificationcertificate").isEmpty()) return err(400, "请上传从业资格证照片");
        if (q == null) q = newQualification(s, r);
        for (String k : QUALIFICATION_KEYS) if (r.params.containsKey(k)) q.addProperty(k, r.p(k));
        q.addProperty("qualificationCertificateImg", r.p("qualificationcertificate"));
        JsonObject d = s.find("drivers", "userId", r.p("userId"));
        d.addProperty("qualificationcertificate", r.p("qualificationcertificate"));
        d.addProperty("qualificationCertificateImg", r.p("qualificationcertificate"));
        d.addProperty("certificateNo", r.p("certificateNo"));
        return err(200, "保存成功");
    }

    /** me/getDriverInfo: the certification overview's identity, driving permit, qualification and default bank card. */
    static JsonObject driverInfo(BackendServer s, BackendServer.Req r) {
        JsonObject u = s.find("users", "userId", r.p("userId")), d = s.find("drivers", "userId", r.p("userId"));
        if (u == null || d == null) return err(400, "用户不存在");
        JsonObject q = s.find("qualifications", "userId", r.p("userId")), card = null;
        for (JsonElement e : s.filter("bankcards", o -> s(o, "user_id").equals(r.p("userId")) && s(o, "longuse").equals("1"))) card = e.getAsJsonObject();
        JsonObject identity = pick(d, "identityNo", "address", "effectiveStartDate", "effectiveEndDate", "justImg", "backImg", "sex", "nation", "birthDate");
        identity.addProperty("name", s(d, "driverName"));
        JsonObject license = pick(d, LICENSE_KEYS);
        license.addProperty("licenseType", s(d, "typeName"));
        license.addProperty("licenseTypeName", s(d, "typeName"));
        return ok(obj("identity", identity, "license", license, "qualification", pick(q, QUALIFICATION_KEYS),
                "bankcard", card == null ? new JsonObject() : card,
                "driver", obj("phone", s(u, "phone"), "state", s(d, "driverState"), "portrait", s(u, "portrait"),
                        "identityId", s(d, "identityNo").isEmpty() ? "" : s(d, "userId"),
                        "licenseId", s(d, "licenseNo").isEmpty() ? "" : s(d, "userId"),
                        "qualificationId", q == null ? "" : s(q, "qualificationId"), "bankId", card == null ? "" : s(card, "id"))));
    }

    /** The confirmed ID, licence and qualification data of Driver/addDriverNew and updateDriverNew (JSON bodies); the
     *  qualification also on the driver's "qualifications" row, which the overview reads. */
    private static JsonObject saveCertification(BackendServer s, BackendServer.Req r) {
        JsonObject d = s.find("drivers", "userId", r.p("userId"));
        if (d == null) return err(400, "用户不存在");
        if (r.p("name").isEmpty() || r.p("identityno").isEmpty()) return err(400, "请完善认证信息");
        r.params.forEach((k, v) -> { if (!k.equals("userId")) d.addProperty(k, v); });
        for (int i = 0; i < STORED_AS.length; i += 2) d.addProperty(STORED_AS[i], r.p(STORED_AS[i + 1]));
        if (!r.p("congyeimg").isEmpty() || !r.p("congyeCode").isEmpty()) {
            JsonObject q = s.find("qualifications", "userId", r.p("userId"));
            if (q == null) q = newQualification(s, r);
            q.addProperty("name", r.p("name"));
            q.addProperty("certificateNo", r.p("congyeCode"));
            q.addProperty("qualificationCertificateImg", r.p("congyeimg"));
        }
        review(d);
        return err(200, "提交成功，请等待审核");
    }

    private static void review(JsonObject d) {
        d.addProperty("state", 1);
        d.addProperty("driverState", "待审核");
        d.addProperty("examine", "");
    }

    /** The tax registration wizard: licence, bank account and portrait steps, then the submission. */
    private static void registerTaxation(BackendServer s) {
        s.route("driver/getTaxationState", r -> ok(pick(tax(s, r), "driveState", "bankState", "portraitState", "state", "taxationState")));
        s.route("driver/getLicense", r -> ok(pick(tax(s, r), "licenseNo", "licenseFirstGentDate", "licenseType",
                "driveeffectiveStartDate", "driveeffectiveEndDate", "approveOrganization", "licenseImg")));
        s.route("driver/getBank", r -> ok(pick(tax(s, r), "bankAccount", "bankName", "bankImg")));
        s.route("driver/getPortrait", r -> ok(pick(tax(s, r), "portraitImg")));
        // The tax wizard sends the picture as driverImg, the driving permit screen as licenseImg.
        s.route("driver/getDriverLicense", r -> {
            String image = r.p("licenseImg").isEmpty() ? r.p("driverImg") : r.p("licenseImg");
            JsonObject f = s.fields(image);
            return ok(obj("licenseNo", s(f, "CardCode"), "licenseFirstGentDate", s(f, "DateOfFirstIssue"), "licenseType", s(f, "Class"),
                    "driveeffectiveStartDate", s(f, "StartDate"), "driveeffectiveEndDate", s(f, "EndDate"),
                    "approveOrganization", s(f, "IssuingAuthority"), "licenseImg", image, "licenseTypeName", s(f, "Class"),
                    "licensecopyImg", "", "record", "", "fileNumber", ""));
        });
        s.route("driver/getDriverLicensecopy", r -> {
            JsonObject f = s.fields(r.p("licensecopyImg"));
            return ok(obj("fileNumber", s(f, "ArchivesCode"), "record", s(f, "Record"), "licensecopyImg", r.p("licensecopyImg")));
        });
        s.route("driver/addDriverLicense", r -> {
            JsonObject done = step(tax(s, r), r, "driveState", "licenseNo", "licenseFirstGentDate", "licenseType",
                    "driveeffectiveStartDate", "driveeffectiveEndDate", "approveOrganization", "licenseImg");
            return done.get("code").getAsInt() == 200 ? saveLicense(s, r) : done;
        });
        s.route("driver/editDriverLicense", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("userId"));
            if (d == null || s(d, "licenseNo").isEmpty() || !r.p("licenseId").equals(s(d, "userId"))) return err(400, "驾驶证信息不存在");
            return saveLicense(s, r);
        });
        s.route("driver/addBankCard", r -> step(tax(s, r), r, "bankState", "bankAccount", "bankName", "bankImg"));
        s.route("driver/addPortrait", r -> step(tax(s, r), r, "portraitState", "portraitImg"));
        s.route("driver/submitTaxation", r -> {
            JsonObject t = tax(s, r);
            for (String k : new String[]{"driveState", "bankState", "portraitState"})
                if (t.get(k).getAsInt() == 0) return err(400, "请先完成税务登记的各项信息");
            t.addProperty("state", 1);
            t.addProperty("taxationState", "待审核");
            return err(200, "提交成功，请等待审核");
        });
    }

    private static JsonObject tax(BackendServer s, BackendServer.Req r) {
        JsonObject t = s.find("taxations", "userId", r.p("userId"));
        return t != null ? t : s.insert("taxations", obj("userId", r.i("userId", 0)));
    }

    private static JsonObject step(JsonObject t, BackendServer.Req r, String state, String... keys) {
        for (String k : keys) if (r.p(k).isEmpty()) return err(400, "请完善信息");
        for (String k : keys) t.addProperty(k, r.p(k));
        t.addProperty(state, 1);
        return err(200, "保存成功");
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, from == null ? "" : s(from, k));
        return o;
    }
}
