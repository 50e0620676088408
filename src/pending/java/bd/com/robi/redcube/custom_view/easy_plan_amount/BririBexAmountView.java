package bd.com.robi.redcube.custom_view.easy_plan_amount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import util.ViewUtils;

/**
 * Compound view that inflates its own layout into itself; the inner views may be absent from the
 * layout, so every use of them is null-checked.
 */
public final class BririBexAmountView extends ConstraintLayout {
    private ConstraintLayout container;

    private TextView tvTitle;
    private TextView tvAmount;

    /**
     * Either text is skipped when its view was not found, so calling this before inflation or with
     * a layout missing an id does nothing for that view.
     */
    public final void setTitleAndAmount(String title, String amountText) {
        if (tvTitle != null) tvTitle.setText(title);
        if (tvAmount != null) tvAmount.setText(amountText);
    }

    public BririBexAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before the findViewById calls below, or they all return null.
        View.inflate(context, R.layout.layout_easy_plan_amount, this);

        container = findViewById(R.id.clBririBexAmount);
        if (container != null) ViewUtils.applyBackground(container, R.drawable.bg_left_round);

        tvTitle = findViewById(R.id.tvTitle);
        tvAmount = findViewById(R.id.tvAmount);
    }

    public final ConstraintLayout getCl() {
        return this.container;
    }

    public final TextView getTvAmount() {
        return this.tvAmount;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setCl(ConstraintLayout cl) {
        this.container = cl;
    }

    public final void setTvAmount(TextView tvAmount) {
        this.tvAmount = tvAmount;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
