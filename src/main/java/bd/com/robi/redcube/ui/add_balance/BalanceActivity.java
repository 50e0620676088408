/*
 * Shows two contact numbers taken from the launching intent and lets the user either dial each one
 * or open an SMS composer to it with a prefilled body. initViews builds both numbers, and
 * initListeners styles the cards, writes the numbers into their text views and wires four icons to
 * dialNumber and sendSms. initData and initObservers do nothing, and the view model holds no
 * state.
 */
package bd.com.robi.redcube.ui.add_balance;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import app.ui.base.BaseWithBackActivity;

import app.binding2.BalanceActivityBinding;

import util.ViewUtils;

public final class BalanceActivity extends BaseWithBackActivity<BalanceViewModel, BalanceActivityBinding> {
    /**
     * Starts as "0" and is used as a prefix in initViews, so the final value is "0" followed by
     * the DSR_NUMBER extra.
     */
    private String dsrNumber = "0";
    private String dhNumber = "0";

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call and no call permission is involved.
     */
    private final void dialNumber(final String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        this.startActivity(intent);
    }

    /**
     * Uri.fromParts puts the number in the scheme-specific part of an sms: URI. Any exception from
     * starting the activity, such as ActivityNotFoundException when no app handles it, is printed
     * and the screen stays as it is.
     */
    private final void sendSms(final String mobile) {
        try {
            Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", mobile, (String) null));
            smsIntent.putExtra("sms_body",
                    "\u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8\u09c7 \u0986\u09ae\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u0995\u09ae\u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09ae\u09be\u0995\u09c7 \u09b2\u09cb\u09a1 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8\u0964");
            this.startActivity(smsIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public BalanceActivityBinding createBinding() {
        BalanceActivityBinding binding = BalanceActivityBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initListeners() {
        CardView viewTop = this.getBinding().viewTop;
        ViewUtils.applyBackground(viewTop, R.drawable.bg_balance);
        ConstraintLayout layoutDsr = this.getBinding().layoutDsr;
        ViewUtils.applyBackground(layoutDsr, R.drawable.bg_gray_border);
        ImageView ivCallDsr = this.getBinding().ivCallDsr;
        ViewUtils.applyBackground(ivCallDsr, R.drawable.bg_gray_border);
        ImageView ivSmsDsr = this.getBinding().ivSmsDsr;
        ViewUtils.applyBackground(ivSmsDsr, R.drawable.bg_gray_border);
        ConstraintLayout layoutManager = this.getBinding().layoutManager;
        ViewUtils.applyBackground(layoutManager, R.drawable.bg_gray_border);
        ImageView ivCallManager = this.getBinding().ivCallManager;
        ViewUtils.applyBackground(ivCallManager, R.drawable.bg_gray_border);
        ImageView ivSmsManager = this.getBinding().ivSmsManager;
        ViewUtils.applyBackground(ivSmsManager, R.drawable.bg_gray_border);
        this.getBinding().tvDsrNumber.setText(this.dsrNumber);
        this.getBinding().tvManagerNumber.setText(this.dhNumber);
        // The four lambdas read the fields when tapped, so they use whatever initViews has stored
        // by then. The two setText calls above show the values held when this method runs.
        this.getBinding().ivCallDsr.setOnClickListener(view -> dialNumber(this.dsrNumber));
        this.getBinding().ivSmsDsr.setOnClickListener(view -> sendSms(this.dsrNumber));
        this.getBinding().ivCallManager.setOnClickListener(view -> dialNumber(this.dhNumber));
        this.getBinding().ivSmsManager.setOnClickListener(view -> sendSms(this.dhNumber));
    }

    @Override
    protected void initViews() {
        String dsrPrefix = this.dsrNumber;
        Intent intent = this.getIntent();
        String dsrExtra = "";
        if (intent != null) {
            String extra = intent.getStringExtra("DSR_NUMBER");
            if (extra != null) {
                dsrExtra = extra;
            }
        }

        // A missing intent or extra leaves the suffix empty, so the number stays "0"; an extra of
        // "1234" gives "01234". The DH_NUMBER block below follows the same rule.
        this.dsrNumber = dsrPrefix + dsrExtra;
        String dhPrefix = this.dhNumber;
        Intent dhIntent = this.getIntent();
        String dhExtra = "";
        if (dhIntent != null) {
            String extra = dhIntent.getStringExtra("DH_NUMBER");
            if (extra != null) {
                dhExtra = extra;
            }
        }

        this.dhNumber = dhPrefix + dhExtra;
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(this.getString(R.string.add_balance));
    }
}
