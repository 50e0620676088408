/*
 * Part of the backend stand-in (see Backend): what the retailer API (rsa/api/...) serves the dashboard and the
 * Others menu: the wallet balance, DSR info and rating, value-added services, pop-up adverts, the notification
 * history, the retailer's profile and picture, the latest APK, the devices on the account, and the links between
 * a parent account and its secondary (child) accounts. Its own seed is data/dashboard.json.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import backend.Store.Retailer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DashboardApi {
    private DashboardApi() {}

    static final class Profile {
        String code;
        String posType;
        String biometricDeviceImei;
        int distributorId;
    }

    static final class Distributor {
        int id;
        String name;
        String dhNumber;
    }

    static final class Dsr {
        int id;
        String code;
        String name;
        String msisdn;
        int distributorId;
    }

    public static final class Relation {
        public String parent;
        public String child;

        Relation(String parent, String child) {
            this.parent = parent;
            this.child = child;
        }
    }

    static final class Vas {
        int id;
        int orderId;
        String vasName;
        String vasType;
        String url;
        String packageName;
        String logoUrl;
        List<String> brands = new ArrayList<>();
    }

    static final class Ad {
        int id;
        String title;
        String imagePath;
        String actionType;
        String actionLink;
        int priority;
        boolean isActive;
        List<String> brands = new ArrayList<>();
        /** Days from seeding to expiry; negative: already expired. */
        int expiresInDays;
    }

    static final class Popup {
        int recurringDuration;
        List<Ad> ads = new ArrayList<>();
    }

    static final class Notice {
        long id;
        String brand;
        String title;
        String message;
        int daysAgo;
    }

    static final class Seed {
        List<Retailer> retailers = new ArrayList<>();
        Map<String, Profile> profiles = new LinkedHashMap<>();
        List<Distributor> distributors = new ArrayList<>();
        List<Dsr> dsrs = new ArrayList<>();
        List<Relation> relations = new ArrayList<>();
        List<Vas> vas = new ArrayList<>();
        Popup popup = new Popup();
        List<Notice> notifications = new ArrayList<>();
    }

    /** A DSR rating a retailer submitted. */
    public record Rating(String retailer, int dsrId, int value, String comments) {}

    /** A pending request to link a child account: the OTP went to the child's number. */
    private record LinkRequest(String parent, String child) {}

    /** An uploaded profile picture. */
    private record Picture(String name, String type, byte[] bytes) {}

    private static Seed seed = new Seed();
    private static long seededAt;
    public static final List<Relation> relations = new ArrayList<>();
    public static final List<Rating> ratings = new ArrayList<>();
    private static final Map<String, LinkRequest> linkRequests = new LinkedHashMap<>();
    /** By retailer: the current picture. */
    private static final Map<String, Picture> pictures = new LinkedHashMap<>();

    /** Back to the seed (called from Store.reset): adds this file's retailers to the store. */
    static synchronized void reset(Store store) {
        seed = Store.load("dashboard.json", Seed.class);
        seededAt = System.currentTimeMillis();
        for (Retailer r : seed.retailers) store.retailers.put(r.msisdn, r);
        relations.clear();
        for (Relation rel : seed.relations) relations.add(new Relation(rel.parent, rel.child));
        ratings.clear();
        linkRequests.clear();
        pictures.clear();
    }

    /** The bytes of the retailer's current profile picture, or null. */
    public static synchronized byte[] picture(String msisdn) {
        Picture p = pictures.get(Store.local(msisdn));
        return p == null ? null : p.bytes();
    }

    /** The child linked to this parent that the Child-Msisdn header names; 403 when it is none of its children. */
    static synchronized Retailer linkedChild(Store store, Retailer parent, String childMsisdn) {
        String child = Store.local(childMsisdn);
        if (!isLinked(parent.msisdn, child)) {
            throw new Backend.Reply(403, Backend.error("NOT_LINKED", child + " is not a secondary account of " + parent.msisdn));
        }
        return store.retailer(child);
    }

    private static boolean isLinked(String parent, String child) {
        return relations.stream().anyMatch(r -> r.parent.equals(parent) && r.child.equals(child));
    }

    /** The number as the retailer API gives it: without the leading 0. */
    private static String bare(String msisdn) {
        return msisdn == null ? null : Store.local(msisdn).substring(1);
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    private static Dsr dsrOf(Retailer r) {
        return seed.dsrs.stream().filter(d -> d.msisdn.equals(Store.local(r.dsrNumber))).findFirst().orElse(null);
    }

    private static Distributor distributor(int id) {
        return seed.distributors.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    private static Map<String, Object> dsrInfo(Dsr dsr) {
        Distributor d = distributor(dsr.distributorId);
        return obj("dsrcode", dsr.code, "distributorid", dsr.distributorId, "dsrname", dsr.name, "id", dsr.id,
                "distributor", d == null ? null : d.name, "dsrelmsisdn", bare(dsr.msisdn));
    }

    private static String pictureUrl(Backend b, Retailer r) {
        Picture p = pictures.get(r.msisdn);
        return p == null ? null : b.url() + "/files/profile/" + p.name();
    }

    /** UserAccount: a retailer as the relation endpoints list it. */
    private static Map<String, Object> account(Backend.Call call, Retailer r) {
        boolean recharged = call.store.transactions.stream().anyMatch(t -> t.retailer.equals(r.msisdn));
        return obj("msisdn", bare(r.msisdn), "name", r.name, "brand", r.brand, "dsrel", bare(r.dsrNumber),
                "distributorel", bare(r.dhNumber), "profilePic", pictureUrl(call.backend, r), "isFirstAttempt", !recharged);
    }

    private static Map<String, Object> outcome(String heading, String message) {
        return obj("code", "200", "status", "SUCCESS", "heading", heading, "message", message);
    }

    private static Retailer primary(Backend.Call call) {
        return call.store.sessionRetailer(call.header("Authorization"));
    }

    static void register(Backend b) {
        // ─── Balance, DSR, value-added services, adverts, notifications ─────────────────────────
        b.route("GET", "rsa/api/v1/retailer/current-balance", call -> {
            Retailer r = call.retailer();
            return ok(obj("balance", (double) r.balance, "status", "SUCCESS", "type", "EL", "date", date(System.currentTimeMillis())));
        });

        b.route("GET", "rsa/api/v1/retailer/dsr/info", call -> {
            Retailer r = call.retailer();
            synchronized (DashboardApi.class) {
                Dsr dsr = dsrOf(r);
                if (dsr == null) throw fail("DSR_NOT_FOUND", "No DSR is assigned to " + r.msisdn);
                return ok(dsrInfo(dsr));
            }
        });

        b.route("POST", "rsa/api/v1/dsr/rating", call -> {
            Retailer r = call.retailer();
            int value = call.body().has("ratingValue") && !call.body().get("ratingValue").isJsonNull() ? call.body().get("ratingValue").getAsInt() : 0;
            if (value < 1 || value > 5) throw fail("INVALID_RATING", "Give your DSR 1 to 5 stars");
            synchronized (DashboardApi.class) {
                Dsr dsr = dsrOf(r);
                if (dsr == null) throw fail("DSR_NOT_FOUND", "No DSR is assigned to " + r.msisdn);
                if (!String.valueOf(dsr.id).equals(call.field("dsrid"))) throw fail("INVALID_DSR", "This DSR is not assigned to you");
                ratings.add(new Rating(r.msisdn, dsr.id, value, call.field("comments")));
            }
            return ok(true);
        });

        b.route("GET", "rsa/api/v5/vas-list/all", call -> {
            Retailer r = call.retailer();
            List<Object> list = new ArrayList<>();
            synchronized (DashboardApi.class) {
                seed.vas.stream().filter(v -> v.brands.contains(r.brand)).sorted((x, y) -> x.orderId - y.orderId).forEach(v -> list.add(obj(
                        "id", v.id, "orderId", v.orderId, "vasName", v.vasName, "vasType", v.vasType, "url", v.url,
                        "packageName", v.packageName, "logoUrl", v.logoUrl)));
            }
            return ok(obj("vasListResponse", list));
        });

        b.route("GET", "rsa/api/v4/popup-ads", call -> {
            Retailer r = call.retailer();
            long now = System.currentTimeMillis();
            List<Object> ads = new ArrayList<>();
            synchronized (DashboardApi.class) {
                seed.popup.ads.stream()
                        .filter(a -> a.brands.contains(r.brand) && seededAt + TimeUnit.DAYS.toMillis(a.expiresInDays) > now)
                        .sorted((x, y) -> x.priority - y.priority)
                        .forEach(a -> ads.add(obj("id", a.id, "title", a.title, "imagePath", a.imagePath, "actionType", a.actionType,
                                "actionLink", a.actionLink, "priority", a.priority, "isActive", a.isActive,
                                "expireDate", date(seededAt + TimeUnit.DAYS.toMillis(a.expiresInDays)))));
                return ok(obj("ads", ads, "recurringDuration", seed.popup.recurringDuration));
            }
        });

        b.route("GET", "rsa/api/v5/notifications/history/list", call -> {
            call.retailer();
            String brand = call.query("brand") == null ? "" : call.query("brand").toLowerCase(Locale.ROOT);
            if (!brand.equals("robi") && !brand.equals("airtel")) throw fail("INVALID_BRAND", "Unknown brand " + brand);
            List<Object> list = new ArrayList<>();
            synchronized (DashboardApi.class) {
                for (Notice n : seed.notifications) {
                    if (!n.brand.equals(brand)) continue;
                    list.add(obj("id", n.id, "title", n.title, "message", n.message,
                            "createdAt", date(seededAt - TimeUnit.DAYS.toMillis(n.daysAgo))));
                }
            }
            return ok(list);
        });

        // ─── Profile and picture ────────────────────────────────────────────────────────────────
        b.route("GET", "rsa/api/v1/retailer/info", call -> {
            Retailer me = call.retailer();
            Retailer asked = call.store.retailer(call.query("retailerMsisdn"));
            Retailer session = primary(call);
            synchronized (DashboardApi.class) {
                if (asked != me && asked != session) throw fail("FORBIDDEN", "You can't see the profile of " + asked.msisdn);
                Profile p = seed.profiles.get(asked.msisdn);
                Dsr dsr = dsrOf(asked);
                Distributor d = p == null ? null : distributor(p.distributorId);
                return ok(obj("code", p == null ? null : p.code, "elMsisdn", asked.msisdn, "name", asked.name,
                        "posType", p == null ? null : p.posType, "biometricDeviceImei", p == null ? null : p.biometricDeviceImei,
                        "distributorInfo", d == null ? null : obj("distributorname", d.name, "distributorsignature", null),
                        "dsrInfo", dsr == null ? null : dsrInfo(dsr), "profilePic", pictureUrl(call.backend, asked)));
            }
        });

        b.route("POST", "rsa/api/v1/account/upload-profile-picture", call -> {
            Retailer r = call.retailer();
            if (!call.body().has("profilePic") || !call.body().get("profilePic").isJsonObject()) throw fail("400", "profilePic is required");
            var pic = call.body().getAsJsonObject("profilePic");
            String type = pic.has("fileType") ? pic.get("fileType").getAsString() : "";
            if (!type.startsWith("image/")) throw fail("INVALID_FILE", "The picture must be an image");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(pic.has("fileContent") ? pic.get("fileContent").getAsString() : "");
            } catch (IllegalArgumentException e) {
                throw fail("INVALID_FILE", "The picture can't be read");
            }
            if (bytes.length == 0) throw fail("INVALID_FILE", "The picture is empty");
            synchronized (DashboardApi.class) {
                String name = r.msisdn + "-" + (pictures.containsKey(r.msisdn) ? System.nanoTime() : 1) + "." + type.substring(6);
                pictures.put(r.msisdn, new Picture(name, type, bytes));
            }
            return ok("Your profile picture has been updated");
        });

        b.route("GET", "files/profile/{name}", call -> {
            synchronized (DashboardApi.class) {
                for (Picture p : pictures.values()) {
                    if (p.name().equals(call.path("name"))) return p.bytes();
                }
            }
            throw new Backend.Reply(404, Backend.error("404", "No such picture"));
        });

        // The APK of the latest version, which the dashboard downloads when it is newer than the app.
        b.route("GET", "rsa/api/v5/app-info/latest-apk", call -> {
            primary(call);
            // The body is only a short UTF-8 text naming the latest version, not the installable
            // APK that the real endpoint serves, so a package downloaded from this stub can't be
            // installed.
            return ("stand-in APK of version " + call.store.appVersion.latest).getBytes(StandardCharsets.UTF_8);
        });

        // ─── Devices on the account ─────────────────────────────────────────────────────────────
        b.route("GET", "rsa/api/v5/device/all", call -> {
            Retailer r = primary(call);
            List<Object> list = new ArrayList<>();
            synchronized (call.store) {
                for (Store.Device d : r.devices) {
                    list.add(obj("msisdn", r.msisdn, "deviceId", d.deviceId, "deviceModel", d.deviceModel, "deviceVendor", d.deviceVendor,
                            "isLoggedIn", d.deviceId.equals(call.header("Device-ID")), "lastLoginAt", d.lastLoginAt));
                }
            }
            return ok(list);
        });

        b.route("GET", "rsa/api/v5/device/remove-otp-request", call -> {
            Retailer r = primary(call);
            String deviceId = call.query("deviceId");
            if (deviceId == null || !r.hasDevice(deviceId)) throw fail("DEVICE_NOT_FOUND", "No such device on your account");
            if (deviceId.equals(call.header("Device-ID"))) throw fail("DEVICE_IN_USE", "You can't remove the device you are using");
            call.store.sendOtp("device-remove:" + deviceId, r.msisdn);
            return ok(outcome("OTP sent", "An OTP has been sent to " + r.msisdn));
        });

        b.route("DELETE", "rsa/api/v5/device/delete", call -> {
            Retailer r = primary(call);
            String deviceId = call.query("deviceId");
            if (deviceId == null || !r.hasDevice(deviceId)) throw fail("DEVICE_NOT_FOUND", "No such device on your account");
            call.store.checkOtp("device-remove:" + deviceId, r.msisdn, call.query("otp"));
            synchronized (call.store) {
                r.devices.removeIf(d -> d.deviceId.equals(deviceId));
            }
            return ok(outcome("Device removed", "The device has been removed from your account"));
        });

        // ─── Parent and child (secondary) accounts ──────────────────────────────────────────────
        b.route("POST", "rsa/api/v4/relation/create-request", call -> {
            Retailer parent = primary(call);
            Retailer child = call.store.retailer(call.required("msisdn"));
            synchronized (DashboardApi.class) {
                if (child == parent) throw fail("INVALID_CHILD", "You can't add your own number");
                if (isLinked(parent.msisdn, child.msisdn)) throw fail("ALREADY_LINKED", child.msisdn + " is already your secondary account");
                if (relations.stream().anyMatch(rel -> rel.parent.equals(parent.msisdn))) {
                    throw fail("CHILD_LIMIT", "You already have a secondary account");
                }
                String requestId = "REL" + Store.randomDigits(8);
                linkRequests.put(requestId, new LinkRequest(parent.msisdn, child.msisdn));
                call.store.sendOtp("relation:" + requestId, child.msisdn);
                return ok(obj("requestId", requestId));
            }
        });

        b.route("POST", "rsa/api/v5/relation/verify-request", call -> {
            Retailer parent = primary(call);
            String requestId = call.required("requestId");
            LinkRequest request;
            synchronized (DashboardApi.class) {
                request = linkRequests.get(requestId);
            }
            if (request == null || !request.parent().equals(parent.msisdn)) throw fail("INVALID_REQUEST", "No such request");
            Retailer child = call.store.retailer(request.child());
            if (!child.pin.equals(call.field("elPin"))) throw fail("INVALID_PIN", "The EL PIN of " + child.msisdn + " is wrong");
            call.store.checkOtp("relation:" + requestId, child.msisdn, call.field("otp"));
            synchronized (DashboardApi.class) {
                linkRequests.remove(requestId);
                if (!isLinked(parent.msisdn, child.msisdn)) relations.add(new Relation(parent.msisdn, child.msisdn));
            }
            return ok(outcome("Secondary account added", child.msisdn + " is now your secondary account"));
        });

        b.route("GET", "rsa/api/v4/relation/children", call -> {
            Retailer parent = primary(call);
            List<Object> children = new ArrayList<>();
            synchronized (DashboardApi.class) {
                for (Relation rel : relations) {
                    if (rel.parent.equals(parent.msisdn)) children.add(account(call, call.store.retailer(rel.child)));
                }
            }
            return ok(obj("user", account(call, parent), "children", children));
        });

        b.route("GET", "rsa/api/v4/relation/parents", call -> {
            Retailer child = primary(call);
            List<Object> parents = new ArrayList<>();
            synchronized (DashboardApi.class) {
                for (Relation rel : relations) {
                    if (rel.child.equals(child.msisdn)) parents.add(account(call, call.store.retailer(rel.parent)));
                }
            }
            return ok(obj("user", account(call, child), "parents", parents));
        });

        b.route("DELETE", "rsa/api/v4/relation/remove/child/{msisdn}", call -> {
            Retailer parent = primary(call);
            String child = Store.local(call.path("msisdn"));
            synchronized (DashboardApi.class) {
                if (!relations.removeIf(rel -> rel.parent.equals(parent.msisdn) && rel.child.equals(child))) {
                    throw fail("NOT_LINKED", child + " is not your secondary account");
                }
            }
            return ok(outcome("Secondary account removed", child + " is no longer your secondary account"));
        });

        b.route("DELETE", "rsa/api/v4/relation/remove/parent/{msisdn}", call -> {
            Retailer child = primary(call);
            String parent = Store.local(call.path("msisdn"));
            synchronized (DashboardApi.class) {
                if (!relations.removeIf(rel -> rel.parent.equals(parent) && rel.child.equals(child.msisdn))) {
                    throw fail("NOT_LINKED", parent + " is not your parent account");
                }
            }
            return ok(outcome("Parent account removed", parent + " is no longer your parent account"));
        });
    }
}
