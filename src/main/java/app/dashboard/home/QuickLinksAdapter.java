/*
 * Shows quick links in a RecyclerView, with one row per entry of the given list. bind sets each
 * row's title and optional icon. The title language is chosen on every bind from the app-wide
 * language that AppManager holds, so rows bound after a language change show the new text. Row
 * clicks go through the adapter's itemClickListener with the clicked holder's adapter position.
 * The list is stored as passed, so its size and order drive getItemCount and onBindViewHolder
 * directly.
 */
package app.dashboard.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.QuickLinksItemBinding;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.quick_links.QuickLinks;

import kotlin.Unit;

import java.util.List;

import app.model.Language;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.QuickLinksViewHolder> {

    private final List<QuickLinks> quickLinks;
    private Function1<? super Integer, Unit> itemClickListener;

    public final class QuickLinksViewHolder extends RecyclerView.ViewHolder {

        private final QuickLinksItemBinding binding;

        public QuickLinksViewHolder(QuickLinksItemBinding quickLinksItemBinding) {
            super(quickLinksItemBinding.getRoot());
            this.binding = quickLinksItemBinding;
            // The handler reads itemClickListener from the adapter on each click instead of
            // capturing it at creation, and a null listener makes the click a no-op.
            this.itemView.setOnClickListener(v -> handleItemClick(QuickLinksAdapter.this, this, v));
        }

        private static final void handleItemClick(QuickLinksAdapter quickLinksAdapter, QuickLinksViewHolder quickLinksViewHolder, View view) {
            Intrinsics.checkNotNullParameter(quickLinksAdapter, "this$0");
            Intrinsics.checkNotNullParameter(quickLinksViewHolder, "this$1");
            Function1<? super Integer, Unit> listener = quickLinksAdapter.itemClickListener;
            if (listener != null) {
                listener.invoke(quickLinksViewHolder.getAdapterPosition());
            }
        }

        public final void bind(QuickLinks quickLinks) {
            TextView textView;
            String titleBn;
            Intrinsics.checkNotNullParameter(quickLinks, "quickLinks");
            // The Bengali title is used only when the app language equals Language.BN's label. Any
            // other value, including null, falls back to the English title.
            if (Intrinsics.areEqual((Object)AppManager.Companion.getInstance().getLanguage(), Language.BN.getLabel())) {
                textView = binding.tvQuickLinks;
                titleBn = quickLinks.getTitleBn();
            } else {
                textView = binding.tvQuickLinks;
                titleBn = quickLinks.getTitleEn();
            }
            textView.setText(titleBn);
            Number imageRes = quickLinks.getImageRes();
            // When no image resource is given, setImageResource is skipped and the ImageView keeps
            // whatever drawable it already shows.
            if (imageRes != null) {
                int intValue = imageRes.intValue();
                binding.ivQuickLinks.setImageResource(intValue);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.quickLinks.size();
    }

    @Override
    public void onBindViewHolder(QuickLinksViewHolder quickLinksViewHolder, int position) {
        quickLinksViewHolder.bind(this.quickLinks.get(position));
    }

    @Override
    public QuickLinksViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        QuickLinksItemBinding inflate = QuickLinksItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new QuickLinksViewHolder(inflate);
    }

    public QuickLinksAdapter(List<QuickLinks> list, Function1<? super Integer, Unit> function1) {
        // The list must be non-null, while the click listener may be null.
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.quickLinks = list;
        this.itemClickListener = function1;
    }
}
