/*
 * Robolectric test of corporate child SIM replacement, which runs in two flows. First an OTP is
 * requested for a child number, and the SMS goes to the key contact's number. Then the child
 * number, the new card's ICCID and the six OTP digits are entered. The happy test reads the real
 * code from the store's last SMS. The refusal test covers a number that is not a child and a
 * deliberately wrong code, which leaves the old ICCID in place.
 */
package feature.simsale.ui.corporate_child_replacement;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import backend.Backend;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.corporate_child_replacement_otp.CorporateChildReplacementOtpActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CorporateChildReplacementTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * The OTP request screen is opened from the menu; the number goes in secondInput and
     * actionButton sends the request.
     */
    private static Phone requestOtp(Phone phone, String msisdn) {
        phone.click("\"Corporate child replacement OTP\"").waitFor(CorporateChildReplacementOtpActivity.class);
        return phone.type("secondInput", msisdn).click("actionButton");
    }

    /** The child's number, the new card and the six OTP digits, one a box. */
    private static Phone replace(Phone phone, String msisdn, String card, String otp) {
        phone.click("\"Corporate child replacement\"").waitFor(CorporateChildReplacementActivity.class);
        phone.type("secondInput", msisdn).type("firstInput", card);
        // OTP boxes are filled one character each in order, so the code must be exactly six
        // characters or substring throws.
        String[] boxes = {"thirdInput", "fourthInput", "fifthInput", "sixthInput", "seventhInput", "eighthInput"};
        for (int i = 0; i < 6; i++) phone.type(boxes[i], otp.substring(i, i + 1));
        return phone.click("submit_button");
    }

    @Test
    public void theKeyContactGetsTheOtpAndTheChildNumberMovesOntoANewCard() {
        Phone phone = requestOtp(SimSaleSteps.simMenu(backend), "01819100631");
        phone.waitFor(SuccessActivity.class);
        Store.Sms sms = backend.store.lastSms();
        // The code is sent to 01819100699, not to the child number 01819100631.
        assertEquals("01819100699", sms.to());

        // From the success screen, secondaryButton returns to the menu so that the replacement
        // entry can be clicked.
        phone.click("secondaryButton");
        // The code is taken from the SMS just sent, so this call must follow the OTP request.
        replace(phone, "01819100631", "89880219100009003", sms.code()).waitFor(SuccessActivity.class);
        assertEquals("89880219100009003", backend.store.sims.sim("01819100631").iccid);
        assertEquals("Corporate Child Replacement", lastSale().details.get("processName"));
        assertEquals(lastSale().id, text(phone, "balanceText"));
    }

    @Test
    public void noOtpForANumberNotAChildAndAWrongOtpIsRefused() {
        Phone phone = requestOtp(SimSaleSteps.simMenu(backend), "01819100501");
        phone.waitFor(FailedActivity.class);
        assertEquals("The number 01819100501 is not a corporate child number", text(phone, "detailText9"));

        // try again (the flow's screens close) with a child number
        phone.click("detailSecondaryButton");
        requestOtp(phone, "01819100631").waitFor(SuccessActivity.class);
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // else 000000.
        String wrong = backend.store.lastSms().code().equals("000000") ? "111111" : "000000";
        phone.click("secondaryButton");
        replace(phone, "01819100631", "89880219100009003", wrong).waitFor(FailedActivity.class);
        assertEquals("The OTP is wrong or has expired", text(phone, "detailText9"));
        // After the refusal the child keeps its original ICCID, 89880219100000631.
        assertEquals("89880219100000631", backend.store.sims.sim("01819100631").iccid);
    }
}
