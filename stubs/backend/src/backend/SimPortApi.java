/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) endpoints, nll/service-api/..., of the port-in and
 * registration flows that app/resource/SvsApi calls: an MNP port-in (by hand or from a digital-acquisition order)
 * and its cancellation, the cancellation of a registration, a de-registration with fingerprints, the migration of a
 * SIM's category (prepaid to postpaid and back), and the unprocessed-status lookup of a number. The state is the
 * SimRegister (Store.sims); each operation is recorded as a SIM_SALE transaction with its status.
 */
package backend;

import static backend.SimRegister.international;
import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;
import static backend.SimRegister.refuse;

import backend.SimRegister.BlankCard;
import backend.SimRegister.Caller;
import backend.SimRegister.DaOrder;
import backend.SimRegister.Owner;
import backend.SimRegister.Refusal;
import backend.SimRegister.Sim;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SimPortApi {
    private static final String SVS = "nll/service-api/";
    /** A port-in order sent to the donor operator, not yet carried out. */
    static final String PORT_IN_PENDING = "PORT_IN_PENDING";
    private static final List<String> DONORS = List.of("GRAMEEN_PHONE", "BANGLALINK", "TELETALK");

    private SimPortApi() {}

    static void register(Backend b) {
        b.route("POST", SVS + "api/v1/mnp/portIn", SimPortApi::portIn);
        b.route("POST", SVS + "api/v1/mnp/port_in_order_cancel", SimPortApi::cancelPortIn);
        b.route("POST", SVS + "api/v1/cancelRegistration/cancelRegister", SimPortApi::cancelRegistration);
        b.route("POST", SVS + "api/v1/deRegistration/deRegister", SimPortApi::deRegister);
        b.route("POST", SVS + "api/v1/categoryMigration/preToPost", SimPortApi::migrate);
        b.route("GET", SVS + "api/v1/activation/UnprocessedStatusWithCode", SimPortApi::unprocessedStatus);
    }

    /** An operation on the register: throws a Refusal, or answers the success message. */
    private interface Work {
        String run(SimRegister reg);
    }

    /** Runs an operation and records it, successful or refused, as the outcome the app's result screens read. */
    private static Object operate(Backend.Call call, String process, String msisdn, Map<String, Object> details, Work work) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String message;
        boolean success;
        String code = "";
        try {
            reg.checkTablet(caller, call);
            synchronized (reg) {
                message = work.run(reg);
            }
            success = true;
        } catch (Refusal r) {
            message = r.getMessage();
            code = r.code;
            success = false;
        }
        Sim sim = reg.sim(msisdn);
        details.put("brand", sim != null ? sim.brand : details.getOrDefault("brand", ""));
        Store.Txn t = reg.record(call.store, caller, process, msisdn, success, code, message, details);
        return ok(outcome(success, t.id, process + (success ? " successful" : " failed"), message, String.valueOf(details.get("brand"))));
    }

    private static Map<String, Object> details(Backend.Call call) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("idType", call.body().has("idType") ? call.body().get("idType").getAsInt() : 0);
        d.put("idValue", call.field("idValue"));
        return d;
    }

    /** The SIM of a subscriber of ours, whose ID and date of birth must be the owner's. */
    private static Sim subscriber(SimRegister reg, String msisdn, Backend.Call call) {
        Sim sim = reg.sim(msisdn);
        if (sim == null || sim.owner == null || !"ACTIVE".equals(sim.status)) {
            throw new Refusal("NOT_REGISTERED", "The number " + msisdn + " has no active registration");
        }
        int idType = call.body().has("idType") ? call.body().get("idType").getAsInt() : 0;
        String idValue = call.field("idValue").trim();
        String dob = call.field("dob").trim();
        reg.checkCustomer(idType, idValue, dob, false, "");
        if (sim.owner.idType != idType || !sim.owner.idValue.equals(idValue) || !sim.owner.dob.equals(dob)) {
            throw new Refusal("OWNER_MISMATCH", "The ID or date of birth is not the owner's of " + msisdn);
        }
        return sim;
    }

    // ─── MNP ────────────────────────────────────────────────────────────────────────────────────

    /**
     * A number of another operator comes over on a SIM card of the retailer's stock: the customer, fingerprints and
     * address become its owner's, and the port-in order is pending with the donor. From a digital-acquisition order
     * (acquisitionType DIGITAL_ACQUISITION) the number, customer and donor must be the order's, which is then complete.
     */
    private static Object portIn(Backend.Call call) {
        String msisdn = Store.local(call.field("msisdn"));
        Map<String, Object> d = details(call);
        String channel = call.field("acquisitionType");
        d.put("brand", call.field("brand"));
        d.put("donorOperator", call.field("donorOperator"));
        d.put("channel", channel);
        Caller caller = call.store.sims.caller(call);
        return operate(call, "MNP Port In", msisdn, d, reg -> {
            Owner owner = SimRegister.owner(call);
            String card = call.field("simSerialOrIccid").trim();
            String donor = call.field("donorOperator");
            if (!msisdn.matches("01\\d{9}")) throw new Refusal("INVALID_MSISDN", "The number " + msisdn + " is not valid");
            Sim existing = reg.sim(msisdn);
            if (existing != null && PORT_IN_PENDING.equals(existing.status)) throw new Refusal("PORT_IN_PENDING", "A port-in of " + msisdn + " is already pending");
            if (existing != null) throw new Refusal("ALREADY_OURS", "The number " + msisdn + " is already a " + existing.brand + " number");
            if (!DONORS.contains(donor)) throw new Refusal("INVALID_DONOR", "Choose the operator the number comes from");
            BlankCard blank = reg.blankCards.stream()
                    .filter(c -> !c.used && !card.isEmpty() && (c.iccid.equals(card) || c.iccid.endsWith(card)))
                    .findFirst().orElse(null);
            if (blank == null) throw new Refusal("CARD_NOT_FOUND", "The SIM card " + card + " is not in stock");
            if (!Store.local(blank.holder).equals(caller.msisdn())) throw new Refusal("NOT_YOUR_STOCK", "The SIM card " + card + " is not in your stock");
            if (!blank.brand.equalsIgnoreCase(call.field("brand"))) throw new Refusal("WRONG_BRAND", "The SIM card is not a " + call.field("brand") + " card");
            DaOrder order = null;
            if ("DIGITAL_ACQUISITION".equals(channel)) {
                order = reg.daOrders.values().stream()
                        .filter(o -> "MNP".equals(o.requestType) && "Pending".equalsIgnoreCase(o.status)
                                && Store.local(String.valueOf(o.data.get("msisdn"))).equals(msisdn))
                        .findFirst().orElse(null);
                if (order == null) throw new Refusal("NO_ORDER", "No pending digital port-in order has the number " + msisdn);
                if (!String.valueOf(owner.idType).equals(String.valueOf(order.data.get("idType")))
                        || !owner.idValue.equals(order.data.get("idTypeValue")) || !owner.dob.equals(order.data.get("customerDob"))) {
                    throw new Refusal("ORDER_MISMATCH", "The customer's ID or date of birth does not match the order");
                }
                if (!operator(donor).equals(operator(String.valueOf(order.data.get("donorOperator"))))) {
                    throw new Refusal("ORDER_MISMATCH", "The number does not come from the order's operator");
                }
            }
            reg.checkCustomer(owner.idType, owner.idValue, owner.dob, owner.foreigner, owner.visaExpiry);
            if (owner.name.isEmpty()) throw new Refusal("NAME_MISSING", "The customer's name is missing");
            if (owner.district.isEmpty() || owner.thana.isEmpty()) throw new Refusal("ADDRESS_MISSING", "The district and thana are missing");
            reg.checkFingerprints(owner.idType, call.body());
            blank.used = true;
            Sim sim = new Sim();
            sim.msisdn = msisdn;
            sim.iccid = blank.iccid;
            sim.imsi = blank.imsi;
            sim.category = call.field("simCategory");
            sim.brand = blank.brand;
            sim.status = PORT_IN_PENDING;
            sim.owner = owner;
            sim.activatedBy = caller.msisdn();
            sim.activatedAt = System.currentTimeMillis();
            reg.sims.put(msisdn, sim);
            if (order != null) order.status = "Completed";
            return "The port-in of " + msisdn + " from " + donor + " is submitted for " + owner.name;
        });
    }

    /** GRAMEEN_PHONE and Grameenphone alike. */
    private static String operator(String name) {
        return name.toUpperCase().replaceAll("[^A-Z]", "");
    }

    /** A pending port-in is withdrawn with the owner's fingerprints; the number leaves the register and its card is free again. */
    private static Object cancelPortIn(Backend.Call call) {
        String msisdn = Store.local(call.field("msisdn"));
        return operate(call, "MNP Port In Cancel", msisdn, new LinkedHashMap<>(), reg -> {
            Sim sim = reg.sim(msisdn);
            if (sim == null || !PORT_IN_PENDING.equals(sim.status)) throw new Refusal("NO_PORT_IN", "No port-in of " + msisdn + " is pending");
            reg.checkFingerprints(sim.owner.idType, call.body());
            reg.sims.remove(msisdn);
            reg.blankCards.stream().filter(c -> c.iccid.equals(sim.iccid)).forEach(c -> c.used = false);
            return "The port-in of " + msisdn + " is cancelled";
        });
    }

    // ─── Registrations ──────────────────────────────────────────────────────────────────────────

    /** The owner's registration of a number that this retailer registered is cancelled: the number has no owner. */
    private static Object cancelRegistration(Backend.Call call) {
        String msisdn = Store.local(call.field("msisdn"));
        Caller caller = call.store.sims.caller(call);
        return operate(call, "Cancel Registration", msisdn, details(call), reg -> {
            Sim sim = subscriber(reg, msisdn, call);
            if (!caller.msisdn().equals(sim.activatedBy)) throw new Refusal("NOT_YOUR_REGISTRATION", "The number " + msisdn + " was not registered by you");
            sim.status = "REGISTRATION_CANCELLED";
            sim.owner = null;
            return "The registration of " + msisdn + " is cancelled";
        });
    }

    /** The owner, with ID, date of birth and fingerprints, takes the number off the ID: the number has no owner. */
    private static Object deRegister(Backend.Call call) {
        String msisdn = Store.local(call.field("msisdn"));
        return operate(call, "De-registration", msisdn, details(call), reg -> {
            Sim sim = subscriber(reg, msisdn, call);
            reg.checkFingerprints(sim.owner.idType, call.body());
            sim.status = "DEREGISTERED";
            sim.owner = null;
            return "The number " + msisdn + " is de-registered";
        });
    }

    // ─── Category migration ─────────────────────────────────────────────────────────────────────

    /** The owner, with ID, date of birth and fingerprints, moves the SIM from its category to the other. */
    private static Object migrate(Backend.Call call) {
        String msisdn = Store.local(call.field("msisdn"));
        String from = call.field("fromSimCategory");
        String to = call.field("toSimCategory");
        Map<String, Object> d = details(call);
        d.put("fromSimCategory", from);
        d.put("toSimCategory", to);
        return operate(call, from + " to " + to + " Migration", msisdn, d, reg -> {
            if (!List.of("Prepaid", "Postpaid").contains(to) || from.equals(to)) throw new Refusal("INVALID_CATEGORY", "A SIM moves from prepaid to postpaid or back");
            Sim sim = subscriber(reg, msisdn, call);
            if (!sim.category.equalsIgnoreCase(from)) throw new Refusal("WRONG_CATEGORY", "The SIM " + msisdn + " is a " + sim.category.toLowerCase() + " SIM");
            reg.checkFingerprints(sim.owner.idType, call.body());
            sim.category = to;
            return "The SIM " + msisdn + " is now " + to.toLowerCase();
        });
    }

    // ─── Unprocessed status ─────────────────────────────────────────────────────────────────────

    /**
     * A number's SIM category and brand, and how far it is processed: on the network and in billing once active, in
     * the CRM and the STS once it has an owner.
     */
    private static Object unprocessedStatus(Backend.Call call) {
        SimRegister reg = call.store.sims;
        reg.caller(call);
        String msisdn = Store.local(call.query("msisdn") == null ? "" : call.query("msisdn"));
        synchronized (reg) {
            Sim sim = reg.sim(msisdn);
            if (sim == null) throw refuse("NOT_FOUND", "No SIM has the number " + msisdn);
            boolean active = "ACTIVE".equals(sim.status);
            return ok(Backend.obj("customerProfileDto", Backend.obj("msisdn", international(msisdn), "simCategory", sim.category,
                    "brand", sim.brand, "networkFlag", active, "crmFlag", sim.owner != null, "stsFlag", sim.owner != null,
                    "billingFlag", active)));
        }
    }
}
