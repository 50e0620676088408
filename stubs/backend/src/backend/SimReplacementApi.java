/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) endpoints of the SIM replacements that
 * app/resource/SvsApi calls. A subscriber's number moves onto a blank card of the retailer's stock (its 12-digit
 * number or 17-digit ICCID): for an individual when the owner's ID and date of birth match (fingerprints for an NID)
 * or, without ID details, by an NID owner's fingerprints alone, by hand or from a digital-acquisition order; for a
 * corporate child number with the OTP that was sent to its company's key contact person. The state is the
 * SimRegister's and CorporateSimApi's accounts.
 */
package backend;

import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;

import backend.SimRegister.BlankCard;
import backend.SimRegister.Caller;
import backend.SimRegister.DaOrder;
import backend.SimRegister.Refusal;
import backend.SimRegister.Sim;
import java.util.LinkedHashMap;
import java.util.Map;

final class SimReplacementApi {
    private static final String SVS = "nll/service-api/";
    /** The OTP purpose of a corporate child replacement (with the child's number). */
    private static final String CHILD_OTP = "CorpChildReplacement-";

    private SimReplacementApi() {}

    static void register(Backend b) {
        b.route("POST", SVS + "api/v1/simreplacement/simreplacement", SimReplacementApi::replace);

        // The OTP of a corporate child replacement, sent to the key contact person of the child's company.
        b.route("POST", SVS + "api/v1/corporate/sendOtp", call -> {
            Caller caller = call.store.sims.caller(call);
            String msisdn = Store.local(call.field("msisdn"));
            CorporateSimApi.Account account = CorporateSimApi.accountOf(msisdn);
            String problem = account == null || !account.children.contains(msisdn) ? "The number " + msisdn + " is not a corporate child number" : null;
            if (problem == null) call.store.sendOtp(CHILD_OTP + msisdn, account.kcpMsisdn);
            String message = problem != null ? problem
                    : "An OTP has been sent to " + account.kcpName + ", the key contact person of " + account.companyName;
            Store.Txn t = call.store.sims.record(call.store, caller, "Corporate Child Replacement OTP", msisdn, problem == null,
                    problem == null ? "" : "NOT_A_CHILD", message, Map.of("menuCode", call.field("menucode")));
            return ok(outcome(problem == null, t.id, problem == null ? "OTP sent" : "OTP not sent", message, ""));
        });

        b.route("POST", SVS + "api/v1/corporate/CorpChildReplacement", call -> {
            SimRegister reg = call.store.sims;
            Caller caller = reg.caller(call);
            String process = "Corporate Child Replacement";
            String msisdn = Store.local(call.field("msisdn"));
            Sim sim = reg.sim(msisdn);
            String oldIccid = sim != null ? sim.iccid : "";
            try {
                reg.checkTablet(caller, call);
                CorporateSimApi.Account account = CorporateSimApi.accountOf(msisdn);
                if (sim == null || !"ACTIVE".equals(sim.status) || account == null || !account.children.contains(msisdn)) {
                    throw new Refusal("NOT_A_CHILD", "The number " + msisdn + " is not an active corporate child number");
                }
                BlankCard blank = card(reg, caller, sim, call.field("imsi").trim());
                try {
                    call.store.checkOtp(CHILD_OTP + msisdn, account.kcpMsisdn, call.field("otp"));
                } catch (Backend.Reply wrongOtp) {
                    throw new Refusal("INVALID_OTP", "The OTP is wrong or has expired");
                }
                swap(reg, sim, blank);
            } catch (Refusal r) {
                return result(call, caller, process, msisdn, sim, false, r.code, r.getMessage(), oldIccid);
            }
            return result(call, caller, process, msisdn, sim, true, "", "The number " + msisdn + " is now on the SIM " + sim.iccid, oldIccid);
        });
    }

