/*
 * Empty view model whose behavior all comes from BaseViewModel.
 */
package bd.com.robi.redcube.ui.web_view;

import bd.com.robi.redcube.core.BaseViewModel;

public final class WebViewViewModel extends BaseViewModel {
}
