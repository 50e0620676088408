/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) registrations of existing subscribers that
 * app/resource/SvsApi calls: the customer's OTP (sent to the customer, or to the retailer as the manager's OTP) and its
 * verification, the dual-claim, death-case and BTRC special re-registrations, the change of a subscriber's other ID to
 * an NID, the verification of a SIM's registration, and the correction of rejected eTSAF data. The state is the
 * SimRegister (Store.sims), plus the OTPs verified for a customer's number and the rejected eTSAF records, seeded from
 * data/sims-s3.json. Each operation is recorded as a SIM_SALE transaction with its status.
 */
package backend;

import static backend.SimRegister.international;
import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;
import static backend.SimRegister.refuse;

import backend.SimRegister.Caller;
import backend.SimRegister.Citizen;
import backend.SimRegister.Owner;
import backend.SimRegister.Refusal;
import backend.SimRegister.Sim;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its OTP state in static maps that do not belong to any one Store: sendOtp files a Pending
 * under the number the code went to, verifyOtp moves it to verified under the customer's number
 * once the Store accepts the code, and each re-registration spends it through useOtp, which
 * demands the same menu code and retailer, so one OTP serves one operation once. Every Refusal
 * raised by the checks lands in a single catch that records a failed transaction and still answers
 * ok with a failed outcome. The rejected eTSAF list stays empty until reset loads it from the seed
 * file.
 */
final class SimRegistrationApi {
    private static final String SVS = "nll/service-api/";
    /** The purpose the Store keeps a customer's OTP under. */
    static final String OTP = "svs-customer";

    /** An eTSAF submission that quality control rejected (the app's Validation); validation flags 1: invalid, 0: may be changed. */
    static final class EtsafRecord {
        String refNllTransactionId;
        String refBllRequestId;
        int processId;
        String processName;
        String msisdn;
        String retailer;
        String qcStatus;
        String requestDate;
        String name;
        String gender;
        String dob;
        String district;
        String thana;
        String postcode;
        String areaNumber;
        String houseNumber;
        String roadNumber;
        Map<String, Integer> etsafDataValidationInfo = new LinkedHashMap<>();
    }

    static final class Seed {
        List<EtsafRecord> rejectedEtsaf = new ArrayList<>();
    }

    /** An OTP sent for an operation (menu code) on a customer's number, by a retailer. */
    private record Pending(String customer, String menuCode, String retailer) {}

    /** By the number the OTP went to. */
    private static final Map<String, Pending> sent = new LinkedHashMap<>();
    /** The customer numbers whose OTP was verified, until an operation uses it. */
    private static final Map<String, Pending> verified = new LinkedHashMap<>();
    private static final List<EtsafRecord> etsaf = new ArrayList<>();

    private SimRegistrationApi() {}

    static synchronized void reset() {
        sent.clear();
        verified.clear();
        etsaf.clear();
        etsaf.addAll(Store.load("sims-s3.json", Seed.class).rejectedEtsaf);
    }

    static void register(Backend b) {
        b.route("POST", SVS + "api/v1/otp/verifyOtp", SimRegistrationApi::verifyOtp);
        b.route("POST", SVS + "api/v1/dualclaim/DualClaim", call -> reRegister(call, "DualClaimReg", "Dual Claim Registration"));
        b.route("POST", SVS + "api/v1/deathcase/registation", call -> reRegister(call, "DeathCase", "Death Case Registration"));
        b.route("POST", SVS + "api/v1/btrcSpecialRegistration/registation", call -> reRegister(call, "BTRCSpecialReg", "BTRC Special Registration"));
        b.route("POST", SVS + "api/v1/OtherIdToNid/Activation", call -> reRegister(call, "OtherIdToNid", "Other ID to NID"));
        b.route("POST", SVS + "api/v1/onlyVerify/Verify", SimRegistrationApi::verifySim);
        b.route("GET", SVS + "svs-nll-sp-service/api/v1/etsaf-validation-failed-data", SimRegistrationApi::rejectedEtsaf);
        b.route("POST", SVS + "svs-nll-sp-service/api/v1/etsaf-data-correction", SimRegistrationApi::correctEtsaf);
    }

    // ─── The customer's OTP ─────────────────────────────────────────────────────────────────────

