/*
 * Part of the backend stand-in (see Backend): the SIM-sale (SVS) API, nll/service-api/..., that app/resource/SvsApi calls:
 * the SVS login and passwords, the module's user info and menu, the tablet's and the scanner's registration, the
 * districts, and the activations of new and CA SIMs, by hand or from a digital-acquisition order, with the FTR package
 * offered after them. The state is the SimRegister (Store.sims). The SVS answers a refused call with status 200 and its
 * reason in errorMessages (SimRegister.error), the outcome of an operation as an SvsResult whose page 1 is success.
 */
package backend;

import static backend.SimRegister.international;
import static backend.SimRegister.ok;
import static backend.SimRegister.outcome;
import static backend.SimRegister.refuse;

import backend.SimRegister.Acquisition;
import backend.SimRegister.BlankCard;
import backend.SimRegister.Caller;
import backend.SimRegister.DaOrder;
import backend.SimRegister.FtrPackage;
import backend.SimRegister.MenuEntry;
import backend.SimRegister.Owner;
import backend.SimRegister.Refusal;
import backend.SimRegister.Scanner;
import backend.SimRegister.Sim;
import backend.SimRegister.SvsUser;
import backend.SimRegister.Tablet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SimSaleApi {
    private static final String SVS = "nll/service-api/";

    private SimSaleApi() {}

    static void register(Backend b) {
        account(b);
        device(b);
        activation(b);
        digitalAcquisition(b);
        ftr(b);
    }

    // ─── SVS login, passwords, user info ────────────────────────────────────────────────────────

    private static void account(Backend b) {
        b.route("POST", SVS + "api/v1/account/login", call -> {
            SimRegister reg = call.store.sims;
            SvsUser user = reg.svsUsers.get(Store.local(call.field("userName")));
            if (user == null || !user.password.equals(call.field("password"))) {
                throw refuse("INVALID_CREDENTIAL", "Wrong number or password");
            }
            String token = call.store.openSession(user.msisdn, "svs");
            return ok(userInfo(call, user.msisdn, token, "RSA_BP"));
        });

        b.route("POST", SVS + "api/v1/account/userInfo", call -> {
            Caller caller = call.store.sims.caller(call);
            return ok(userInfo(call, caller.msisdn(), call.header("token"), caller.userType()));
        });

        b.route("POST", SVS + "api/v1/account/rdms/userInfo", call -> {
            Caller caller = call.store.sims.caller(call);
            if (!caller.isBp()) throw refuse("403", "This menu is for business promoters");
            return ok(userInfo(call, caller.msisdn(), call.header("token"), "RDMS_BP"));
        });

        // An OTP to an SVS user's number without a session (the forgotten password).
        b.route("POST", SVS + "api/v1/otp/sendotp_without_auth", call -> {
            String msisdn = Store.local(call.field("msisdn"));
            if (!call.store.sims.svsUsers.containsKey(msisdn)) {
                return ok(outcome(false, "", "Failed", "No SVS account has the number " + msisdn, ""));
            }
            call.store.sendOtp(call.field("menuCode"), msisdn);
            return ok(outcome(true, "", "OTP sent", "An OTP has been sent to " + msisdn, ""));
        });

        b.route("POST", SVS + "api/v1/account/password/forget", call -> {
            SvsUser user = call.store.sims.svsUsers.get(Store.local(call.field("msisdn")));
            if (user == null) return passwordResult(false, "No SVS account has this number");
            if (!call.field("newPassword").equals(call.field("confirmPassword"))) return passwordResult(false, "The passwords do not match");
            try {
                call.store.checkOtp("ForgetPassword", user.msisdn, call.field("otp"));
            } catch (Backend.Reply wrongOtp) {
                return passwordResult(false, "The OTP is wrong or has expired");
            }
            synchronized (call.store.sims) {
                user.password = call.field("newPassword");
            }
            return passwordResult(true, "");
        });

        b.route("POST", SVS + "api/v1/account/PasswordUpdate", call -> {
            Store.Session session = call.store.session(call.header("token"));
            SvsUser user = call.store.sims.svsUsers.get(session.msisdn());
            if (user == null || !session.kind().equals("svs")) return passwordResult(false, "Not an SVS session");
            synchronized (call.store.sims) {
                if (!user.password.equals(call.field("oldPassword"))) return passwordResult(false, "The current password is wrong");
                if (call.field("newPassword").isBlank()) return passwordResult(false, "The new password is missing");
                user.password = call.field("newPassword");
            }
            return passwordResult(true, "");
        });
    }

    /** SvsPasswordChangeResponse: result true when the password was changed. */
    private static Map<String, Object> passwordResult(boolean changed, String reason) {
        Map<String, Object> body = changed ? ok(true) : SimRegister.error("PASSWORD_NOT_CHANGED", reason);
        body.put("result", changed);
        return body;
    }

    /** SvsLoginResult: the user, its retailer codes, the limits, the T-Cap update link and the menu for its user type. */
    private static Map<String, Object> userInfo(Backend.Call call, String msisdn, String token, String userType) {
        SimRegister reg = call.store.sims;
        Store.Retailer r = call.store.retailers.get(Store.local(msisdn));
        SvsUser svs = reg.svsUsers.get(Store.local(msisdn));
        boolean airtel = r != null && "AIRTEL".equalsIgnoreCase(r.brand);
        String code = reg.retailerCode(msisdn);
        List<Object> menu = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        int order = 0;
        for (MenuEntry m : reg.menu) {
            order++;
            if (!m.userTypes.isEmpty() && !m.userTypes.contains(userType)) continue;
            menu.add(Backend.obj("code", m.code, "isEnabled", m.isEnabled, "menuName", m.menuName, "id", order,
                    "ordeR_BY", order, "parentId", 0, "menuGroup", m.menuGroup));
            if (!groups.contains(m.menuGroup)) groups.add(m.menuGroup);
        }
        groups.sort(Comparator.comparingInt(reg.menuGroups::indexOf));
        SimRegister.Settings s = reg.settings;
        return Backend.obj(
                "sessionToken", token, "userId", svs != null ? svs.userId : r != null ? r.userId : 0,
                "userName", r != null ? r.name : msisdn, "userType", 1,
                "retailerMsisdnRobi", airtel ? "" : international(msisdn), "retailerCodeRobi", airtel ? "" : code,
                "retailerMsisdnAirtel", airtel ? international(msisdn) : "", "retailerCodeAirtel", airtel ? code : "",
                "posCode", code, "isactive", 1, "lockingState", 0,
                "minNumberOfFingers", s.minNumberOfFingers, "scanQualityMeter", s.scanQualityMeter,
                "maxNumberOfAttempts", s.maxNumberOfAttempts, "isEnableIdentityType", s.isEnableIdentityType,
                "checkLastAPICALL", s.checkLastAPICALL, "blockByTimeLimit", s.blockByTimeLimit,
                "networkSessionTimeout", s.networkSessionTimeout, "isPostpaidActivationEnable", 1,
                "appUpdate", Backend.obj("tcapUpdateLink", s.tcapUpdateLink, "tcapUpdate", 1, "autoUpdate", 0),
                "menuGroupList", groups, "menu", menu);
    }

    // ─── Tablet and scanner ─────────────────────────────────────────────────────────────────────

    private static void device(Backend b) {
        // Whether this tablet is registered for SIM sale to the user.
        b.route("POST", SVS + "api/v1/device/status", call -> {
            Caller caller = call.store.sims.caller(call);
            Tablet t = call.store.sims.tablet(caller.session().msisdn(), call.field("deviceId"));
            return ok(Backend.obj("success", true, "code", "200", "message", t != null ? "Registered" : "Not registered",
                    "registered", t != null, "deviceId", call.field("deviceId"), "scannerId", t != null ? t.scannerId : null,
                    "retailerCode", call.store.sims.retailerCode(caller.msisdn()), "retailerMsisdn", international(caller.msisdn())));
        });

        // An OTP: to a customer's number for an operation (menuCode), or to the user for the tablet's registration.
        b.route("POST", SVS + "api/v1/otp/sendOtp", call -> {
            Caller caller = call.store.sims.caller(call);
            boolean customer = !call.field("msisdn").isBlank();
            if (customer) return SimRegistrationApi.sendOtp(call, caller);
            String to = customer ? call.field("msisdn") : caller.session().msisdn();
            call.store.sendOtp(customer ? call.field("menuCode") : "svs-device", to);
            return ok(Backend.obj("code", "1006", "status", "Success", "statusBN", "সফল", "page", 1,
                    "headingTextEN", "OTP sent", "headingTextBN", "OTP sent",
                    "messageEN", "An OTP has been sent to " + Store.local(to), "messageBN", "An OTP has been sent to " + Store.local(to)));
        });

        // Registers the tablet and its scanner to the user: with its IMEI and the OTP, or without either (IMEI skipped).
        b.route("POST", SVS + "api/v1/device/register", call -> {
            Caller caller = call.store.sims.caller(call);
            SimRegister reg = call.store.sims;
            String user = caller.session().msisdn();
            String imei = call.field("deviceImei").trim();
            String scannerId = call.field("scannerId").trim();
            boolean skipImei = imei.matches("0+");
            if (call.field("deviceId").isBlank()) throw refuse("1007", "The device id is missing");
            if (scannerId.isEmpty()) throw refuse("1007", "Connect the fingerprint scanner first");
            if (!skipImei && !imei.matches("\\d{14,16}")) throw refuse("1007", "The IMEI is not valid");
            if (!skipImei) {
                try {
                    call.store.checkOtp("svs-device", user, call.field("otp"));
                } catch (Backend.Reply wrongOtp) {
                    throw refuse("1007", "The OTP is wrong or has expired");
                }
            }
            synchronized (reg) {
                Scanner scanner = reg.scanners.get(scannerId);
                if (scanner != null && !scanner.owner.equals(user)) throw refuse("9109", "This scanner is registered to another retailer");
                if (scanner != null && scanner.blocked) throw refuse("9109", "This scanner is blocked");
                if (scanner == null) {
                    scanner = new Scanner();
                    scanner.scannerId = scannerId;
                    scanner.owner = user;
                    reg.scanners.put(scannerId, scanner);
                }
                Tablet t = reg.tablet(user, call.field("deviceId"));
                if (t == null) {
                    t = new Tablet();
                    t.owner = user;
                    t.deviceId = call.field("deviceId");
                    reg.tablets.add(t);
                }
                t.deviceImei = skipImei ? "" : imei;
                t.scannerId = scannerId;
                t.deviceMacAddress = call.field("deviceMacAddress");
                t.deviceVendor = call.field("deviceVendor");
                t.deviceModel = call.field("deviceModel");
                t.deviceOsVersion = call.field("deviceOsVersion");
                t.latitude = call.body().has("latitude") ? call.body().get("latitude").getAsDouble() : 0;
                t.longitude = call.body().has("longitude") ? call.body().get("longitude").getAsDouble() : 0;
                return ok(Backend.obj("success", true, "code", "200", "message", "The device is registered",
                        "deviceId", t.deviceId, "deviceImei", t.deviceImei, "scannerId", scannerId,
                        "retailerCode", reg.retailerCode(caller.msisdn()), "retailerMsisdn", international(caller.msisdn())));
            }
        });

        // Whether the scanner attached to the tablet is registered to the user, or blocked.
        b.route("POST", SVS + "api/v1/scanner/status", call -> {
            Caller caller = call.store.sims.caller(call);
            Scanner s = call.store.sims.scanners.get(call.field("scannerId").trim());
            if (call.field("scannerId").isBlank()) throw refuse("9109", "No scanner id was read from the device");
            boolean blocked = s != null && s.blocked;
            boolean registered = s != null && !blocked && s.owner.equals(caller.session().msisdn());
            return ok(Backend.obj("success", true, "code", "200", "registered", registered, "shouldBlock", blocked,
                    "message", registered ? "Registered" : blocked ? "Blocked" : "Not registered",
                    "scannerId", call.field("scannerId"), "deviceId", call.field("deviceId"),
                    "retailerMsisdn", international(caller.msisdn())));
        });

        b.route("GET", SVS + "api/v1/common/DistrictDivisionList", call -> {
            call.store.sims.caller(call);
            return ok(Backend.obj("district", call.store.sims.districts));
        });
    }

    // ─── Activations ────────────────────────────────────────────────────────────────────────────

    private static void activation(Backend b) {
        // A new SIM's number before the customer form: in stock with this retailer.
        b.route("POST", SVS + "api/v1/stsValidation/validate", call -> {
            Caller caller = call.store.sims.caller(call);
            Sim sim = call.store.sims.sim(call.field("subscriberNo"));
            String problem = sim == null ? "The number " + Store.local(call.field("subscriberNo")) + " is not in stock"
                    : !"STOCK".equals(sim.status) ? "The number " + sim.msisdn + " is not available for sale"
                    : !Store.local(sim.holder).equals(caller.msisdn()) ? "The SIM " + sim.msisdn + " is not in your stock"
                    : null;
            String text = problem != null ? problem : "The SIM " + sim.msisdn + " can be sold";
            Map<String, Object> message = Backend.obj("code", problem == null ? "200" : "400", "page", problem == null ? 1 : 0,
                    "messageEN", text, "messageBN", text, "status", problem == null ? "Success" : "Failed");
            return ok(Backend.obj("retailerCode", problem == null ? call.store.sims.retailerCode(caller.msisdn()) : null, "message", message));
        });

        b.route("POST", SVS + "api/v1/activation/PrepaidActivation", call -> activateNew(call, "Prepaid"));
        b.route("POST", SVS + "api/v1/activation/PostpaidActivation", call -> activateNew(call, "Postpaid"));

        // Numbers of the pool for a CA activation: the one asked for when it is free, then the nearest free ones (at most 3).
        b.route("POST", SVS + "api/v1/activation/CaMSISDNCheck", call -> {
            call.store.sims.caller(call);
            String wanted = Store.local(call.field("msisdn"));
            String category = call.field("simCategory");
            List<String> free = new ArrayList<>();
            synchronized (call.store.sims) {
                for (Sim s : call.store.sims.sims.values()) {
                    if ("POOL".equals(s.status) && s.category.equalsIgnoreCase(category)) free.add(s.msisdn);
                }
            }
            boolean available = free.contains(wanted);
            free.sort(Comparator.comparingInt((String n) -> -commonPrefix(n, wanted)).thenComparing(n -> n));
            return ok(Backend.obj("available", available, "suggestedNumbers", free.subList(0, Math.min(3, free.size()))));
        });

        b.route("POST", SVS + "api/v1/activation/CAPrepaidActivation", call -> activateCa(call, "Prepaid"));
        b.route("POST", SVS + "api/v1/activation/CAPostpaidActivation", call -> activateCa(call, "Postpaid"));
    }

    private static int commonPrefix(String a, String b) {
        int i = 0;
        while (i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i)) i++;
        return i;
    }

    /** A SIM of the retailer's stock sold with its number: the customer, fingerprints and address become its owner's. */
    private static Object activateNew(Backend.Call call, String category) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String process = category + " Activation";
        String msisdn = Store.local(call.field("msisdn"));
        Owner owner = SimRegister.owner(call);
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            synchronized (reg) {
                if (sim == null) throw new Refusal("NOT_IN_STOCK", "The number " + msisdn + " is not in stock");
                if (!"STOCK".equals(sim.status)) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not available for sale");
                if (!Store.local(sim.holder).equals(caller.msisdn())) throw new Refusal("NOT_YOUR_STOCK", "The SIM " + msisdn + " is not in your stock");
                if (!sim.category.equalsIgnoreCase(category)) throw new Refusal("WRONG_CATEGORY", "The SIM " + msisdn + " is a " + sim.category.toLowerCase() + " SIM");
            }
            if (!call.field("retailerCode").equals(reg.retailerCode(caller.msisdn()))) throw new Refusal("RETAILER_MISMATCH", "The number was not validated for this retailer");
            checkForm(reg, owner, call);
            synchronized (reg) {
                activate(sim, owner, caller);
            }
        } catch (Refusal r) {
            return fail(call, caller, process, msisdn, sim, owner, r);
        }
        return done(call, caller, process, sim, owner, Map.of());
    }

    /**
     * A number of the pool paired with a blank card of the retailer's (its 12-digit number or 17-digit ICCID given as
     * imsi). From a digital-acquisition order (AcquisitionType DIGITAL_ACQUISITION) the customer must be the order's.
     */
    private static Object activateCa(Backend.Call call, String category) {
        SimRegister reg = call.store.sims;
        Caller caller = reg.caller(call);
        String process = "CA " + category + " Activation";
        String msisdn = Store.local(call.field("msisdn"));
        String card = call.field("imsi").trim();
        String channel = call.field("AcquisitionType");
        Owner owner = SimRegister.owner(call);
        Sim sim = reg.sim(msisdn);
        try {
            reg.checkTablet(caller, call);
            BlankCard blank;
            synchronized (reg) {
                if (sim == null || !"POOL".equals(sim.status)) throw new Refusal("NOT_AVAILABLE", "The number " + msisdn + " is not available");
                if (!sim.category.equalsIgnoreCase(category)) throw new Refusal("WRONG_CATEGORY", "The number " + msisdn + " is a " + sim.category.toLowerCase() + " number");
                blank = reg.blankCards.stream()
                        .filter(c -> !c.used && !card.isEmpty() && (c.iccid.equals(card) || c.iccid.endsWith(card)))
                        .findFirst().orElse(null);
                if (blank == null) throw new Refusal("CARD_NOT_FOUND", "The SIM card " + card + " is not in stock");
                if (!Store.local(blank.holder).equals(caller.msisdn())) throw new Refusal("NOT_YOUR_STOCK", "The SIM card " + card + " is not in your stock");
                if (!blank.brand.equalsIgnoreCase(sim.brand)) throw new Refusal("WRONG_BRAND", "The SIM card is not a " + sim.brand + " card");
                if ("DIGITAL_ACQUISITION".equals(channel)) {
                    Acquisition a = reg.acquisitions.values().stream()
                            .filter(x -> Store.local(x.msisdn).equals(msisdn) && "Pending".equalsIgnoreCase(x.status)).findFirst().orElse(null);
                    if (a == null) throw new Refusal("NO_ORDER", "No pending digital order has the number " + msisdn);
                    if (a.idtype != owner.idType || !a.idvalue.equals(owner.idValue) || !a.dob.equals(owner.dob)) {
                        throw new Refusal("ORDER_MISMATCH", "The customer's ID or date of birth does not match the order");
                    }
                }
            }
            checkForm(reg, owner, call);
            synchronized (reg) {
                blank.used = true;
                sim.iccid = blank.iccid;
                sim.imsi = blank.imsi;
                activate(sim, owner, caller);
            }
        } catch (Refusal r) {
            return fail(call, caller, process, msisdn, sim, owner, r);
        }
        return done(call, caller, process, sim, owner, Map.of("channel", channel));
    }

    private static void checkForm(SimRegister reg, Owner owner, Backend.Call call) {
        reg.checkCustomer(owner.idType, owner.idValue, owner.dob, owner.foreigner, owner.visaExpiry);
        if (owner.name.isEmpty()) throw new Refusal("NAME_MISSING", "The customer's name is missing");
        if (owner.district.isEmpty() || owner.thana.isEmpty()) throw new Refusal("ADDRESS_MISSING", "The district and thana are missing");
        reg.checkFingerprints(owner.idType, call.body());
    }

    private static void activate(Sim sim, Owner owner, Caller caller) {
        sim.status = "ACTIVE";
        sim.owner = owner;
        sim.holder = null;
        sim.activatedBy = caller.msisdn();
        sim.activatedAt = System.currentTimeMillis();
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

    private static Object done(Backend.Call call, Caller caller, String process, Sim sim, Owner owner, Map<String, Object> extra) {
        String message = "The SIM " + sim.msisdn + " is activated for " + owner.name;
        Map<String, Object> d = details(sim, owner);
        d.putAll(extra);
        Store.Txn t = call.store.sims.record(call.store, caller, process, sim.msisdn, true, "", message, d);
        return ok(outcome(true, t.id, process + " successful", message, sim.brand));
    }

    private static Object fail(Backend.Call call, Caller caller, String process, String msisdn, Sim sim, Owner owner, Refusal r) {
        Store.Txn t = call.store.sims.record(call.store, caller, process, msisdn, false, r.code, r.getMessage(), details(sim, owner));
        return ok(outcome(false, t.id, process + " failed", r.getMessage(), sim != null ? sim.brand : ""));
    }

    // ─── Digital acquisition ────────────────────────────────────────────────────────────────────

    private static void digitalAcquisition(Backend b) {
        b.route("GET", "nll/service-api/da/api/v1/digitalAcquisition/GetAcquisition", call -> {
            call.store.sims.caller(call);
            Acquisition a = call.store.sims.acquisitions.get(call.query("transactionId") == null ? "" : call.query("transactionId").trim());
            if (a == null) throw refuse("DA_NOT_FOUND", "No digital order has the transaction id " + call.query("transactionId"));
            return ok(a);
        });

        b.route("POST", "nll/service-api/da/api/v1/digitalAcquisition/getByTransactionId", call -> {
            call.store.sims.caller(call);
            DaOrder o = call.store.sims.daOrders.get(call.field("daOrderId").trim());
            if (o == null || !o.requestType.equals(call.field("requestType"))) {
                throw refuse("DA_NOT_FOUND", "No " + call.field("requestType") + " order has the id " + call.field("daOrderId"));
            }
            if (!"Pending".equalsIgnoreCase(o.status)) throw refuse("DA_COMPLETED", "This order is already completed");
            return ok(o.data);
        });

        // A digital order is complete once its number is active.
        b.route("POST", "nll/service-api/da/api/v1/digitalAcquisition/MarkAsComplete", call -> {
            call.store.sims.caller(call);
            SimRegister reg = call.store.sims;
            synchronized (reg) {
                Acquisition a = reg.acquisitions.get(call.field("TRANSACTIONID"));
                Sim sim = a == null ? null : reg.sim(a.msisdn);
                if (a == null || !Store.local(a.msisdn).equals(Store.local(call.field("MSISDN")))) {
                    return Backend.obj("isSuccess", false, "message", "No digital order matches", "orderNo", call.field("TRANSACTIONID"));
                }
                if (sim == null || !"ACTIVE".equals(sim.status)) {
                    return Backend.obj("isSuccess", false, "message", "The number " + a.msisdn + " is not active", "orderNo", a.transactionid);
                }
                a.status = "Completed";
                return Backend.obj("isSuccess", true, "message", "The order is completed", "orderNo", a.transactionid);
            }
        });
    }

    // ─── FTR package after an activation ────────────────────────────────────────────────────────

    private static void ftr(Backend b) {
        b.route("GET", SVS + "api/v3/FtrPackage/GetForClient", call -> {
            call.store.sims.caller(call);
            String acquisition = call.query("ACQUISITIONTYPE");
            List<FtrPackage> found = new ArrayList<>();
            for (FtrPackage p : call.store.sims.ftrPackages) {
                if (p.brand.equalsIgnoreCase(String.valueOf(call.query("brand"))) && p.producttype.equalsIgnoreCase(String.valueOf(call.query("productType")))
                        && String.valueOf(p.acquisitiontype).equals(acquisition)) found.add(p);
            }
            return Backend.obj("result", found, "errorMessages", List.of(), "isSuccessful", true, "isResult", true);
        });

        // The app sends the chosen package's id under "amount" and its acquisition type under "retailerpin". The package
        // goes on a SIM this retailer activated; the sale is recorded with the package's price.
        b.route("POST", SVS + "api/v1/FtrPackage/FtrActivation", call -> {
            SimRegister reg = call.store.sims;
            Caller caller = reg.caller(call);
            String msisdn = Store.local(call.field("customermsisdn"));
            Sim sim = reg.sim(msisdn);
            FtrPackage pack = reg.ftrPackages.stream()
                    .filter(p -> String.valueOf(p.id).equals(call.field("amount")) && String.valueOf(p.acquisitiontype).equals(call.field("retailerpin")))
                    .findFirst().orElse(null);
            String problem = sim == null || !"ACTIVE".equals(sim.status) ? "The number " + msisdn + " is not active"
                    : !caller.msisdn().equals(sim.activatedBy) ? "The SIM " + msisdn + " was not activated by you"
                    : pack == null ? "No such FTR package"
                    : !pack.brand.equalsIgnoreCase(sim.brand) || !pack.producttype.equalsIgnoreCase(sim.category) ? "The package is not for this SIM"
                    : null;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("brand", sim != null ? sim.brand : "");
            d.put("package", pack != null ? pack.title : "");
            Store.Txn t = reg.record(call.store, caller, "FTR Activation", msisdn, problem == null, problem == null ? "" : "FTR_REFUSED",
                    problem == null ? pack.title + " is activated on " + msisdn : problem, d);
            if (problem == null) {
                synchronized (call.store) {
                    t.amount = Long.parseLong(pack.amount);
                }
            }
            return ok(outcome(problem == null, t.id, "FTR activation", problem == null ? pack.title + " is activated on " + msisdn : problem,
                    sim != null ? sim.brand : ""));
        });
    }
}
