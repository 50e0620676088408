package dashboard.views;

import app.network.DataResource;
import app.ui.dialog.RatingDialogFragment;
import kotlin.Unit;

/**
 * The DSR rating flow of the Others tab: the DSR info is fetched first, then the rating dialog
 * opens, and its submit sends the rating.
 */
final class OthersFragmentActions {
    private OthersFragmentActions() {}

    static void openDsrRating(OthersFragment fragment) {
        fragment.getViewModel().loadDsrInfo();
    }

    static void onDownloadEvent(OthersFragment fragment, DataResource<?> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                fragment.hideLoader();
                RatingDialogFragment dialog = new RatingDialogFragment();
                dialog.setOnSubmitClickListener((rating, remarks) -> {
                    fragment.getViewModel().submitDsrRating(remarks, rating, null);
                    return Unit.INSTANCE;
                });
                dialog.show(fragment.getChildFragmentManager(), "dsrRatingDialog");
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

    static void onPinEvent(OthersFragment fragment, DataResource<?> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                fragment.hideLoader();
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
