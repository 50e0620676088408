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

        b.route("DELETE", "rsa/api/v5/session/delete", call -> {
            Retailer r = call.retailer();
            call.store.closeSession(call.header("Authorization"));
            return ok(obj("code", "200", "status", "SUCCESS", "heading", "Logged out", "message", r.msisdn + " is logged out"));
        });

        // A2: a phone that the login called new is registered with an OTP; the request carries the login's credentials.
        b.route("POST", "rsa/api/v5/device/registration/otp", call -> {
            Retailer r = credentials(call);
            call.store.sendOtp("device", r.msisdn);
            return ok(obj("code", "200", "status", "SUCCESS", "heading", "OTP sent", "message", "An OTP has been sent to " + r.msisdn));
        });

        b.route("POST", "rsa/api/v5/device/registration/add-device", call -> {
            Retailer r = credentials(call);
            call.store.checkOtp("device", r.msisdn, call.field("otp"));
            if (!r.hasDevice(call.header("Device-ID"))) {
                Store.Device d = new Store.Device();
                d.deviceId = call.header("Device-ID");
                d.deviceModel = call.header("Device-Model");
                d.deviceVendor = call.header("Device-Vendor");
                d.lastLoginAt = System.currentTimeMillis();
                synchronized (call.store) {
                    r.devices.add(d);
                }
            }
            return ok(loginResult(call.store, r));
        });

        // A4: a forgotten password: an OTP to the number, then the new password with the OTP and the EL PIN.
        b.route("GET", "rsa/api/v5/password/request-new", call -> {
            Retailer r = call.store.retailer(call.query("msisdn"));
            call.store.sendOtp("password", r.msisdn);
            return ok(obj("code", "200", "status", "SUCCESS", "heading", "OTP sent", "message", "An OTP has been sent to " + r.msisdn));
        });

        b.route("POST", "rsa/api/v5/password/create", call -> {
            Retailer r = call.store.retailer(call.required("msisdn"));
            String password = call.required("password");
            if (!password.equals(call.field("confirmPassword"))) throw fail("PASSWORD_MISMATCH", "The passwords do not match");
            checkPin(r, call.field("elPin"));
            call.store.checkOtp("password", r.msisdn, call.field("otp"));
            synchronized (call.store) {
                r.password = password;
            }
            return ok(loginResult(call.store, r));
        });

        // A5: a forgotten EL PIN: an OTP, then the DSR's number and the last balance earn a temporary PIN by SMS;
        // a second OTP with the temporary PIN sets the new PIN.
        b.route("GET", "rsa/api/v5/forget-pin/temp-pin-otp-request", call -> {
            Retailer r = call.store.retailer(call.query("msisdn"));
            call.store.sendOtp("temp-pin", r.msisdn);
            return ok(obj("code", "200", "status", "SUCCESS", "heading", "OTP sent", "message", "An OTP has been sent to " + r.msisdn));
        });

        b.route("POST", "rsa/api/v5/forget-pin/send-temporary-pin", call -> {
            Retailer r = call.store.retailer(call.required("msisdn"));
            call.store.checkOtp("temp-pin", r.msisdn, call.field("otp"));
            if (!Store.local(call.field("parent_msisdn")).equals(Store.local(r.dsrNumber))) {
                return ok(obj("isSuccessful", false, "message", "The DSR number does not match your DSR"));
            }
            if (!String.valueOf(r.balance).equals(call.field("balance"))) {
                return ok(obj("isSuccessful", false, "message", "The last balance does not match"));
            }
            String temporary = Store.randomDigits(4);
            synchronized (call.store) {
                r.temporaryPin = temporary;
            }
            call.store.sms(r.msisdn, "Your temporary EL PIN is " + temporary + ". Use it to set a new PIN.", temporary);
            return ok(obj("isSuccessful", true, "message", "A temporary PIN has been sent to " + r.msisdn));
        });

        b.route("GET", "rsa/api/v5/forget-pin/reset-pin-otp-request", call -> {
            Retailer r = call.store.retailer(call.query("msisdn"));
            if (r.temporaryPin == null) throw fail("NO_TEMPORARY_PIN", "Ask for a temporary PIN first");
            call.store.sendOtp("reset-pin", r.msisdn);
            return ok(obj("code", "200", "status", "SUCCESS", "heading", "OTP sent", "message", "An OTP has been sent to " + r.msisdn));
        });

        b.route("POST", "rsa/api/v5/forget-pin/reset-pin", call -> {
            Retailer r = call.store.retailer(call.required("msisdn"));
            call.store.checkOtp("reset-pin", r.msisdn, call.field("otp"));
            String newPin = call.field("new_pin");
            if (r.temporaryPin == null || !r.temporaryPin.equals(call.field("temporary_pin"))) {
                return ok(pinResult("400", "The temporary PIN is wrong"));
            }
            if (!newPin.matches("\\d{4}") || !newPin.equals(call.field("confirm_pin"))) {
                return ok(pinResult("400", "The new PIN must be 4 digits and match its confirmation"));
            }
            synchronized (call.store) {
                r.pin = newPin;
                r.pinBlocked = false;
                r.temporaryPin = null;
            }
            return ok(pinResult("200", "Your EL PIN has been changed"));
        });

        // A6: the EL PIN changed while logged in: an OTP with a request id, then the current and the new PIN.
        b.route("GET", "rsa/api/v1/otp/el-pin-reset", call -> {
            Retailer r = call.retailer();
            String requestId = "ELP" + Store.randomDigits(8);
            call.store.sendOtp("el-pin:" + requestId, r.msisdn);
            return ok(obj("code", "200", "requestId", requestId, "message", "An OTP has been sent to " + r.msisdn));
        });

        b.route("POST", "rsa/api/v1/account/el-pin-request", call -> {
            Retailer r = call.retailer();
            call.store.checkOtp("el-pin:" + call.field("requestId"), r.msisdn, call.field("otp"));
            if (r.pinBlocked) return ok(obj("txnStatus", "403", "message", "Your EL PIN is blocked. Reset it with your DSR's help."));
            if (!r.pin.equals(call.field("currentPin"))) return ok(obj("txnStatus", "401", "message", "The current EL PIN is wrong"));
            String newPin = call.field("newPin");
            if (!newPin.matches("\\d{4}") || !newPin.equals(call.field("confirmPin"))) {
                return ok(obj("txnStatus", "400", "message", "The new PIN must be 4 digits and match its confirmation"));
            }
            synchronized (call.store) {
                r.pin = newPin;
            }
            return ok(obj("txnStatus", "200", "message", "Your EL PIN has been changed"));
        });
    }

    /** LoginResult: a new session for the retailer. */
    static Object loginResult(Store store, Retailer r) {
        return obj("sessionToken", store.openSession(r.msisdn, "retailer"), "userName", r.msisdn.substring(1), "userId", r.userId,
                "faqurl", "faq/" + r.brand.toLowerCase(), "isNewDevice", false);
    }

    /** The retailer whose number and password the request body carries; 400 otherwise. */
    private static Retailer credentials(Backend.Call call) {
        Retailer r = call.store.retailer(call.required("msisdn"));
        if (!r.password.equals(call.field("password"))) throw fail("INVALID_CREDENTIAL", "Wrong number or password");
        return r;
    }

    /** The retailer's EL PIN; 400 when it is blocked or wrong. */
    private static void checkPin(Retailer r, String pin) {
        if (r.pinBlocked) throw fail("PIN_BLOCKED", "Your EL PIN is blocked. Reset it with your DSR's help.");
        if (!r.pin.equals(pin)) throw fail("INVALID_PIN", "The EL PIN is wrong");
    }

    /** The result of a PIN reset (dynamic_pin_with_dsr.Result). */
    private static Object pinResult(String txnStatus, String message) {
        return obj("txnStatus", txnStatus, "message", message, "date", String.valueOf(System.currentTimeMillis()));
    }
}
