/*
 * Part of the backend stand-in (see Backend): the campaign box. The retailer API's rsa/api/v5/campaign-box/login
 * issues a campaign access token for the signed-in retailer; every call of the campaign API (cyd_api_operator/...,
 * tc_api_operator/..., campaign_api_operator/...) carries it in the `accesstoken` header. The campaigns (CYD
 * "choose your deal" and national trade campaigns of four shapes), their KPIs, gifts, slabs and clubs, the
 * seeded enrolments and past winners come from data/campaigns.json; enrolments made and withdrawn are kept here.
 * Targets, points, achievements, eligibility and winners are computed from the store's transactions (a KPI
 * counts or sums the retailer's sales of some types). Answers use the campaign API's shape
 * {data, errors: {status, message}, code, status, message}, status "true" or "false".
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import backend.Store.Retailer;
import backend.Store.Txn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CampaignApi {
    private CampaignApi() {}

    /** One enrolment of a retailer in a CYD or national campaign. */
    public static final class Enrolment {
        public String id;
        public String kind; // "cyd" or "tc"
        public String campaignId;
        public String retailer;
        public LocalDate start;
        public LocalDate end;
        /** KPI id to target value. */
        public Map<String, Long> targets = new LinkedHashMap<>();
        public long targetPoint;
        public String incentive = "";
        public String cash = "";
        public List<String> gifts = new ArrayList<>();
        public String clubId;
    }

    private static JsonObject data;
    private static final Map<String, String> tokens = new LinkedHashMap<>();
    private static final Map<String, String> devices = new LinkedHashMap<>();
    private static final List<Enrolment> enrolments = new ArrayList<>();
    private static int nextEnrolment;

    /** The enrolments kept now (seeded and made), for a test to read. */
    public static synchronized List<Enrolment> enrolments() {
        return new ArrayList<>(enrolments);
    }

    /** The retailer a campaign access token was issued to, or null. */
    public static synchronized String tokenOwner(String token) {
        return tokens.get(token);
    }

    /** The device id the campaign box keeps for the retailer, or null. */
    public static synchronized String device(String el) {
        return devices.get(Store.local(el));
    }

    /** Back to the seed (called on every store reset). */
    static synchronized void reset() {
        data = Store.load("campaigns.json", JsonObject.class);
        tokens.clear();
        devices.clear();
        enrolments.clear();
        nextEnrolment = 7001;
        for (JsonElement e : data.getAsJsonArray("enrolments")) {
            JsonObject o = e.getAsJsonObject();
            Enrolment en = new Enrolment();
            en.id = str(o, "id");
            en.kind = str(o, "kind");
            en.campaignId = str(o, "campaignId");
            en.retailer = Store.local(str(o, "retailer"));
            en.start = LocalDate.now().minusDays(o.get("startDaysAgo").getAsInt());
            JsonObject campaign = campaign(en.kind, en.campaignId);
            en.end = o.has("days") ? en.start.plusDays(o.get("days").getAsInt() - 1) : endDate(campaign);
            for (var t : o.getAsJsonObject("targets").entrySet()) en.targets.put(t.getKey(), t.getValue().getAsLong());
            en.incentive = str(o, "incentive");
            en.cash = str(o, "cash");
            en.clubId = str(o, "clubId");
            if (o.has("gifts")) for (JsonElement g : o.getAsJsonArray("gifts")) en.gifts.add(g.getAsString());
            en.targetPoint = en.kind.equals("cyd") ? points(campaign, en.targets) : en.targets.values().stream().mapToLong(Long::longValue).sum();
            enrolments.add(en);
        }
    }

    static void register(Backend b) {
        // ─── E0: the campaign-box sign-in (retailer API) and the device information ─────────────────
        b.route("GET", "rsa/api/v5/campaign-box/login", call -> {
            Retailer r = call.retailer();
            JsonObject dist = distributor(r.msisdn);
            if (dist == null) throw fail("NO_CAMPAIGN_ACCOUNT", "No campaign box account for " + r.msisdn);
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (CampaignApi.class) {
                tokens.put(token, r.msisdn);
            }
            return ok(obj("distributorCode", str(dist, "code"), "accessToken", token, "message", "Login successful",
                    "userId", str(dist, "userId"), "status", "true"));
        });
        route(b, "campaign_api_operator/update_user_device_information", (call, el) -> {
            String device = call.field("device_id");
            if (device.isBlank()) return refused("device_id is required");
            if (!call.field("user_id").equals(str(distributor(el), "userId"))) return refused("user_id does not belong to this account");
            synchronized (CampaignApi.class) {
                devices.put(el, device);
            }
            return answer(null, "Device information updated");
        });

        // ─── E1, E2: CYD campaigns ──────────────────────────────────────────────────────────────────
        route(b, "cyd_api_operator/cyd_campaign_list", (call, el) -> {
            checkDistributor(call, el, "distributor_code");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("cyd")) {
                JsonObject c = e.getAsJsonObject();
                if (!running(c) || !brandOf(call.store, el).equalsIgnoreCase(str(c, "brand_name"))) continue;
                Enrolment en = enrolment("cyd", str(c, "campaign_id"), el);
                list.add(obj("campaign_id", str(c, "campaign_id"), "campaign_name", str(c, "campaign_name"),
                        "brand_name", str(c, "brand_name"), "pos_type", str(c, "pos_type"), "pos_priority", "1",
                        "blacklist_type", str(c, "blacklist_type"), "start_date", startDate(c).toString(),
                        "end_date", endDate(c).toString(), "campaign_interaction_id", en == null ? "" : en.id,
                        "campaign_interaction_type", en == null ? "" : "enrolled"));
            }
            return answer(obj("cyd_camapign_list", list), list.size() + " campaigns");
        });
        route(b, "cyd_api_operator/campaign_interaction_check", (call, el) -> {
            String type = call.field("campaign_type");
            JsonObject c = campaign(type.equals("tc") ? "tc" : "cyd", call.required("campaign_id"));
            if (c == null || !running(c)) return interaction("true", "The campaign is not running");
            if (inList(c, "blacklist", el)) return interaction("true", "You are not eligible for this campaign");
            if (enrolment(type.equals("tc") ? "tc" : "cyd", str(c, "campaign_id"), el) != null) {
                return interaction("true", "You are already enrolled in this campaign");
            }
            return interaction("false", "You can enrol in this campaign");
        });
        route(b, "cyd_api_operator/cyd_campaign_master_data_scope_wise", (call, el) -> {
            JsonObject c = openCyd(call.required("campaign_id"), el);
            List<Object> kpis = new ArrayList<>();
            List<Object> mandatory = new ArrayList<>();
            List<Object> focus = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("kpis")) {
                JsonObject k = e.getAsJsonObject();
                JsonObject def = kpiDef(str(k, "kpi"));
                Map<String, Object> row = obj("cyd_kpi_id", str(k, "cyd_kpi_id"), "cyd_kpi_name", str(def, "name"),
                        "kpi", str(k, "kpi"), "scope", call.field("target_scope"), "kpi_bangla", str(def, "bangla"));
                kpis.add(row);
                if (k.has("mandatory") && k.get("mandatory").getAsBoolean()) mandatory.add(row);
                if (k.has("focus") && k.get("focus").getAsBoolean()) focus.add(obj("kpi_id", str(k, "cyd_kpi_id")));
            }
            List<Object> durations = new ArrayList<>();
            for (JsonElement d : c.getAsJsonArray("durations")) durations.add(obj("id", d.getAsString(), "no_of_days", d.getAsString()));
            return answer(obj("multiple_gift_per_point_to_amount", str(c, "per_point_to_amount"),
                    "incentive_array", c.get("incentive_array"), "duration_list", durations,
                    "gift_flag", c.get("gift_flag").getAsInt(), "kpi_list", kpis, "focus_kpi", focus,
                    "manadatory_kpi_list", mandatory), "Master data");
        });
        route(b, "cyd_api_operator/cyd_campaign_target_scope_kpi", (call, el) -> {
            JsonObject c = openCyd(call.required("campaign_id"), el);
            int days = duration(c, call.field("duration"));
            List<Object> scopes = new ArrayList<>();
            for (String kpiId : list(call.required("kpi"))) {
                JsonObject k = cydKpiById(c, kpiId);
                if (k == null) return refused("No KPI " + kpiId + " in this campaign");
                JsonObject def = kpiDef(str(k, "kpi"));
                long bau = bau(call.store, el, str(k, "kpi"), days);
                long floor = Math.max(bau, k.get("minimum").getAsLong());
                scopes.add(obj("kpi", str(k, "kpi"), "kpi_name", str(def, "name"), "kpi_bangla_name", str(def, "bangla"),
                        "bau_cal", bau, "floor", floor, "ceiling", floor * k.get("ceiling_times").getAsLong(),
                        "point_cal_type", "slab", "slab_type", "on_input"));
            }
            return answer(scopes, "KPI targets");
        });
        route(b, "cyd_api_operator/cyd_campaign_target_scope", (call, el) -> {
            JsonObject c = openCyd(call.required("campaign_id"), el);
            int days = duration(c, call.field("duration"));
            Map<String, Long> targets = targets(c, call.store, el, days, list(call.required("kpi")), list(call.required("kpi_target_val")));
            String incentive = call.required("incentive");
            if (!contains(c.getAsJsonArray("incentive_array"), incentive)) return refused("No reward type " + incentive);
            long points = points(c, targets);
            String slab = slab(c, points);
            double perPoint = Double.parseDouble(str(c, "per_point_to_amount"));
            List<Object> inputs = new ArrayList<>();
            for (var t : targets.entrySet()) {
                JsonObject def = kpiDef(t.getKey());
                inputs.add(obj("kpi_name", str(def, "bangla"), "kpi_en_name", str(def, "name"), "target", String.valueOf(t.getValue()),
                        "unit", str(def, "unit"), "total", (int) kpiPoints(c, t.getKey(), t.getValue())));
            }
            Map<String, String> slabs = new LinkedHashMap<>();
            for (JsonElement s : c.getAsJsonArray("slabs")) slabs.put(str(s.getAsJsonObject(), "slab"), str(s.getAsJsonObject(), "points"));
            return answer(obj("input_info", inputs, "target_point", (int) points, "incentive_type", incentive,
                    "point_tbl_type", "slab", "target_cash", money(points * perPoint), "point_slab_list", slabs, "slab", slab,
                    "per_point_to_amount", str(c, "per_point_to_amount"), "target_gift", gifts(c, incentive, points, slab),
                    "target_gift_limit", str(c, "gift_limit")), "Target points");
        });
        route(b, "cyd_api_operator/campaign_point_calc", (call, el) -> {
            JsonObject body = call.body().getAsJsonObject("data");
            if (body == null) return refused("data is required");
            String problem = checkSelection(call.store, el, body);
            if (problem != null) return refused(problem);
            return answer(obj("status", true, "alt_message", "Your selection is valid"), "Summary");
        });
        route(b, "cyd_api_operator/cyd_enrollment_data_insert", (call, el) -> {
            JsonObject body = call.body();
            String problem = checkSelection(call.store, el, body);
            // A refused enrolment is an error answer: the confirmation screen shows a success for any 200.
            if (problem != null) throw fail("ENROLMENT_REFUSED", problem);
            JsonObject c = campaign("cyd", str(body, "campaign_id"));
            Enrolment en = new Enrolment();
            en.kind = "cyd";
            en.campaignId = str(c, "campaign_id");
            en.retailer = el;
            en.start = LocalDate.now();
            en.end = en.start.plusDays(duration(c, str(body, "duration")) - 1);
            List<String> kpis = strings(body.get("kpi"));
            List<String> values = strings(body.get("target_point"));
            for (int i = 0; i < kpis.size(); i++) en.targets.put(kpis.get(i), Long.parseLong(values.get(i)));
            en.targetPoint = points(c, en.targets);
            en.incentive = str(body, "incentive");
            en.cash = str(body, "cash");
            en.gifts.addAll(strings(body.get("gift_name")));
            add(en);
            return obj("data", List.of(en.id), "errors", obj("status", "true", "message", "Enrolled"), "code", 200,
                    "status", "true", "message", "You are enrolled in " + str(c, "campaign_name") + " (enrolment " + en.id + ")");
        });

        // ─── E5, E7: CYD enrolments ─────────────────────────────────────────────────────────────────
        route(b, "cyd_api_operator/cyd_enrollment_campaign_list", (call, el) -> {
            checkDistributor(call, el, "distributor_code");
            List<Object> list = new ArrayList<>();
            for (Enrolment en : mine("cyd", el)) {
                if (en.end.isBefore(LocalDate.now())) continue;
                JsonObject c = campaign("cyd", en.campaignId);
                list.add(obj("enrolment_id", en.id, "campaign_id", en.campaignId, "campaign_name", str(c, "campaign_name"),
                        "brand_name", str(c, "brand_name"), "el_number", el, "distributor_code", str(distributor(el), "code"),
                        "sfa_id", "", "created_by", el, "created_at", en.start + " 10:00:00", "start_date", en.start.toString(),
                        "end_date", en.end.toString(), "target_point", String.valueOf(en.targetPoint),
                        "achievement_point", String.valueOf(achievedPoints(call.store, en))));
            }
            if (list.isEmpty()) return obj("data", null, "errors", obj("status", "false", "message", "You are not enrolled in any campaign"),
                    "code", 200, "status", "false", "message", "You are not enrolled in any campaign");
            return answer(obj("cyd_enrollment_campaign_list", list), list.size() + " enrolments");
        });
        route(b, "cyd_api_operator/enrollment_opt_out_check", (call, el) -> {
            Enrolment en = enrolmentById("cyd", call.field("enrolment_id"), el);
            if (en == null) return flagAnswer(null, "No such enrolment");
            return flagAnswer(deleteFlag(en), "Opt-out checked");
        });
        route(b, "cyd_api_operator/delete_enrollment_from_campaign", (call, el) -> withdraw("cyd", call.field("enrolment_id"), el));
        route(b, "cyd_api_operator/get_retailer_enrollment_info", (call, el) -> {
            Enrolment en = enrolmentById("cyd", call.field("enrolment_id"), el);
            if (en == null || !en.campaignId.equals(call.field("campaign_id"))) return refused("No such enrolment");
            return answer(cydAchievement(call.store, en), "Achievement");
        });

        // ─── E8: winners ────────────────────────────────────────────────────────────────────────────
        route(b, "cyd_api_operator/retailer_achievement_list", (call, el) -> {
            checkDistributor(call, el, "distributor_code");
            List<Object> winners = new ArrayList<>();
            for (Enrolment en : mine(null, el)) {
                if (!en.end.isBefore(LocalDate.now())) continue;
                long achieved = en.kind.equals("cyd") ? achievedPoints(call.store, en) : achievedTotal(call.store, en);
                if (achieved < en.targetPoint) continue;
                JsonObject c = campaign(en.kind, en.campaignId);
                String gift = en.gifts.isEmpty() ? "" : String.join(", ", en.gifts);
                winners.add(obj("id", "W" + en.id, "enroll_id", en.id, "campaign_id", en.campaignId, "campaign_name", str(c, "campaign_name"),
                        "campaign_type", en.kind, "el_number", el, "distributor_code", str(distributor(el), "code"),
                        "achievement_point", String.valueOf(achieved), "duration", en.start + " - " + en.end,
                        "winning_status", "Winner", "gift_flag", gift.isEmpty() ? "0" : "1", "gift_name", gift, "gift_bangla_name", gift,
                        "bangla_name", gift, "cash", en.cash, "label", gift.isEmpty() ? "Cash " + en.cash : gift,
                        "placement_status", "Pending", "placement_flag", 0, "flag", 1,
                        "probable_placement_date", en.end.plusDays(15).toString(), "gift_receive_status", "Not received"));
            }
            for (JsonElement e : data.getAsJsonArray("pastWinners")) {
                JsonObject w = e.getAsJsonObject();
                if (Store.local(str(w, "el_number")).equals(el)) winners.add(w);
            }
            if (winners.isEmpty()) return refused("No winning campaign yet");
            return answer(obj("winner_list", winners), winners.size() + " winning campaigns");
        });

        // ─── E3, E4: national (trade) campaigns ─────────────────────────────────────────────────────
        route(b, "tc_api_operator/get_trade_campaign_by_retailer", (call, el) -> {
            checkDistributor(call, el, "distributor_code");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("trade")) {
                JsonObject c = e.getAsJsonObject();
                if (!running(c) || !brandOf(call.store, el).equalsIgnoreCase(str(c, "brand")) || inList(c, "blacklist", el)) continue;
                Enrolment en = enrolment("tc", str(c, "campaign_id"), el);
                JsonObject row = new JsonObject();
                for (String key : List.of("campaign_id", "campaign_name", "tc_campaign_type", "brand", "category", "category_type",
                        "kpi", "main_kpi", "target_type", "pos_type", "file_type", "club_shifting", "shifting_limit", "blacklist_type")) {
                    if (c.has(key)) row.add(key, c.get(key));
                }
                row.addProperty("config_id", "CFG" + str(c, "campaign_id"));
                row.addProperty("start_date", startDate(c).toString());
                row.addProperty("end_date", endDate(c).toString());
                row.addProperty("campaign_interaction_id", en == null ? "" : en.id);
                row.addProperty("campaign_interaction_type", en == null ? "" : "enrolled");
                list.add(row);
            }
            return answer(obj("tc_campaign_list", list), list.size() + " campaigns");
        });
        route(b, "tc_api_operator/tc_campaign_enrollment_details", (call, el) -> {
            JsonObject c = campaign("tc", call.required("tc_campaign_id"));
            if (c == null || !running(c)) return refused("The campaign is not running");
            if (inList(c, "blacklist", el)) return refused("You are not eligible for this campaign");
            return answer(tradeDetails(call.store, c, el), "Campaign details");
        });
        route(b, "tc_api_operator/tc_club_wise_enrollment_details", (call, el) -> {
            JsonObject c = campaign("tc", call.required("tc_campaign"));
            if (c == null || !running(c) || !str(c, "tc_campaign_type").equals("1")) return refused("The campaign has no clubs");
            JsonObject club = club(c, call.required("club_id"));
            if (club == null) return refused("No club " + call.field("club_id"));
            return answer(clubDetails(call.store, c, club, el), "Club details");
        });
        route(b, "tc_api_operator/save_tc_straight_enrollment_data", (call, el) -> {
            JsonObject info = path(call.body(), "enroll_data", "enrollment_info");
            return saveTrade(call, el, info == null ? null : str(info, "tc_campaign_id"), info,
                    path(call.body(), "enroll_data"));
        });
        route(b, "tc_api_operator/save_tc_slab_wise_qualifier_enrollment_data", (call, el) -> {
            JsonObject info = path(call.body(), "enroll_data", "enrollment_info");
            return saveTrade(call, el, info == null ? null : str(info, "tc_campaign_id"), info,
                    path(call.body(), "enroll_data"));
        });
        route(b, "tc_api_operator/save_tc_enrollment_data", (call, el) ->
                saveTrade(call, el, call.field("tc_campaign_id"), path(call.body(), "enroll_data"), call.body()));

        // ─── E6, E7: national enrolments ────────────────────────────────────────────────────────────
        route(b, "tc_api_operator/tc_enrolled_campaign_list", (call, el) -> {
            List<Object> list = new ArrayList<>();
            for (Enrolment en : mine("tc", el)) {
                if (en.end.isBefore(LocalDate.now())) continue;
                JsonObject c = campaign("tc", en.campaignId);
                list.add(obj("campaign_id", en.campaignId, "campaign_name", str(c, "campaign_name"), "el_number", el,
                        "tc_campaign_type", str(c, "tc_campaign_type"), "brand", str(c, "brand"),
                        "start_date", startDate(c).toString(), "end_date", endDate(c).toString()));
            }
            if (list.isEmpty()) return refused("You are not enrolled in any national campaign");
            return answer(obj("tc_campaign_list", list), list.size() + " enrolments");
        });
        route(b, "tc_api_operator/tc_straight_ach_details", (call, el) -> tradeAchievement(call, el));
        route(b, "tc_api_operator/get_slab_wise_qualifier_ach_details", (call, el) -> tradeAchievement(call, el));
        route(b, "tc_api_operator/get_retailer_tc_achievement", (call, el) -> {
            Enrolment en = enrolment("tc", call.field("campaign_id"), el);
            if (en == null) return obj("data", null, "errors", obj("status", "false", "message", "You are not enrolled in this campaign"));
            JsonObject c = campaign("tc", en.campaignId);
            JsonObject club = club(c, en.clubId);
            long achieved = achievedTotal(call.store, en);
            List<Object> kpiData = new ArrayList<>();
            for (var t : en.targets.entrySet()) {
                kpiData.add(obj("kpi_bangla", str(kpiDef(t.getKey()), "bangla"), "target", String.valueOf(t.getValue()),
                        "achievement", String.valueOf(achieved(call.store, en, t.getKey()))));
            }
            String month = LocalDate.now().getMonth().toString();
            return obj("data", obj("opt_out", deleteFlag(en) == 0 ? 1 : 0, "month_status", 1, "brand_id", str(c, "brand"),
                    "enrollment_details", obj("id", en.id, "tc_campaign_id", en.campaignId, "umbrella_flag", "0",
                            "target_point", String.valueOf(en.targetPoint), "achievement_point", String.valueOf(achieved),
                            "target_amount", String.valueOf(en.targetPoint), "achievement_amount", String.valueOf(achieved),
                            "winning_status", achieved >= en.targetPoint ? "Achieved" : "Running"),
                    "current_month", obj("m_wise", obj("month_name", month, "campaign_id", en.campaignId,
                            "club_id", en.clubId, "club_name", club == null ? "" : str(club, "club_name"),
                            "tgt_point", String.valueOf(en.targetPoint), "ach_point", String.valueOf(achieved),
                            "tgt_amount", String.valueOf(en.targetPoint), "ach_amount", String.valueOf(achieved),
                            "winning_status", achieved >= en.targetPoint ? "Achieved" : "Running"), "kpi_data", kpiData),
                    "previous_month", obj("data", List.of()), "next_month", obj("data", List.of())),
                    "errors", obj("status", "true", "message", "Achievement"));
        });
        route(b, "tc_api_operator/tc_enrollment_opt_out_check", (call, el) -> {
            Enrolment en = enrolmentById("tc", call.field("enrollment_id"), el);
            if (en == null || !en.campaignId.equals(call.field("campaign_id"))) return flagAnswer(null, "No such enrolment");
            return flagAnswer(deleteFlag(en), "Opt-out checked");
        });
        route(b, "tc_api_operator/delete_tc_enrollment", (call, el) -> withdraw("tc", call.field("enrollment_id"), el));
    }

    // ─── Tokens and answers ─────────────────────────────────────────────────────────────────────

    private interface CampaignHandler {
        Object handle(Backend.Call call, String elNumber);
    }

    /** A campaign API route: the accesstoken header names the retailer (401 for an unknown token). */
    private static void route(Backend b, String path, CampaignHandler handler) {
        b.route("POST", path, call -> {
            String el;
            synchronized (CampaignApi.class) {
                el = tokens.get(call.header("accesstoken"));
            }
            if (el == null) {
                Map<String, Object> body = Backend.error("401", "Invalid access token");
                body.put("errors", obj("status", "false", "message", "Invalid access token"));
                body.put("code", 401);
                body.put("status", "false");
                body.put("message", "Invalid access token");
                throw new Backend.Reply(401, body);
            }
            String number = call.field("el_number");
            if (!number.isBlank() && !number(number).equals(el)) return refused("el_number is not the signed-in retailer");
            synchronized (CampaignApi.class) {
                return handler.handle(call, el);
            }
        });
    }

    /** 01XXXXXXXXX from any form the app sends (1XXXXXXXXX, 01XXXXXXXXX, 001XXXXXXXXX, 8801XXXXXXXXX). */
    static String number(String msisdn) {
        String digits = msisdn.replaceAll("[^0-9]", "");
        return digits.length() < 10 ? digits : "0" + digits.substring(digits.length() - 10);
    }

    private static Map<String, Object> answer(Object value, String message) {
        return obj("data", value, "errors", obj("status", "true", "message", message), "code", 200, "status", "true", "message", message);
    }

    private static Map<String, Object> refused(String message) {
        return obj("data", null, "errors", obj("status", "false", "message", message), "code", 200, "status", "false", "message", message);
    }

    private static Map<String, Object> interaction(String status, String message) {
        return obj("errors", obj("status", status, "message", message), "code", 200, "status", status, "message", message);
    }

    private static Map<String, Object> flagAnswer(Integer flag, String message) {
        if (flag == null) return obj("data", null, "errors", obj("status", "false", "message", message));
        return obj("data", obj("delete_flag", flag), "errors", obj("status", "true", "message", message));
    }

    // ─── Campaign data ──────────────────────────────────────────────────────────────────────────

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject path(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o == null || !o.has(k) || !o.get(k).isJsonObject()) return null;
            o = o.getAsJsonObject(k);
        }
        return o;
    }

    private static JsonObject distributor(String el) {
        return path(data, "distributors", Store.local(el));
    }

    private static String brandOf(Store store, String el) {
        return store.retailer(el).brand;
    }

    private static void checkDistributor(Backend.Call call, String el, String field) {
        String code = call.field(field);
        if (!code.isBlank() && !code.equals(str(distributor(el), "code"))) throw fail("WRONG_DISTRIBUTOR", "The distributor code is not this retailer's");
    }

    private static JsonObject campaign(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind.equals("cyd") ? "cyd" : "trade")) {
            if (str(e.getAsJsonObject(), "campaign_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static LocalDate startDate(JsonObject c) {
        return LocalDate.now().minusDays(c.get("startDaysAgo").getAsInt());
    }

    private static LocalDate endDate(JsonObject c) {
        return LocalDate.now().plusDays(c.get("endInDays").getAsInt());
    }

    private static boolean running(JsonObject c) {
        return !startDate(c).isAfter(LocalDate.now()) && !endDate(c).isBefore(LocalDate.now());
    }

    private static boolean inList(JsonObject c, String key, String el) {
        return c.has(key) && contains(c.getAsJsonArray(key), el);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject kpiDef(String kpi) {
        return path(data, "kpis", kpi);
    }

    /** The CYD campaign, once it runs and the retailer may enrol in it; refused otherwise. */
    private static JsonObject openCyd(String id, String el) {
        JsonObject c = campaign("cyd", id);
        if (c == null || !running(c)) throw new Backend.Reply(200, refused("The campaign is not running"));
        if (inList(c, "blacklist", el)) throw new Backend.Reply(200, refused("You are not eligible for this campaign"));
        return c;
    }

    private static JsonObject cydKpiById(JsonObject c, String id) {
        for (JsonElement e : c.getAsJsonArray("kpis")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "cyd_kpi_id").equals(id) || str(k, "kpi").equals(id)) return k;
        }
        return null;
    }

    private static int duration(JsonObject c, String days) {
        if (!contains(c.getAsJsonArray("durations"), days)) throw new Backend.Reply(200, refused("No duration of " + days + " days in this campaign"));
        return Integer.parseInt(days);
    }

    /** "[a, b]" (an ArrayList's text, as the app sends KPI lists) or a JSON array as strings. */
    private static List<String> list(String text) {
        List<String> items = new ArrayList<>();
        for (String s : text.replaceAll("^\\[|]$", "").split(",")) if (!s.isBlank()) items.add(s.trim());
        return items;
    }

    private static List<String> strings(JsonElement e) {
        List<String> items = new ArrayList<>();
        if (e == null || e.isJsonNull()) return items;
        if (e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) items.add(i.getAsString());
        else if (!e.getAsString().isBlank()) items.addAll(list(e.getAsString()));
        return items;
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    // ─── KPIs, points and achievement from the transactions ────────────────────────────────────

    private static LocalDate date(Txn t) {
        return Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The KPI's value (a sum of amounts or a count) of the retailer's successful sales from..to. */
    private static long kpiValue(Store store, String el, String kpi, LocalDate from, LocalDate to) {
        JsonObject def = kpiDef(kpi);
        boolean count = str(def, "measure").equals("count");
        long value = 0;
        synchronized (store) {
            for (Txn t : store.transactions) {
                if (!t.retailer.equals(el) || !"SUCCESS".equals(t.status) || !contains(def.getAsJsonArray("types"), t.type)) continue;
                LocalDate d = date(t);
                if (d.isBefore(from) || d.isAfter(to)) continue;
                value += count ? 1 : t.amount;
            }
        }
        return value;
    }

    /** Business as usual: the KPI's daily average over the last 30 days, for so many days. */
    private static long bau(Store store, String el, String kpi, int days) {
        long last30 = kpiValue(store, el, kpi, LocalDate.now().minusDays(30), LocalDate.now().minusDays(1));
        return Math.round(last30 / 30.0 * days);
    }

    private static double kpiPoints(JsonObject c, String kpi, long value) {
        JsonObject k = cydKpiById(c, kpi);
        return Math.floor(value * k.get("points_per_unit").getAsDouble());
    }

    private static long points(JsonObject c, Map<String, Long> targets) {
        long sum = 0;
        for (var t : targets.entrySet()) sum += (long) kpiPoints(c, t.getKey(), t.getValue());
        return sum;
    }

    /** The highest slab whose points the total reaches, "0" for none. */
    private static String slab(JsonObject c, long points) {
        String slab = "0";
        for (JsonElement s : c.getAsJsonArray("slabs")) {
            if (points >= s.getAsJsonObject().get("points").getAsLong()) slab = str(s.getAsJsonObject(), "slab");
        }
        return slab;
    }

    /** The gifts a target of so many points can be rewarded with. */
    private static List<Object> gifts(JsonObject c, String incentive, long points, String slab) {
        List<Object> gifts = new ArrayList<>();
        if (incentive.equals("Cash")) return gifts;
        for (JsonElement e : c.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            boolean fits = incentive.equals("Gift")
                    ? Integer.parseInt(str(g, "slab")) <= Integer.parseInt(slab)
                    : g.get("max_point").getAsLong() <= points;
            if (fits) gifts.add(g);
        }
        return gifts;
    }

    /** The targets of the request, each within its KPI's floor and ceiling; refused otherwise. */
    private static Map<String, Long> targets(JsonObject c, Store store, String el, int days, List<String> kpis, List<String> values) {
        if (kpis.isEmpty() || kpis.size() != values.size()) throw new Backend.Reply(200, refused("Each KPI needs one target"));
        Map<String, Long> targets = new LinkedHashMap<>();
        for (int i = 0; i < kpis.size(); i++) {
            JsonObject k = cydKpiById(c, kpis.get(i));
            if (k == null) throw new Backend.Reply(200, refused("No KPI " + kpis.get(i) + " in this campaign"));
            long value;
            try {
                value = Long.parseLong(values.get(i));
            } catch (NumberFormatException e) {
                throw new Backend.Reply(200, refused("The target of " + kpis.get(i) + " is no number"));
            }
            long floor = Math.max(bau(store, el, str(k, "kpi"), days), k.get("minimum").getAsLong());
            long ceiling = floor * k.get("ceiling_times").getAsLong();
            if (value < floor || value > ceiling) {
                throw new Backend.Reply(200, refused("The target of " + str(kpiDef(str(k, "kpi")), "name") + " must be " + floor + " to " + ceiling));
            }
            targets.put(str(k, "kpi"), value);
        }
        return targets;
    }

    /** Checks a CYD selection (the summary and the enrolment send the same fields); null when it holds. */
    private static String checkSelection(Store store, String el, JsonObject body) {
        JsonObject c = campaign("cyd", str(body, "campaign_id"));
        if (c == null || !running(c)) return "The campaign is not running";
        if (inList(c, "blacklist", el)) return "You are not eligible for this campaign";
        if (enrolment("cyd", str(c, "campaign_id"), el) != null) return "You are already enrolled in this campaign";
        if (!number(str(body, "el_number")).equals(el)) return "el_number is not the signed-in retailer";
        if (!str(body, "distributor_code").equals(str(distributor(el), "code"))) return "The distributor code is not this retailer's";
        int days;
        Map<String, Long> targets;
        try {
            days = duration(c, str(body, "duration"));
            targets = targets(c, store, el, days, strings(body.get("kpi")), strings(body.get("target_point")));
        } catch (Backend.Reply r) {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) r.body;
            return String.valueOf(answer.get("message"));
        }
        long points = points(c, targets);
        if (!String.valueOf(points).equals(str(body, "total_target_point"))) return "The total target point should be " + points;
        String incentive = str(body, "incentive");
        List<String> giftIds = strings(body.get("gift_master_id"));
        double perPoint = Double.parseDouble(str(c, "per_point_to_amount"));
        switch (incentive) {
            case "Cash" -> {
                if (Math.abs(Double.parseDouble(str(body, "cash").isBlank() ? "0" : str(body, "cash")) - points * perPoint) > 0.01) {
                    return "The cash reward should be " + money(points * perPoint);
                }
            }
            case "Gift" -> {
                if (giftIds.size() != 1) return "Choose one gift";
                if (!offered(c, incentive, points, giftIds.get(0))) return "The gift " + giftIds.get(0) + " is not offered for " + points + " points";
            }
            case "Multiple" -> {
                long used = 0;
                for (String id : giftIds) {
                    if (!offered(c, incentive, points, id)) return "The gift " + id + " is not offered for " + points + " points";
                    used += giftById(c, id).get("max_point").getAsLong();
                }
                if (giftIds.size() > Integer.parseInt(str(c, "gift_limit"))) return "At most " + str(c, "gift_limit") + " gifts";
                if (used > points) return "The gifts take more points than the target gives";
            }
            default -> {
                return "No reward type " + incentive;
            }
        }
        return null;
    }

    private static JsonObject giftById(JsonObject c, String id) {
        for (JsonElement e : c.getAsJsonArray("gifts")) if (str(e.getAsJsonObject(), "gift_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean offered(JsonObject c, String incentive, long points, String giftId) {
        for (Object g : gifts(c, incentive, points, slab(c, points))) if (str((JsonObject) g, "gift_id").equals(giftId)) return true;
        return false;
    }

    /** What the retailer achieved of one KPI of the enrolment, from its start to today (or its end). */
    private static long achieved(Store store, Enrolment en, String kpi) {
        LocalDate to = en.end.isBefore(LocalDate.now()) ? en.end : LocalDate.now();
        return kpiValue(store, en.retailer, kpi, en.start, to);
    }

    /** CYD points achieved: each KPI's achievement in points, up to its target. */
    private static long achievedPoints(Store store, Enrolment en) {
        JsonObject c = campaign("cyd", en.campaignId);
        long sum = 0;
        for (var t : en.targets.entrySet()) sum += (long) kpiPoints(c, t.getKey(), Math.min(achieved(store, en, t.getKey()), t.getValue()));
        return sum;
    }

    private static long achievedTotal(Store store, Enrolment en) {
        long sum = 0;
        for (String kpi : en.targets.keySet()) sum += Math.min(achieved(store, en, kpi), en.targets.get(kpi));
        return sum;
    }

    private static int percent(long part, long whole) {
        return whole <= 0 ? 0 : (int) Math.min(100, part * 100 / whole);
    }

    private static Object cydAchievement(Store store, Enrolment en) {
        JsonObject c = campaign("cyd", en.campaignId);
        long achievedPoints = achievedPoints(store, en);
        List<Object> details = new ArrayList<>();
        int i = 1;
        for (var t : en.targets.entrySet()) {
            JsonObject def = kpiDef(t.getKey());
            JsonObject k = cydKpiById(c, t.getKey());
            long achieved = achieved(store, en, t.getKey());
            long days = ChronoUnit.DAYS.between(en.start, en.end) + 1;
            long elapsed = Math.min(days, ChronoUnit.DAYS.between(en.start, LocalDate.now()) + 1);
            long mtdTarget = t.getValue() * elapsed / days;
            long ceiling = Math.max(bau(store, en.retailer, t.getKey(), (int) days), k.get("minimum").getAsLong()) * k.get("ceiling_times").getAsLong();
            boolean onTrack = achieved >= mtdTarget;
            details.add(obj("id", en.id + "-" + i++, "kpi_id", str(k, "cyd_kpi_id"), "cyd_kpi_name", str(def, "name"),
                    "kpi_bangla", str(def, "bangla"), "target_point", String.valueOf(t.getValue()),
                    "acheivement_point", String.valueOf(achieved), "total_ach_percent", percent(achieved, t.getValue()),
                    "mtd_target", (int) mtdTarget, "mtd_target_percent", String.valueOf(percent(achieved, mtdTarget)),
                    "floor", "", "ceiling", String.valueOf(ceiling), "rgb", "<font color=\"" + (onTrack ? "#2E7D32\">On track" : "#C62828\">Behind")
                            + "</font>: " + mtdTarget + " due by today, " + achieved + " achieved",
                    "updated_at", LocalDate.now() + " 00:00:00"));
        }
        StringBuilder giftTable = new StringBuilder("<table><tr><th>Gift</th><th>Image</th></tr>");
        for (String g : en.gifts) giftTable.append("<tr><td>").append(g).append("</td><td><img src=\"\"></td></tr>");
        giftTable.append("</table>");
        // The KPI caps as the details screen reads them: a table of dates, KPI and capping.
        StringBuilder caps = new StringBuilder("<table><tr><th>Dates</th><th>KPI</th><th>Capping</th></tr>");
        for (var t : en.targets.entrySet()) {
            caps.append("<tr><td>").append(en.start).append(" to ").append(en.end).append("</td><td>")
                    .append(str(kpiDef(t.getKey()), "name")).append("</td><td>").append(t.getValue()).append("</td></tr>");
        }
        caps.append("</table>");
        long remain = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), en.end));
        return obj("cyd_camapign_details", obj("campaign_id", en.campaignId, "campaign_name", str(c, "campaign_name"),
                        "campaign_details", str(c, "campaign_details"), "campaign_nb", str(c, "campaign_details"), "brand_name", str(c, "brand_name"),
                        "start_date", en.start.toString(), "end_date", en.end.toString(), "winner_date", en.end.plusDays(15).toString(),
                        "winner_declare", "0", "point_cal_type", "slab", "blacklist_type", "", "regional_capping", caps.toString()),
                "enrollment_info", obj("target_point", (int) en.targetPoint, "achievement_point", String.valueOf(achievedPoints),
                        "remain_day", (int) remain, "total_ach_percent", percent(achievedPoints, en.targetPoint),
                        "duration", String.valueOf(ChronoUnit.DAYS.between(en.start, en.end) + 1)),
                "gift_info", giftTable.toString(), "u_campaign", 0, "enrollment_details", details);
    }

    // ─── Enrolments ─────────────────────────────────────────────────────────────────────────────

    private static void add(Enrolment en) {
        en.id = (en.kind.equals("cyd") ? "ENR" : "TCE") + nextEnrolment++;
        enrolments.add(en);
    }

    private static List<Enrolment> mine(String kind, String el) {
        List<Enrolment> found = new ArrayList<>();
        for (Enrolment en : enrolments) if ((kind == null || en.kind.equals(kind)) && en.retailer.equals(el)) found.add(en);
        return found;
    }

    /** The retailer's running (not yet ended) enrolment in this campaign, or null. */
    private static Enrolment enrolment(String kind, String campaignId, String el) {
        for (Enrolment en : mine(kind, el)) if (en.campaignId.equals(campaignId) && !en.end.isBefore(LocalDate.now())) return en;
        return null;
    }

    private static Enrolment enrolmentById(String kind, String id, String el) {
        for (Enrolment en : mine(kind, el)) if (en.id.equals(id)) return en;
        return null;
    }

    /**
     * Whether the retailer may withdraw: 0 yes; 1 no, the campaign ends within its last days; 2 no, the opt-out
     * days after the enrolment are over.
     */
    private static int deleteFlag(Enrolment en) {
        JsonObject c = campaign(en.kind, en.campaignId);
        long left = ChronoUnit.DAYS.between(LocalDate.now(), en.end);
        if (left >= 0 && left < c.get("no_withdraw_last_days").getAsInt()) return 1;
        if (ChronoUnit.DAYS.between(en.start, LocalDate.now()) > c.get("opt_out_days").getAsInt()) return 2;
        return 0;
    }

    private static Object withdraw(String kind, String id, String el) {
        Enrolment en = enrolmentById(kind, id, el);
        if (en == null) return obj("data", null, "errors", obj("status", "false", "message", "No such enrolment"));
        int flag = deleteFlag(en);
        if (flag != 0) {
            return obj("data", null, "errors", obj("status", "false", "message", flag == 1
                    ? "The campaign is in its last days: withdrawing is closed"
                    : "The opt-out period of " + campaign(kind, en.campaignId).get("opt_out_days").getAsInt() + " days is over"));
        }
        enrolments.remove(en);
        return obj("data", List.of(en.id), "errors", obj("status", "true", "message", "Withdrawn from the campaign"));
    }

    // ─── National campaigns ─────────────────────────────────────────────────────────────────────

    private static JsonObject club(JsonObject c, String clubId) {
        if (clubId == null || !c.has("clubs")) return null;
        for (JsonElement e : c.getAsJsonArray("clubs")) if (str(e.getAsJsonObject(), "club_id").equals(clubId)) return e.getAsJsonObject();
        return null;
    }

    /** The campaign's config block as each shape's details carry it. */
    private static JsonObject tradeConfig(JsonObject c) {
        JsonObject config = c.getAsJsonObject("config").deepCopy();
        for (String key : List.of("campaign_name", "tc_campaign_type", "category", "category_type", "kpi", "main_kpi",
                "target_type", "file_type", "club_shifting", "shifting_limit")) {
            if (c.has(key)) config.add(key, c.get(key));
        }
        config.addProperty("id", "CFG" + str(c, "campaign_id"));
        config.addProperty("tc_campaign_id", str(c, "campaign_id"));
        config.addProperty("brand_id", str(c, "brand"));
        config.addProperty("start_date", startDate(c).toString());
        config.addProperty("end_date", endDate(c).toString());
        config.addProperty("opt_out_days", String.valueOf(c.get("opt_out_days").getAsInt()));
        return config;
    }

    /** A national KPI target for this retailer: its last 30 days' value grown by the campaign's percent, at least the minimum. */
    private static long tradeTarget(Store store, JsonObject c, String el, JsonObject kpi) {
        long last30 = kpiValue(store, el, str(kpi, "kpi"), LocalDate.now().minusDays(30), LocalDate.now().minusDays(1));
        long grown = (long) Math.ceil(last30 * (100 + c.get("growth_percent").getAsInt()) / 100.0);
        return Math.max(grown, kpi.get("minimum").getAsLong());
    }

    /** The enrolment details of a national campaign, in its shape (type 4, 6, 2 or, for type 1, the club list). */
    private static Object tradeDetails(Store store, JsonObject c, String el) {
        String type = str(c, "tc_campaign_type");
        Enrolment en = enrolment("tc", str(c, "campaign_id"), el);
        int status = en == null ? 0 : 1;
        JsonObject config = tradeConfig(c);
        if (type.equals("1")) {
            // The retailer's club: the highest one whose target its last 30 days' sales already reach.
            JsonObject kpi = c.getAsJsonArray("kpis").get(0).getAsJsonObject();
            long last30 = kpiValue(store, el, str(kpi, "kpi"), LocalDate.now().minusDays(30), LocalDate.now().minusDays(1));
            JsonObject current = c.getAsJsonArray("clubs").get(0).getAsJsonObject();
            List<Object> clubs = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("clubs")) {
                JsonObject club = e.getAsJsonObject();
                if (club.get("target").getAsLong() <= last30) current = club;
            }
            for (JsonElement e : c.getAsJsonArray("clubs")) if (e.getAsJsonObject() != current) clubs.add(e);
            JsonObject target = current.deepCopy();
            target.addProperty("target", current.get("target").getAsInt());
            target.addProperty("target_status", "current");
            return obj("available_club", clubs, "current_target", target, "campaign_config", config,
                    "robi_qualifier", c.get("qualifiers"), "airtelQualifier", List.of(), "enrollment_status", status);
        }
        List<Object> kpiTargets = new ArrayList<>();
        long total = 0;
        long incentive = 0;
        for (JsonElement e : c.getAsJsonArray("kpis")) {
            JsonObject k = e.getAsJsonObject();
            long target = tradeTarget(store, c, el, k);
            total += target;
            incentive += Math.round(target * k.get("amount_per_unit").getAsDouble());
            kpiTargets.add(obj("kpi_id", str(k, "kpi"), "kpi_bangla", str(kpiDef(str(k, "kpi")), "bangla"), "target", (int) target,
                    "amount", str(k, "amount_per_unit"), "unit", str(kpiDef(str(k, "kpi")), "unit"), "tgt_type", str(c, "target_type"),
                    "capping", str(k, "capping"), "above_amount", str(k, "above_amount"), "brand_id", str(c, "brand")));
        }
        if (type.equals("2")) {
            JsonObject slabs = c.getAsJsonObject("slab_config");
            JsonObject high = slabs.getAsJsonObject("h_slab_info").deepCopy();
            high.addProperty("amount", String.valueOf(Math.round(total * high.get("times").getAsDouble())));
            high.remove("times");
            return obj("campaign_config", config, "enrollment_status", status,
                    "target_config", obj("target", (int) total, "slab_no", "1", "amount", String.valueOf(incentive),
                            "unit", "Tk", "ceiling", str(slabs, "ceiling"), "capping", str(slabs, "capping"), "h_slab_info", high,
                            "h_ceiling", str(slabs, "ceiling"), "gifts", List.of()),
                    "available_slab_gift", c.get("available_slab_gift"),
                    "kpi_info", List.of(obj("cyd_kpi_id", str(c.getAsJsonArray("kpis").get(0).getAsJsonObject(), "kpi"),
                            "cyd_kpi_name", str(kpiDef(str(c.getAsJsonArray("kpis").get(0).getAsJsonObject(), "kpi")), "name"),
                            "kpi_bangla", str(kpiDef(str(c.getAsJsonArray("kpis").get(0).getAsJsonObject(), "kpi")), "bangla"))),
                    "kpi_booster_data", c.get("kpi_booster_data"), "bonus_data", c.get("bonus_data"),
                    "kpi_interaction_data", c.get("kpi_interaction_data"), "qualifier_rules", "",
                    "robiQualifier", List.of(), "airtelQualifier", List.of());
        }
        Map<String, Object> targetConfig = obj("total_target", (int) total, "total_incentive", (int) incentive,
                "kpi_wise_target", kpiTargets, "calculation_type", "straight", "incentive_type", "cash",
                "incentive_category", "cash", "capping_type", "kpi", "capping_label_tgt", str(c, "capping_label"),
                "alternative_ceiling", str(c, "alternative_ceiling"), "slab", str(c, "slab"));
        Map<String, Object> details = obj("campaign_config", config, "target_config", targetConfig, "enrollment_status", status,
                "retail_brand", brandOf(store, el), "kpiInteractionData", false, "robiQualifier", List.of(), "airtelQualifier", List.of());
        if (type.equals("6")) details.put("regional_capping", c.get("regional_capping"));
        return details;
    }

    private static Object clubDetails(Store store, JsonObject c, JsonObject club, String el) {
        Enrolment en = enrolment("tc", str(c, "campaign_id"), el);
        JsonObject config = tradeConfig(c);
        List<Object> kpiTargets = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("kpis")) {
            JsonObject k = e.getAsJsonObject();
            long minimum = Math.round(club.get("target").getAsLong() * k.get("share_percent").getAsInt() / 100.0);
            kpiTargets.add(obj("kpi", str(k, "kpi"), "kpi_bangla", str(kpiDef(str(k, "kpi")), "bangla"), "minimum_target", String.valueOf(minimum)));
        }
        return obj("campaign_config", config, "kpi_wise_target", kpiTargets, "incentive_weightage", c.get("incentive_weightage"),
                "quarterly_bonus", c.get("quarterly_bonus"), "consolidated_target", c.get("consolidated_target"),
                "enrollment_status", en == null ? 0 : 1, "remarks", "", "robi_qualifier_details", c.get("qualifiers"));
    }

    /** Saves a national enrolment, once its campaign, window and targets hold. */
    private static Object saveTrade(Backend.Call call, String el, String campaignId, JsonObject info, JsonObject holder) {
        JsonObject c = campaignId == null ? null : campaign("tc", campaignId);
        if (c == null || !running(c)) return obj("data", null, "errors", obj("status", "false", "message", "The campaign is not running"));
        String fail = null;
        if (inList(c, "blacklist", el)) fail = "You are not eligible for this campaign";
        else if (enrolment("tc", campaignId, el) != null) fail = "You are already enrolled in this campaign";
        else if (startDate(c).plusDays(c.getAsJsonObject("config").get("enrollment_days").getAsInt()).isBefore(LocalDate.now())) fail = "The enrolment days are over";
        else if (holder != null && !str(holder, holder.has("dh_code") ? "dh_code" : "distributor_code").equals(str(distributor(el), "code"))) fail = "The distributor code is not this retailer's";
        if (fail != null) return obj("data", null, "errors", obj("status", "false", "message", fail));
        Enrolment en = new Enrolment();
        en.kind = "tc";
        en.campaignId = campaignId;
        en.retailer = el;
        en.start = LocalDate.now();
        en.end = endDate(c);
        String type = str(c, "tc_campaign_type");
        Map<String, Long> expected = new LinkedHashMap<>();
        for (JsonElement e : c.getAsJsonArray("kpis")) {
            JsonObject k = e.getAsJsonObject();
            expected.put(str(k, "kpi"), tradeTarget(call.store, c, el, k));
        }
        if (type.equals("1")) {
            JsonObject club = info == null ? null : club(c, str(info.getAsJsonObject("current_club_info"), "club_id"));
            if (club == null) return obj("data", null, "errors", obj("status", "false", "message", "Choose a club"));
            en.clubId = str(club, "club_id");
            for (JsonElement e : c.getAsJsonArray("kpis")) {
                JsonObject k = e.getAsJsonObject();
                en.targets.put(str(k, "kpi"), Math.round(club.get("target").getAsLong() * k.get("share_percent").getAsInt() / 100.0));
            }
            en.cash = str(club, "incentive_amount");
        } else if (type.equals("2")) {
            long total = expected.values().stream().mapToLong(Long::longValue).sum();
            if (info == null || !String.valueOf(total).equals(str(info, "target"))) {
                return obj("data", null, "errors", obj("status", "false", "message", "The target should be " + total));
            }
            en.targets.putAll(expected);
        } else {
            JsonArray sent = info == null ? null : info.getAsJsonArray("kpi_target");
            Map<String, Long> got = new LinkedHashMap<>();
            if (sent != null) for (JsonElement e : sent) got.put(str(e.getAsJsonObject(), "kpi_id"), Long.parseLong(str(e.getAsJsonObject(), "target")));
            if (!got.equals(expected)) return obj("data", null, "errors", obj("status", "false", "message", "The KPI targets should be " + expected));
            en.targets.putAll(expected);
            en.cash = str(info, "incentive");
        }
        en.targetPoint = en.targets.values().stream().mapToLong(Long::longValue).sum();
        add(en);
        return obj("data", List.of(en.id), "errors", obj("status", "true", "message", "You are enrolled in " + str(c, "campaign_name")));
    }

    private static Object tradeAchievement(Backend.Call call, String el) {
        Enrolment en = enrolment("tc", call.field("campaign_id"), el);
        if (en == null) return obj("data", null, "errors", obj("status", "false", "message", "You are not enrolled in this campaign"));
        JsonObject c = campaign("tc", en.campaignId);
        long achieved = achievedTotal(call.store, en);
        List<Object> details = new ArrayList<>();
        for (var t : en.targets.entrySet()) {
            details.add(obj("kpi_bangla", str(kpiDef(t.getKey()), "bangla"), "target", String.valueOf(t.getValue()),
                    "achievement", String.valueOf(achieved(call.store, en, t.getKey()))));
        }
        return obj("data", obj("umbrella_flag", obj("status", 0, "data", "0"),
                        "enrollment_data", obj("id", en.id, "tc_campaign_id", en.campaignId, "el_number", el, "umbrella_flag", "0",
                                "enroll_flag", "1", "target_point", String.valueOf(en.targetPoint), "achievement_point", String.valueOf(achieved),
                                "gift_slab", "", "cash", en.cash, "remarks", ""),
                        "campaign_info", obj("campaign_id", en.campaignId, "campaign_type", str(c, "tc_campaign_type"), "brand_id", str(c, "brand"),
                                "campaign_details", str(c.getAsJsonObject("config"), "campaign_details"),
                                "campaign_nb", str(c.getAsJsonObject("config"), "campaign_details"),
                                "start_date", startDate(c).toString(), "end_date", endDate(c).toString(),
                                "campaign_duration", (ChronoUnit.DAYS.between(startDate(c), endDate(c)) + 1) + " days",
                                "date_diff", (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), endDate(c))),
                                "opt_out", deleteFlag(en) == 0 ? 1 : 0, "umbrella_campaign_id", "",
                                "regional_capping", c.has("regional_capping") ? c.get("regional_capping") : new JsonArray()),
                        "enrollment_details", details),
                "errors", obj("status", "true", "message", "Achievement"));
    }

}
