/*
 * Robolectric test of the whitelisted corporate-to-individual transfer. `verified` takes a number
 * through the eligibility check and the OTP, reading the code from the store's last SMS.
 * `individual` then fills the NID, date of birth and remarks form. One test checks a full
 * transfer. The other checks that a date-of-birth mismatch fails and returns to verification with
 * the number kept. It also checks that a wrong OTP and a number not in the whitelist are refused
 * with toasts.
 */
package feature.simsale.ui.corporate_to_individual_whitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CtiWhitelistTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    private String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** From the menu: the number's eligibility checked, its OTP sent and typed; on to the transfer screen. */
    private Phone verified(String msisdn) {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Corporate to individual transfer whitelist\"");
        // The eligibility check must come before Send OTP; both are buttons found by their text.
        phone.click("pinCodeInput1").keys(msisdn).click("\"Check eligibility\"");
        phone.click("\"Send OTP\"");
        // The code is read after Send OTP, so lastSms is the SMS just sent for this number.
        phone.keys(backend.store.lastSms().code());
        phone.click("imageButtonTwo").waitFor(CTIWhitelistTransferActivity.class);
        return phone;
    }

    /** The individual's NID and date of birth (DDMMYYYY), then the remarks form (postcode picks district and thana). */
    private static Phone individual(Phone phone, String nid, String dob, String name, String postcode, String area) {
        // The NID goes from editText1 onward; the date of birth is DDMMYYYY from entryFirstInput.
        phone.click("editText1").keys(nid).click("entryFirstInput").keys(dob).click("imageButtonTwo").waitFor(EtsafRemarksActivity.class);
        // As on the other remarks forms, city_input takes the name and name_input the area.
        phone.type("city_input", name).type("zip_input", postcode).wait(300).type("name_input", area);
        return phone.click("agree_check_box").click("submit_button");
    }

    @Test
    public void retailerTransfersAWhitelistedCorporateLineAfterItsOtp() {
        Phone phoneNow = individual(verified("01819200013"), "8212345615", "07071987", "Mahmudul Hasan", "1212", "Gulshan 1");
        phoneNow.waitFor(SuccessActivity.class);

        SimRegister.Owner owner = backend.store.sims.sim("01819200013").owner;
        assertEquals("8212345615", owner.idValue);
        // Typed 07071987 is stored as 1987-07-07.
        assertEquals("1987-07-07", owner.dob);
        assertEquals("Mahmudul Hasan", owner.name);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("CTI Transfer from Whitelist", lastSale().details.get("processName"));
        assertEquals(lastSale().id, text(phoneNow, "balanceText"));
    }

    @Test
    public void aFailedTransferGoesBackToTheVerificationWhichNeedsAWhitelistedNumberAndItsOtp() {
        // The date 08071987 differs by one day from the NID's date 07071987, so the backend
        // refuses it.
        Phone phone = individual(verified("01819200013"), "8212345615", "08071987", "Mahmudul Hasan", "1212", "Gulshan 1");
        phone.waitFor(FailedActivity.class);
        assertEquals("The date of birth does not match the NID", text(phone, "detailText9"));
        assertEquals("FAILED", lastSale().status);
        // The line keeps its corporate owner's NID after the failure.
        assertEquals("8212345614", backend.store.sims.sim("01819200013").owner.idValue);

        // try again: back to the verification, with the number
        phone.click("detailSecondaryButton").waitFor(CTIWhitelistVerificationActivity.class);
        // The verification screen comes back with the number already in its boxes.
        assertEquals("3", text(phone, "pinCodeInput3"));

        // a wrong OTP is refused; a number not in the whitelist is not eligible
        phone.click("\"Check eligibility\"").click("\"Send OTP\"");
        String otp = backend.store.lastSms().code();
        // The wrong code is chosen to differ from the real one: 222222 if the real code is 111111,
        // else 111111.
        phone.keys(otp.equals("111111") ? "222222" : "111111").click("imageButtonTwo");
        // A wrong OTP shows only a toast, so the test polls for it and then checks it is still on
        // the verification screen.
        phone.waitFor("the refusal", () -> "Failed".equals(phone.toast()));
        assertTrue(phone.current() instanceof CTIWhitelistVerificationActivity);
        phone.click("submitButton");
        phone.click("pinCodeInput1").keys("01819200014").click("\"Check eligibility\"");
        // 01819200014 is refused at the eligibility check, before any OTP is sent.
        phone.waitFor("the refusal", () -> "The number 01819200014 is not in the whitelist".equals(phone.toast()));
    }
}