    /**
     * sendOtp for a customer's number (SimSaleApi hands it on): the number must be a subscriber's; the OTP goes to the
     * customer, or with IsManagerOTP to the retailer.
     */
    static Object sendOtp(Backend.Call call, Caller caller) {
        String customer = Store.local(call.field("msisdn"));
        boolean manager = call.body().has("IsManagerOTP") && call.body().get("IsManagerOTP").getAsBoolean();
        Sim sim = call.store.sims.sim(customer);
        if (sim == null || sim.owner == null) {
            return ok(outcome(false, "", "Failed", "The number " + customer + " is not registered to a subscriber", ""));
        }
        String to = manager ? caller.msisdn() : customer;
        sendOtp(call.store, to, customer, call.field("menuCode"), caller);
        return ok(Backend.obj("code", "1006", "status", "Success", "statusBN", "সফল", "page", 1,
                "headingTextEN", "OTP sent", "headingTextBN", "OTP sent",
                "messageEN", "An OTP has been sent to " + to, "messageBN", "An OTP has been sent to " + to));
    }

    /**
     * Sends an OTP to TO for an operation (menu code) on the customer's number, which verifyOtp then checks; another
     * flow whose OTP the app verifies there sends it with this.
     */
    static void sendOtp(Store store, String to, String customer, String menuCode, Caller caller) {
        synchronized (SimRegistrationApi.class) {
            sent.put(Store.local(to), new Pending(Store.local(customer), menuCode, caller.msisdn()));
        }
        store.sendOtp(OTP, to);
    }