    /**
     * An individual's replacement: the owner's ID type, number and date of birth must match, an NID owner's fingerprints
     * be there; without ID details (the app sends them only when they are ticked) an NID owner is known by the
     * fingerprints alone. From a digital-acquisition order (acquisitionType DIGITAL_ACQUISITION, daOrderId) the order must be a
     * pending replacement of this number; it is completed.
     */
    private static Object replace(Backend.Call call) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String process = "SIM Replacement";
        String msisdn = Store.local(call.field("msisdn"));
        int idType = call.body().has("idType") ? call.body().get("idType").getAsInt() : 0;
        String idValue = call.field("idValue").trim();
        String dob = call.field("dob").trim();
        boolean digital = "DIGITAL_ACQUISITION".equals(call.field("acquisitionType"));
        Sim sim = reg.sim(msisdn);
        String oldIccid = sim != null ? sim.iccid : "";
        try {
            reg.checkTablet(caller, call);
            DaOrder order = null;
            synchronized (reg) {
                if (sim == null || !"ACTIVE".equals(sim.status) || sim.owner == null) throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not an active number");
                boolean byPrints = idValue.isEmpty() && dob.isEmpty();
                if (byPrints && (idType != 1 || sim.owner.idType != 1)) throw new Refusal("ID_MISSING", "The owner's ID and date of birth are missing");
                if (!byPrints && (sim.owner.idType != idType || !sim.owner.idValue.equals(idValue) || !sim.owner.dob.equals(dob))) {
                    throw new Refusal("OWNER_MISMATCH", "The ID or date of birth does not match the owner of " + msisdn);
                }
                if (digital) {
                    order = reg.daOrders.get(call.field("daOrderId").trim());
                    if (order == null || !"SIM_REPLACEMENT".equals(order.requestType) || !"Pending".equalsIgnoreCase(order.status)
                            || !Store.local(String.valueOf(order.data.get("msisdn"))).equals(msisdn)) {
                        throw new Refusal("NO_ORDER", "No pending replacement order is for " + msisdn);
                    }
                }
            }
            BlankCard blank = card(reg, caller, sim, call.field("imsi").trim());
            reg.checkFingerprints(idType, call.body());
            swap(reg, sim, blank);
            if (order != null) {
                synchronized (reg) {
                    order.status = "Completed";
                }
            }
        } catch (Refusal r) {
            return result(call, caller, process, msisdn, sim, false, r.code, r.getMessage(), oldIccid);
        }
        return result(call, caller, process, msisdn, sim, true, "", "The number " + msisdn + " is now on the SIM " + sim.iccid, oldIccid);
    }

    /** The blank card of the retailer's stock, by its 12-digit number or ICCID, of the number's brand. */
    private static BlankCard card(SimRegister reg, Caller caller, Sim sim, String card) {
        synchronized (reg) {
            BlankCard blank = reg.blankCards.stream()
                    .filter(c -> !c.used && !card.isEmpty() && (c.iccid.equals(card) || c.iccid.endsWith(card)))
                    .findFirst().orElse(null);
            if (blank == null) throw new Refusal("CARD_NOT_FOUND", "The SIM card " + card + " is not in stock");
            if (!Store.local(blank.holder).equals(caller.msisdn())) throw new Refusal("NOT_YOUR_STOCK", "The SIM card " + card + " is not in your stock");
            if (!blank.brand.equalsIgnoreCase(sim.brand)) throw new Refusal("WRONG_BRAND", "The SIM card is not a " + sim.brand + " card");
            return blank;
        }
    }

    /** The number moves onto the blank card; the old card is out of use. */
    private static void swap(SimRegister reg, Sim sim, BlankCard blank) {
        synchronized (reg) {
            blank.used = true;
            sim.iccid = blank.iccid;
            sim.imsi = blank.imsi;
        }
    }

    private static Object result(Backend.Call call, Caller caller, String process, String msisdn, Sim sim, boolean success,
                                 String code, String message, String oldIccid) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imsi", sim != null && sim.imsi != null ? sim.imsi : "");
        d.put("brand", sim != null ? sim.brand : "");
        d.put("oldIccid", oldIccid == null ? "" : oldIccid);
        d.put("newIccid", success ? sim.iccid : "");
        Store.Txn t = call.store.sims.record(call.store, caller, process, msisdn, success, code, message, d);
        return ok(outcome(success, t.id, process + (success ? " successful" : " failed"), message, sim != null ? sim.brand : ""));
    }
}
