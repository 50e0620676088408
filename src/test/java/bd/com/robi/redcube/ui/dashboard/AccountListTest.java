/*
 * Exercises the dashboard header's account list: switching to a secondary account, removing it,
 * removing a parent account from a picker dialog, and the backend refusing a child number that is
 * no longer linked. Each test starts a fresh backend and reaches a loaded dashboard through
 * dashboard. Assertions read both the screen and the static DashboardApi.relations list. Clearing
 * that list changes which links the backend accepts while the app still acts as the child.
 */
package bd.com.robi.redcube.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.DashboardApi;
import bd.com.robi.redcube.application.AppManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountListTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private static String text(Phone phone, String target) {
        return ((TextView) phone.find(target)).getText().toString();
    }

    private static boolean linked(String parent, String child) {
        // True only when a relation has exactly this parent and this child; swapping the two
        // numbers gives a different answer.
        return DashboardApi.relations.stream().anyMatch(r -> r.parent.equals(parent) && r.child.equals(child));
    }

    /**
     * Signs in, waits for the dashboard and returns the phone after settle, so the first click
     * acts on a loaded screen.
     */
    private Phone dashboard(String msisdn) {
        Phone phone = Phone.startSignedIn(backend, msisdn);
        phone.waitFor(DashboardActivity.class);
        return phone.settle();
    }

    @Test
    public void retailerWorksAsItsSecondaryAccountThenRemovesIt() {
        Phone phone = dashboard("01811000001");
        // Tapping the header number opens the account list; picking the child's number makes the
        // app act as that account, shown by the profile name and the config flag.
        phone.click("tvMsisdn").click("\"01811000004\"");
        phone.waitFor("the secondary account", () -> text(phone, "tvProfileName").equals("Tara Telecom"));
        assertTrue(AppManager.Companion.getConfig().isSecondaryAccount());

        // Its balance: the app sends Child-Msisdn, and the backend answers for the child.
        phone.click("tv_balance");
        phone.waitFor("the secondary account's balance", () -> text(phone, "tv_balance").equals("800.0"));

        // Remove, then confirm in the dialog; afterwards the backend link must be gone and the app
        // must be back on the primary account.
        phone.click("tvMsisdn").click("\"Remove secondary account\"").click("buttonRightSuccess");
        phone.waitFor("the removal", () -> "01811000004 is no longer your secondary account".equals(phone.toast()));
        assertFalse(linked("01811000001", "01811000004"));
        // Working as the removed account ends: back to the retailer itself.
        phone.waitFor("the primary account", () -> text(phone, "tvProfileName").equals("Karim Telecom"));
        assertFalse(AppManager.Companion.getConfig().isSecondaryAccount());
        phone.click("tvMsisdn");
        // find fails the test when the option is absent, so this asserts that with no secondary
        // account left the list offers to add one.
        phone.find("\"Add secondary account\"");
    }

    @Test
    public void childMsisdnOfAnAccountNoLongerLinkedIsRefused() {
        Phone phone = dashboard("01811000001");
        phone.click("tvMsisdn").click("\"01811000004\"");
        phone.waitFor("the secondary account", () -> AppManager.Companion.getConfig().isSecondaryAccount());
        // Unlinked elsewhere meanwhile.
        DashboardApi.relations.clear();
        phone.click("tv_balance");
        phone.waitFor("the refusal", () -> "01811000004 is not a secondary account of 01811000001".equals(phone.toast()));
        // After the refusal the balance view keeps its placeholder text instead of an amount.
        assertEquals("Tap for balance", text(phone, "tv_balance"));
    }

    @Test
    public void retailerRemovesAParentAccountItPicks() {
        Phone phone = dashboard("01811000004");
        phone.click("tvMsisdn").click("\"Remove parent account\"");
        phone.find("\"01811000001\"");
        // Remove with no account picked: the dialog asks for one.
        phone.click("buttonRemove");
        assertEquals("Please select an account to remove", phone.toast());
        assertTrue(linked("01811000001", "01811000004"));

        // Picks entry 1 of the parent list and removes it; the link goes only once an account is
        // selected.
        phone.pick("rvParentAccount", 1).click("buttonRemove");
        phone.waitFor("the removal", () -> "01811000001 is no longer your parent account".equals(phone.toast()));
        assertFalse(linked("01811000001", "01811000004"));
    }
}
