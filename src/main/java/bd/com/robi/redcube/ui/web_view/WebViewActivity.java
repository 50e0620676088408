/*
 * Shows a web page in an in-app WebView with JavaScript and DOM storage enabled, titled from an
 * intent extra. initObservers reads the URL and title extras and bindTitle shows the title.
 * setupWebView, called from initListeners, configures and loads the page and ties the loader to
 * page start, finish and error events.
 */
package bd.com.robi.redcube.ui.web_view;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.ui.base.BaseWithBackActivity;

import app.binding2.WebViewBinding;

public final class WebViewActivity extends BaseWithBackActivity<WebViewViewModel, WebViewBinding> {

    /**
     * Defaults to empty so bindTitle never sets null when the TITLE extra is missing.
     */
    private String title = "";
    private String pageUrl;

    @Override
    protected void initViews() {
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(title);
    }

    @Override
    public WebViewBinding createBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        setupWebView();
    }

    @Override
    protected void initObservers() {
        // The URL is read from the extra keyed "web_page_title" and stays null when that extra is
        // absent.
        pageUrl = getIntent().getStringExtra("web_page_title");
        String stringExtra = getIntent().getStringExtra("TITLE");
        title = stringExtra != null ? stringExtra : "";
    }

    private final void setupWebView() {
        ((WebViewBinding) getBinding()).webView.getSettings().setLoadsImagesAutomatically(true);
        ((WebViewBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebViewBinding) getBinding()).webView.setScrollBarStyle(0);
        ((WebViewBinding) getBinding()).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebViewBinding) getBinding()).webView.getSettings().setDomStorageEnabled(true);
        // Loads only when initObservers has already stored a URL; without one the view stays
        // blank.
        if (pageUrl != null) {
            ((WebViewBinding) getBinding()).webView.loadUrl(pageUrl);
        }
        ((WebViewBinding) getBinding()).webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoader();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default handling, so links open inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loader, and onPageFinished or onReceivedError hides it
                // again.
                showLoader(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoader();
            }
        });
    }
}
