/*
 * Shows one row per group title, each holding a label and a nested list of menu tiles. The row
 * count and order come only from the title list, so a map entry whose key is not in that list is
 * never shown. onBindViewHolder looks up the group's menus by title and uses an empty list when
 * there are none. bindGroup derives the label from the title and gives the menus, together with
 * the shared click callback, to a new MenuAdapter. The callback receives the key of whichever tile
 * is tapped in any group.
 */
package app.update;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import feature.simsale.model.DashboardMenu;

import bd.com.robi.redcube.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.SimsaleListBinding;

import util.ViewUtils;

import kotlin.text.StringsKt;

public final class DashboardGroupAdapter extends RecyclerView.Adapter<DashboardGroupAdapter.GroupViewHolder> {
    /**
     * Keyed by the same strings as groupTitles; a lookup only succeeds when the strings match
     * exactly.
     */
    private final Map<String, ArrayList<DashboardMenu>> menusByGroup;
    private final List<String> groupTitles;
    /**
     * Passed unchanged to every nested MenuAdapter, so a tap in any group reaches the same
     * callback with that menu's key.
     */
    private Function1<? super String, Unit> onGroupClick;

    public DashboardGroupAdapter(Map<String, ArrayList<DashboardMenu>> dataList, List<String> menuGroupList, Function1<? super String, Unit> onGroupClick) {
        this.menusByGroup = dataList;
        this.groupTitles = menuGroupList;
        this.onGroupClick = onGroupClick;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        String groupTitle = groupTitles.get(position);
        // A title missing from the map gives null here, and the next lines turn that into an empty
        // nested list instead of passing null on.
        ArrayList<DashboardMenu> menuList = menusByGroup.get(groupTitle);
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        holder.bindGroup(groupTitle, menuList);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimsaleListBinding binding = SimsaleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return groupTitles.size();
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final SimsaleListBinding binding;

        public GroupViewHolder(SimsaleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindGroup(String title, ArrayList<DashboardMenu> menuList) {
            ConstraintLayout root = binding.container;
            // The background is set on each bind, so recycled rows get the same look.
            ViewUtils.setBackgroundCompat(root, R.drawable.DASHBOARD_GROUP);

            // Only the text before the first dot names the group. For example, " Reports.2" splits
            // into " Reports" and "2", then trims to "Reports"; a title with no dot is kept whole.
            String firstPart = (String)CollectionsKt.firstOrNull(StringsKt.split(title, new String[]{"."}, false, 0));
            String str = firstPart != null ? StringsKt.trim(firstPart).toString() : null;
            // Known group names get their Bengali label; any other name is shown as it is
            String title2 = str != null ? str : "";
            // The match is exact and case-sensitive after trimming, so "reports" would fall
            // through and be shown as typed.
            if (str != null) {
                switch (str) {
                    case "Reports":
                        title2 = "রিপোর্টসমূহ";
                        break;
                    case "SIM Transfer":
                        title2 = "সিম ট্রান্সফার";
                        break;
                    case "MNP & Replacement":
                        title2 = "এমএনপি ও রিপ্লেসমেন্ট";
                        break;
                    case "Others":
                        title2 = "অন্যান্য";
                        break;
                    case "New SIM":
                        title2 = "নতুন সিম";
                        break;
                }
            }
            binding.emptyText.setText(title2);

            // Each bind builds a fresh adapter, so a recycled row drops the previous group's tiles
            // and shows only this group's menus.
            binding.recyclerView.setAdapter(new MenuAdapter(menuList, onGroupClick));
        }
    }
}
