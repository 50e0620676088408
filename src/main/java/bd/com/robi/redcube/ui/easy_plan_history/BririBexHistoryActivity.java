/*
 * Shows three report fragments in one container and switches between them by hiding and showing,
 * not by replacing them. setupTabs runs from initListeners. It looks up the fragments by tags "1",
 * "2" and "3", so fragments the manager restored are reused and only missing ones are created and
 * added. It then leaves fragment1 visible, builds three tabs and attaches a TabSelectionListener.
 * The activity and the listener share a mutable holder that records which fragment is on screen.
 * The other lifecycle hooks are empty, and bindTitle sets no text.
 */
package bd.com.robi.redcube.ui.easy_plan_history;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseWithBackActivity;
import app.binding2.ActivityBririBexHistoryBinding;
import app.briribex.BririBexDaysReportFragment;
import app.briribex.history.BririBexHistoryFragment;
import easyplantoday.BririBexTodayFragment;

import bd.com.robi.redcube.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BririBexHistoryActivity extends BaseWithBackActivity<BririBexHistoryVM, ActivityBririBexHistoryBinding> {

    private void setupTabs() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment saved1 = manager.findFragmentByTag("1");
        Fragment saved2 = manager.findFragmentByTag("2");
        Fragment saved3 = manager.findFragmentByTag("3");
        // Each tag is tied to one fragment type, so a restored fragment under tag "1" must be a
        // BririBexTodayFragment or this cast throws; the same holds for "2" and "3".
        BririBexTodayFragment fragment1 = saved1 != null ? (BririBexTodayFragment) saved1 : BririBexTodayFragment.Companion.newInstance();
        BririBexDaysReportFragment fragment2 = saved2 != null ? (BririBexDaysReportFragment) saved2 : BririBexDaysReportFragment.Companion.newInstance();
        BririBexHistoryFragment fragment3 = saved3 != null ? (BririBexHistoryFragment) saved3 : BririBexHistoryFragment.Companion.newInstance();

        // A mutable holder is used so the listener can both read and replace the shown fragment.
        // It starts at fragment1 because tab 0 is the one selected first.
        Ref.ObjectRef<Fragment> currentFragment = new Ref.ObjectRef<Fragment>();
        currentFragment.element = fragment1;
        // Each add runs in its own commit, in order 3, 2, 1, with the later ones hidden. Only
        // fragment1 is left shown. Fragments already restored by the manager are reused, not added.
        FragmentTransaction trans3 = manager.beginTransaction();
        if (saved3 == null) {
            trans3.add(R.id.fragmentContainer, fragment3, "3");
        }
        trans3.hide(fragment3);
        trans3.commit();
        FragmentTransaction trans2 = manager.beginTransaction();
        if (saved2 == null) {
            trans2.add(R.id.fragmentContainer, fragment2, "2");
        }
        trans2.hide(fragment2);
        trans2.commit();
        FragmentTransaction trans1 = manager.beginTransaction();
        if (saved1 == null) {
            trans1.add(R.id.fragmentContainer, fragment1, "1");
        } else {
            // A restored fragment1 may come back hidden, so it is shown explicitly. Fragments 2
            // and 3 were hidden in the commits above.
            trans1.show(fragment1);
        }
        trans1.commit();
        // Tabs are added in the order today, week, month, so positions 0, 1 and 2 match the switch
        // in TabSelectionListener.
        getBinding().tlBririBexHistory
                .addTab(getBinding().tlBririBexHistory.newTab().setText(this.getString(R.string.today)));
        getBinding().tlBririBexHistory.addTab(getBinding().tlBririBexHistory.newTab()
                .setText(this.getString(R.string.last_week)));
        getBinding().tlBririBexHistory.addTab(getBinding().tlBririBexHistory.newTab()
                .setText(this.getString(R.string.last_month)));
        getBinding().tlBririBexHistory
                .setTabTextColors(ContextCompat.getColor(this, R.color.tab_regular_text_color),
                        ContextCompat
                                .getColor(this, R.color.black));
        // The listener is attached after the tabs exist. TabLayout's automatic selection of the
        // first tab therefore does not reach it, which is fine because fragment1 is already shown.
        getBinding().tlBririBexHistory.addOnTabSelectedListener(new TabSelectionListener(fragment1, fragment2 , fragment3 , manager, currentFragment));
    }

    /**
     * Only checks the argument for null; the title view's text is left unchanged.
     */
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
    }

    public ActivityBririBexHistoryBinding createBinding() {
        ActivityBririBexHistoryBinding binding = ActivityBririBexHistoryBinding.inflate(this.getLayoutInflater());
        // Throws if inflate returned null, instead of letting a null binding reach the base class.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    protected void initData() {
    }

    protected void initListeners() {
        // All fragment and tab setup happens here rather than in initViews.
        this.setupTabs();
    }

    protected void initObservers() {
    }

    protected void initViews() {
    }
}
