/*
 * Covers adding a secondary account. The retailer enters the child's number, the OTP sent to that
 * number is filled in from the SMS, and the child's own EL PIN completes the link. The link is
 * checked both in the backend's relations and in the header's account list. A missing number, a
 * wrong PIN and a wrong OTP each leave the accounts unlinked.
 */
package bd.com.robi.redcube.ui.secondary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import backend.Backend;
import backend.DashboardApi;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.secondary.enter_number.SecondaryAccountActivity;
import bd.com.robi.redcube.ui.secondary.verify_otp.OtpVerificationActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SecondaryAccountTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * Looks for a relation with this exact parent and child. The pair is directional, so the same
     * two numbers the other way round do not match.
     */
    private static boolean linked(String parent, String child) {
        return DashboardApi.relations.stream().anyMatch(r -> r.parent.equals(parent) && r.child.equals(child));
    }

    /** From the account list of a retailer with no secondary account: the number screen. */
    private Phone numberScreen() {
        Phone phone = Phone.startSignedIn(backend, "01811000004");
        phone.waitFor(DashboardActivity.class);
        phone.settle().click("tvMsisdn").click("\"Add secondary account\"");
        phone.waitFor(SecondaryAccountActivity.class);
        return phone;
    }

    @Test
    public void retailerAddsASecondaryAccountWithTheOtpSentToItAndItsPin() {
        Phone phone = numberScreen();
        // The number is typed without its leading zero; the relation and the account list carry it
        // with one.
        phone.type("etMsisdn", "1611000002").click("btnOTP");
        phone.waitFor(OtpVerificationActivity.class);
        String otp = backend.store.lastSms().code();
        // The screen fills the OTP field from the SMS itself. The wait passes only once the field
        // holds the code the backend sent.
        phone.waitFor("the OTP from the SMS", () -> ((EditText) phone.find("et_otp")).getText().toString().equals(otp));
        phone.type("et_pin", "4321").click("btnConfirm");
        phone.click("buttonAction");

        phone.waitFor(DashboardActivity.class);
        assertTrue(linked("01811000004", "01611000002"));
        phone.settle().click("tvMsisdn");
        assertNotNull(phone.find("\"01611000002\""));
        phone.find("\"Remove secondary account\"");
    }

    @Test
    public void secondaryAccountNeedsANumberItsOtpAndItsOwnPin() {
        Phone phone = numberScreen();
        phone.click("btnOTP");
        assertNotNull(((EditText) phone.find("etMsisdn")).getError());
        // An empty outbox shows that the refused empty number sent no SMS.
        assertTrue(backend.store.outbox.isEmpty());

        phone.type("etMsisdn", "1611000002").click("btnOTP");
        phone.waitFor(OtpVerificationActivity.class);
        String otp = backend.store.lastSms().code();
        phone.waitFor("the OTP from the SMS", () -> ((EditText) phone.find("et_otp")).getText().toString().equals(otp));
        // The parent's PIN is not the secondary account's.
        phone.type("et_pin", "5678").click("btnConfirm");
        phone.waitFor("the wrong PIN", () -> "The EL PIN of 01611000002 is wrong".equals(phone.toast()));
        // Whichever code was sent, the typed one differs: for a sent 000000 it is 111111, and for
        // anything else it is 000000. The PIN is now the right one, so only the OTP can be
        // refused.
        phone.type("et_otp", otp.equals("000000") ? "111111" : "000000").type("et_pin", "4321").click("btnConfirm");
        phone.waitFor("the wrong OTP", () -> "The OTP is wrong or has expired".equals(phone.toast()));
        assertFalse(linked("01811000004", "01611000002"));
    }
}
