/*
 * Forces light mode, shows the logo, subscribes to the general topic and asks the view model for
 * auth data. When that data arrives, handleAuthResult stores the token and BP flag, plus user
 * details if no phone number is stored yet, then scheduleNavigation waits two seconds and routes
 * the user. A non-empty token leads to the retailer search for BP users or to the dashboard
 * otherwise; an empty token unsubscribes all topics and opens login. The notification flag read in
 * initObservers is passed to the dashboard and login screens.
 */
package bd.com.robi.redcube.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import app.ui.base.BaseActivity;
import app.common.DeviceInfo;
import app.binding2.SplashBinding;
import app.network.DataResource;
import app.network.Status2;
import app.topics.BrandTopicsKt;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.login.AuthData;
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpRetailerSearchActivity;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import util.ActivityNavigator;
import util.ToastUtils;

public final class SplashActivity extends BaseActivity<SplashViewModel, SplashBinding> {

    /**
     * Created once in the constructor and forwarded through onAuthResult to handleAuthResult.
     */
    private final Observer<DataResource<?>> authObserver;
    /**
     * Defaults to false when the intent or extra is missing; it is forwarded to the dashboard and
     * login screens but not to the retailer search.
     */
    private boolean isFromNotification;
    /**
     * The splash stays visible for 2000 ms after the auth result before navigating.
     */
    private final long delayMillis = 2000L;

    @Override
    public void onPreCreate() {
        // Mode 1 keeps the app in light mode.
        AppCompatDelegate.setDefaultNightMode(1);
    }

    public SplashActivity() {
        SplashActivity splashActivity = this;
        this.authObserver = (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                SplashActivity.onAuthResult(splashActivity, (DataResource<?>) value);
            }
        });
    }

    @Override
    public SplashBinding createBinding() {
        SplashBinding inflate = SplashBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    protected void initData() {
        // Topic subscription happens before auth data is loaded; a user without a token later
        // loses it again through unsubscribeAllTopics.
        BrandTopicsKt.subscribeGeneralTopic();
        getViewModel().loadAuthData();
    }

    /**
     * Token and BP flag are read when the delay is scheduled and captured by the lambda, so config
     * changes during the two seconds do not change the route.
     */
    private void scheduleNavigation() {
        AppManager.Companion companion = AppManager.companion;
        String authToken = companion.getConfig().getAuthToken();

        Boolean isBp = companion.getConfig().isBP();
        ToastUtils.logInfo(String.valueOf(isBp), "USER_INFO");

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (authToken.length() > 0) {
                // areEqual treats null like false: a stored BP value of null or false both open
                // the dashboard, only true opens the retailer search.
                if (Intrinsics.areEqual(isBp, true)) {
                    openBpRetailerSearch();
                } else {
                    openDashboard();
                }
            } else {
                // Topics are dropped before login, so a user without a token does not stay
                // subscribed.
                BrandTopicsKt.unsubscribeAllTopics();
                openLogin();
            }
        }, delayMillis);
    }

    private static void onAuthResult(SplashActivity this$0, DataResource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.handleAuthResult(it);
    }

    private void handleAuthResult(DataResource<?> result) {
        Status2 status = result.getStatus();

        switch (status) {
            // Only SUCCESS leads to navigation; other statuses do nothing here.
            case LOADING:
                break;
            case SUCCESS:
                Object body = result.getData();

                AuthData authData = body instanceof AuthData ? (AuthData) body : null;

                // A SUCCESS without AuthData still schedules navigation, using whatever token the
                // config already holds.
                if (authData != null) {
                    AppManager.Companion companion = AppManager.companion;
                    companion.getConfig().setAuthToken(authData.getAuthToken());
                    companion.getConfig().setBP(authData.isBP());
                    // User details are copied only when no msisdn is stored yet; the auth token and
                    // the BP flag are always overwritten.
                    if (companion.getConfig().getPhoneNumber().length() == 0) {
                        companion.getConfig().setMsisdn(authData.getUserMsisdn());
                        // The carrier is derived from the same msisdn that is stored just above.
                        companion.getConfig().setCarrier(DeviceInfo.instance.detectCarrier(authData.getUserMsisdn()));
                        companion.getConfig().setFaqUrl(authData.getFaqUrl());
                    }
                }
                scheduleNavigation();
                break;
        }
    }

    private void openDashboard() {
        // Marked logged in before leaving; the login path does not set this flag.
        AppManager.companion.getConfig().setLoggedIn(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_NOTIFICATION", isFromNotification);
        ActivityNavigator.startActivityFromActivity(this, DashboardActivity.class, bundle, true);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    private void openLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_NOTIFICATION", isFromNotification);
        ActivityNavigator.startActivityFromActivity(this, LoginActivity.class, bundle, true);
        finish();
    }

    private void openBpRetailerSearch() {
        AppManager.Companion companion = AppManager.companion;
        companion.getConfig().setLoggedIn(true);
        Bundle bundle = new Bundle();
        // The retailer search receives the stored phone number as its "MSISDN" extra.
        bundle.putString("MSISDN", companion.getConfig().getPhoneNumber());
        ActivityNavigator.startActivityFromActivity(this, BpRetailerSearchActivity.class, bundle, true);
        finish();
    }

    @Override
    protected void initViews() {
        getViewModel().getAuthLiveData().observe(this, authObserver);
    }

    @Override
    protected void initListeners() {
        loadLogo();
    }

    private void loadLogo() {
        // A Glide failure is only logged; the splash keeps running and still navigates, just
        // without the logo.
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(this).applyDefaultRequestOptions(options).load(R.drawable.splash_logo).into(getBinding().logoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initObservers() {
        Intent intent = this.getIntent();

        // Read here because initObservers runs for each new instance; false when there is no
        // intent.
        isFromNotification = intent != null ? intent.getBooleanExtra("IS_FROM_NOTIFICATION", false) : false;
    }
}
