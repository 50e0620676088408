/*
 * Shows a rating dialog with a star bar, a remarks field, and Submit and Skip buttons. The rating
 * is kept as a whole number as the bar changes. Submit passes the rating and the remarks text to
 * the callback set through setOnSubmitClickListener and then closes the dialog. Skip closes it
 * without calling back.
 */
package app.ui.dialog;

import android.text.Editable;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.DsrRatingDialogBinding;
import app.ui.base.BindingDialogFragment;
import util.ViewUtils;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends BindingDialogFragment<DsrRatingDialogBinding> {
    private TextInputEditText remarksField;
    private int rating;

    /**
     * Optional: when this is unset, Submit still dismisses the dialog but reports nothing.
     */
    private Function2<? super Integer, ? super String, Unit> onSubmitClicked;

    private final void bindViews() {
        ConstraintLayout constraintLayout1 = getBinding().clDialogBg;
        Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(constraintLayout1, R.drawable.bg_add_balance_button);
        ConstraintLayout constraintLayout2 = getBinding().ratingBarHolder;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.ratingBarHolder");
        ViewUtils.setBackgroundCompat(constraintLayout2, R.drawable.bg_green_border);
        TextInputEditText textInputEditText1 = getBinding().etRemarks;
        Intrinsics.checkNotNullExpressionValue(textInputEditText1, "binding.tfRemarks");
        ViewUtils.setBackgroundCompat(textInputEditText1, R.drawable.bg_green_border);
        TextInputEditText textInputEditText = getBinding().etRemarks;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.tfRemarks");
        remarksField = textInputEditText;
        // The Editable is captured once here and only turned into a String when Submit is tapped.
        final Editable remarksResponse = remarksField.getEditableText();

        // Seeds the rating from the bar's starting value and drops any fraction, so 3.5 stars
        // becomes 3. Without this step, an untouched bar would report 0 whatever it shows.
        rating = (int)getBinding().ratingBar.getRating();
        getBinding().ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The same truncation applies on every change, whether it comes from the user or from
            // code.
            this.rating = (int) rating;
        });

        getBinding().btnSubmit.setOnClickListener(view -> {
            Function2<? super Integer, ? super String, Unit> listener = onSubmitClicked;
            if (listener != null) {
                listener.invoke(rating, String.valueOf(remarksResponse));
            }

            // Dismissal happens after the callback returns, and it happens whether or not a
            // callback was set.
            this.dismiss();
        });

        getBinding().btnSkip.setOnClickListener( view-> {
            dismiss();
        });
    }

    @Override
    protected void setupViews() {
        bindViews();
    }

    protected DsrRatingDialogBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // No parent is given and nothing is attached here, because the root is returned from
        // onCreateView and the fragment attaches it.
        DsrRatingDialogBinding binding = DsrRatingDialogBinding.inflate(layoutInflater,
                null,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setOnSubmitClickListener(Function2<? super Integer, ? super String, Unit> onSubmitClicked) {
        Intrinsics.checkNotNullParameter(onSubmitClicked, "onSubmitClicked");
        this.onSubmitClicked = onSubmitClicked;
    }
}