    /** The retailer's (manager's) OTP or the subscriber's, as the request carries it. */
    private static Object verifyOtp(Backend.Call call) {
        call.store.sims.caller(call);
        JsonObject body = call.body();
        boolean manager = body.has("IsManagerOTP") && body.get("IsManagerOTP").getAsBoolean();
        JsonElement given = body.get(manager ? "retailerOtp" : "subscriberOtp");
        JsonObject otp = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        String to = Store.local(text(otp, "msisdn"));
        Pending pending;
        synchronized (SimRegistrationApi.class) {
            pending = sent.get(to);
        }
        try {
            if (pending == null) throw new Backend.Reply(400, null);
            call.store.checkOtp(OTP, to, text(otp, "otp"));
        } catch (Backend.Reply wrong) {
            return ok(outcome(false, "", "OTP verification failed", "The OTP is wrong or has expired", ""));
        }
        synchronized (SimRegistrationApi.class) {
            sent.remove(to);
            verified.put(pending.customer(), pending);
        }
        return ok(outcome(true, "", "OTP verified", "The OTP is verified", ""));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Uses up the OTP verified for this number and operation by this retailer. */
    static synchronized void useOtp(String customer, String menuCode, Caller caller) {
        Pending p = verified.get(customer);
        if (p == null || !p.menuCode().equals(menuCode) || !p.retailer().equals(caller.msisdn())) {
            throw new Refusal("OTP_NOT_VERIFIED", "The OTP for " + customer + " has not been verified");
        }
        verified.remove(customer);
    }

    // ─── Re-registrations ───────────────────────────────────────────────────────────────────────

    /**
     * A subscriber's SIM registered anew to the customer of the form, after the OTP: a dual claim (the SIM is claimed
     * by another person than its owner), a death case (its owner has died), a BTRC special re-registration (the SIM
     * is barred until re-registered), or the change of its owner's other ID to an NID (the same person).
     */
    private static Object reRegister(Backend.Call call, String menuCode, String process) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String msisdn = Store.local(call.field("msisdn"));
        Owner owner = SimRegister.owner(call);
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            synchronized (reg) {
                if (sim == null || sim.owner == null) throw new Refusal("NOT_REGISTERED", "The number " + msisdn + " is not registered to a subscriber");
                Owner old = sim.owner;
                boolean same = old.idType == owner.idType && old.idValue.equals(owner.idValue);
                switch (menuCode) {
                    case "DualClaimReg" -> {
                        if (!"ACTIVE".equals(sim.status)) throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not active");
                        if (same) throw new Refusal("SAME_OWNER", "The SIM " + msisdn + " is already registered to this ID");
                    }
                    case "DeathCase" -> {
                        Citizen c = old.idType == 1 ? reg.nidRegister.get(old.idValue) : null;
                        if (c == null || !c.deceased) throw new Refusal("OWNER_ALIVE", "The owner of " + msisdn + " is not recorded as deceased");
                        if (same) throw new Refusal("SAME_OWNER", "The SIM " + msisdn + " is already registered to this ID");
                    }
                    case "BTRCSpecialReg" -> {
                        if (!"BARRED".equals(sim.status)) throw new Refusal("NOT_BARRED", "The SIM " + msisdn + " is not barred for re-registration");
                    }
                    default -> {
                        if (!"ACTIVE".equals(sim.status)) throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not active");
                        if (old.idType == 1) throw new Refusal("ALREADY_NID", "The SIM " + msisdn + " is already registered with an NID");
                        if (!old.dob.equals(owner.dob)) throw new Refusal("DOB_MISMATCH", "The date of birth does not match the owner's");
                    }
                }
            }
            reg.checkCustomer(owner.idType, owner.idValue, owner.dob, false, "");
            if (owner.name.isEmpty()) throw new Refusal("NAME_MISSING", "The customer's name is missing");
            if (owner.district.isEmpty() || owner.thana.isEmpty()) throw new Refusal("ADDRESS_MISSING", "The district and thana are missing");
            reg.checkFingerprints(owner.idType, call.body());
            useOtp(msisdn, menuCode, caller);
            synchronized (reg) {
                sim.owner = owner;
                sim.status = "ACTIVE";
            }
        } catch (Refusal r) {
            Store.Txn t = reg.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), details(sim, owner));
            return ok(outcome(false, t.id, process + " failed", r.getMessage(), sim != null ? sim.brand : ""));
        }
        String message = "The SIM " + msisdn + " is registered to " + owner.name;
        Store.Txn t = reg.record(call.store, caller, process, msisdn, true, "", message, details(sim, owner));
        return ok(outcome(true, t.id, process + " successful", message, sim.brand));
    }

    private static Map<String, Object> details(Sim sim, Owner owner) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imsi", sim != null && sim.imsi != null ? sim.imsi : "");
        d.put("brand", sim != null ? sim.brand : "");
        d.put("category", sim != null ? sim.category : "");
        d.put("idType", owner.idType);
        d.put("idValue", owner.idValue);
        return d;
    }

    // ─── Verify only ────────────────────────────────────────────────────────────────────────────

    /**
     * Whether the SIM is registered to this ID and date of birth (an NID owner's fingerprints too); without a number,
     * which active SIMs are registered to them. Nothing changes.
     */
    private static Object verifySim(Backend.Call call) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        Owner given = SimRegister.owner(call);
        String process = "SIM Verification";
        if (call.field("msisdn").isBlank()) {
            List<String> held = new ArrayList<>();
            synchronized (reg) {
                for (Sim s : reg.sims.values()) {
                    if ("ACTIVE".equals(s.status) && s.owner != null && s.owner.idType == given.idType
                            && s.owner.idValue.equals(given.idValue) && s.owner.dob.equals(given.dob)) held.add(s.msisdn);
                }
            }
            String message = held.isEmpty() ? "No active SIM is registered to this ID and date of birth"
                    : "SIMs registered to this ID: " + String.join(", ", held);
            Store.Txn t = reg.record(call.store, caller, process, "", !held.isEmpty(), "NO_SIM", message, details(null, given));
            return ok(outcome(!held.isEmpty(), t.id, held.isEmpty() ? "Verification failed" : "Verification successful", message, ""));
        }
        String msisdn = Store.local(call.field("msisdn"));
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            synchronized (reg) {
                if (sim == null || sim.owner == null || !"ACTIVE".equals(sim.status)) throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not an active subscriber's");
                if (sim.owner.idType != given.idType || !sim.owner.idValue.equals(given.idValue)) throw new Refusal("ID_MISMATCH", "The SIM " + msisdn + " is not registered to this ID");
                if (!sim.owner.dob.equals(given.dob)) throw new Refusal("DOB_MISMATCH", "The date of birth does not match the registration");
            }
            reg.checkFingerprints(given.idType, call.body());
        } catch (Refusal r) {
            Store.Txn t = reg.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), details(sim, given));
            return ok(outcome(false, t.id, "Verification failed", r.getMessage(), sim != null ? sim.brand : ""));
        }
        String message = "The SIM " + msisdn + " is registered to " + sim.owner.name;
        Store.Txn t = reg.record(call.store, caller, process, msisdn, true, "", message, details(sim, given));
        return ok(outcome(true, t.id, "Verification successful", message, sim.brand));
    }

    // ─── Rejected eTSAF data ────────────────────────────────────────────────────────────────────

    /** The caller's eTSAF submissions that quality control rejected (EtsafInvalidDataResponse). */
    private static Object rejectedEtsaf(Backend.Call call) {
        Caller caller = call.store.sims.caller(call);
        List<Object> rows = new ArrayList<>();
        synchronized (SimRegistrationApi.class) {
            for (EtsafRecord e : etsaf) {
                if (!"Rejected".equals(e.qcStatus) || !Store.local(e.retailer).equals(caller.msisdn())) continue;
                rows.add(Backend.obj("refNllTransactionId", e.refNllTransactionId, "refBllRequestId", e.refBllRequestId,
                        "processId", e.processId, "processName", e.processName, "msisdn", international(e.msisdn),
                        "qcStatus", e.qcStatus, "requestDate", e.requestDate, "name", e.name, "gender", e.gender, "dob", e.dob,
                        "district", e.district, "thana", e.thana, "postcode", e.postcode, "areaNumber", e.areaNumber,
                        "houseNumber", e.houseNumber, "roadNumber", e.roadNumber, "etsafDataValidationInfo", e.etsafDataValidationInfo));
            }
        }
        if (rows.isEmpty()) return SimRegister.error("NO_DATA", "No rejected eTSAF data was found");
        return ok(rows);
    }

    /**
     * The corrected fields of a rejected submission: each field flagged invalid (1) must be given anew, one that may be
     * changed (0) must not be emptied; the subscriber's record takes them and the submission is corrected.
     */
    private static Object correctEtsaf(Backend.Call call) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String msisdn = Store.local(call.field("msisdn"));
        String process = "eTSAF Data Correction";
        EtsafRecord e;
        synchronized (SimRegistrationApi.class) {
            e = etsaf.stream().filter(x -> x.refNllTransactionId.equals(call.field("refNllTransactionId"))
                    && x.refBllRequestId.equals(call.field("refBllRequestId")) && Store.local(x.msisdn).equals(msisdn)).findFirst().orElse(null);
        }
        Sim sim = reg.sim(msisdn);
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            if (e == null || !Store.local(e.retailer).equals(caller.msisdn())) throw new Refusal("NOT_FOUND", "No eTSAF submission of yours matches");
            if (!"Rejected".equals(e.qcStatus)) throw new Refusal("NOT_REJECTED", "This eTSAF submission is not waiting for a correction");
            if (!String.valueOf(e.processId).equals(call.field("processId"))) throw new Refusal("PROCESS_MISMATCH", "The process does not match the submission");
            if (sim == null || sim.owner == null) throw new Refusal("NOT_REGISTERED", "The number " + msisdn + " is not registered to a subscriber");
            String[][] names = {{"name", e.name}, {"areaNumber", e.areaNumber}, {"houseNumber", e.houseNumber}, {"roadNumber", e.roadNumber}};
            for (String[] n : names) {
                Integer flag = e.etsafDataValidationInfo.get(n[0]);
                if (flag == null) continue;
                String value = call.field(n[0]).trim();
                if (value.isEmpty()) throw new Refusal("FIELD_MISSING", "The " + n[0] + " is missing");
                if (flag == 1 && value.equals(n[1])) throw new Refusal("NOT_CORRECTED", "The " + n[0] + " was rejected and must be corrected");
                fields.put(n[0], value);
            }
        } catch (Refusal r) {
            Store.Txn t = reg.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), Map.of());
            return ok(outcome(false, t.id, process + " failed", r.getMessage(), sim != null ? sim.brand : ""));
        }
        synchronized (reg) {
            synchronized (SimRegistrationApi.class) {
                e.name = fields.getOrDefault("name", e.name);
                e.areaNumber = fields.getOrDefault("areaNumber", e.areaNumber);
                e.houseNumber = fields.getOrDefault("houseNumber", e.houseNumber);
                e.roadNumber = fields.getOrDefault("roadNumber", e.roadNumber);
                e.qcStatus = "Corrected";
                sim.owner.name = e.name;
                sim.owner.areaName = e.areaNumber;
                sim.owner.houseNumber = e.houseNumber;
                sim.owner.roadNumber = e.roadNumber;
            }
        }
        String message = "The eTSAF data of " + msisdn + " is corrected";
        Store.Txn t = reg.record(call.store, caller, process, msisdn, true, "", message, Map.of("refNllTransactionId", e.refNllTransactionId));
        return ok(outcome(true, t.id, process + " successful", message, sim.brand));
    }
}
