// The backend stand-in's routes for the "mine" tab: profile, avatar, phone change, version, contracts, pages.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

/**
 * Registers the profile-tab routes on the given server. Each one reads or edits rows of the
 * server's tables (users, drivers, contracts, versions) and answers through the ok, err and body
 * helpers. page builds a one-heading HTML page, has the server serve it under the given name, and
 * returns what serve gives back as the link.
 */
public final class MineRoutes {
    private MineRoutes() {}

    public static void register(BackendServer s) {
        s.route("me/system", r -> ok(s(s.table("service").get(0).getAsJsonObject(), "phone")));
        s.route("driver/getrnbd", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("driverId"));
            if (d == null) return err(400, "司机不存在");
            JsonObject o = err(200, "success");
            o.addProperty("type", s.find("rnbd", "driverId", r.p("driverId")) == null ? "0" : "1");
            return o;
        });
        s.route("common/getregistrationURL", r -> {
            JsonObject d = s.find("drivers", "userId", r.p("driverId"));
            if (d == null) return err(400, "司机不存在");
            JsonObject o = err(200, "success");
            o.addProperty("url", page(s, "register_" + r.p("driverId") + ".html", "司机注册 " + s(d, "driverName")));
            return o;
        });
        s.route("me/getDriverInfo", r -> DriverRoutes.driverInfo(s, r));
        s.route("me/editPortrait", r -> {
            JsonObject u = s.find("users", "userId", r.p("userId"));
            if (u == null) return err(400, "用户不存在");
            if (r.p("portrait").isEmpty()) return err(400, "请上传头像");
            u.addProperty("portrait", r.p("portrait"));
            return err(200, "修改成功");
        });
        s.route("me/replacephone", r -> {
            JsonObject u = s.find("users", "userId", r.p("userId"));
            if (u == null) return err(400, "用户不存在");
            if (r.p("phone").isEmpty()) return err(400, "请输入手机号");
            if (!r.p("smscode").equals(s.smsCode(r.p("phone")))) return err(400, "验证码错误");
            if (r.p("phone").equals(s(u, "phone"))) return err(400, "新手机号不能与原手机号相同");
            if (s.find("users", "phone", r.p("phone")) != null) return err(400, "该手机号已被使用");
            u.addProperty("phone", r.p("phone"));
            return err(200, "修改成功");
        });
        s.route("Login/getVersion", r -> {
            JsonArray all = s.table("versions");
            JsonObject v = all.get(all.size() - 1).getAsJsonObject().deepCopy();
            String link = s(v, "link");
            if (!link.contains("://")) v.addProperty("link", s.serve(link, "application/vnd.android.package-archive",
                    ("stand-in package " + s(v, "version")).getBytes(StandardCharsets.UTF_8)));
            return body(200, "success", v);
        });
        s.route("commoncontract/getcontract", r -> {
            JsonObject c = s.find("contracts", "userId", r.p("userId"));
            if (c == null) return ok(obj("state", "3"));
            c = c.deepCopy();
            c.addProperty("url", page(s, "contract_" + s(c, "contractNo") + ".html", "电子合同 " + s(c, "contractNo")));
            return ok(c);
        });
        s.route("commoncontract/getcontractorder", r ->
                ok(s.filter("contractorders", o -> s(o, "userId").equals(r.p("userId")))));
        // The platform page's address; no request in the app's code names this endpoint.
        s.route("common/getxtptURL", r -> s.find("users", "userId", r.p("userId")) == null ? err(400, "用户不存在")
                : ok(obj("url", page(s, "xtpt.html", "平台页面"))));
    }

    /** A small HTML page served by the stand-in, for the links the app opens. */
    static String page(BackendServer s, String name, String title) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h1>" + title + "</h1></body></html>";
        return s.serve(name, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
