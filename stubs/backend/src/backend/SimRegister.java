/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) register, seeded from data/sims.json and, added to
 * its lists, each data/sims-*.json (the data of one group of flows). It keeps the SIM
 * stock and the subscribers (MSISDN, IMSI/ICCID, category, brand, status, the owner's ID type and number, date of birth
 * and address), the blank SIM cards that numbers of the pool are paired with, the national ID register that customers
 * are checked against, the registered tablets and scanners, the SVS users, the digital-acquisition orders, the FTR
 * packages, the module's menu, and the districts and thanas. It also holds what the SVS endpoints share: who makes a
 * call, the SVS answer shapes, the customer, fingerprint and device checks, and the recording of each SIM-sale
 * transaction with its status in the Store (type SIM_SALE), from which the history and summary reports are computed.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SimRegister {

    /** A subscriber: the ID (type 1 NID, 2 passport), date of birth (yyyy-MM-dd), name and address. */
    public static final class Owner {
        public int idType;
        public String idValue;
        public String dob;
        public String name;
        public String gender;
        public String district;
        public String thana;
        public String postCode;
        public String areaName;
        public String roadNumber;
        public String houseNumber;
        public String email;
        public boolean foreigner;
        public String visaExpiry;
    }

    /**
     * A number. STOCK: a SIM card in a retailer's stock (holder), sold with its number; POOL: a number without a card,
     * which a CA activation pairs with a blank card; ACTIVE: a subscriber's (owner).
     */
    public static final class Sim {
        public String msisdn;
        public String imsi;
        public String iccid;
        /** Prepaid or Postpaid. */
        public String category;
        /** Robi or Airtel. */
        public String brand;
        public String status;
        public String holder;
        public Owner owner;
        public String activatedBy;
        public long activatedAt;
        public String handsetImei;
    }

    /** A SIM card without a number, in a retailer's stock. */
    public static final class BlankCard {
        public String iccid;
        public String imsi;
        public String brand;
        public String holder;
        public boolean used;
    }

    /** An entry of the national ID register. */
    public static final class Citizen {
        public String nid;
        public String dob;
        public String name;
        public boolean deceased;
    }

    /** A tablet registered for SIM sale, with the scanner it was registered with. */
    public static final class Tablet {
        public String owner;
        public String deviceId;
        public String deviceImei;
        public String scannerId;
        public String deviceMacAddress;
        public String deviceVendor;
        public String deviceModel;
        public String deviceOsVersion;
        public double latitude;
        public double longitude;
    }

    public static final class Scanner {
        public String scannerId;
        public String owner;
        public boolean blocked;
    }

    /** An account of the SVS login (a retailer's, by the retailer's number). */
    public static final class SvsUser {
        public String msisdn;
        public String password;
        public String name;
        public String retailerCode;
        public int userId;
    }

    /** A digital-acquisition order of a new SIM, by its transaction id (the app's DigitalAcquisitionResult). */
    public static final class Acquisition {
        public String transactionid;
        public String msisdn;
        public String simtype;
        public String status;
        public String name;
        public String gender;
        public String email;
        public String postcode;
        public String areaname;
        public String roadnumber;
        public String housenumber;
        public String paymentoption;
        public String dob;
        public int idtype;
        public String idvalue;
    }

    /** A digital-acquisition order of a replacement, MNP or ownership transfer; data is the app's DaNewData. */
    public static final class DaOrder {
        public String daOrderId;
        public String requestType;
        public String status;
        public Map<String, Object> data = new LinkedHashMap<>();
    }

    public static final class FtrPackage {
        public int id;
        public String title;
        public String amount;
        public String brand;
        public String producttype;
        public int acquisitiontype;
    }

    public static final class MenuEntry {
        public String code;
        public String menuName;
        public String menuGroup;
        public int isEnabled;
        /** The user types (X-User-Type) the item is offered to; empty: all. */
        public List<String> userTypes = new ArrayList<>();
    }

    public static final class Thana {
        public String thanaName;
        public List<String> postCode = new ArrayList<>();
    }

    public static final class District {
        public String districtName;
        public String divisionName;
        public List<Thana> thana = new ArrayList<>();
    }

    /** What the user-info answer hands the app: the capture and API-call limits, the T-Cap app's update link. */
    public static final class Settings {
        public String tcapUpdateLink;
        public int minNumberOfFingers;
        public int scanQualityMeter;
        public int maxNumberOfAttempts;
        public int isEnableIdentityType;
        public int checkLastAPICALL;
        public boolean blockByTimeLimit;
        public int networkSessionTimeout;
    }

    public static final class Seed {
        public Settings settings = new Settings();
        public List<SvsUser> svsUsers = new ArrayList<>();
        public List<Tablet> tablets = new ArrayList<>();
        public List<Scanner> scanners = new ArrayList<>();
        public List<Sim> sims = new ArrayList<>();
        public List<BlankCard> blankCards = new ArrayList<>();
        public List<Citizen> nidRegister = new ArrayList<>();
        public List<Acquisition> acquisitions = new ArrayList<>();
        public List<DaOrder> daOrders = new ArrayList<>();
        public List<FtrPackage> ftrPackages = new ArrayList<>();
        public List<String> menuGroups = new ArrayList<>();
        public List<MenuEntry> menu = new ArrayList<>();
        public List<District> districts = new ArrayList<>();
    }

    /** The process (id and name) of each kind of SIM-sale transaction, as the history and summary report them; a new kind is numbered when first recorded. */
    public static final Map<String, Integer> PROCESSES = new LinkedHashMap<>();

    static {
        PROCESSES.put("Prepaid Activation", 1);
        PROCESSES.put("Postpaid Activation", 2);
        PROCESSES.put("CA Prepaid Activation", 3);
        PROCESSES.put("CA Postpaid Activation", 4);
        PROCESSES.put("FTR Activation", 5);
    }

    public Settings settings;
    public final Map<String, SvsUser> svsUsers = new LinkedHashMap<>();
    public final List<Tablet> tablets = new ArrayList<>();
    public final Map<String, Scanner> scanners = new LinkedHashMap<>();
    public final Map<String, Sim> sims = new LinkedHashMap<>();
    public final List<BlankCard> blankCards = new ArrayList<>();
    public final Map<String, Citizen> nidRegister = new LinkedHashMap<>();
    public final Map<String, Acquisition> acquisitions = new LinkedHashMap<>();
    public final Map<String, DaOrder> daOrders = new LinkedHashMap<>();
    public final List<FtrPackage> ftrPackages = new ArrayList<>();
    public final List<String> menuGroups = new ArrayList<>();
    public final List<MenuEntry> menu = new ArrayList<>();
    public final List<District> districts = new ArrayList<>();

    /** Back to the seed. */
    public synchronized void reset() {
        Seed seed = Store.load("sims.json", Seed.class);
        String[] more = new java.io.File("stubs/backend/data").list((dir, name) -> name.startsWith("sims-") && name.endsWith(".json"));
        java.util.Arrays.sort(more);
        for (String name : more) {
            Seed part = Store.load(name, Seed.class);
            seed.svsUsers.addAll(part.svsUsers);
            seed.tablets.addAll(part.tablets);
            seed.scanners.addAll(part.scanners);
            seed.sims.addAll(part.sims);
            seed.blankCards.addAll(part.blankCards);
            seed.nidRegister.addAll(part.nidRegister);
            seed.acquisitions.addAll(part.acquisitions);
            seed.daOrders.addAll(part.daOrders);
            seed.ftrPackages.addAll(part.ftrPackages);
            seed.menu.addAll(part.menu);
            seed.districts.addAll(part.districts);
        }
        settings = seed.settings;
        svsUsers.clear();
        for (SvsUser u : seed.svsUsers) svsUsers.put(Store.local(u.msisdn), u);
        tablets.clear();
        tablets.addAll(seed.tablets);
        scanners.clear();
        for (Scanner s : seed.scanners) scanners.put(s.scannerId, s);
        sims.clear();
        for (Sim s : seed.sims) sims.put(Store.local(s.msisdn), s);
        blankCards.clear();
        blankCards.addAll(seed.blankCards);
        nidRegister.clear();
        for (Citizen c : seed.nidRegister) nidRegister.put(c.nid, c);
        acquisitions.clear();
        for (Acquisition a : seed.acquisitions) acquisitions.put(a.transactionid, a);
        daOrders.clear();
        for (DaOrder o : seed.daOrders) daOrders.put(o.daOrderId, o);
        ftrPackages.clear();
        ftrPackages.addAll(seed.ftrPackages);
        menuGroups.clear();
        menuGroups.addAll(seed.menuGroups);
        menu.clear();
        menu.addAll(seed.menu);
        districts.clear();
        districts.addAll(seed.districts);
    }

    // ─── Lookups ────────────────────────────────────────────────────────────────────────────────

    public synchronized Sim sim(String msisdn) {
        return sims.get(Store.local(msisdn));
    }

    public synchronized Tablet tablet(String owner, String deviceId) {
        for (Tablet t : tablets) {
            if (t.owner.equals(Store.local(owner)) && t.deviceId.equals(deviceId)) return t;
        }
        return null;
    }

    /** The retailer's code of a user (from its SVS account), "" when it has none. */
    public synchronized String retailerCode(String msisdn) {
        SvsUser u = svsUsers.get(Store.local(msisdn));
        return u == null ? "" : u.retailerCode;
    }

    /** 8801XXXXXXXXX, the form the SVS answers numbers in. */
    public static String international(String msisdn) {
        return "88" + Store.local(msisdn);
    }

    // ─── Who calls ──────────────────────────────────────────────────────────────────────────────

    /**
     * The caller of an SVS endpoint: the session of its token header (a retailer's, an SVS user's or a BP's; 401 for an
     * unknown token), and the retailer the sale is made for: the user itself, or for a BP the retailer it is tagged to,
     * named in X-User-MSISDN.
     */
    public record Caller(Store.Session session, Store.Retailer retailer, String userType) {
        public boolean isBp() {
            return session.kind().equals("bp");
        }

        public String msisdn() {
            return retailer.msisdn;
        }
    }

    public Caller caller(Backend.Call call) {
        Store.Session session = call.store.session(call.header("token"));
        String userType = call.header("X-User-Type") == null ? "" : call.header("X-User-Type");
        Store.Retailer retailer;
        synchronized (call.store) {
            if (session.kind().equals("bp")) {
                Store.BpUser bp = call.store.bpUsers.get(session.msisdn());
                String tagged = Store.local(call.header("X-User-MSISDN"));
                if (bp == null || bp.taggedRetailer == null || !Store.local(bp.taggedRetailer).equals(tagged)) {
                    throw new Backend.Reply(200, error("403", "You are not tagged to the retailer " + tagged));
                }
                retailer = call.store.retailers.get(tagged);
            } else {
                retailer = call.store.retailers.get(session.msisdn());
            }
        }
        if (retailer == null) throw new Backend.Reply(401, Backend.error("401", "Unauthorized"));
        return new Caller(session, retailer, userType);
    }

    // ─── The SVS answer shapes ──────────────────────────────────────────────────────────────────

    /** The SVS envelope of a successful call: {result, errorMessages, isSuccessful, isResult}. */
    public static Map<String, Object> ok(Object result) {
        return Backend.obj("result", result, "errorMessages", List.of(), "isSuccessful", true, "isResult", true);
    }

    /**
     * The SVS envelope of a refused call, which the SVS answers with status 200: no result and the reason in
     * errorMessages (util.SvsErrorParser's SvsErrorMessage).
     */
    public static Map<String, Object> error(String code, String message) {
        Map<String, Object> entry = Backend.obj("code", code, "headingTextEN", "Failed", "headingTextBN", "ব্যর্থ",
                "messageEN", message, "messageBN", message, "status", "Failed", "statusBN", "ব্যর্থ");
        return Backend.obj("result", null, "errorMessages", List.of(entry), "isSuccessful", false, "isResult", false);
    }

    /** Thrown by a handler: the refusal in the SVS envelope. */
    public static Backend.Reply refuse(String code, String message) {
        return new Backend.Reply(200, error(code, message));
    }

    /** An SvsResult: the outcome of a SIM-sale operation; page 1 is success (the app's result screens read it). */
    public static Map<String, Object> outcome(boolean success, String transactionId, String heading, String message, String brand) {
        return Backend.obj("code", success ? "200" : "400", "headingTextEN", heading, "headingTextBN", heading,
                "status", success ? "Success" : "Failed", "statusBN", success ? "সফল" : "ব্যর্থ",
                "messageEN", message, "messageBN", message, "page", success ? 1 : 0, "brand", brand,
                "transactionId", transactionId);
    }

    // ─── Checks ─────────────────────────────────────────────────────────────────────────────────

    /** Thrown by a check: why a SIM-sale operation is refused. */
    public static final class Refusal extends RuntimeException {
        public final String code;

        public Refusal(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** The tablet must be registered for SIM sale to the user (a BP sells on the retailer's tablet unchecked). */
    public void checkTablet(Caller caller, Backend.Call call) {
        if (caller.isBp()) return;
        if (tablet(caller.session().msisdn(), call.header("Device-ID")) == null) {
            throw new Refusal("DEVICE_NOT_REGISTERED", "This device is not registered for SIM sale");
        }
    }

    /**
     * The customer: an NID (10, 13 or 17 digits) must be in the national ID register with the same date of birth; a
     * passport must be given, and a foreigner's visa must not have expired; the customer must be 18 or older.
     */
    public synchronized void checkCustomer(int idType, String idValue, String dob, boolean foreigner, String visaExpiry) {
        LocalDate birth = date(dob, "The date of birth is not valid");
        if (Period.between(birth, LocalDate.now()).getYears() < 18) throw new Refusal("UNDER_AGE", "The customer must be at least 18 years old");
        if (idType == 1) {
            if (!idValue.matches("\\d{10}|\\d{13}|\\d{17}")) throw new Refusal("INVALID_NID", "The NID number is not valid");
            Citizen c = nidRegister.get(idValue);
            if (c == null) throw new Refusal("NID_NOT_FOUND", "The NID " + idValue + " is not in the national ID register");
            if (!c.dob.equals(birth.toString())) throw new Refusal("DOB_MISMATCH", "The date of birth does not match the NID");
        } else if (idType == 2) {
            if (idValue.isBlank()) throw new Refusal("INVALID_PASSPORT", "The passport number is missing");
            if (foreigner && !date(visaExpiry, "The visa expiry date is not valid").isAfter(LocalDate.now())) {
                throw new Refusal("VISA_EXPIRED", "The customer's visa has expired");
            }
        } else {
            throw new Refusal("INVALID_ID_TYPE", "Unknown ID type " + idType);
        }
    }

    /** An NID customer's four fingerprints (left and right thumb and index) must all be there, each good enough. */
    public synchronized void checkFingerprints(int idType, JsonObject body) {
        if (idType != 1) return;
        JsonObject prints = body.has("fingerprintData") && body.get("fingerprintData").isJsonObject()
                ? body.getAsJsonObject("fingerprintData") : new JsonObject();
        for (String finger : new String[] {"leftThumb", "leftIndex", "rightThumb", "rightIndex"}) {
            JsonElement f = prints.get(finger);
            JsonObject print = f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
            String image = print.has("image") && !print.get("image").isJsonNull() ? print.get("image").getAsString().trim() : "";
            int quality = print.has("qualityValue") ? print.get("qualityValue").getAsInt() : 0;
            if (image.isEmpty()) throw new Refusal("FINGERPRINT_MISSING", "The customer's fingerprints are missing");
            if (quality < settings.scanQualityMeter) throw new Refusal("FINGERPRINT_QUALITY", "The fingerprint quality is too low");
        }
    }

    private static LocalDate date(String text, String message) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim());
        } catch (DateTimeParseException e) {
            throw new Refusal("INVALID_DATE", message);
        }
    }

    /** The owner record of an activation from the submitted form (the app's activation models). */
    public static Owner owner(Backend.Call call) {
        Owner o = new Owner();
        o.idType = call.body().has("idType") ? call.body().get("idType").getAsInt() : 0;
        o.idValue = call.field("idValue").trim();
        o.dob = call.field("dob").trim();
        o.name = call.field("name").trim();
        o.gender = call.field("gender");
        o.district = call.field("district");
        o.thana = call.field("thana");
        o.postCode = call.field("postCode");
        o.areaName = call.field("areaName");
        o.roadNumber = call.field("roadNumber");
        o.houseNumber = call.field("houseNumber");
        o.email = call.field("email");
        o.foreigner = call.body().has("isForeigner") && call.body().get("isForeigner").getAsBoolean();
        o.visaExpiry = call.field("visaexpirydate");
        return o;
    }

    // ─── Transactions ───────────────────────────────────────────────────────────────────────────

    /**
     * Records a SIM-sale transaction of the caller's retailer with its status (SUCCESS or FAILED), for the history and
     * summary: type SIM_SALE, the customer's number, and in details the process (name and id), the SIM's IMSI and
     * brand, the customer's ID, the error code and the message.
     */
    public Store.Txn record(Store store, Caller caller, String process, String msisdn, boolean success, String code,
                            String message, Map<String, Object> details) {
        Store.Txn t = store.record("SIM_SALE", caller.retailer(), msisdn, 0, 0);
        synchronized (store) {
            t.status = success ? "SUCCESS" : "FAILED";
            t.details.put("processName", process);
            t.details.put("processId", PROCESSES.computeIfAbsent(process, name -> PROCESSES.size() + 1));
            t.details.put("userType", caller.userType());
            t.details.put("user", caller.session().msisdn());
            t.details.put("errorCode", success ? "" : code);
            t.details.put("message", message);
            t.details.putAll(details);
        }
        return t;
    }
}
