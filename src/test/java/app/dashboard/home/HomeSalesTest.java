/*
 * Sells from Home against the test backend and checks both the screen and the backend store. The
 * cases are a two-row recharge, the form's and the backend's rejections, a flash offer, a
 * secondary account's OTP-gated first recharge and blocked features. Each test records its start
 * time, and sales() keeps only transactions at or after it, so past report data seeded in the
 * store is ignored. The @After step clears the secondary-account and first-recharge flags on
 * AppManager's config, which the per-test backend does not reset, so the next test starts on the
 * primary account.
 */
package app.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.SalesApi;
import backend.Store;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

/** Recharges and flash offers sold from Home (C1, C3), the secondary account's first-recharge OTP (C2), and blocked features (C8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeSalesTest {
    private Backend backend;
    /**
     * Wall-clock millis taken just after the backend starts; with start = 1000, a transaction at
     * 999 is excluded and one at 1000 kept.
     */
    private long start;

    @Before
    public void startBackend() {
        backend = Backend.start();
        start = System.currentTimeMillis();
    }

    @After
    public void leaveSecondaryAccount() {
        AppManager.Companion.getConfig().setSecondarySelected(false);
        AppManager.Companion.getConfig().setFirstRecharge(false);
    }

    /**
     * Grants location before sign-in because the sales carry the device's latitude, and settles
     * the dashboard before any typing.
     */
    private Phone home(String msisdn) {
        Phone phone = Phone.startSignedIn(backend, msisdn).grant("ACCESS_FINE_LOCATION");
        phone.waitFor(DashboardActivity.class);
        return phone.settle();
    }

    /** The sales of this type made during the test (the store also holds the reports' past ones). */
    private List<Store.Txn> sales(String type) {
        // Filters in store order and returns an unmodifiable list, so the index-based checks read
        // the sales in the order they were made.
        return backend.store.transactions.stream().filter(t -> t.type.equals(type) && t.time >= start).toList();
    }

    @Test
    public void rechargesTwoNumbersAndShowsEachRowsOutcome() {
        Phone phone = home("01811000001");
        // ivAdd adds a second row, whose views are then addressed with the #2 suffix.
        phone.type("etMsisdn", "01812345678").type("etAmount", "50").click("ivAdd");
        // The contact's +880 number is entered in the local 11-digit form 01612345678, as the
        // result sheet and the stored customer show.
        phone.grant("READ_CONTACTS").pickContact("+8801612345678").click("ivContact#2").type("etAmount#2", "20");
        phone.click("btnRecharge").type("etElPin", "1234").click("btnConfirmRecharge");

        phone.waitFor("the result sheet", () -> phone.describe().contains("btnBackToHomeMultiple"));
        assertTrue(phone.describe().contains("01612345678 - 20.0BDT EL recharge successful"));
        // Both rows are debited from the 5000 the retailer starts with: 5000 - (50 + 20) = 4930.
        assertEquals(5000 - 70, backend.store.retailer("01811000001").balance);
        List<Store.Txn> recharges = sales("RECHARGE");
        assertEquals(List.of("01812345678", "01612345678"), recharges.stream().map(t -> t.customer).toList());
        // A commission of 2 on the 50 recharge.
        assertEquals(2L, recharges.get(0).commission);
        // the location the app asked for went with the sale
        assertEquals(23.7806, recharges.get(0).details.get("latitude"));
        // and the logged-in retailer's number, from its stored session (the Login-Retailer-Msisdn header)
        assertEquals("01811000001", recharges.get(0).details.get("loginRetailerMsisdn"));

        phone.click("btnBackToHomeMultiple");
        // Back to Home resets the form to a single empty row.
        assertTrue(phone.describe().contains("rvRechargeAmount(1 rows) etAmount=\"\" etMsisdn=\"\""));
    }

    @Test
    public void refusesWhatTheFormOrTheBackendRejects() {
        Phone phone = home("01811000001");
        // the form wants 11 digits and an amount: nothing is sent
        phone.type("etMsisdn", "0181234").type("etAmount", "50").click("btnRecharge");
        assertEquals("Enter a valid mobile number and amount", phone.toast());

        // The number is corrected and the amount 50 stays; the wrong PIN 9999 gets a toast and no
        // sale.
        phone.type("etMsisdn", "01812345678").click("btnRecharge").type("etElPin", "9999").click("btnConfirmRecharge");
        phone.waitFor("the wrong PIN", () -> "The EL PIN is wrong".equals(phone.toast()));

        // With 30 in the wallet, a 50 recharge is refused before any sale is stored.
        backend.store.retailer("01811000001").balance = 30;
        phone.click("btnRecharge").type("etElPin", "1234").click("btnConfirmRecharge");
        phone.waitFor("the low balance", () -> String.valueOf(phone.toast()).startsWith("Insufficient balance: Tk 30"));

        // below the smallest recharge: the row fails on the result sheet
        phone.type("etAmount", "5").click("btnRecharge").type("etElPin", "1234").click("btnConfirmRecharge");
        // An amount of 5 fits the balance of 30 but is below Tk 10, so the failure shows on the
        // row rather than in a toast.
        phone.waitFor("the failed row", () -> phone.describe().contains("A recharge must be Tk 10 to Tk 1000"));

        // None of the four attempts stored a sale, and the balance is still the 30 set above.
        assertTrue(sales("RECHARGE").isEmpty());
        assertEquals(30, backend.store.retailer("01811000001").balance);
    }

    @Test
    public void sellsAFlashOfferFromItsCard() {
        Phone phone = home("01811000001");
        // Position 4 of the Home list holds the flash-offer cards, and the card opens the purchase
        // sheet.
        phone.scroll("recyclerViewHome", 4).click("\"Package 5GB internet\"").type("etCustomerNumber", "01812345678").type("etPin", "1234");
        phone.click("btnConfirmEscPurchase");

        phone.waitFor("the result sheet", () -> phone.describe().contains("Your recharge is successful"));
        Store.Txn sale = sales("FLASH_OFFER").get(0);
        assertEquals("01812345678", sale.customer);
        // Price 98 with commission 5, and the wallet falls by the price alone: 5000 - 98 = 4902.
        assertEquals(98, sale.amount);
        assertEquals(5L, sale.commission);
        assertEquals("Flash 5GB", sale.details.get("offerName"));
        assertEquals(5000 - 98, backend.store.retailer("01811000001").balance);
    }

    @Test
    public void aSecondaryAccountsFirstRechargeNeedsTheOtpItWasSent() {
        // the secondary account of 01811000001 (dashboard.json)
        Store.Retailer child = backend.store.retailer("01811000004");
        // The child's balance is read before any sale, so the end check is a difference that does
        // not depend on the seed value.
        long balance = child.balance;
        Phone phone = home("01811000001");
        // the account list in the header: work as the secondary account
        phone.click("tvMsisdn").click("\"01811000004\"");

        // A first recharge as the secondary account sends an OTP SMS to the child's number as soon
        // as recharge is pressed.
        phone.type("etMsisdn", "01612345678").type("etAmount", "50").click("btnRecharge");
        assertEquals(child.msisdn, backend.store.lastSms().to());
        phone.type("etElPin", child.pin).type("etRechargeOtp", "000000").click("btnConfirmRecharge");
        phone.waitFor("the wrong OTP", () -> "The OTP is wrong or has expired".equals(phone.toast()));

        // Pressing recharge again sends a fresh code, so the outbox holds 2 and only the latest
        // code is valid.
        phone.click("btnRecharge");
        assertEquals(2, backend.store.outbox.size());
        phone.type("etElPin", child.pin).type("etRechargeOtp", backend.store.lastSms().code()).click("btnConfirmRecharge");
        phone.waitFor("the result sheet", () -> phone.describe().contains("btnBackToHomeSingle"));
        // The child pays the 50 and the parent's 5000 is untouched, so the sale is charged to the
        // account in use.
        assertEquals(balance - 50, child.balance);
        assertEquals(5000, backend.store.retailer("01811000001").balance);
        phone.click("btnBackToHomeSingle");

        // a flash offer, then the next sale goes without an OTP, as a plain recharge
        phone.scroll("recyclerViewHome", 4).click("\"Package 5GB internet\"").type("etCustomerNumber", "01812345678")
                .type("etPin", child.pin).click("btnConfirmEscPurchase");
        phone.waitFor("the flash offer's result", () -> phone.describe().contains("btnBackToHomeSingle"));
        phone.click("btnBackToHomeSingle");
        phone.type("etMsisdn", "01612345678").type("etAmount", "30").click("btnRecharge");
        assertTrue(phone.describe().contains("etElPin") && !phone.describe().contains("etRechargeOtp"));
        phone.type("etElPin", child.pin).click("btnConfirmRecharge");
        phone.waitFor("the second sale", () -> sales("RECHARGE").size() == 2);
        // Still 2 SMS: neither the flash offer nor the plain recharge sent another OTP.
        assertEquals(2, backend.store.outbox.size());
        assertEquals(List.of(98L), sales("FLASH_OFFER").stream().map(t -> t.amount).toList());
        assertEquals(List.of(50L, 30L), sales("RECHARGE").stream().map(t -> t.amount).toList());
        // The first recharge, the flash offer and the plain recharge all come off the child's
        // balance.
        assertEquals(balance - 50 - 98 - 30, child.balance);
        assertTrue(sales("RECHARGE").stream().allMatch(t -> t.retailer.equals(child.msisdn)));
        // Sales are booked to the child but carry the logged-in parent's number.
        assertTrue(sales("RECHARGE").stream().allMatch(t -> "01811000001".equals(t.details.get("loginRetailerMsisdn"))));
    }

    @Test
    public void aBlockedFeatureShowsItsNoticeInsteadOfTheScreen() {
        // Blocks four feature codes for the parent before sign-in, and each of the four buttons
        // below is expected to meet a block.
        SalesApi.data.blocked.put("01811000001", List.of("RECHARGE", "G_STORE", "CARD", "EASY_PLAN"));
        Phone phone = home("01811000001");
        phone.type("etMsisdn", "01812345678").type("etAmount", "50");
        for (String button : List.of("btnRecharge", "btnGStore", "btnCard", "btnBririBex")) {
            // The button's name is the assertion message, so a failure names which button opened
            // its screen.
            phone.click(button);
            // the app's language is Bengali: the notice's Bengali text
            assertTrue(button, phone.describe().contains("বন্ধ আছে। আপনার ডিএসআর-এর সাথে যোগাযোগ করুন।"));
            // btnOk closes the notice and leaves the dashboard current, so no feature screen
            // opened.
            phone.click("btnOk");
            assertTrue(phone.current() instanceof DashboardActivity);
        }
        // No transaction of any type since start.
        assertTrue(backend.store.transactions.stream().noneMatch(t -> t.time >= start));
    }
}
