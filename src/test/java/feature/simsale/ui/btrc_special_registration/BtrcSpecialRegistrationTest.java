/*
 * Re-registers a barred SIM from the SIM menu. The subscriber's OTP is checked, the NID customer
 * is entered and the eTSAF form is submitted. The backend is then checked for the SIM's status and
 * owner, and for the recorded sale.
 */
package feature.simsale.ui.btrc_special_registration;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity;
import feature.simsale.ui.otp_verify.OtpSteps;
import feature.simsale.ui.otp_verify.OtpVerificationActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class BtrcSpecialRegistrationTest {
    private static final String MSISDN = "01819300003";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void aBarredSimIsReRegisteredWithTheSubscribersOwnOtp() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"BTRC special registration\"");
        phone.waitFor(OtpVerificationActivity.class);
        OtpSteps.otp(backend, phone, MSISDN, null).waitFor(BtrcSpecialRegistrationActivity.class);
        // the subscriber's OTP: it went to the SIM's number
        assertEquals(MSISDN, backend.store.lastSms().to());
        OtpSteps.customer(phone, "8312345605", "09041993").waitFor(EtsafRemarksActivity.class);
        SimSaleSteps.etsaf(phone, "Mousumi Khatun", "1710", "Station Road").waitFor(SuccessActivity.class);

        assertEquals("ACTIVE", backend.store.sims.sim(MSISDN).status);
        // The postcode typed in the form, 1710, is what set the owner's thana to Tongi.
        assertEquals("Tongi", backend.store.sims.sim(MSISDN).owner.thana);
        // The newest transaction is the last one in the list: the sale this flow just made.
        Store.Txn sale = backend.store.transactions.get(backend.store.transactions.size() - 1);
        assertEquals("SUCCESS", sale.status);
        assertEquals("BTRC Special Registration", sale.details.get("processName"));
    }
}
