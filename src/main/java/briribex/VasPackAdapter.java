/*
 * Lists BririBexPack items in a RecyclerView. The adapter keeps the caller's list and changes its
 * packs in place, so selection changes made here are visible to whoever holds that list. A title
 * tap on an enabled pack flips its edit selection, redraws only that row and then reports the
 * pack. Disabled packs are drawn greyed and ignore title taps, but their details label still
 * reports them.
 */
package briribex;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.ItemEpVasSelectionBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.ImageLoader;

/**
 * The VAS packs of one group of the Easy Plan edit dialog: tapping an enabled pack toggles its
 * edit selection and reports it; "details" reports the pack for its description.
 */
public final class VasPackAdapter extends RecyclerView.Adapter<VasPackAdapter.VasViewHolder> {
    private final List<BririBexPack> packs;
    /**
     * Either callback may be null, and the tap is then handled without reporting.
     */
    private final Function1<? super BririBexPack, Unit> onPackClick;
    private final Function1<? super BririBexPack, Unit> onDetailsClick;

    public VasPackAdapter(List<BririBexPack> packs, int groupPosition,
                          Function1<? super BririBexPack, Unit> onPackClick,
                          Function1<? super BririBexPack, Unit> onDetailsClick) {
        this.packs = packs;
        this.onPackClick = onPackClick;
        this.onDetailsClick = onDetailsClick;
    }

    @Override
    public VasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VasViewHolder(ItemEpVasSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(VasViewHolder holder, int position) {
        holder.bind(packs.get(position));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public final class VasViewHolder extends RecyclerView.ViewHolder {
        private final ItemEpVasSelectionBinding binding;

        public VasViewHolder(ItemEpVasSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once for each holder and look up the pack by the adapter
            // position at tap time. A recycled holder therefore always acts on the pack it
            // currently shows.
            binding.tvTitle.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION happens while the row is being removed or is not yet laid out; the
                // tap is then dropped.
                if (position == RecyclerView.NO_POSITION) return;
                BririBexPack pack = packs.get(position);
                if (!pack.isEnabled()) return;
                // The flag flips before the callback runs, so onPackClick sees the new state.
                // notifyItemChanged rebinds the row so that the check icon follows the flag.
                pack.setEditSelected(!pack.isEditSelected());
                notifyItemChanged(position);
                if (onPackClick != null) {
                    onPackClick.invoke(pack);
                }
            });
            binding.tvDetails.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onDetailsClick != null) {
                    onDetailsClick.invoke(packs.get(position));
                }
            });
        }

        public void bind(BririBexPack pack) {
            binding.tvTitle.setText(pack.getSlabDisplay());
            // A disabled pack always gets the disabled icon, whatever its selection. An enabled
            // pack gets the checked or the unchecked icon according to isEditSelected.
            int icon = !pack.isEnabled() ? R.drawable.ic_campaign_unchecked_disabled
                    : pack.isEditSelected() ? R.drawable.ic_campaign_check : R.drawable.ic_campaign_unchecked;
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            // Null clears any tint, so enabled rows use the layout's own background, while
            // disabled rows get a fixed tint colour.
            ViewCompat.setBackgroundTintList(binding.layout,
                    pack.isEnabled() ? null : ColorStateList.valueOf(Color.parseColor("#e5e5e5")));
            binding.tvTitle.setTextColor(Color.parseColor(pack.isEnabled() ? "#000000" : "#777777"));
            binding.tvDetails.setTextColor(Color.parseColor(pack.isEnabled() ? "#048E22" : "#777777"));
            if (pack.getImage() != null) {
                ImageLoader.load(binding.ivLogo, pack.getImage());
            }
        }
    }
}
