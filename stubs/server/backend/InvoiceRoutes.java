// Stands in for the app backend's invoice routes beyond the list: a driver agrees to a pending invoice (state 0 -> 1).
package backend;

import static backend.BackendServer.body;
import static backend.BackendServer.err;

import com.google.gson.JsonObject;

public class InvoiceRoutes {
    public static void register(BackendServer s) {
        s.route("invoice/Submit", r -> {
            JsonObject invoice = s.find("invoices", "id", r.p("invoiceId"));
            if (invoice == null) return err(400, "发票不存在");
            if (invoice.get("state").getAsInt() != 0) return err(400, "该发票已同意");
            invoice.addProperty("state", 1);
            invoice.addProperty("stateName", "已开票");
            return body(200, "已同意", null);
        });
    }
}
