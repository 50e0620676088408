/*
 * Robolectric test of correcting a rejected eTSAF submission. The `rejected` helper picks the
 * submission from the correction list and waits until the eTSAF form is filled with its stored
 * data. One test changes the rejected area and house and checks they are saved while the road is
 * kept. The other changes only the house and checks the refusal naming the uncorrected field, the
 * old area kept and a FAILED sale.
 */
package feature.simsale.ui.etsaf_update;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class EtsafUpdateTest {
    /**
     * Both tests correct the same submission, starting from the backend's fresh data each time.
     */
    private static final String MSISDN = "01819300006";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    /** The rejected submission picked from the list, on the eTSAF form. */
    private Phone rejected() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"eTSAF data correction\"");
        phone.waitFor(EtsafUpdateActivity.class);
        // The list shows the number with 880 in front of it.
        phone.find("\"8801819300006\"");
        phone.click("summaryThirdLabel").waitFor(EtsafActivity.class);
        // The form fills after it opens, so the test polls for the stored name before typing.
        phone.waitFor("the form", () -> phone.describe().contains("city_input=\"Sumon Mia\""));
        return phone;
    }

    @Test
    public void theRejectedAreaAndHouseAreCorrected() {
        Phone phone = rejected();
        // The area goes in name_input and the house number in email_input.
        phone.type("name_input", "Section 11").type("email_input", "14").click("agree_check_box").click("submit_button");
        phone.waitFor(SuccessActivity.class);

        SimRegister.Owner owner = backend.store.sims.sim(MSISDN).owner;
        assertEquals("Section 11", owner.areaName);
        assertEquals("14", owner.houseNumber);
        // The road was not changed, so it keeps its stored value.
        assertEquals("3", owner.roadNumber);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("eTSAF Data Correction", lastSale().details.get("processName"));
    }

    @Test
    public void aRejectedFieldLeftAsItWasIsRefused() {
        Phone phone = rejected();
        // Only the house is changed; the rejected area is left as it was.
        phone.type("email_input", "14").click("agree_check_box").click("submit_button");
        phone.waitFor(FailedActivity.class);

        assertEquals("The areaNumber was rejected and must be corrected", ((TextView) phone.find("detailText9")).getText().toString());
        // The refusal leaves the stored area unchanged, as X.
        assertEquals("X", backend.store.sims.sim(MSISDN).owner.areaName);
        assertEquals("FAILED", lastSale().status);
    }
}
