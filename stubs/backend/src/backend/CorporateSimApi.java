/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) endpoints of the smartphone-campaign activations and
 * of the corporate activations that app/resource/SvsApi calls. A smartphone-campaign activation sells a SIM with a
 * handset: its number (from the retailer's stock, or for the CA variants a number of the pool paired with a blank
 * card) is activated for the customer and the handset's IMEI is kept with it; one activation per handset. A corporate
 * activation works from a key contact person's (KCP) order, found by its transaction number or mobile number: the
 * master activation opens the company's account on the order's number (from stock; the master CA one from the pool),
 * a child activation adds a number to an open account. The corporate accounts and the KCP orders are this file's own
 * state, seeded from data/sims-s1.json; the numbers, cards and customers are the SimRegister's.
 */
package backend;

import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;
import static backend.SimRegister.refuse;

import backend.SimRegister.BlankCard;
import backend.SimRegister.Caller;
import backend.SimRegister.Owner;
import backend.SimRegister.Refusal;
import backend.SimRegister.Sim;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CorporateSimApi {
    private static final String SVS = "nll/service-api/";

    /** A company's corporate account: its master number, child numbers and key contact person. */
    static final class Account {
        String masterAc;
        String companyName;
        String cugCode;
        String kcpName;
        String kcpMsisdn;
        boolean active;
        String masterMsisdn;
        List<String> children = new ArrayList<>();
    }

    /** A KCP order of a corporate SIM, in the fields of the app's KcpInfoResult, and its status (Pending/Completed). */
    static final class KcpOrder {
        String id;
        String kamid;
        String organizationtype;
        String transactionnumber;
        String simcategory;
        String mobilenumber;
        String altmobilenumber;
        int idtype;
        String idtypename;
        String idvalue;
        String nidexpirydate;
        String visaexpirydate;
        String dob;
        String categoryselection;
        String designation;
        String masterac;
        String companyname;
        String name;
        String cugcode;
        String email;
        String district;
        String division;
        String thana;
        String postcode;
        String gender;
        String area;
        String road;
        String house;
        String status;
    }

    private static final class Seed {
        List<Account> corporateAccounts = new ArrayList<>();
        List<KcpOrder> kcpOrders = new ArrayList<>();
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<String, KcpOrder> kcpOrders = new LinkedHashMap<>();

    private CorporateSimApi() {}

    /** Back to the seed. */
    static synchronized void reset() {
        Seed seed = Store.load("sims-s1.json", Seed.class);
        accounts.clear();
        for (Account a : seed.corporateAccounts) accounts.put(a.masterAc, a);
        kcpOrders.clear();
        for (KcpOrder o : seed.kcpOrders) kcpOrders.put(o.transactionnumber, o);
    }

    /** The account a number is the master or a child of, or null. */
    static synchronized Account accountOf(String msisdn) {
        String local = Store.local(msisdn);
        for (Account a : accounts.values()) {
            if (local.equals(a.masterMsisdn) || a.children.contains(local)) return a;
        }
        return null;
    }

    static void register(Backend b) {
        smartphoneCampaign(b);
        corporate(b);
    }

    // ─── Smartphone campaign ────────────────────────────────────────────────────────────────────

    private static void smartphoneCampaign(Backend b) {
        b.route("POST", SVS + "api/v1/smartphoneactivation/prepaidactivate", call -> activateCampaign(call, "Prepaid", false));
        b.route("POST", SVS + "api/v1/smartphoneactivation/postpaidactivate", call -> activateCampaign(call, "Postpaid", false));
        b.route("POST", SVS + "api/v1/smartphoneactivation/CAPrepaidactivate", call -> activateCampaign(call, "Prepaid", true));
        b.route("POST", SVS + "api/v1/smartphoneactivation/CApostpaidactivate", call -> activateCampaign(call, "Postpaid", true));
    }

    /**
     * A SIM sold with a handset of the campaign. The handset's IMEI (15 digits) must not have had a campaign activation.
     * A CA number of the pool is paired with the blank card given as imsi (12-digit number or ICCID); when none is
     * given, with the first unused blank card of the retailer's of the number's brand (the card packed with the handset).
     */
    private static Object activateCampaign(Backend.Call call, String category, boolean ca) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String process = "Smartphone Campaign " + (ca ? "CA " : "") + category + " Activation";
        String msisdn = Store.local(call.field("msisdn"));
        String imei = call.field("imei").trim();
        String card = call.field("imsi").trim();
        Owner owner = SimRegister.owner(call);
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            if (!imei.matches("\\d{15}")) throw new Refusal("INVALID_IMEI", "The handset IMEI must have 15 digits");
            BlankCard blank = null;
            synchronized (reg) {
                if (ca) {
                    if (sim == null || !"POOL".equals(sim.status)) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not available");
                } else {
                    if (sim == null) throw new Refusal("NOT_IN_STOCK", "The number " + msisdn + " is not in stock");
                    if (!"STOCK".equals(sim.status)) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not available for sale");
                    if (!Store.local(sim.holder).equals(caller.msisdn())) throw new Refusal("NOT_YOUR_STOCK", "The SIM " + msisdn + " is not in your stock");
                }
                if (!sim.category.equalsIgnoreCase(category)) throw new Refusal("WRONG_CATEGORY", "The SIM " + msisdn + " is a " + sim.category.toLowerCase() + " SIM");
                for (Sim s : reg.sims.values()) {
                    if (imei.equals(s.handsetImei)) throw new Refusal("IMEI_USED", "The handset " + imei + " already has a campaign SIM");
                }
                if (ca) {
                    blank = reg.blankCards.stream()
                            .filter(c -> !c.used && Store.local(c.holder).equals(caller.msisdn()) && c.brand.equalsIgnoreCase(sim.brand)
                                    && (card.isEmpty() || c.iccid.equals(card) || c.iccid.endsWith(card)))
                            .findFirst().orElse(null);
                    if (blank == null) throw new Refusal("CARD_NOT_FOUND", card.isEmpty() ? "No blank " + sim.brand + " SIM card is in your stock" : "The SIM card " + card + " is not in your stock");
                }
            }
            checkForm(reg, owner, call);
            synchronized (reg) {
                if (blank != null) {
                    blank.used = true;
                    sim.iccid = blank.iccid;
                    sim.imsi = blank.imsi;
                }
                sim.handsetImei = imei;
                activate(sim, owner, caller);
            }
        } catch (Refusal r) {
            return fail(call, caller, process, msisdn, sim, owner, r, Map.of("imei", imei));
        }
        return done(call, caller, process, sim, owner, Map.of("imei", imei));
    }

    private static void checkForm(SimRegister reg, Owner owner, Backend.Call call) {
        reg.checkCustomer(owner.idType, owner.idValue, owner.dob, owner.foreigner, owner.visaExpiry);
        if (owner.name.isEmpty()) throw new Refusal("NAME_MISSING", "The customer's name is missing");
        if (owner.district.isEmpty() || owner.thana.isEmpty()) throw new Refusal("ADDRESS_MISSING", "The district and thana are missing");
        reg.checkFingerprints(owner.idType, call.body());
    }

    // ─── Corporate activations ──────────────────────────────────────────────────────────────────

    private static void corporate(Backend b) {
        // A pending KCP order by its transaction number or its mobile number.
        b.route("GET", SVS + "api/v1/Corporate/Info/GetKCPInfo", call -> {
            call.store.sims.caller(call);
            String text = call.query("searchtext") == null ? "" : call.query("searchtext").trim();
            synchronized (CorporateSimApi.class) {
                for (KcpOrder o : kcpOrders.values()) {
                    if ("Pending".equals(o.status) && (o.transactionnumber.equals(text) || Store.local(o.mobilenumber).equals(Store.local(text)))) {
                        return ok(o);
                    }
                }
            }
            throw refuse("KCP_NOT_FOUND", "No pending corporate order matches " + text);
        });

        b.route("POST", SVS + "api/v1/corporate/CorpMasterActivation", call -> activateCorporate(call, "Corporate Master Activation"));
        b.route("POST", SVS + "api/v1/corporate/CorpMasterCAActivation", call -> activateCorporate(call, "Corporate Master CA Activation"));
        b.route("POST", SVS + "api/v1/corporate/CorpChildActivation", call -> activateCorporate(call, "Corporate Child Activation"));
    }

    /**
     * Activates the number of a pending KCP order, which must be an order of the kind (master or child) and match what is
     * sent. The key contact person is checked against the NID register, with fingerprints for an NID. A master number
     * comes from the retailer's stock (master CA: from the pool) and opens the account; a child needs the company's
     * account open, its number from stock or, as a CA activation, from the pool.
     */
    private static Object activateCorporate(Backend.Call call, String process) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        boolean child = process.contains("Child");
        boolean fromPool = process.contains("CA") || child && call.body().has("IsCAActivation") && call.body().get("IsCAActivation").getAsBoolean();
        String msisdn = Store.local(call.field("msisdn"));
        Owner owner = new Owner();
        owner.idType = call.body().has("idType") ? call.body().get("idType").getAsInt() : 0;
        owner.idValue = call.field("idValue").trim();
        owner.dob = call.field("dob").trim();
        Sim sim = reg.sim(msisdn);
        KcpOrder order;
        synchronized (CorporateSimApi.class) {
            order = kcpOrders.get(call.field("transactionNumber").trim());
        }
        try {
            reg.checkTablet(caller, call);
            Account account;
            synchronized (CorporateSimApi.class) {
                if (order == null || !"Pending".equals(order.status)) throw new Refusal("ORDER_NOT_FOUND", "No pending corporate order has the transaction number " + call.field("transactionNumber"));
                if (!order.categoryselection.equalsIgnoreCase(child ? "Child" : "Master")) throw new Refusal("WRONG_ORDER", "The order " + order.transactionnumber + " is for a " + order.categoryselection.toLowerCase() + " SIM");
                if (!Store.local(order.mobilenumber).equals(msisdn) || !order.masterac.equals(call.field("masterAcId"))
                        || order.idtype != owner.idType || !order.idvalue.equals(owner.idValue) || !LocalDate.parse(order.dob.substring(0, 10)).toString().equals(owner.dob)) {
                    throw new Refusal("ORDER_MISMATCH", "The details do not match the order " + order.transactionnumber);
                }
                account = accounts.get(order.masterac);
                if (account == null) throw new Refusal("NO_ACCOUNT", "No corporate account " + order.masterac);
                if (child && !account.active) throw new Refusal("MASTER_NOT_ACTIVE", "The master account of " + account.companyName + " is not active");
                if (!child && account.active) throw new Refusal("MASTER_ACTIVE", "The master account of " + account.companyName + " is already active");
            }
            synchronized (reg) {
                if (sim == null) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not available");
                if (fromPool && !"POOL".equals(sim.status)) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not in the pool");
                if (!fromPool && (!"STOCK".equals(sim.status) || !Store.local(sim.holder).equals(caller.msisdn()))) throw new Refusal("NOT_YOUR_STOCK", "The SIM " + msisdn + " is not in your stock");
                if (!sim.category.equalsIgnoreCase(order.simcategory)) throw new Refusal("WRONG_CATEGORY", "The SIM " + msisdn + " is a " + sim.category.toLowerCase() + " SIM");
            }
            reg.checkCustomer(owner.idType, owner.idValue, owner.dob, false, "");
            reg.checkFingerprints(owner.idType, call.body());
            owner.name = order.companyname;
            owner.district = order.district;
            owner.thana = order.thana;
            owner.postCode = order.postcode;
            owner.areaName = order.area;
            owner.roadNumber = order.road;
            owner.houseNumber = order.house;
            owner.email = order.email;
            synchronized (reg) {
                activate(sim, owner, caller);
            }
            synchronized (CorporateSimApi.class) {
                order.status = "Completed";
                if (child) {
                    account.children.add(msisdn);
                } else {
                    account.active = true;
                    account.masterMsisdn = msisdn;
                }
            }
        } catch (Refusal r) {
            return fail(call, caller, process, msisdn, sim, owner, r, Map.of("transactionNumber", call.field("transactionNumber")));
        }
        return done(call, caller, process, sim, owner, Map.of("transactionNumber", order.transactionnumber, "masterAc", order.masterac));
    }

    // ─── Shared with SimReplacementApi ──────────────────────────────────────────────────────────

    static void activate(Sim sim, Owner owner, Caller caller) {
        sim.status = "ACTIVE";
        sim.owner = owner;
        sim.holder = null;
        sim.activatedBy = caller.msisdn();
        sim.activatedAt = System.currentTimeMillis();
    }

    static Map<String, Object> details(Sim sim, Owner owner, Map<String, Object> extra) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imsi", sim != null && sim.imsi != null ? sim.imsi : "");
        d.put("brand", sim != null ? sim.brand : "");
        d.put("category", sim != null ? sim.category : "");
        d.put("idType", owner != null ? owner.idType : 0);
        d.put("idValue", owner != null ? owner.idValue : "");
        d.putAll(extra);
        return d;
    }

    static Object done(Backend.Call call, Caller caller, String process, Sim sim, Owner owner, Map<String, Object> extra) {
        String message = "The SIM " + sim.msisdn + " is activated for " + owner.name;
        Store.Txn t = call.store.sims.record(call.store, caller, process, sim.msisdn, true, "", message, details(sim, owner, extra));
        return ok(outcome(true, t.id, process + " successful", message, sim.brand));
    }

    static Object fail(Backend.Call call, Caller caller, String process, String msisdn, Sim sim, Owner owner, Refusal r, Map<String, Object> extra) {
        Store.Txn t = call.store.sims.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), details(sim, owner, extra));
        return ok(outcome(false, t.id, process + " failed", r.getMessage(), sim != null ? sim.brand : ""));
    }
}
