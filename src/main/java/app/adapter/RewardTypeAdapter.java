/*
 * Offers a single-choice list of reward type names as plain strings. It keeps one selected index,
 * and bind paints that row green with white text and the rest grey with black text. A tap hands
 * the position to the optional callback, stores it as the selection and refreshes all rows so only
 * the tapped one stays highlighted.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RewardTypeBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RewardTypeAdapter extends RecyclerView.Adapter<RewardTypeAdapter.RewardTypeViewHolder> {

    private final List<String> dataList;
    
    /**
     * May be null, in which case a tap only moves the highlight.
     */
    private Function1<? super Integer, Unit> onItemClick;
    
    /**
     * -1 marks no selection, so on first display every row is grey.
     */
    private int selectedPosition;
    
    public RewardTypeAdapter(List<String> dataList, Function1<? super Integer, Unit> onItemClick) {
        super();
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        selectedPosition = -1;
    }
    
    @Override
    public RewardTypeAdapter.RewardTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RewardTypeBinding binding = RewardTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RewardTypeAdapter.RewardTypeViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(RewardTypeAdapter.RewardTypeViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final class RewardTypeViewHolder extends RecyclerView.ViewHolder {

        public RewardTypeViewHolder(RewardTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
            AppCompatTextView tvRewardType = binding.textView;
            // Overwritten by bind, which always sets its own background.
            ViewUtils.setBackgroundCompat(tvRewardType, R.drawable.bg_grey_rounded);
            // Calls the callback first, then updates selectedPosition, so the listener sees the
            // old selection if it queries this adapter.
            itemView.setOnClickListener(v -> {
                Function1<? super Integer, Unit> listener = onItemClick;
                if (listener != null) {
                    listener.invoke(getAdapterPosition());
                }
                selectedPosition = getAdapterPosition();
                // Both the old and the new highlighted rows need redrawing, hence a full refresh
                // rather than a single-item change.
                notifyDataSetChanged();
            });
        }

        public final void bind(
                String rewardType,
               int position) {
            binding.textView.setText(rewardType);
            // Matching is by position, so selecting index 2 and then reordering the list keeps
            // index 2 highlighted whatever string it holds.
            if (position == selectedPosition) {
                binding.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_rounded));
                binding.textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_rounded));
                binding.textView.setTextColor(Color.parseColor("#000000"));
            }
        }

        private final RewardTypeBinding binding;

        private final Context context;
    }
}
