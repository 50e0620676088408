/*
 * Part of the backend stand-in (see Backend): sign-in, sessions, devices, passwords and PINs of the retailer
 * API (rsa/api/...).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import backend.Store.Retailer;

final class AuthApi {
    private AuthApi() {}

    static void register(Backend b) {
        b.route("GET", "rsa/api/v5/app-info/latest-version-v2", call -> ok(obj(
                "minimumVersionNumber", String.valueOf(call.store.appVersion.minimum),
                "latestVersionNumber", String.valueOf(call.store.appVersion.latest),
                "minimumVersioncode", String.valueOf(call.store.appVersion.minimum),
                "latestVersioncode", String.valueOf(call.store.appVersion.latest))));

        b.route("POST", "rsa/api/v5/session/login", call -> {
            Retailer r = call.store.retailer(call.required("msisdn"));
            if (!r.password.equals(call.field("password"))) throw fail("INVALID_CREDENTIAL", "Wrong number or password");
            if (!r.hasDevice(call.header("Device-ID"))) return ok(obj("isNewDevice", true, "userName", r.msisdn));
            return ok(loginResult(call.store, r));
        });
    }

    /** LoginResult: a new session for the retailer. */
    static Object loginResult(Store store, Retailer r) {
        return obj("sessionToken", store.openSession(r.msisdn, "retailer"), "userName", r.msisdn, "userId", r.userId,
                "faqurl", "faq/" + r.brand.toLowerCase(), "isNewDevice", false);
    }
}
