/*
 * Renders a flat list of menu tiles, each with a title and an optional icon, and reports the key
 * of a tapped tile through the callback given at construction. The view holder wires its click
 * listener once, when it is created. At click time the listener reads the holder's current adapter
 * position, so a recycled holder reports whichever item it is showing at that moment. When the
 * callback is null, taps do nothing.
 */
package app.update;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import feature.simsale.model.DashboardMenu;

import bd.com.robi.redcube.R;

import java.util.List;

import app.binding.SimsaleItemBinding;

import util.ViewUtils;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    /**
     * Read both when binding and when handling a click, so its order decides which key a tapped
     * position reports.
     */
    private final List<DashboardMenu> menuItems;
    private Function1<? super String, Unit> onMenuClick;

    public MenuAdapter(List<DashboardMenu> dataList, Function1<? super String, Unit> onMenuClick) {
        this.menuItems = dataList;
        this.onMenuClick = onMenuClick;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimsaleItemBinding inflate = SimsaleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The item is chosen purely by list index; the holder keeps no reference to the item
        // itself.
        holder.bind(this.menuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private final SimsaleItemBinding binding;

        public MenuViewHolder(SimsaleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            AppCompatImageView appCompatImageView = binding.icon;
            // The icon background is set once here, not in bind, because every tile uses the same
            // one.
            ViewUtils.setBackgroundCompat(appCompatImageView, R.drawable.MENU_ICON);
            // Registered once per holder rather than in bind; the clicked item is resolved later
            // from the holder's position, not captured here.
            itemView.setOnClickListener(view -> onItemClick(MenuAdapter.this, this, view));
        }

        // Passes the key of the clicked menu to the click callback, if one is set
        private static final void onItemClick(MenuAdapter adapter, MenuAdapter.MenuViewHolder holder, View view) {
            Function1<? super String, Unit> onClick = adapter.onMenuClick;
            if (onClick != null) {
                // The position is read at tap time, not bind time, and the item's key, not its
                // title, is what the callback receives.
                onClick.invoke(adapter.menuItems.get(holder.getAdapterPosition()).getKey());
            }
        }

        public final void bind(DashboardMenu dashboardMenu) {
            binding.title.setText(dashboardMenu.getTitle());
            Integer imageDrawable = dashboardMenu.getImageDrawable();
            // When the menu has no drawable, no image resource is set on the icon view for this
            // bind.
            if (imageDrawable != null) {
                int intValue = imageDrawable.intValue();
                binding.icon.setImageResource(intValue);
            }
        }
    }
}
