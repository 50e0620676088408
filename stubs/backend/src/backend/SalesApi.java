/*
 * Part of the backend stand-in (see Backend): what the retailer sells from Home, and Home's content. Direct-dial
 * recharges and flash offers, the first-recharge OTP of a secondary (child) account, G-Store (segregated) offers,
 * e-scratch cards and Easy Plan packs; the flash offers, feature blocks, quick links and promotional banners that
 * Home shows. Each sale checks the EL PIN (and the OTP where asked), debits the seller's wallet and is recorded as
 * a transaction (Store.record) whose details carry what the report rows show. Its data: data/sales.json.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import backend.Store.Retailer;
import backend.Store.Txn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SalesApi {
    private SalesApi() {}

    // ─── Data (sales.json) ──────────────────────────────────────────────────────────────────────

    static final class Feature {
        String key;
        String name;
        String commentsEng;
        String commentsBn;
    }

    static final class RechargeRules {
        long minAmount;
        long maxAmount;
        double commissionPercent;
    }

    static final class FlashOffer {
        int sino;
        String brand;
        String offername;
        String rechargeoptions;
        String rechargecategory;
        String offerdetails;
        int amount;
        int otfamount;
        boolean isHotOffer;
        double commission;
        String duration;
    }

    static final class QuickLink {
        int id;
        String brand;
        String key;
        int order;
        String titleEn;
        String titleBn;
    }

    static final class Banner {
        int id;
        String brand;
        int priority;
        int is_active;
        String action_type;
        String action_link;
        String banner_image_path;
    }

    static final class GStoreOffer {
        String ticketId;
        String brand;
        String category;
        long amount;
        double commissionAmount;
        String subscriberOfferMessage;
        String retailerOfferMessage;
    }

    static final class Card {
        int id;
        String brand;
        String category;
        long amount;
        String validity;
        String banner;
        String textEn;
        String textBn;
    }

    static final class Slab {
        long value;
        String slabDisplay;
        String summaryDisplay;
        long price;
    }

    static final class Definition {
        String customerBrand;
        String base;
        List<String> sections = new ArrayList<>();
        String defaultKey;
        Map<String, Map<String, Object>> sectionDetails = new LinkedHashMap<>();
        Map<String, List<Slab>> slabs = new LinkedHashMap<>();
        Map<String, Long> vasPrices = new LinkedHashMap<>();
        Map<String, Map<String, List<Long>>> matrix = new LinkedHashMap<>();
    }

    static final class Plan {
        String brand;
        String version;
        Map<String, String> promotion;
        Definition definition;
    }

    static final class EasyPlan {
        double commissionPercent;
        long monthlyTarget;
        List<String> ineligibleCustomers = new ArrayList<>();
        String ineligibleMessage;
        List<Plan> plans = new ArrayList<>();
    }

    public static final class Data {
        List<Feature> features = new ArrayList<>();
        /** Retailer → the feature keys blocked for it. */
        public Map<String, List<String>> blocked = new LinkedHashMap<>();
        RechargeRules recharge = new RechargeRules();
        List<FlashOffer> flashOffers = new ArrayList<>();
        List<QuickLink> quickLinks = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<GStoreOffer> gStoreOffers = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        EasyPlan easyPlan = new EasyPlan();
    }

    /** The data as seeded; tests may change it (e.g. block a feature). Re-read on each Store.reset(). */
    public static Data data = new Data();

    static synchronized void reset() {
        data = Store.load("sales.json", Data.class);
    }

    // ─── Endpoints ──────────────────────────────────────────────────────────────────────────────

    static void register(Backend b) {
        // Home's content
        b.route("GET", "rsa/api/v5/flash-offer/all", call -> {
            Retailer seller = seller(call);
            return ok(obj("offers", data.flashOffers.stream().filter(o -> o.brand.equals(seller.brand)).toList()));
        });
        b.route("GET", "rsa/api/v5/feature-block-info/all", call -> {
            Retailer seller = seller(call);
            List<Object> features = new ArrayList<>();
            for (Feature f : data.features) {
                features.add(obj("key", f.key, "name", f.name, "isBlocked", blocked(seller, f.key),
                        "commentsEng", f.commentsEng, "commentsBn", f.commentsBn));
            }
            return ok(obj("features", features));
        });
        b.route("GET", "rsa/api/v5/quick-links", call -> {
            Retailer r = call.retailer();
            return ok(data.quickLinks.stream().filter(l -> l.brand.equals(r.brand))
                    .sorted((x, y) -> Integer.compare(x.order, y.order)).toList());
        });
        b.route("GET", "rsa/api/v5/promotional-banner", call -> {
            Retailer r = call.retailer();
            return ok(obj("promotionalBanner", data.banners.stream().filter(x -> x.brand.equals(r.brand) && x.is_active == 1)
                    .sorted((x, y) -> Integer.compare(x.priority, y.priority)).toList()));
        });

        // The first recharge of a secondary account
        b.route("GET", "rsa/api/v5/recharge/secondary/first-recharge-status", call -> {
            Retailer seller = seller(call);
            Retailer r = primary(call);
            if (seller == r) throw fail("NOT_SECONDARY", "No secondary account is selected");
            return ok(obj("parentMsisdn", r.msisdn, "childMsisdn", seller.msisdn,
                    "isFirstRecharge", firstRecharge(call.store, seller)));
        });
        b.route("GET", "rsa/api/v5/recharge/otp", call -> {
            Retailer seller = seller(call);
            if (seller == primary(call)) throw fail("NOT_SECONDARY", "No secondary account is selected");
            if (!firstRecharge(call.store, seller)) {
                return ok(obj("message", "The first recharge of " + seller.msisdn + " is already done"));
            }
            String requestId = "FR" + Store.randomDigits(10);
            call.store.sendOtp("first-recharge:" + requestId, seller.msisdn);
            return ok(obj("requestId", requestId, "message", "An OTP has been sent to " + seller.msisdn));
        });

        b.route("POST", "rsa/api/v4/icms/direct-dial", SalesApi::directDial);

        // G-Store (segregated) offers
        b.route("GET", "rsa/api/v4/icms/segregated-offers", call -> {
            seller(call);
            String customer = customer(call.query("customerMsisdn"));
            String price = call.query("price");
            Map<String, List<Object>> offers = new LinkedHashMap<>();
            for (String category : List.of("data", "voice", "bundle", "rate_cutter")) offers.put(category, new ArrayList<>());
            for (GStoreOffer o : data.gStoreOffers) {
                if (!o.brand.equals(brandOf(customer)) || price != null && !price.equals(String.valueOf(o.amount))) continue;
                offers.get(o.category).add(obj("ticketId", o.ticketId, "amount", o.amount, "commissionAmount", o.commissionAmount,
                        "subscriberOfferMessage", o.subscriberOfferMessage, "retailerOfferMessage", o.retailerOfferMessage));
            }
            return ok(obj("offers", offers));
        });
        b.route("POST", "rsa/api/v4/icms/offer/opt-in", SalesApi::optIn);

        // E-scratch cards
        b.route("GET", "rsa/api/v4/e-sc/offers", call -> {
            Retailer seller = seller(call);
            Map<String, List<Card>> offers = new LinkedHashMap<>();
            for (String category : List.of("RC", "Data", "Voice", "Bundle")) {
                offers.put(category, data.cards.stream().filter(c -> c.brand.equals(seller.brand) && c.category.equals(category)).toList());
            }
            return ok(offers);
        });
        b.route("POST", "rsa/api/v4/e-sc/offer/{id}/purchase", SalesApi::buyCard);

        // Easy Plan
        b.route("GET", "rsa/api/v5/easy-plan/eligibility-status", call -> {
            Retailer seller = seller(call);
            String customer = Store.local(call.query("msisdn"));
            if (blocked(seller, "EASY_PLAN")) return ok(obj("eligible", false, "message", feature("EASY_PLAN").commentsEng));
            if (!customer.matches("01[3-9]\\d{8}") || plan(brandOf(customer)) == null) {
                return ok(obj("eligible", false, "message", "Easy Plan is only for Robi and Airtel numbers"));
            }
            if (data.easyPlan.ineligibleCustomers.contains(customer)) return ok(obj("eligible", false, "message", data.easyPlan.ineligibleMessage));
            return ok(obj("eligible", true, "message", customer + " can take an Easy Plan"));
        });
        b.route("GET", "rsa/api/v5/easy-plan/view", call -> {
            seller(call);
            Plan plan = plan(brandOf(customer(call.query("msisdn"))));
            if (plan == null) throw fail("NOT_ELIGIBLE", "Easy Plan is only for Robi and Airtel numbers");
            if (plan.version.equals(call.query("version"))) {
                return ok(obj("requireUpdate", false, "version", plan.version, "promotion", plan.promotion));
            }
            Definition d = plan.definition;
            Map<String, List<Object>> slabs = new LinkedHashMap<>();
            d.slabs.forEach((section, list) -> slabs.put(section, list.stream()
                    .map(s -> (Object) obj("value", s.value, "slabDisplay", s.slabDisplay, "summaryDisplay", s.summaryDisplay)).toList()));
            return ok(obj("requireUpdate", true, "version", plan.version, "promotion", plan.promotion,
                    "definition", obj("customerBrand", d.customerBrand, "base", d.base, "sections", d.sections,
                            "defaultKey", d.defaultKey, "sectionDetails", d.sectionDetails, "slabs", slabs, "matrix", d.matrix)));
        });
        b.route("GET", "rsa/api/v5/easy-plan/price", call -> {
            seller(call);
            String customer = customer(call.query("msisdn"));
            Plan plan = plan(brandOf(customer));
            if (plan == null) throw fail("NOT_ELIGIBLE", "Easy Plan is only for Robi and Airtel numbers");
            if (!plan.version.equals(call.query("version"))) throw fail("VERSION_CHANGED", "Easy Plan has changed; please open it again");
            Pack pack = pack(plan, call.query("planKey"));
            return ok(obj("price", (double) pack.price, "commission", commission(pack.price, data.easyPlan.commissionPercent),
                    "region", "NATIONAL", "key", pack.key));
        });
        b.route("GET", "rsa/api/v5/easy-plan/achievement-summary", call -> {
            Retailer seller = seller(call);
            LocalDate today = LocalDate.now();
            long since = today.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            double achieved;
            synchronized (call.store) {
                achieved = call.store.transactions.stream()
                        .filter(t -> t.type.equals("EASY_PLAN") && t.retailer.equals(seller.msisdn) && t.time >= since)
                        .mapToLong(t -> t.amount).sum();
            }
            double target = data.easyPlan.monthlyTarget;
            return ok(obj("monthlyTarget", target, "achievement", achieved,
                    "monthlyAchievementPercentage", Math.round(achieved * 10000 / target) / 100.0,
                    "remainingDays", today.lengthOfMonth() - today.getDayOfMonth()));
        });
        b.route("POST", "rsa/api/v5/easy-plan/provision", SalesApi::provision);
    }

    // ─── Sales ──────────────────────────────────────────────────────────────────────────────────

    /** RechargeSubmitModel: one or more numbers with their amounts, or a flash offer (directRechargeType). */
    private static Object directDial(Backend.Call call) {
        Retailer seller = seller(call);
        boolean flash = "FLASH_OFFER_RECHARGE".equals(call.field("directRechargeType"));
        checkBlocked(seller, "RECHARGE");
        checkPin(seller, call.field("pin"));
        JsonArray rows = call.body().has("rechargeDetails") && call.body().get("rechargeDetails").isJsonArray()
                ? call.body().getAsJsonArray("rechargeDetails") : new JsonArray();
        if (rows.isEmpty()) throw fail("400", "rechargeDetails is required");
        checkFirstRecharge(call, seller);

        // Each row is checked; the valid ones must fit in the wallet together.
        List<Map<String, Object>> results = new ArrayList<>();
        List<String> refusals = new ArrayList<>();
        List<FlashOffer> offers = new ArrayList<>();
        long total = 0;
        for (JsonElement row : rows) {
            String customer = Store.local(text(row, "msisdn"));
            long amount = row.getAsJsonObject().has("amount") ? row.getAsJsonObject().get("amount").getAsLong() : 0;
            FlashOffer offer = flash ? data.flashOffers.stream()
                    .filter(o -> o.brand.equals(seller.brand) && o.amount == amount).findFirst().orElse(null) : null;
            String refusal = brandOf(customer) == null ? "The number " + text(row, "msisdn") + " is not a Robi or Airtel number"
                    : flash && offer == null ? "No flash offer of Tk " + amount + " is running"
                    : !flash && (amount < data.recharge.minAmount || amount > data.recharge.maxAmount)
                            ? "A recharge must be Tk " + data.recharge.minAmount + " to Tk " + data.recharge.maxAmount
                    : null;
            refusals.add(refusal);
            offers.add(offer);
            if (refusal == null) total += amount;
            results.add(obj("msisdn", customer, "amount", (double) amount, "status", refusal == null, "message", refusal));
        }
        debit(call.store, seller, total);
        for (int i = 0; i < results.size(); i++) {
            if (refusals.get(i) != null) continue;
            Map<String, Object> result = results.get(i);
            String customer = (String) result.get("msisdn");
            long amount = ((Double) result.get("amount")).longValue();
            FlashOffer offer = offers.get(i);
            double commission = offer != null ? offer.commission : commission(amount, data.recharge.commissionPercent);
            Txn t = call.store.record(flash ? "FLASH_OFFER" : "RECHARGE", seller, customer, amount, Math.round(commission));
            location(call, t);
            t.details.put("loginRetailerMsisdn", call.header("Login-Retailer-Msisdn"));
            if (offer != null) {
                t.details.put("offerName", offer.offername);
                t.details.put("offerDetails", offer.offerdetails);
            }
            result.put("message", (offer != null ? offer.offername + " (" + offer.offerdetails + ")" : "Tk " + amount) + " recharged to "
                    + customer + ". Transaction " + t.id + ", commission Tk " + commission);
        }
        return ok(obj("rechargeResults", results));
    }

    /** SegregatedOfferRechargeSubmitModel: a G-Store offer (ticketId) for the customer. */
    private static Object optIn(Backend.Call call) {
        Retailer seller = seller(call);
        checkBlocked(seller, "G_STORE");
        checkPin(seller, call.field("retailerPin"));
        String customer = customer(call.field("customerMsisdn"));
        GStoreOffer offer = data.gStoreOffers.stream()
                .filter(o -> o.ticketId.equals(call.field("ticketId")) && o.brand.equals(brandOf(customer))).findFirst().orElse(null);
        if (offer == null) throw fail("OFFER_NOT_FOUND", "This offer is not available for " + customer);
        if (Math.round(Double.parseDouble(call.required("amount"))) != offer.amount) {
            throw fail("AMOUNT_MISMATCH", "The offer costs Tk " + offer.amount);
        }
        checkFirstRecharge(call, seller);
        debit(call.store, seller, offer.amount);
        Txn t = call.store.record("GSTORE_OFFER", seller, customer, offer.amount, Math.round(offer.commissionAmount));
        location(call, t);
        t.details.put("ticketId", offer.ticketId);
        t.details.put("offerName", offer.subscriberOfferMessage);
        return ok(obj("success", true, "message", offer.subscriberOfferMessage + " is on " + customer + ". Transaction " + t.id
                + ", commission Tk " + offer.commissionAmount));
    }

    /** ESCPurchaseSubmitModel: `quantity` cards of offer {id} for the customer; their PINs go to the customer by SMS. */
    private static Object buyCard(Backend.Call call) {
        Retailer seller = seller(call);
        checkBlocked(seller, "CARD");
        checkPin(seller, call.field("pin"));
        String customer = customer(call.field("msisdn"));
        Card card = data.cards.stream().filter(c -> String.valueOf(c.id).equals(call.path("id")) && c.brand.equals(seller.brand))
                .findFirst().orElse(null);
        if (card == null) throw fail("OFFER_NOT_FOUND", "No such card");
        int quantity = call.body().has("quantity") ? call.body().get("quantity").getAsInt() : 0;
        if (quantity < 1) throw fail("400", "quantity must be at least 1");
        checkFirstRecharge(call, seller);
        long price = card.amount * quantity;
        debit(call.store, seller, price);
        double commission = commission(price, data.recharge.commissionPercent);
        Txn t = call.store.record("E_SCRATCH_CARD", seller, customer, price, Math.round(commission));
        String purchaseId = t.id;
        List<String> pins = new ArrayList<>();
        for (int i = 0; i < quantity; i++) pins.add(Store.randomDigits(16));
        Map<String, Object> d = t.details;
        d.put("offerId", card.id);
        d.put("offerTextEn", card.textEn);
        d.put("offerTextBn", card.textBn);
        d.put("category", card.category);
        d.put("brand", card.brand);
        d.put("validity", card.validity);
        d.put("displayAmount", (double) card.amount);
        d.put("purchaseAmount", (double) price);
        d.put("requestCount", quantity);
        d.put("successCount", quantity);
        d.put("cardPin", String.join(", ", pins));
        call.store.sms(customer, "Your " + card.textEn + " PIN: " + String.join(", ", pins) + ". Dial *123*PIN# to use it.", pins.get(0));
        return ok(obj("offer", obj("id", card.id, "amount", card.amount, "brand", card.brand, "category", card.category,
                        "validity", card.validity, "banner", card.banner, "textEn", card.textEn, "textBn", card.textBn),
                "requestCount", quantity, "successCount", quantity, "purchaseId", purchaseId, "evdPins", pins,
                "details", card.textEn + " x" + quantity + " for " + customer,
                "message", quantity + " x " + card.textEn + " sent to " + customer + " by SMS. Purchase " + purchaseId));
    }

    /** BririBexPurchaseRequest: the pack of planKey for the customer, at the price the backend computes. */
    private static Object provision(Backend.Call call) {
        Retailer seller = seller(call);
        checkBlocked(seller, "EASY_PLAN");
        checkPin(seller, call.field("pin"));
        String customer = customer(call.field("msisdn"));
        Plan plan = plan(brandOf(customer));
        if (plan == null || data.easyPlan.ineligibleCustomers.contains(customer)) {
            throw fail("NOT_ELIGIBLE", data.easyPlan.ineligibleMessage);
        }
        Pack pack = pack(plan, call.required("planKey"));
        if (Math.abs(pack.price - call.body().get("price").getAsDouble()) > 0.001) {
            throw fail("PRICE_CHANGED", "The pack costs Tk " + pack.price + "; please check the price again");
        }
        debit(call.store, seller, pack.price);
        double commission = commission(pack.price, data.easyPlan.commissionPercent);
        Txn t = call.store.record("EASY_PLAN", seller, customer, pack.price, Math.round(commission));
        Map<String, Object> d = t.details;
        d.put("customerBrand", plan.brand);
        d.put("customerType", "PREPAID");
        d.put("key", pack.key);
        d.put("productId", plan.version + ":" + pack.key);
        d.put("totalPrice", (double) pack.price);
        d.put("internet", (int) pack.values.getOrDefault("data", 0L).longValue());
        d.put("internetPrice", (double) pack.prices.getOrDefault("data", 0L));
        d.put("minute", (int) pack.values.getOrDefault("voice", 0L).longValue());
        d.put("minutePrice", (double) pack.prices.getOrDefault("voice", 0L));
        d.put("sms", (int) pack.values.getOrDefault("sms", 0L).longValue());
        d.put("smsPrice", (double) pack.prices.getOrDefault("sms", 0L));
        d.put("validity", (int) pack.values.getOrDefault("validity", 0L).longValue());
        d.put("unlimited", 0);
        d.put("vases", pack.vases);
        d.put("vasPrice", (double) pack.vasPrice);
        return ok(obj("purchase", true, "reason", "The Easy Plan pack of Tk " + pack.price + " is on " + customer
                + ". Transaction " + t.id + ", commission Tk " + commission));
    }

    /** Where the retailer was, when the app had a location fix for the sale. */
    private static void location(Backend.Call call, Txn t) {
        for (String coordinate : List.of("latitude", "longitude")) {
            if (!call.field(coordinate).isEmpty()) t.details.put(coordinate, Double.parseDouble(call.field(coordinate)));
        }
    }

    // ─── Easy Plan packs ────────────────────────────────────────────────────────────────────────

    private record Pack(String key, long price, Map<String, Long> values, Map<String, Long> prices, List<Object> vases, long vasPrice) {}

    /** The pack a plan key names ("validity_30__data_1024__..."), checked against the plan's slabs and matrix; 400 otherwise. */
    private static Pack pack(Plan plan, String key) {
        Definition d = plan.definition;
        Map<String, String> chosen = new LinkedHashMap<>();
        for (String part : key == null ? new String[0] : key.split("__")) {
            String[] kv = part.split("_");
            if (kv.length == 2) chosen.put(kv[0], kv[1]);
        }
        String refused = "This pack can't be made: " + key;
        Map<String, List<Long>> allowed = d.matrix.get(chosen.get(d.base));
        if (allowed == null) throw fail("INVALID_PLAN", refused);
        Map<String, Long> values = new LinkedHashMap<>();
        Map<String, Long> prices = new LinkedHashMap<>();
        List<Object> vases = new ArrayList<>();
        long price = 0;
        long vasPrice = 0;
        for (String section : d.sections) {
            String value = chosen.get(section);
            boolean vas = Boolean.TRUE.equals(d.sectionDetails.getOrDefault(section, Map.of()).get("vas"));
            if (vas) {
                if (!"1".equals(value)) continue;
                if (!allowed.containsKey(section)) throw fail("INVALID_PLAN", refused);
                long p = d.vasPrices.getOrDefault(section, 0L);
                vasPrice += p;
                price += p;
                vases.add(obj("name", String.valueOf(d.sectionDetails.get(section).get("label")), "plan", section, "price", (double) p));
                continue;
            }
            Slab slab = value == null ? null : d.slabs.getOrDefault(section, List.of()).stream()
                    .filter(s -> String.valueOf(s.value).equals(value)).findFirst().orElse(null);
            if (slab == null || !section.equals(d.base) && !allowed.getOrDefault(section, List.of()).contains(slab.value)) {
                throw fail("INVALID_PLAN", refused);
            }
            values.put(section, slab.value);
            prices.put(section, slab.price);
            price += slab.price;
        }
        return new Pack(key, price, values, prices, vases, vasPrice);
    }

    private static Plan plan(String brand) {
        return data.easyPlan.plans.stream().filter(p -> p.brand.equals(brand)).findFirst().orElse(null);
    }

    // ─── Rules every sale rests on ──────────────────────────────────────────────────────────────

    /**
     * Who sells: the account the app works as, the session's retailer or the secondary (child) account that the
     * Child-Msisdn header names (Call.retailer(), from the account relations).
     */
    static Retailer seller(Backend.Call call) {
        return call.retailer();
    }

    /** The retailer who signed in (the session's), whichever account the app works as. */
    private static Retailer primary(Backend.Call call) {
        return call.store.sessionRetailer(call.header("Authorization"));
    }

    /** A secondary account's first sale is not made yet. */
    static boolean firstRecharge(Store store, Retailer seller) {
        synchronized (store) {
            return store.transactions.stream().noneMatch(t -> t.retailer.equals(seller.msisdn)
                    && List.of("RECHARGE", "FLASH_OFFER", "GSTORE_OFFER", "E_SCRATCH_CARD", "EASY_PLAN").contains(t.type));
        }
    }

    /** The first sale of a secondary account needs the OTP sent with its requestId (GET recharge/otp). */
    private static void checkFirstRecharge(Backend.Call call, Retailer seller) {
        if (seller == primary(call) || !firstRecharge(call.store, seller)) return;
        String requestId = call.field("requestId");
        if (requestId.isBlank()) throw fail("OTP_REQUIRED", "The first recharge of a secondary account needs an OTP");
        call.store.checkOtp("first-recharge:" + requestId, seller.msisdn, call.field("otp"));
    }

    private static void checkPin(Retailer seller, String pin) {
        if (seller.pinBlocked) throw fail("PIN_BLOCKED", "Your EL PIN is blocked");
        if (!seller.pin.equals(pin)) throw fail("INVALID_PIN", "The EL PIN is wrong");
    }

    static boolean blocked(Retailer seller, String feature) {
        return data.blocked.getOrDefault(seller.msisdn, List.of()).contains(feature);
    }

    private static Feature feature(String key) {
        return data.features.stream().filter(f -> f.key.equals(key)).findFirst().orElseThrow();
    }

    /** A blocked feature is refused with its comment, in both languages. */
    private static void checkBlocked(Retailer seller, String key) {
        if (!blocked(seller, key)) return;
        Feature f = feature(key);
        Map<String, Object> body = Backend.error("FEATURE_BLOCKED", f.commentsEng);
        @SuppressWarnings("unchecked")
        Map<String, Object> entry = ((List<Map<String, Object>>) body.get("errorMessages")).get(0);
        entry.put("messageBN", f.commentsBn);
        throw new Backend.Reply(400, body);
    }

    /** Takes the amount from the seller's wallet; 400 INSUFFICIENT_BALANCE when it holds less. */
    private static void debit(Store store, Retailer seller, long amount) {
        synchronized (store) {
            if (seller.balance < amount) {
                throw fail("INSUFFICIENT_BALANCE", "Insufficient balance: Tk " + seller.balance + " in your wallet, Tk " + amount + " needed");
            }
            seller.balance -= amount;
        }
    }

    private static double commission(long amount, double percent) {
        return Math.round(amount * percent) / 100.0;
    }

    /** A customer number (01XXXXXXXXX); 400 when it is no mobile number. */
    private static String customer(String msisdn) {
        String local = Store.local(msisdn);
        if (!local.matches("01[3-9]\\d{8}")) throw fail("INVALID_MSISDN", "Enter a valid mobile number");
        return local;
    }

    /** ROBI for 018, AIRTEL for 016, else null (another operator's number). */
    static String brandOf(String msisdn) {
        String local = Store.local(msisdn);
        if (!local.matches("01[3-9]\\d{8}")) return null;
        return local.startsWith("018") ? "ROBI" : local.startsWith("016") ? "AIRTEL" : null;
    }

    private static String text(JsonElement row, String name) {
        JsonElement value = row.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
