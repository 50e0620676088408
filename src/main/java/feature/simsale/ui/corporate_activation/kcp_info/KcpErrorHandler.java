/*
 * Error callback passed to ApiResultHelper.handleErrorMessage by the KCP search screen. It shows
 * the given text as a toast, using the something_went_wrong string resource when the text is null.
 * super(1) declares the lambda's arity of one argument.
 */
package feature.simsale.ui.corporate_activation.kcp_info;

import bd.com.robi.redcube.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.ToastUtils;

final class KcpErrorHandler extends Lambda implements Function1 {
    final GetKcpInfoActivity activity;

    KcpErrorHandler(GetKcpInfoActivity getKcpInfoActivity) {
        super(1);
        this.activity = getKcpInfoActivity;
    }

    public final void invoke(String str) {
        if (str == null) {
            str = this.activity.getString(R.string.something_went_wrong);
        }
        ToastUtils.showToast(str);
    }

    /**
     * Generic Function1 bridge: it casts to String, delegates to the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
