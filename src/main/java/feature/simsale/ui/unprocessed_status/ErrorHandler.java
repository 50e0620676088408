/*
 * Callback that shows the message passed to it as a toast, falling back to the localized
 * "something went wrong" string when the message is null. invoke casts its argument to String and
 * delegates to showErrorMessage. UnprocessedStatusActivity uses it when a successful response
 * carries no customer profile.
 */
package feature.simsale.ui.unprocessed_status;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ToastUtils;

final class ErrorHandler extends Lambda implements Function1 {
    final UnprocessedStatusActivity activity;

    public final void showErrorMessage(String message) {
        if (message == null) {
            message = activity.getString(R.string.somethingWentWrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
        }

        ToastUtils.showToast(message);
    }

    ErrorHandler(UnprocessedStatusActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object message) {
        showErrorMessage((String) message);
        return Unit.INSTANCE;
    }
}
