/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) reports and the document photos, nll/service-api/...,
 * that app/resource/SvsApi calls. The transaction history and the success/failure summary of the last 1, 7 or 30 days
 * are computed from the SIM_SALE transactions the flows record (SimRegister.record), by their time, status and
 * process. The photos of a customer's documents are uploaded after a sale: they go with the retailer's successful sale
 * on that number that the app names (the transaction's details keep each document's name, type and size).
 */
package backend;

import static backend.SimRegister.international;
import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;
import static backend.SimRegister.refuse;

import backend.SimRegister.Caller;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SimHistoryApi {
    private static final String SVS = "nll/service-api/";

    private SimHistoryApi() {}

    static void register(Backend b) {
        b.route("GET", SVS + "api/v1/Activity/GetRetailerTransaction", call -> {
            Caller caller = call.store.sims.caller(call);
            List<Store.Txn> sales = sales(call, caller);
            String code = call.store.sims.retailerCode(caller.msisdn());
            Map<String, int[]> byProcess = new LinkedHashMap<>();
            List<Map<String, Object>> details = new ArrayList<>();
            for (Store.Txn t : sales) {
                String brand = text(t.details.get("brand"));
                int[] counts = byProcess.computeIfAbsent(text(t.details.get("processName")), p -> new int[2]);
                counts["Airtel".equalsIgnoreCase(brand) ? 0 : 1]++;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", details.size() + 1);
                d.put("processid", t.details.get("processId"));
                d.put("processname", text(t.details.get("processName")));
                d.put("imsi", text(t.details.get("imsi")));
                d.put("msisdn", t.customer);
                d.put("brand", brand);
                d.put("requestdate", t.time / 1000);
                d.put("idtype", t.details.get("idType") instanceof Number n ? n.intValue() : 0);
                d.put("idtypevalue", text(t.details.get("idValue")));
                d.put("retailercoderobi", code);
                d.put("retaileR_MSISDN_AIRTEL", international(t.retailer));
                d.put("retaileR_MSISDN_ROBI", international(t.retailer));
                d.put("retailercodeairtel", code);
                d.put("nlltransactionid", t.id);
                d.put("errorcode", text(t.details.get("errorCode")));
                d.put("errordetails", "SUCCESS".equals(t.status) ? "" : text(t.details.get("message")));
                d.put("status", status(t.status));
                details.add(d);
            }
            List<Map<String, Object>> summary = new ArrayList<>();
            byProcess.forEach((process, counts) -> summary.add(Backend.obj("processId", SimRegister.PROCESSES.get(process),
                    "processName", process, "airtel", counts[0], "robi", counts[1], "both", counts[0] + counts[1])));
            return ok(Backend.obj("summary", summary, "details", details));
        });

        b.route("GET", SVS + "api/v1/Activity/GetRetailerSuccessFailSummary", call -> {
            Caller caller = call.store.sims.caller(call);
            Map<String, int[]> byProcess = new LinkedHashMap<>();
            for (Store.Txn t : sales(call, caller)) {
                if (!"SUCCESS".equals(t.status) && !"FAILED".equals(t.status)) continue;
                byProcess.computeIfAbsent(text(t.details.get("processName")), p -> new int[2])["SUCCESS".equals(t.status) ? 0 : 1]++;
            }
            List<Map<String, Object>> result = new ArrayList<>();
            byProcess.forEach((process, counts) -> result.add(Backend.obj("transactionType", process,
                    "totalSuccess", String.valueOf(counts[0]), "totalFailed", String.valueOf(counts[1]))));
            return ok(result);
        });

        // The photos (base64 JPEG) go with the caller's successful sale on the number named by transactionId.
        b.route("POST", SVS + "api/v1/Upload/PhotoUpload", call -> {
            Caller caller = call.store.sims.caller(call);
            String msisdn = Store.local(call.field("msisdn"));
            String transactionId = call.field("transactionId").trim();
            JsonElement images = call.body().get("imageResource");
            List<Map<String, Object>> documents = new ArrayList<>();
            if (images != null && images.isJsonArray()) {
                for (JsonElement e : images.getAsJsonArray()) {
                    JsonObject image = e.getAsJsonObject();
                    String name = image.has("name") ? image.get("name").getAsString() : "";
                    byte[] data;
                    try {
                        data = Base64.getMimeDecoder().decode(image.has("data") ? image.get("data").getAsString() : "");
                    } catch (IllegalArgumentException ex) {
                        data = new byte[0];
                    }
                    if (data.length < 3 || (data[0] & 0xFF) != 0xFF || (data[1] & 0xFF) != 0xD8) {
                        return ok(outcome(false, transactionId, "Upload failed", "The image " + name + " is not a JPEG picture", ""));
                    }
                    documents.add(Backend.obj("name", name, "imageType", image.has("imageType") ? image.get("imageType").getAsString() : "",
                            "size", data.length));
                }
            }
            if (call.field("msisdn").isBlank()) return ok(outcome(false, transactionId, "Upload failed", "The customer's number is missing", ""));
            if (documents.isEmpty()) return ok(outcome(false, transactionId, "Upload failed", "No document photo was uploaded", ""));
            synchronized (call.store) {
                Store.Txn sale = null;
                for (Store.Txn t : call.store.transactions) {
                    if (t.type.equals("SIM_SALE") && t.retailer.equals(caller.msisdn()) && t.customer.equals(msisdn)
                            && "SUCCESS".equals(t.status) && t.id.equals(transactionId)) sale = t;
                }
                if (sale == null) {
                    return ok(outcome(false, transactionId, "Upload failed", "You have no sale on " + msisdn + " to upload photos for", ""));
                }
                sale.details.put("documents", documents);
                sale.details.put("documentsProcess", call.field("processtype"));
                return ok(outcome(true, sale.id, "Upload successful",
                        documents.size() + " document photo(s) of " + msisdn + " are uploaded", text(sale.details.get("brand"))));
            }
        });
    }

    /**
     * The caller's SIM_SALE transactions of the last 1, 7 or 30 days (today counts as the first), newest first; 400 in
     * the SVS shape for another period.
     */
    private static List<Store.Txn> sales(Backend.Call call, Caller caller) {
        int days;
        try {
            days = Integer.parseInt(String.valueOf(call.query("day")).trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (days != 1 && days != 7 && days != 30) throw refuse("INVALID_DAY", "The period must be 1, 7 or 30 days");
        long from = LocalDate.now().minusDays(days - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Store.Txn> found = new ArrayList<>();
        synchronized (call.store) {
            for (Store.Txn t : call.store.transactions) {
                if (t.type.equals("SIM_SALE") && t.retailer.equals(caller.msisdn()) && t.time >= from) found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        return found;
    }

    /** The SVS's words for a status, the ones the app's history filter looks for. */
    private static String status(String status) {
        return switch (String.valueOf(status)) {
            case "SUCCESS" -> "SUCCESSFUL";
            case "FAILED" -> "FAILED";
            default -> "PENDING";
        };
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
