/*
 * Runs the MNP port-in sale three ways: a retailer form filled in by hand, a digital-acquisition
 * order whose details arrive filled in, and two refusals. Each path goes from the form to the
 * ETSAF remarks screen and then to the success or failed screen. The checks read the backend's SIM
 * register, its blank cards, its digital-acquisition orders and the newest transaction. A
 * successful port-in leaves the number PORT_IN_PENDING, with the customer as owner and the card's
 * ICCID on the SIM.
 */
package feature.simsale.ui.mnp_port_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import backend.Backend;
import backend.SimRegister;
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
public class MnpPortInTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** The port-in form: NID, date of birth, number, SIM card, donor Banglalink; then the remarks screen. */
    private static Phone form(Phone phone, String nid, String day, String month, String year, String msisdn, String card) {
        phone.type("formSixthInput", nid).type("formFirstInput", day).type("formSecondInput", month).type("formThirdInput", year);
        // Returns the Phone after submit, so a caller can chain a wait for the remarks screen or
        // read a toast.
        return phone.type("formFourthInput", msisdn).type("formFifthInput", card).click("radioButton2").click("submit_button");
    }

    @Test
    public void aNumberOfAnotherOperatorPortsInOnACardOfTheRetailer() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"MNP port in\"");
        phone.waitFor(MnpPortInActivity.class);
        form(phone, "8412345601", "12", "04", "1991", "01819400501", "89880219400009401").waitFor(EtsafRemarksActivity.class);
        // On this screen city_input takes the customer's name and name_input the thana, as
        // owner.thana reading Dhanmondi below shows.
        phone.type("city_input", "Farhana Yasmin").type("zip_input", "1205").wait(300).type("name_input", "Dhanmondi");
        phone.click("agree_check_box").click("submit_button").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01819400501");
        assertEquals("PORT_IN_PENDING", sim.status);
        assertEquals("8412345601", sim.owner.idValue);
        assertEquals("Dhanmondi", sim.owner.thana);
        assertEquals("89880219400009401", sim.iccid);
        // The port-in is the last transaction recorded, and its details carry the donor chosen on
        // the form.
        assertEquals("BANGLALINK", backend.store.transactions.get(backend.store.transactions.size() - 1).details.get("donorOperator"));
    }

    @Test
    public void aDigitalOrderComesFilledInAndIsCompleted() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Digital acquisition MNP port in\"");
        phone.keys("5400000001").click("secondaryButton").waitFor(MnpPortInActivity.class);
        // the order's number, 17-digit NID and date of birth, and its donor
        assertEquals("01819400601", ((EditText) phone.find("formFourthInput")).getText().toString());
        // The 17-digit NID is split across three inputs, with 1984123456, 789 and 0123 holding 10,
        // 3 and 4 digits.
        assertTrue(phone.describe().contains("formSixthInput=\"1984123456\" formSeventhInput=\"789\" formEighthInput=\"0123\""));
        assertTrue(phone.describe().contains("radioButton2[x]"));
        // Only the SIM card number is left to type; the rest of the form comes from order
        // 5400000001.
        phone.type("formFifthInput", "89880219400009402").click("submit_button").waitFor(EtsafRemarksActivity.class);
        assertEquals("Abdul Kader", ((EditText) phone.find("city_input")).getText().toString());
        phone.wait(300).click("agree_check_box").click("submit_button").waitFor(SuccessActivity.class);

        assertEquals("PORT_IN_PENDING", backend.store.sims.sim("01819400601").status);
        // Finishing the sale also marks the order Completed and sets the transaction's channel to
        // DIGITAL_ACQUISITION.
        assertEquals("Completed", backend.store.sims.daOrders.get("5400000001").status);
        assertEquals("DIGITAL_ACQUISITION", backend.store.transactions.get(backend.store.transactions.size() - 1).details.get("channel"));
    }

    @Test
    public void aCardNumberOfAWrongLengthOrANumberAlreadyOursIsRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"MNP port in\"");
        // the form's own checks: a SIM card number of a wrong length stays on the form
        form(phone, "8412345601", "12", "04", "1991", "01819400501", "8988021940");
        assertEquals(phone.app.getString(bd.com.robi.redcube.R.string.txt_invalid_sim_card_number_or_iccid), phone.toast());
        assertTrue(phone.current() instanceof MnpPortInActivity);
        // a Robi number already active
        phone.type("formFourthInput", "01819400101").type("formFifthInput", "89880219400009401").click("submit_button").waitFor(EtsafRemarksActivity.class);
        phone.type("city_input", "Farhana Yasmin").type("zip_input", "1205").wait(300).type("name_input", "Dhanmondi");
        phone.click("agree_check_box").click("submit_button").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The number 01819400101 is already a Robi number"));
        // The refused port-in must leave the card it named unused in the blank-card stock.
        assertTrue(!backend.store.sims.blankCards.stream().filter(c -> c.iccid.equals("89880219400009401")).findFirst().get().used);
    }
}
