/*
 * Shows permission entries in a RecyclerView, one row per item with a name and an icon.
 * setPermissions copies the caller's list into the adapter's own list and redraws every row. Each
 * bind sets the row's text and icon and then applies a color filter that draws the icon in white.
 */
package ui.permission;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.permission.model.PermissionItem;

import ui.binding2.ItemPermissionBinding;

import java.util.ArrayList;
import java.util.List;

/* ---------- adapter ---------- */
public final class PermissionAdapter
        extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> {

    /**
     * Only setPermissions changes this list, so row positions always refer to its current
     * contents.
     */
    private final List<PermissionItem> items = new ArrayList<>();

    /* ---------- ViewHolder ---------- */
    public final class PermissionViewHolder extends RecyclerView.ViewHolder {

        private ItemPermissionBinding binding;

        public PermissionViewHolder(@NonNull ItemPermissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull PermissionItem permissionItem) {
            binding.titleView.setText(permissionItem.getPermissionName());
            binding.imageView.setImageResource(permissionItem.getPermissionIconRes());
            // A new filter object is built on every bind.
            binding.imageView.setColorFilter(createTintFilter());
        }
    }

    /* ---------- RecyclerView.Adapter ---------- */
    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPermissionBinding binding = ItemPermissionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PermissionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder vh, int position) {
        vh.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ---------- public API ---------- */

    /** Replaces the shown permissions with the given list. */
    public final void setPermissions(@NonNull List<PermissionItem> permissions) {
        items.clear();
        items.addAll(permissions);
        // Refreshes every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    private ColorMatrixColorFilter createTintFilter() {
        int text_color = Color.WHITE;
        int red = Color.red(text_color);
        int green = Color.green(text_color);
        int blue = Color.blue(text_color);

        // Keeps each channel and adds white's 255 to red, green and blue, so a pixel (10, 80, 200)
        // becomes (265, 335, 455), which is clamped to (255, 255, 255): every pixel turns white.
        // Alpha stays as it was, plus 1.
        return new ColorMatrixColorFilter(
                new float[]{
                        1, 0, 0, 0, red,
                        0, 1, 0, 0, green,
                        0, 0, 1, 0, blue,
                        0, 0, 0, 1, 1
                }
        );
    }
}
