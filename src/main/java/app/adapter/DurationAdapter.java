/*
 * Offers a single-choice list of durations, each shown as its day count followed by a localized
 * suffix. The adapter remembers one selected index, and bind paints that row green with white text
 * and every other row grey with black text. A tap first reports the tapped position to the
 * optional callback, then records it as the selection and redraws all rows so the old highlight
 * clears.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.DurationItemBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.master_data.DurationData;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DurationAdapter extends RecyclerView.Adapter<DurationAdapter.DurationViewHolder> {

    private final List<DurationData> dataList;
    
    /**
     * Optional; when null, taps still change the highlight but notify no one.
     */
    private Function1<? super Integer, Unit> onItemClick;
    
    /**
     * Index of the highlighted row; -1 means nothing is selected yet, so no row matches and all
     * start grey.
     */
    private int selectedPosition;
    
    public DurationAdapter(List<DurationData> dataList, Function1<? super Integer, Unit> onItemClick) {
        super();
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        selectedPosition = -1;
    }
    
    @Override
    public DurationAdapter.DurationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DurationItemBinding binding = DurationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DurationAdapter.DurationViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(DurationAdapter.DurationViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final class DurationViewHolder extends RecyclerView.ViewHolder {

        public DurationViewHolder(DurationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Cached once per holder for resource lookups in bind.
            this.context = itemView.getContext();

            AppCompatTextView tvDuration = binding.durationText;
            // Only an initial look; bind replaces this background on every bind.
            ViewUtils.setBackgroundCompat(tvDuration, R.drawable.bg_green_rounded);

            // The callback gets the position before selectedPosition changes, so it cannot read
            // the new highlight back from this adapter.
            itemView.setOnClickListener(v -> {
                Function1<? super Integer, Unit> listener = onItemClick;
                if (listener != null) {
                    listener.invoke(getAdapterPosition());
                }
                selectedPosition = getAdapterPosition();
                // A full refresh is used because both the previously selected row and the new one
                // must rebind.
                notifyDataSetChanged();
            });
        }

        public final void bind(
                DurationData durationData,
                int position) {
            // The localized suffix carries its own leading space.
            String duration = durationData.getNoOfDays() + context.getString(R.string.days);
            binding.durationText.setText(duration);
            // Selection is by index, not by item: if the list is reordered, the highlight stays on
            // whatever row now sits at that index.
            if (position == selectedPosition) {
                binding.durationText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_rounded));
                binding.durationText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.durationText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_rounded));
                binding.durationText.setTextColor(Color.parseColor("#000000"));
            }
        }

        private final DurationItemBinding binding;

        private final Context context;
    }
}
