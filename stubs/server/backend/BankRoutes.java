// Backend stand-in routes for bank cards (bankcard/*, driver/getBankCard) and income (me/getProfit, me/withdrawal,
// me/transactionrecord): cards, balances and transaction records kept in the server's tables.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;

public final class BankRoutes {
    private BankRoutes() {}

    public static void register(BackendServer s) {
        // type 0 bank cards, 1 Alipay accounts, anything else (the app sends 3) both
        s.route("bankcard/getbankcardList", r -> ok(s.filter("bankcards", o -> s(o, "user_id").equals(r.p("userId"))
                && (!r.p("type").matches("[01]") || s(o, "type").equals(r.p("type"))))));
        s.route("bankcard/getBankCard", r -> {
            JsonObject card = s.find("bankcards", "id", r.p("bankId"));
            return card == null ? err(400, "银行卡不存在") : ok(card);
        });
        s.route("bankcard/getlonguse", r -> {
            JsonObject card = first(s.filter("bankcards", o -> s(o, "user_id").equals(r.p("userId")) && s(o, "longuse").equals("1")));
            return card == null ? err(400, "没有默认银行卡") : ok(card);
        });
        s.route("bankcard/addBankCard", r -> {
            JsonObject refused = missing(r);
            if (refused != null) return refused;
            // a driver's first card is its default
            JsonObject card = obj("id", s.nextId("bankcards", "id"), "user_id", r.i("userId", 0), "createtime", now(),
                    "longuse", s.filter("bankcards", o -> s(o, "user_id").equals(r.p("userId"))).size() == 0 ? 1 : 0);
            s.insert("bankcards", fill(card, r));
            return body(200, "添加成功", null);
        });
        s.route("bankcard/editBankCard", r -> {
            JsonObject card = s.find("bankcards", "id", r.p("bankId"));
            if (card == null || !s(card, "user_id").equals(r.p("userId"))) return err(400, "银行卡不存在");
            JsonObject refused = missing(r);
            if (refused != null) return refused;
            fill(card, r).addProperty("updatetime", now());
            return body(200, "修改成功", null);
        });
        s.route("bankcard/delBankCard", r -> {
            JsonObject card = s.find("bankcards", "id", r.p("bankId"));
            if (card == null) return err(400, "银行卡不存在");
            s.table("bankcards").remove(card);
            return body(200, "删除成功", null);
        });
        // state 1 makes the card the user's only default, 2 clears it
        s.route("bankcard/addLonguse", r -> {
            JsonObject card = s.find("bankcards", "id", r.p("bankId"));
            if (card == null || !s(card, "user_id").equals(r.p("userId"))) return err(400, "银行卡不存在");
            if (r.p("state").equals("1"))
                for (JsonElement e : s.filter("bankcards", o -> s(o, "user_id").equals(r.p("userId")))) e.getAsJsonObject().addProperty("longuse", 0);
            card.addProperty("longuse", r.p("state").equals("1") ? 1 : 0);
            return body(200, "设置成功", null);
        });
        // recognition: the seed's ocr fields for the uploaded picture, else empty fields
        s.route("driver/getBankCard", r -> {
            if (r.p("bankImg").isEmpty()) return err(400, "请上传银行卡照片");
            JsonObject f = s.fields(r.p("bankImg"));
            return ok(obj("bankAccount", s(f, "bankAccount"), "bankName", s(f, "bankName"), "bankImg", r.p("bankImg")));
        });

        s.route("me/getProfit", r -> {
            JsonObject u = s.find("users", "userId", r.p("userId"));
            if (u == null) return err(400, "用户不存在");
            JsonObject p = s.find("profits", "userId", r.p("userId"));
            JsonObject sy = p == null ? new JsonObject() : p.deepCopy();
            sy.remove("userId");
            sy.addProperty("money", new BigDecimal(s(u, "money")));
            return ok(sy);
        });
        s.route("me/withdrawal", r -> {
            JsonObject u = s.find("users", "userId", r.p("userId"));
            if (u == null) return err(400, "用户不存在");
            JsonObject card = s.find("bankcards", "id", r.p("bankcardId"));
            if (card == null || !s(card, "user_id").equals(r.p("userId"))) return err(400, "请选择提现账户");
            BigDecimal price, money = new BigDecimal(s(u, "money"));
            try { price = new BigDecimal(r.p("price").trim()); } catch (NumberFormatException e) { return err(400, "请输入提现金额"); }
            if (price.signum() <= 0) return err(400, "请输入提现金额");
            if (price.compareTo(money) > 0) return err(400, "提现金额不能大于可提现金额");
            u.addProperty("money", money.subtract(price).setScale(2).toPlainString());
            String account = s(card, "bankAccount");
            s.insert("records", obj("userId", r.i("userId", 0), "bankcardId", card.get("id"), "price", price.setScale(2).toPlainString(),
                    "priceState", "1", "state", 0, "createtime", now(),
                    "content", "提现到" + s(card, "bankName") + "(" + account.substring(Math.max(0, account.length() - 4)) + ")"));
            return body(200, "提现申请已提交", null);
        });
        // newest first
        s.route("me/transactionrecord", r -> {
            JsonArray all = s.filter("records", o -> s(o, "userId").equals(r.p("userId")));
            JsonArray newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            return pages(newest, r);
        });
    }

    private static JsonObject missing(BackendServer.Req r) {
        if (r.p("name").isEmpty()) return err(400, "姓名不能为空");
        if (r.p("bankAccount").isEmpty()) return err(400, "银行账户不能为空");
        if (r.p("bankName").isEmpty()) return err(400, "开户银行不能为空");
        return null;
    }

    private static JsonObject fill(JsonObject card, BackendServer.Req r) {
        for (String k : new String[] {"name", "bankAccount", "bankName", "bankImg"}) card.addProperty(k, r.p(k));
        card.addProperty("type", r.i("type", 0));
        return card;
    }

    private static JsonObject first(JsonArray rows) { return rows.size() == 0 ? null : rows.get(0).getAsJsonObject(); }
}
