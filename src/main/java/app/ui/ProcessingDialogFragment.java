/*
 * Dialog fragment showing a HomeHeaderBinding layout that loads a logo for the current user of the
 * SimSaleState singleton through Glide. It ties the loading bar's visibility to pause and resume.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import app.device.SimSaleState;

import app.svs.common.BaseBindingDialogFragment;

import app.binding.HomeHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingDialogFragment extends BaseBindingDialogFragment<HomeHeaderBinding> {

    @Override
    protected HomeHeaderBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        HomeHeaderBinding binding = HomeHeaderBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    @Override
    protected void onPostViewCreated() {
        SimSaleState context = SimSaleState.INSTANCE;
        // An empty user id skips the load. Otherwise the URL is the fixed prefix followed by the
        // id.
        if (context.getUserId().length() > 0) {
            StringBuilder stringBuilder = new StringBuilder("https://media.example/api/");
            stringBuilder.append(context.getUserId());
            String logoUrl = stringBuilder.toString();
            // Glide.with(this) scopes the request to this fragment's lifecycle.
            Glide.with(this).load(logoUrl).into(getBinding().logoImage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden while paused.
        getBinding().loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This makes the bar visible again after onPause hid it.
        getBinding().loadingBar.setVisibility(View.VISIBLE);
    }
}
