/*
 * The Others tab passes its LiveData events to these static helpers. openDsrRating sets a flag and
 * asks the view model for the DSR info. onDownloadEvent opens the rating dialog only when a
 * SUCCESS arrives with that flag set and a DSR present. The dialog's submit calls submitDsrRating,
 * and onPinEvent reports the outcome with a toast or the shared API error handling. The flag is
 * static, so every fragment instance shares it.
 */
package dashboard.views;

import app.network.DataResource;
import app.ui.dialog.RatingDialogFragment;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.dsr_rating.DsrInfo;
import bd.com.robi.redcube.model.dsr_rating.DsrInfoResponse;
import kotlin.Unit;
import util.ToastUtils;

/**
 * The DSR rating flow of the Others tab: the "DSR rating" row fetches the DSR info, then the rating dialog
 * opens, and its submit sends the rating for that DSR. The info the tab fetches when it starts opens nothing.
 */
final class OthersFragmentActions {
    private OthersFragmentActions() {}

    /** True from the row's tap until the DSR info it asked for arrives. */
    private static boolean ratingRequested;

    static void openDsrRating(OthersFragment fragment) {
        ratingRequested = true;
        fragment.getViewModel().loadDsrInfo();
    }

    static void onDownloadEvent(OthersFragment fragment, DataResource<?> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                fragment.hideLoader();
                DsrInfo dsr = result.getData() instanceof DsrInfoResponse response ? response.getResult() : null;
                // A SUCCESS that no tap asked for only hides the loader. A requested response
                // without a DSR leaves the flag set until the next result.
                if (!ratingRequested || dsr == null) break;
                // The flag is cleared before the dialog is shown, so the same data delivered again
                // does not open a second dialog.
                ratingRequested = false;
                RatingDialogFragment dialog = new RatingDialogFragment();
                dialog.setOnSubmitClickListener((rating, remarks) -> {
                    // dsr is captured when the dialog opens, so the rating goes to that DSR. The
                    // view model takes remarks before rating.
                    fragment.getViewModel().submitDsrRating(remarks, rating, dsr.getId());
                    return Unit.INSTANCE;
                });
                dialog.show(fragment.getChildFragmentManager(), "dsrRatingDialog");
                break;
            case ERROR:
                // An error cancels the pending tap, so a later successful load does not open the
                // dialog unasked.
                ratingRequested = false;
                fragment.hideLoader();
                fragment.handleApiError(result, false, null);
                break;
            case LOADING:
                fragment.showLoader(true);
                break;
        }
    }

    static void onPinEvent(OthersFragment fragment, DataResource<?> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                fragment.hideLoader();
                ToastUtils.showToast(fragment.getString(R.string.dsr_rating_submitted));
                break;
            case ERROR:
                fragment.hideLoader();
                fragment.handleApiError(result, false, null);
                break;
            case LOADING:
                fragment.showLoader(true);
                break;
        }
    }
}
