/*
 * Shows a dialog that loads a web page, with a close button and a progress bar that tracks page
 * loads. Callers get an instance from factory.newInstance, which stores the address in the
 * arguments under WEB_URL; the lazy webUrlProvider reads it back on first use in configureWebView.
 * setupViews sets the background, wires the close button to dismiss, and then sets up the WebView:
 * settings, the load, and a WebViewClient that shows the bar when a page starts and hides it on
 * finish or error. onDestroyView destroys the WebView before calling the base class.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.base.BindingDialogFragment;

import app.binding2.WebViewDialogBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends BindingDialogFragment<WebViewDialogBinding> {

    /**
     * Computed on the first getValue call and then cached, so later changes to the arguments are
     * not seen.
     */
    private final Lazy webUrlProvider = LazyKt.lazy(new WebUrlSupplier());

    // Gives the inner WebViewClient access to the binding
    public static final WebViewDialogBinding bindingOf(WebViewFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    protected void setupViews() {
        ConstraintLayout clDialogBg = ((WebViewDialogBinding) getBinding()).clDialogBg;
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackground(clDialogBg, R.drawable.dialog_background_white);
        ((WebViewDialogBinding) getBinding()).btnCancel.setOnClickListener(view -> onCloseClick(WebViewFragment.this, view));
        configureWebView();
    }

    private static final void onCloseClick(WebViewFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    private void configureWebView() {
        ((WebViewDialogBinding) getBinding()).webView.getSettings().setLoadsImagesAutomatically(true);
        ((WebViewDialogBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebViewDialogBinding) getBinding()).webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ((WebViewDialogBinding) getBinding()).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebViewDialogBinding) getBinding()).webView.getSettings().setDomStorageEnabled(true);
        // Null when the fragment has no arguments or no WEB_URL entry; in that case nothing is
        // loaded and the view stays blank.
        String url = getWebUrl();
        if (url != null) {
            ((WebViewDialogBinding) getBinding()).webView.loadUrl(url);
        }

        ((WebViewDialogBinding) getBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewFragment.bindingOf(WebViewFragment.this).progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewFragment.bindingOf(WebViewFragment.this).progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request is not checked, so an error for any resource, not only the main
                // page, hides the bar.
                WebViewFragment.bindingOf(WebViewFragment.this).progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result, false, lets the WebView load every link itself
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    protected WebViewDialogBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        WebViewDialogBinding binding = WebViewDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    @Override
    public void onDestroyView() {
        // Before the base drops the binding with the views.
        ((WebViewDialogBinding) getBinding()).webView.destroy();
        super.onDestroyView();
    }

    private String getWebUrl() {
        // The cast is needed because Lazy is used raw here; the value is a String or null.
        return (String) this.webUrlProvider.getValue();
    }

    /**
     * Supplier for webUrlProvider; super(0) records that invoke takes no arguments.
     */
    private final class WebUrlSupplier extends Lambda<String> implements Function0<String> {
        WebUrlSupplier() {
            super(0);
        }

        @Override
        public final String invoke() {
            Bundle bundle = WebViewFragment.this.getArguments();
            // Must use the same key as newInstance, or the lookup returns null.
            return bundle != null ? bundle.getString("WEB_URL") : null;
        }
    }

    public static final class WebViewFragmentFactory {

        /**
         * Ignores the marker and only delegates to the private constructor; the static factory
         * field is built through it.
         */
        public WebViewFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        public final WebViewFragment newInstance(String webUrl) {
            // Rejects null, so every fragment built here carries a non-null WEB_URL.
            Intrinsics.checkNotNullParameter(webUrl, "webUrl");
            WebViewFragment fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", webUrl);
            fragment.setArguments(bundle);
            return fragment;
        }

        private WebViewFragmentFactory() {}
    }

    /**
     * One shared instance; the factory has no fields, so every caller gets the same behaviour from
     * it.
     */
    public static final WebViewFragmentFactory factory = new WebViewFragmentFactory(null);
}
