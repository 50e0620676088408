/*
 * Shows one section's items in a grid, each with a title and an image taken from a URL or a
 * drawable resource. The section adapter creates it with the section index, and every click
 * reports that index together with the clicked item's adapter position to the shared listener.
 * Binding reads the item list by position and never changes it.
 */
package dashboard.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.ui.dashboard.others.OthersItemDataModel;

import kotlin.Unit;

import java.util.List;

import app.binding2.OthersDataDetailBinding;

import kotlin.jvm.functions.Function2;

import util.ImageLoader;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<OthersItemDataModel> arrayList;
    private Function2<? super Integer, ? super Integer, Unit> listener;
    /**
     * The index of the owning section, not of any row in this adapter; it is fixed when the
     * adapter is built.
     */
    private int position;

    public ItemAdapter(List<OthersItemDataModel> arrayList,
                       Function2<? super Integer, ? super Integer, Unit> listener,
                       int position) {
        super();
        this.arrayList = arrayList;
        this.listener = listener;
        this.position = position;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final OthersDataDetailBinding binding;

        public ItemViewHolder(OthersDataDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and read at click time, so a null listener makes
            // clicks do nothing.
            itemView.setOnClickListener(view -> {
                Function2<? super Integer, ? super Integer, Unit> clickListener = listener;
                if (clickListener != null) {
                    // Reports the section position and the item position inside it
                    clickListener.invoke(ItemAdapter.this.position, getAdapterPosition());
                }
            });
        }

        /**
         * A non-empty URL takes priority; only when the URL is null or empty is the drawable
         * resource used, and when both are missing the image is left unchanged.
         */
        public final void bind(int position) {
            binding.title.setText(arrayList.get(position).getTitle());
            CharSequence imageUrl = arrayList.get(position).getImageUrl();
            // For example, a URL of "" falls to the resource branch, while any non-empty URL is
            // loaded remotely.
            if (imageUrl != null && imageUrl.length() > 0) {
                // The getter is called again and checked for null, because the loader needs a
                // String rather than the CharSequence checked above.
                String url = arrayList.get(position).getImageUrl();
                if (url != null) {
                    AppCompatImageView image = binding.image;
                    ImageLoader.load(image, url);
                }
            } else {
                Integer imageRes = arrayList.get(position).getImageRes();
                if (imageRes != null) {
                    binding.image.setImageResource(imageRes.intValue());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is an ItemViewHolder, so bind always runs with the row's position.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OthersDataDetailBinding binding = OthersDataDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new ItemViewHolder(binding);
    }
}
