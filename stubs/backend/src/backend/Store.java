/*
 * Part of the backend stand-in (see Backend): its in-memory store, seeded from data/seed.json. It keeps the
 * retailers, BP users and their devices, the session tokens it issued, the OTPs it sent and the SMS outbox
 * (an SMS is "sent" by printing it on the console; a test or the runner reads it here).
 */
package backend;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class Retailer {
        public String msisdn;
        public String password;
        public String pin;
        public String name;
        public String brand;
        public long balance;
        public String dsrNumber;
        public String dhNumber;
        public int userId;
        public List<Device> devices = new ArrayList<>();
        public boolean pinBlocked;
        /** The temporary EL PIN sent for a PIN reset (forget-pin), until the new PIN is set. */
        public String temporaryPin;

        public boolean hasDevice(String deviceId) {
            return devices.stream().anyMatch(d -> d.deviceId.equals(deviceId));
        }
    }

    /** A phone registered to a retailer's account (the app sends its Device-ID, Device-Model, Device-Vendor). */
    public static final class Device {
        public String deviceId;
        public String deviceModel;
        public String deviceVendor;
        public long lastLoginAt;
    }

    /**
     * One transaction of a retailer: a sale it made (its type names it: RECHARGE, FLASH_OFFER, GSTORE_OFFER,
     * E_SCRATCH_CARD, EASY_PLAN, ...) or stock it received from its DSR (C2C). Reports are computed from these.
     */
    public static final class Txn {
        public String id;
        public String type;
        public String retailer;
        public String customer;
        public long amount;
        public long commission;
        public String status;
        /** Epoch milliseconds. */
        public long time;
        /** What else the sale carries (offer id, pack, card serial, ...), by name. */
        public Map<String, Object> details = new LinkedHashMap<>();
    }

    public static final class AppVersion {
        public int minimum;
        public int latest;
    }

    public static final class BpUser {
        public String msisdn;
        public String password;
        public String name;
        public String taggedRetailer;
    }

    public static final class Seed {
        public List<Retailer> retailers = new ArrayList<>();
        public List<BpUser> bpUsers = new ArrayList<>();
        public AppVersion appVersion = new AppVersion();
        /** Past transactions; a negative time is that many milliseconds before the store was seeded. */
        public List<Txn> transactions = new ArrayList<>();
    }

    /** One SMS the backend sent: the number, the text, and the code it carries. */
    public record Sms(String to, String text, String code) {}

    /** A session: the token's owner and its kind ("retailer", "bp" or "svs"). */
    public record Session(String msisdn, String kind) {}

    public final Map<String, Retailer> retailers = new LinkedHashMap<>();
    public final Map<String, BpUser> bpUsers = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    public AppVersion appVersion;
    public final List<Txn> transactions = new ArrayList<>();
    public final List<Sms> outbox = Collections.synchronizedList(new ArrayList<>());
    public final SimRegister sims = new SimRegister();

    /** Back to the seed: every session, OTP and SMS is dropped. */
    public synchronized void reset() {
        Seed seed = load("seed.json", Seed.class);
        retailers.clear();
        bpUsers.clear();
        sessions.clear();
        otps.clear();
        outbox.clear();
        for (Retailer r : seed.retailers) retailers.put(r.msisdn, r);
        for (BpUser u : seed.bpUsers) bpUsers.put(u.msisdn, u);
        appVersion = seed.appVersion;
        SalesApi.reset();
        DashboardApi.reset(this);
        sims.reset();
        SimRegistrationApi.reset();
        OwnershipTransferApi.reset();
        transactions.clear();
        long now = System.currentTimeMillis();
        for (Txn t : seed.transactions) {
            if (t.time <= 0) t.time = now + t.time;
            transactions.add(t);
        }
        ReportApi.seed(this);
        CampaignApi.reset();
        CorporateSimApi.reset();
    }

    /** Reads a data file, stubs/backend/data/NAME (paths are relative to the project's root, where Maven runs). */
    public static <T> T load(String name, Class<T> type) {
        try (Reader in = Files.newBufferedReader(Path.of("stubs/backend/data", name), StandardCharsets.UTF_8)) {
            return Backend.GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    // ─── Accounts and sessions ──────────────────────────────────────────────────────────────────

    /** The retailer with this number (with or without the 88 prefix); 400 when there is none. */
    public synchronized Retailer retailer(String msisdn) {
        Retailer r = retailers.get(local(msisdn));
        if (r == null) throw Backend.fail("USER_NOT_FOUND", "No retailer with the number " + msisdn);
        return r;
    }

    /** 01XXXXXXXXX from 8801XXXXXXXXX or 1XXXXXXXXX. */
    public static String local(String msisdn) {
        if (msisdn == null) return "";
        String digits = msisdn.replaceAll("[^0-9]", "");
        if (digits.startsWith("88")) digits = digits.substring(2);
        if (!digits.startsWith("0")) digits = "0" + digits;
        return digits;
    }

    public synchronized String openSession(String msisdn, String kind) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(local(msisdn), kind));
        return token;
    }

    /** The session of a token; 401 for an unknown one. */
    public synchronized Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new Backend.Reply(401, Backend.error("401", "Unauthorized"));
        return session;
    }

    public synchronized Retailer sessionRetailer(String token) {
        Session session = session(token);
        Retailer r = retailers.get(session.msisdn());
        if (r == null || !session.kind().equals("retailer")) throw new Backend.Reply(401, Backend.error("401", "Unauthorized"));
        return r;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** Records a successful transaction of the retailer and returns it (its id is a new transaction id). */
    public synchronized Txn record(String type, Retailer retailer, String customer, long amount, long commission) {
        Txn t = new Txn();
        t.id = "TX" + randomDigits(10);
        t.type = type;
        t.retailer = retailer.msisdn;
        t.customer = local(customer);
        t.amount = amount;
        t.commission = commission;
        t.status = "SUCCESS";
        t.time = System.currentTimeMillis();
        transactions.add(t);
        return t;
    }

    // ─── OTPs and SMS ───────────────────────────────────────────────────────────────────────────

    /** Sends a new 6-digit OTP for this purpose to the number, and keeps it until it is used. */
    public synchronized String sendOtp(String purpose, String msisdn) {
        String code = String.format(java.util.Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        otps.put(purpose + ":" + local(msisdn), code);
        sms(msisdn, "<#> Your OTP is " + code + ". It is valid for 5 minutes.", code);
        return code;
    }

    /** Checks and uses up the OTP; 400 with the app's error body when it is wrong or none was sent. */
    public synchronized void checkOtp(String purpose, String msisdn, String otp) {
        String key = purpose + ":" + local(msisdn);
        if (otp == null || !otp.equals(otps.get(key))) throw Backend.fail("INVALID_OTP", "The OTP is wrong or has expired");
        otps.remove(key);
    }

    public void sms(String to, String text, String code) {
        outbox.add(new Sms(local(to), text, code));
        System.out.println("[backend] SMS to " + local(to) + ": " + text);
    }

    /** The last SMS sent, or null. */
    public Sms lastSms() {
        synchronized (outbox) {
            return outbox.isEmpty() ? null : outbox.get(outbox.size() - 1);
        }
    }

    public static String randomDigits(int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }
}
