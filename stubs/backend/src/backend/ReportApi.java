/*
 * Part of the backend stand-in (see Backend): the report endpoints of the retailer API (rsa/api/...). Each report
 * is computed from the store's transactions of the signed-in retailer: the sales (RECHARGE, FLASH_OFFER,
 * GSTORE_OFFER, E_SCRATCH_CARD, EASY_PLAN) and the stock received from the DSR (C2C). Past transactions are seeded
 * from data/reports.json on every reset. A row's fields come from the transaction, and a sale's details override
 * them by the row's JSON field names.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import backend.Store.Retailer;
import backend.Store.Txn;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ReportApi {
    private ReportApi() {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> RECHARGES = Set.of("RECHARGE", "FLASH_OFFER", "GSTORE_OFFER");

    /** A past transaction in data/reports.json: so many days before today, at a time of day. */
    static final class SeedTxn {
        String id;
        String type;
        String retailer;
        String customer;
        long amount;
        long commission;
        String status = "SUCCESS";
        int daysAgo;
        String at = "10:00";
        Map<String, Object> details = new LinkedHashMap<>();
    }

    static final class Seed {
        List<SeedTxn> transactions = new ArrayList<>();
    }

    /** Adds the seeded past transactions to the store (called on every reset). */
    static void seed(Store store) {
        for (SeedTxn s : Store.load("reports.json", Seed.class).transactions) {
            Txn t = new Txn();
            t.id = s.id;
            t.type = s.type;
            t.retailer = Store.local(s.retailer);
            t.customer = Store.local(s.customer);
            t.amount = s.amount;
            t.commission = s.commission;
            t.status = s.status;
            t.time = LocalDate.now().minusDays(s.daysAgo).atTime(LocalTime.parse(s.at))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            t.details.putAll(s.details);
            store.transactions.add(t);
        }
    }

    static void register(Backend b) {
        b.route("POST", "rsa/api/v5/transaction-history/recharge/today", call -> {
            Retailer r = checkedPin(call);
            String number = call.field("customerMsisdn");
            return ok(rows(call.store, r, t -> RECHARGES.contains(t.type) && today(t)
                    && (number.isBlank() || Store.local(number).equals(t.customer)), ReportApi::transferRow));
        });
        b.route("GET", "rsa/api/v5/transaction-history/recharge/last-n-days", call ->
                ok(rows(call.store, call.retailer(), t -> RECHARGES.contains(t.type) && lastDays(t, days(call)), ReportApi::transferRow)));

        b.route("POST", "rsa/api/v5/transaction-history/receive/today", call -> {
            Retailer r = checkedPin(call);
            // The app sends the transaction id (or the sender's number) it searches for as customerMsisdn.
            String search = call.field("customerMsisdn").trim();
            return ok(rows(call.store, r, t -> t.type.equals("C2C") && today(t)
                    && (search.isBlank() || search.equalsIgnoreCase(t.id) || Store.local(search).equals(t.customer)), ReportApi::receiveRow));
        });
        b.route("GET", "rsa/api/v5/transaction-history/receive/last-n-days", call ->
                ok(rows(call.store, call.retailer(), t -> t.type.equals("C2C") && lastDays(t, days(call)), ReportApi::receiveRow)));

        b.route("GET", "rsa/api/v5/easy-plan/history/today", call ->
                ok(rows(call.store, call.retailer(), t -> t.type.equals("EASY_PLAN") && today(t), ReportApi::easyPlanRow)));
        b.route("GET", "rsa/api/v5/easy-plan/history/last-n-days", call ->
                ok(rows(call.store, call.retailer(), t -> t.type.equals("EASY_PLAN") && lastDays(t, days(call)), ReportApi::easyPlanRow)));

        b.route("GET", "rsa/api/v4/e-sc/generation-history/rsa", call ->
                ok(rows(call.store, call.retailer(), t -> t.type.equals("E_SCRATCH_CARD") && (today(t) || lastDays(t, 30)),
                        ReportApi::scratchCardRow)));
        b.route("GET", "rsa/api/v4/e-sc/resend-sms", call -> {
            Retailer r = call.retailer();
            String id = call.query("purchaseId");
            Txn card;
            synchronized (call.store) {
                card = call.store.transactions.stream()
                        .filter(t -> t.type.equals("E_SCRATCH_CARD") && t.retailer.equals(r.msisdn) && t.id.equals(id))
                        .findFirst().orElse(null);
            }
            if (card == null) throw fail("PURCHASE_NOT_FOUND", "No e-scratch card purchase " + id);
            if (!"SUCCESS".equals(card.status)) throw fail("PURCHASE_FAILED", "The purchase " + id + " gave no card to send");
            Map<String, Object> row = scratchCardRow(card);
            call.store.sms(card.customer, "Your e-scratch card " + text(row.get("offerTextEn")) + " of Tk " + card.amount
                    + cardCode(card) + ", valid " + text(row.get("validity")) + ". Purchase " + card.id + ".", "");
            return ok(obj("code", "200", "heading", "SMS sent", "status", "SUCCESS",
                    "message", "The card SMS was sent again to " + card.customer));
        });

        b.route("GET", "rsa/api/v1/commission/get-commission", call -> ok(commission(call.store, call.retailer(), call.query("queryType"))));
    }

    // ─── Computing the reports ──────────────────────────────────────────────────────────────────

    /** The retailer of the session, once the EL PIN in the body is its PIN. */
    private static Retailer checkedPin(Backend.Call call) {
        Retailer r = call.retailer();
        if (r.pinBlocked) throw fail("PIN_BLOCKED", "Your EL PIN is blocked");
        if (!r.pin.equals(call.field("retailerPin"))) throw fail("INVALID_PIN", "Wrong EL PIN");
        return r;
    }

    private static int days(Backend.Call call) {
        try {
            int days = Integer.parseInt(call.query("days"));
            if (days > 0 && days <= 90) return days;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw fail("INVALID_DAYS", "days must be 1 to 90");
    }

    private static LocalDate date(Txn t) {
        return Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean today(Txn t) {
        return date(t).equals(LocalDate.now());
    }

    /** The N days before today (today's own are in the today reports). */
    private static boolean lastDays(Txn t, int days) {
        LocalDate d = date(t);
        return d.isBefore(LocalDate.now()) && !d.isBefore(LocalDate.now().minusDays(days));
    }

    private interface RowMaker {
        Map<String, Object> row(Txn t);
    }

    /** The retailer's transactions that pass the test, newest first, as report rows. */
    private static List<Map<String, Object>> rows(Store store, Retailer r, Predicate<Txn> test, RowMaker maker) {
        List<Txn> found = new ArrayList<>();
        synchronized (store) {
            for (Txn t : store.transactions) if (t.retailer.equals(r.msisdn) && test.test(t)) found.add(t);
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Txn t : found) rows.add(maker.row(t));
        return rows;
    }

    /** Report numbers are written without the leading 0 (1XXXXXXXXX), as the app's filters compare them. */
    static String reportNumber(String msisdn) {
        String local = Store.local(msisdn);
        return local.startsWith("0") ? local.substring(1) : local;
    }

    static String time(Txn t) {
        return Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault()).format(TIME);
    }

    private static Map<String, Object> withDetails(Map<String, Object> row, Txn t) {
        for (String key : row.keySet()) if (t.details.containsKey(key)) row.put(key, t.details.get(key));
        return row;
    }

    /** RechargeReportNDaysReport: a sale from the retailer's EL to a customer. */
    private static Map<String, Object> transferRow(Txn t) {
        return withDetails(obj("transactionType", t.type, "senderMsisdn", reportNumber(t.retailer),
                "transactionDateTime", time(t), "transactionStatus", t.status, "transactionAmount", (double) t.amount,
                "receiverMsisdn", reportNumber(t.customer)), t);
    }

    /** C2CReportResponseItem: stock the retailer received from its DSR. */
    private static Map<String, Object> receiveRow(Txn t) {
        return withDetails(obj("transactionType", t.type, "senderMsisdn", reportNumber(t.customer),
                "transactionDateTime", time(t), "transactionStatus", t.status, "transactionAmount", (double) t.amount,
                "receiverMsisdn", reportNumber(t.retailer)), t);
    }

    /** BririBexReport: an Easy Plan pack provisioned for a customer. */
    private static Map<String, Object> easyPlanRow(Txn t) {
        Map<String, Object> row = obj("customerMsisdn", reportNumber(t.customer), "vasPrice", null, "reason", t.status,
                "productId", null, "internetPrice", null, "totalPrice", (double) t.amount, "unlimited", null,
                "customerBrand", null, "minutePrice", null, "minute", null, "customerType", null,
                "success", "SUCCESS".equals(t.status), "sms", null, "smsPrice", null, "vases", null,
                "provisionTime", time(t), "validity", null, "key", null, "internet", null);
        withDetails(row, t);
        row.values().removeIf(v -> v == null);
        return row;
    }

    /** ESCHistory: an e-scratch card bought for a customer. */
    private static Map<String, Object> scratchCardRow(Txn t) {
        boolean success = "SUCCESS".equals(t.status);
        Map<String, Object> row = obj("requestCount", 1, "reason", t.status, "retailer", reportNumber(t.retailer),
                "purchase_id", t.id, "purchaseAmount", (double) t.amount, "displayAmount", (double) t.amount,
                "offerId", null, "offerTextBn", null, "successCount", success ? 1 : 0, "validity", "",
                "category", null, "brand", null, "offerTextEn", null, "customer", Store.local(t.customer), "time", time(t));
        withDetails(row, t);
        row.values().removeIf(v -> v == null);
        return row;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The card's code or serial, when the sale kept one in its details. */
    private static String cardCode(Txn t) {
        for (String key : List.of("cardPin", "pin", "serial", "cardSerial", "voucher")) {
            if (t.details.get(key) != null) return " (" + key + " " + t.details.get(key) + ")";
        }
        return "";
    }

    // ─── Commission ─────────────────────────────────────────────────────────────────────────────

    private static final Map<String, String> EL_NAMES = Map.of("RECHARGE", "Recharge commission",
            "FLASH_OFFER", "Flash offer commission", "GSTORE_OFFER", "G-Store offer commission",
            "E_SCRATCH_CARD", "E-scratch card commission");

    /** CommissionData of this month (queryType 0) or last month (1): the transactions' commission summed by kind. */
    private static Object commission(Store store, Retailer r, String queryType) {
        if (!"0".equals(queryType) && !"1".equals(queryType)) throw fail("INVALID_QUERY_TYPE", "queryType must be 0 or 1");
        YearMonth month = YearMonth.now().minusMonths(Integer.parseInt(queryType));
        Map<String, Map<String, Double>> kinds = new LinkedHashMap<>();
        for (String kind : List.of("ELCommission", "SIMCommission", "CampaignCommission", "BririBexCommission")) {
            kinds.put(kind, new LinkedHashMap<>());
        }
        long last = 0;
        synchronized (store) {
            for (Txn t : store.transactions) {
                if (!t.retailer.equals(r.msisdn) || t.commission == 0 || !"SUCCESS".equals(t.status)) continue;
                if (!YearMonth.from(date(t)).equals(month)) continue;
                String kind;
                String name;
                if (EL_NAMES.containsKey(t.type)) {
                    kind = "ELCommission";
                    name = EL_NAMES.get(t.type);
                } else if (t.type.equals("EASY_PLAN")) {
                    kind = "BririBexCommission";
                    name = "Easy Plan commission";
                } else if (t.type.equals("CAMPAIGN_REWARD")) {
                    kind = "CampaignCommission";
                    name = text(t.details.getOrDefault("campaignName", "Campaign reward"));
                } else if (t.type.startsWith("SIM")) {
                    kind = "SIMCommission";
                    name = t.type.replace('_', ' ').toLowerCase() + " commission";
                } else {
                    continue;
                }
                kinds.get(kind).merge(name, (double) t.commission, Double::sum);
                last = Math.max(last, t.time);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> summaries = new ArrayList<>();
        for (var kind : kinds.entrySet()) {
            List<Object> list = new ArrayList<>();
            double total = 0;
            for (var e : kind.getValue().entrySet()) {
                list.add(obj("CommissionName", e.getKey(), "Amount", e.getValue()));
                total += e.getValue();
            }
            data.put(kind.getKey(), list);
            summaries.add(obj("CommissionType", kind.getKey(), "TotalAmount", total));
        }
        data.put("Summaries", summaries);
        Txn lastTxn = new Txn();
        lastTxn.time = last;
        data.put("lastHourlyCommissionReceived", last == 0 ? "" : time(lastTxn));
        return data;
    }
}
