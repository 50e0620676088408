/*
 * Part of the backend stand-in (see Backend): the business promoters' (BP) API of the RDMS
 * (rdms-business-promoter/api/v1/..., the app's RdmsApiService): BP sessions, the BP's forgotten password, and
 * the search and tagging of the retailer that the BP works for.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;

import backend.Store.BpUser;
import java.util.Map;

final class RdmsApi {
    private static final String BASE = "rdms-business-promoter/api/v1/";

    private RdmsApi() {}

    static void register(Backend b) {
        b.route("POST", BASE + "session/create", call -> {
            BpUser u = bpUser(call.store, call.required("msisdn"));
            if (!u.password.equals(call.field("password"))) throw fail("INVALID_CREDENTIAL", "Wrong number or password");
            return data(obj("accessToken", call.store.openSession(u.msisdn, "bp")));
        });

        b.route("DELETE", BASE + "session/delete", call -> {
            session(call);
            call.store.closeSession(call.header("Authorization"));
            return data(obj("success", true));
        });

        b.route("GET", BASE + "password/request-otp", call -> {
            BpUser u = bpUser(call.store, call.query("msisdn"));
            call.store.sendOtp("bp-password", u.msisdn);
            return data(obj("message", "An OTP has been sent to " + u.msisdn, "details", "", "type", "OTP"));
        });

        b.route("POST", BASE + "password/create", call -> {
            BpUser u = bpUser(call.store, call.required("msisdn"));
            String password = call.required("password");
            call.store.checkOtp("bp-password", u.msisdn, call.field("otp"));
            synchronized (call.store) {
                u.password = password;
            }
            return data(obj("accessToken", call.store.openSession(u.msisdn, "bp")));
        });

        b.route("GET", BASE + "retailer/search", call -> {
            session(call);
            Store.Retailer r = call.store.retailer(call.query("retailerElNumber"));
            return data(obj("success", true, "retailerName", r.name));
        });

        b.route("POST", BASE + "retailer/tag", call -> {
            BpUser u = session(call);
            Store.Retailer r = call.store.retailer(call.required("retailerMsisdn"));
            synchronized (call.store) {
                u.taggedRetailer = r.msisdn;
            }
            return data(obj("success", true));
        });
    }

    /** The RDMS envelope: BaseRdmsApiResponse {data, success, status, code}. */
    static Map<String, Object> data(Object result) {
        return obj("data", result, "success", true, "status", "OK", "code", 200);
    }

    private static BpUser bpUser(Store store, String msisdn) {
        synchronized (store) {
            BpUser u = store.bpUsers.get(Store.local(msisdn));
            if (u == null) throw fail("USER_NOT_FOUND", "No business promoter with the number " + msisdn);
            return u;
        }
    }

    /** The BP whose session token the request carries; 401 otherwise. */
    private static BpUser session(Backend.Call call) {
        Store.Session s = call.store.session(call.header("Authorization"));
        BpUser u = call.store.bpUsers.get(s.msisdn());
        if (u == null || !s.kind().equals("bp")) throw new Backend.Reply(401, Backend.error("401", "Unauthorized"));
        return u;
    }
}
