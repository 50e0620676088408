/*
 * Looks up a number on the unprocessed status screen. A number the register knows shows its
 * profile: the number with country code, its SIM category and its brand. A number that is too
 * short is not looked up at all. A well-formed number that the register lacks is refused with a
 * toast.
 */
package feature.simsale.ui.unprocessed_status;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import feature.simsale.SimSaleSteps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class UnprocessedStatusTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void aNumberShowsItsSimCategoryAndBrand() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Unprocessed status\"");
        phone.waitFor(UnprocessedStatusActivity.class);
        phone.type("detailEditText", "01819400401").click("submit_button");
        phone.waitFor("the profile", () -> phone.describe().contains("Brand | Airtel"));
        // The number was typed with a leading 0, and the profile shows it with 880 in place of
        // that 0.
        assertTrue(phone.describe().contains("Number | 8801819400401 | SIM category | Postpaid | Brand | Airtel"));
    }

    @Test
    public void anUnknownNumberIsRefusedAndAShortOneNotLookedUp() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Unprocessed status\"");
        phone.waitFor(UnprocessedStatusActivity.class);
        // This number has ten digits, one short of the eleven used elsewhere. No profile appears
        // straight after submitting.
        phone.type("detailEditText", "0181940040").click("submit_button");
        assertFalse(phone.describe().contains("SIM category"));
        phone.type("detailEditText", "01819400999").click("submit_button");
        // An eleven-digit number that the register does not have is refused by a toast naming it,
        // and again no profile is shown.
        phone.waitFor("the refusal", () -> "No SIM has the number 01819400999".equals(phone.toast()));
        assertFalse(phone.describe().contains("SIM category"));
    }
}
