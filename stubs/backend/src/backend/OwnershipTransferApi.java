/*
 * Part of the backend stand-in (see Backend): the SVS ownership transfers that app/resource/SvsApi calls: the current
 * owner's verification and the transfer of a number to a new individual owner, the corporate ownership transfer (a
 * corporate line to another user of the company, with a designation), the corporate-to-individual transfer, and the
 * same from the whitelist (eligibility, the OTP to the number, which SimRegistrationApi's verifyOtp checks, the
 * transfer). The numbers are the SimRegister's; which numbers are corporate lines (company, user's designation,
 * whitelisted) comes from data/sims-s2.json ("corporateLines"). Each transfer checks the caller's tablet, the number, the owners' IDs and dates
 * of birth, the new owner's form and fingerprints, changes the owner and records the transaction with its status.
 */
package backend;

import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;

import backend.SimRegister.Caller;
import backend.SimRegister.Owner;
import backend.SimRegister.Refusal;
import backend.SimRegister.Sim;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OwnershipTransferApi {
    private static final String SVS = "nll/service-api/";

    /** A number held by a company for one of its users. */
    static final class CorporateLine {
        String msisdn;
        String company;
        String designation;
        boolean whitelisted;
    }

    static final class Seed {
        List<CorporateLine> corporateLines = new ArrayList<>();
    }

    /** A current owner's verification, by its transaction id: the number, the owner's ID as verified, and by whom. */
    private record Verification(String msisdn, int idType, String idValue, String dob, String user) {}

    private static final Map<String, CorporateLine> lines = new LinkedHashMap<>();
    private static final Map<String, Verification> verifications = new LinkedHashMap<>();
    private static long nextVerification;

    private OwnershipTransferApi() {}

    /** Back to the seed (Store.reset). */
    static synchronized void reset() {
        lines.clear();
        for (CorporateLine l : Store.load("sims-s2.json", Seed.class).corporateLines) lines.put(Store.local(l.msisdn), l);
        verifications.clear();
        nextVerification = 5500000001L;
    }

    private static synchronized CorporateLine line(String msisdn) {
        return lines.get(Store.local(msisdn));
    }

    static void register(Backend b) {
        // The current owner: the number is active and the ID, date of birth (and an NID owner's fingerprints) are its owner's.
        b.route("POST", SVS + "api/v1/ownershipTransfer/existingUserVerify", call -> {
            SimRegister reg = call.store.sims;
            Caller caller = reg.caller(call);
            String msisdn = Store.local(call.field("msisdn"));
            int idType = intField(call, "existingIdType");
            try {
                reg.checkTablet(caller, call);
                checkOwner(reg, msisdn, idType, call.field("existingIdValue").trim(), call.field("existingDob").trim());
                reg.checkFingerprints(idType, call.body());
            } catch (Refusal r) {
                return ok(outcome(false, "", "Verification failed", r.getMessage(), ""));
            }
            String id;
            synchronized (OwnershipTransferApi.class) {
                id = String.valueOf(nextVerification++);
                verifications.put(id, new Verification(msisdn, idType, call.field("existingIdValue").trim(),
                        call.field("existingDob").trim(), caller.session().msisdn()));
            }
            Sim sim = reg.sim(msisdn);
            return ok(outcome(true, id, "Owner verified", "The owner of " + msisdn + " is verified", sim.brand));
        });

        // To an individual: the verification of this number by this user, then the new owner's ID, form and fingerprints.
        b.route("POST", SVS + "api/v1/ownershipTransfer/ownershipTransfer", call -> {
            SimRegister reg = call.store.sims;
            Caller caller = reg.caller(call);
            String process = "Ownership Transfer";
            String msisdn = Store.local(call.field("msisdn"));
            Owner owner = owner(call, "newIdType", "newIdValue", "newDob");
            Sim sim = reg.sim(msisdn);
            try {
                reg.checkTablet(caller, call);
                Verification v;
                synchronized (OwnershipTransferApi.class) {
                    v = verifications.remove(call.field("nllTransactionId"));
                }
                if (v == null || !v.msisdn().equals(msisdn) || !v.user().equals(caller.session().msisdn())) {
                    throw new Refusal("NOT_VERIFIED", "The current owner of " + msisdn + " is not verified");
                }
                if (v.idType() != intField(call, "existingIdType") || !v.idValue().equals(call.field("existingIdValue").trim())
                        || !v.dob().equals(call.field("existingDob").trim())) {
                    throw new Refusal("NOT_VERIFIED", "The current owner's ID is not the one verified");
                }
                checkOwner(reg, msisdn, v.idType(), v.idValue(), v.dob());
                if (line(msisdn) != null) throw new Refusal("CORPORATE_LINE", "The number " + msisdn + " is a corporate line");
                checkNewOwner(reg, sim, owner, call);
                checkAddress(owner);
                reg.checkFingerprints(owner.idType, call.body());
                synchronized (reg) {
                    sim.owner = owner;
                }
            } catch (Refusal r) {
                return fail(call, caller, process, msisdn, sim, owner, r);
            }
            return done(call, caller, process, sim, owner, "The number " + msisdn + " now belongs to " + owner.name);
        });

        // A corporate line to another user of the company: the current user again, then the new user and designation.
        b.route("POST", SVS + "api/v1/corporate/CorporateOwnershipTransfer", call -> {
            SimRegister reg = call.store.sims;
            Caller caller = reg.caller(call);
            String process = "Corporate Ownership Transfer";
            String msisdn = Store.local(call.field("msisdn"));
            Owner owner = owner(call, "idType", "idValue", "dob");
            String designation = call.field("designation").trim();
            Sim sim = reg.sim(msisdn);
            CorporateLine line = line(msisdn);
            try {
                reg.checkTablet(caller, call);
                checkOwner(reg, msisdn, intField(call, "oldIdType"), call.field("oldIdValue").trim(), call.field("existingDob").trim());
                if (line == null) throw new Refusal("NOT_CORPORATE", "The number " + msisdn + " is not a corporate line");
                checkNewOwner(reg, sim, owner, call);
                if (designation.isEmpty()) throw new Refusal("DESIGNATION_MISSING", "The new user's designation is missing");
                reg.checkFingerprints(owner.idType, call.body());
                synchronized (reg) {
                    sim.owner = owner;
                    line.designation = designation;
                }
            } catch (Refusal r) {
                return fail(call, caller, process, msisdn, sim, owner, r);
            }
            return done(call, caller, process, sim, owner,
                    "The " + line.company + " line " + msisdn + " is now used by " + owner.name + ", " + designation);
        });

        b.route("POST", SVS + "api/v1/corporate/CorporateToIndividualTransfer", call ->
                toIndividual(call, "Corporate to Individual Transfer", false));

        // Whether a corporate line may be taken over by an individual from the whitelist.
        b.route("GET", SVS + "api/v1/corporate/WhitelistEligibilityCheck", call -> {
            call.store.sims.caller(call);
            String msisdn = Store.local(call.query("msisdn") == null ? "" : call.query("msisdn"));
            String problem = whitelistProblem(call.store.sims, msisdn);
            return ok(outcome(problem == null, "", "Eligibility", problem == null ? "The number " + msisdn + " is eligible" : problem, ""));
        });

        // The OTP to the whitelisted number itself; the app verifies it at otp/verifyOtp (SimRegistrationApi).
        b.route("POST", SVS + "api/v1/corporate/SendOTPWhiteList", call -> {
            Caller caller = call.store.sims.caller(call);
            String msisdn = Store.local(call.field("msisdn"));
            String problem = whitelistProblem(call.store.sims, msisdn);
            if (problem != null) return ok(outcome(false, "", "OTP", problem, ""));
            SimRegistrationApi.sendOtp(call.store, msisdn, msisdn, call.field("menuCode"), caller);
            return ok(outcome(true, "", "OTP sent", "An OTP has been sent to " + msisdn, ""));
        });

        b.route("POST", SVS + "api/v1/corporate/CTITransferFromWhiteList", call ->
                toIndividual(call, "CTI Transfer from Whitelist", true));
    }

    /** A corporate line to an individual (from the whitelist: a whitelisted line whose OTP was just verified). */
    private static Object toIndividual(Backend.Call call, String process, boolean whitelist) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String msisdn = Store.local(call.field("msisdn"));
        Owner owner = owner(call, "idType", "idValue", "dob");
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            if (sim == null || !"ACTIVE".equals(sim.status)) throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not active");
            if (line(msisdn) == null) throw new Refusal("NOT_CORPORATE", "The number " + msisdn + " is not a corporate line");
            if (whitelist) {
                String problem = whitelistProblem(reg, msisdn);
                if (problem != null) throw new Refusal("NOT_WHITELISTED", problem);
                SimRegistrationApi.useOtp(msisdn, "CTITFWhiteList", caller);
            }
            checkNewOwner(reg, sim, owner, call);
            checkAddress(owner);
            reg.checkFingerprints(owner.idType, call.body());
            synchronized (reg) {
                sim.owner = owner;
            }
            synchronized (OwnershipTransferApi.class) {
                lines.remove(msisdn);
            }
        } catch (Refusal r) {
            return fail(call, caller, process, msisdn, sim, owner, r);
        }
        return done(call, caller, process, sim, owner, "The number " + msisdn + " now belongs to " + owner.name);
    }

    private static String whitelistProblem(SimRegister reg, String msisdn) {
        Sim sim = reg.sim(msisdn);
        CorporateLine line = line(msisdn);
        if (sim == null || !"ACTIVE".equals(sim.status)) return "The number " + msisdn + " is not active";
        if (line == null) return "The number " + msisdn + " is not a corporate line";
        if (!line.whitelisted) return "The number " + msisdn + " is not in the whitelist";
        return null;
    }

    /** The number is active and owned by the ID and date of birth given. */
    private static void checkOwner(SimRegister reg, String msisdn, int idType, String idValue, String dob) {
        synchronized (reg) {
            Sim sim = reg.sim(msisdn);
            if (sim == null || !"ACTIVE".equals(sim.status) || sim.owner == null) {
                throw new Refusal("NOT_ACTIVE", "The number " + msisdn + " is not an active subscriber's");
            }
            if (sim.owner.idType != idType || !sim.owner.idValue.equals(idValue)) {
                throw new Refusal("OWNER_MISMATCH", "The ID does not match the owner of " + msisdn);
            }
            if (!sim.owner.dob.equals(dob)) throw new Refusal("DOB_MISMATCH", "The date of birth does not match the owner of " + msisdn);
        }
    }

    /** The new owner: a valid customer (NID register, age, visa), named, and not the current owner. */
    private static void checkNewOwner(SimRegister reg, Sim sim, Owner owner, Backend.Call call) {
        reg.checkCustomer(owner.idType, owner.idValue, owner.dob, owner.foreigner, owner.visaExpiry);
        if (owner.name.isEmpty()) throw new Refusal("NAME_MISSING", "The new owner's name is missing");
        synchronized (reg) {
            if (sim.owner != null && sim.owner.idType == owner.idType && sim.owner.idValue.equals(owner.idValue)) {
                throw new Refusal("SAME_OWNER", "The new owner is the current owner");
            }
        }
    }

    private static void checkAddress(Owner owner) {
        if (owner.district.isEmpty() || owner.thana.isEmpty()) throw new Refusal("ADDRESS_MISSING", "The district and thana are missing");
    }

    /** The activation form's owner (SimRegister.owner), with the ID and date of birth under these fields. */
    private static Owner owner(Backend.Call call, String idType, String idValue, String dob) {
        Owner o = SimRegister.owner(call);
        o.idType = intField(call, idType);
        o.idValue = call.field(idValue).trim();
        o.dob = call.field(dob).trim();
        return o;
    }

    private static int intField(Backend.Call call, String name) {
        try {
            return Integer.parseInt(call.field(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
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

    private static Object done(Backend.Call call, Caller caller, String process, Sim sim, Owner owner, String message) {
        Store.Txn t = call.store.sims.record(call.store, caller, process, sim.msisdn, true, "", message, details(sim, owner));
        return ok(outcome(true, t.id, process + " successful", message, sim.brand));
    }

    private static Object fail(Backend.Call call, Caller caller, String process, String msisdn, Sim sim, Owner owner, Refusal r) {
        Store.Txn t = call.store.sims.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), details(sim, owner));
        return ok(outcome(false, t.id, process + " failed", r.getMessage(), sim != null ? sim.brand : ""));
    }
}
