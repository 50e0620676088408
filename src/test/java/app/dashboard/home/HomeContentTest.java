/*
 * Checks what Home shows and opens for one retailer, reading view counts from the text describe()
 * returns. Each step first scrolls recyclerViewHome to a position so the section it needs is
 * present. The checks cover the flash offers, four quick links growing to five after see more,
 * three banners, and where each picked link or banner leads. After screens reached from the report
 * links, back() is called twice to return to Home.
 */
package app.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.recharge_report.RechargeReportActivity;
import bd.com.robi.redcube.ui.web_view.WebViewActivity;
import bd.com.robi.redcube.ui.youtube_player.YoutubePlayerActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

/** B4: Home's flash offers, quick links and promotional banners, as the backend gives them for the retailer's brand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeContentTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void showsTheBrandsContentAndOpensWhatEachLinkNames() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        // four of the five quick links until "see more"; the inactive banner is left out
        assertTrue(phone.settle().describe().contains("rvQuickLinks(4 rows)"));
        // Position 4 brings both flash-offer cards and the three-row banner list into the
        // described view.
        String offers = phone.scroll("recyclerViewHome", 4).describe();
        assertTrue(offers.contains("Package 5GB internet") && offers.contains("Package 60 minutes to any number"));
        assertTrue(offers.contains("rvPromotionalBanner(3 rows)"));
        phone.scroll("recyclerViewHome", 2).click("btnSeeMore");
        // See more expands the quick links from 4 rows to all 5.
        assertTrue(phone.describe().contains("rvQuickLinks(5 rows)"));

        // Quick link 1 and banner 2 both lead to the recharge report.
        phone.scroll("recyclerViewHome", 2).pick("rvQuickLinks", 1);
        phone.waitFor(RechargeReportActivity.class);
        phone.back().back();

        phone.scroll("recyclerViewHome", 3).pick("rvPromotionalBanner", 1);
        // The banner's URL travels in the extra named web_page_title, so the assertion reads that
        // key.
        assertEquals("https://offers.example/eid", phone.waitFor(WebViewActivity.class).getIntent().getStringExtra("web_page_title"));
        phone.back();
        phone.scroll("recyclerViewHome", 3).pick("rvPromotionalBanner", 2);
        phone.waitFor(RechargeReportActivity.class);
        phone.back().back();
        phone.scroll("recyclerViewHome", 3).pick("rvPromotionalBanner", 3);
        // Banner 3 is a video: its id reaches the player as the VIDEO_ID extra.
        assertEquals("dQw4w9WgXcQ", phone.waitFor(YoutubePlayerActivity.class).getIntent().getStringExtra("VIDEO_ID"));
    }
}
