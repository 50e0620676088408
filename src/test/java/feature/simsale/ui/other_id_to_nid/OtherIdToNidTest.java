/*
 * Runs the Other ID to NID change for a subscriber on another kind of ID. An OTP screen comes
 * first, then the NID and date-of-birth screen, then the ETSAF remarks. The test checks that an
 * 11-digit NID is refused on the device and that extending it to 13 digits completes the sale,
 * leaving that NID on the SIM's owner.
 */
package feature.simsale.ui.other_id_to_nid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity;
import feature.simsale.ui.other_id_to_nid.otp_verify.OtherIdToNidOtpVerificationActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class OtherIdToNidTest {
    private static final String MSISDN = "01819300004";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void aPassportSubscriberTakesANidOf13DigitsAfterAnNidOfAnotherLengthIsRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Other ID to NID\"");
        phone.waitFor(OtherIdToNidOtpVerificationActivity.class);
        // The outbox size is taken before the send, so the wait below ends only on a new SMS and
        // not on an older one.
        int sent = backend.store.outbox.size();
        phone.click("pinCodeInput1").keys(MSISDN).click("button");
        phone.waitFor("the OTP", () -> backend.store.outbox.size() > sent);
        // The OTP goes to the retailer's number, not to the subscriber's MSISDN.
        assertEquals(SimSaleSteps.RETAILER, backend.store.lastSms().to());
        phone.keys(backend.store.lastSms().code()).click("imageButtonTwo").waitFor(OtherIdToNidActivity.class);

        // 11 digits: no NID has that length
        phone.click("editText1").keys("83123456000").click("entryFirstInput").keys("24121987").click("imageButtonTwo");
        // String.valueOf turns a missing toast into the text null, which never matches, so the
        // wait keeps polling.
        phone.waitFor("the refusal", () -> "Invalid NID".equalsIgnoreCase(String.valueOf(phone.toast())));
        assertTrue(phone.current() instanceof OtherIdToNidActivity);

        // After this the register holds 8312345600013, which is the 11 digits typed before
        // followed by 13.
        phone.click("editText12").keys("13").click("imageButtonTwo");
        phone.waitFor(EtsafRemarksActivity.class);
        SimSaleSteps.etsaf(phone, "Farhana Yasmin", "1212", "Gulshan 1").waitFor(SuccessActivity.class);

        SimRegister.Owner owner = backend.store.sims.sim(MSISDN).owner;
        assertEquals(1, owner.idType);
        assertEquals("8312345600013", owner.idValue);
        Store.Txn sale = backend.store.transactions.get(backend.store.transactions.size() - 1);
        assertEquals("SUCCESS", sale.status);
        assertEquals("Other ID to NID", sale.details.get("processName"));
    }
}
