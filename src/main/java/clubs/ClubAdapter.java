/*
 * Lists clubs in a RecyclerView. Each row shows the club name, one subtitle shared by every row,
 * the incentive amount followed by a currency word from resources, and the target. A tap reports
 * only the row's adapter position to an optional callback, and the caller maps that position back
 * to its own list. The subtitle lives on the adapter and is read at bind time, so a new value
 * reaches only rows bound after it is set.
 */
package clubs;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.AvailableClubItem;

import app.binding2.ClubListItemBinding;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.ClubViewHolder> {
    /**
     * The list is not copied; changes to it show up in bind and getItemCount.
     */
    private ArrayList<AvailableClubItem> clubs;
    /**
     * May be null, in which case taps do nothing.
     */
    private Function1<? super Integer, Unit> onItemClick;
    /**
     * One label for every row; it starts empty rather than null.
     */
    private String subtitle;

    public ClubAdapter(ArrayList<AvailableClubItem> clubs, Function1<? super Integer, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(clubs, "clubList");
        this.clubs = clubs;
        this.onItemClick = onItemClick;
        this.subtitle = "";
    }

    public static final Function1 getOnItemClick(ClubAdapter clubAdapter) {
        return clubAdapter.onItemClick;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Null is rejected. Nothing is notified here, so rows already on screen keep the old text
     * until they are rebound.
     */
    public final void setSubtitle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.subtitle = string;
    }

    @Override
    public void onBindViewHolder(ClubAdapter.ClubViewHolder clubViewHolder, int n) {
        Intrinsics.checkNotNullParameter(clubViewHolder, "holder");
        AvailableClubItem availableClubItem = this.clubs.get(n);
        // Fails fast if the list holds a null item at this position.
        Intrinsics.checkNotNullExpressionValue(availableClubItem, "clubList[position]");
        clubViewHolder.bind(availableClubItem);
    }

    @Override
    public ClubViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to RecyclerView.
        ClubListItemBinding clubListItemBinding = ClubListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(clubListItemBinding, "inflate(\n            Lay\u2026          false\n        )");
        return new ClubViewHolder(clubListItemBinding);
    }

    @Override
    public int getItemCount() {
        return this.clubs.size();
    }

    public final class ClubViewHolder
    extends RecyclerView.ViewHolder {
        private final ClubListItemBinding binding;

        public ClubViewHolder(ClubListItemBinding clubListItemBinding) {
            super(clubListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(clubListItemBinding, "binding");
            this.binding = clubListItemBinding;
            Object object = clubListItemBinding.constraintLayout;
            Intrinsics.checkNotNullExpressionValue(object, "binding.constraintLayout");
            // The background is set once per holder, since bind only sets text.
            ViewUtils.setBackgroundCompat((View)object, R.drawable.bg_grey_rounded);
            object = this.itemView;
            ((View)object).setOnClickListener(view -> handleClick(ClubAdapter.this, this, view));
        }

        private static final void handleClick(ClubAdapter clubAdapter, ClubViewHolder clubViewHolder, View view) {
            Intrinsics.checkNotNullParameter(clubAdapter, "this$0");
            Intrinsics.checkNotNullParameter(clubViewHolder, "this$1");
            Function1 function1 = ClubAdapter.getOnItemClick(clubAdapter);
            if (function1 != null) {
                // The position is read at tap time, not captured at bind, so it follows rows that
                // have moved since they were bound.
                function1.invoke(clubViewHolder.getAdapterPosition());
            }
        }

        public final void bind(AvailableClubItem availableClubItem) {
            Intrinsics.checkNotNullParameter(availableClubItem, "availableClubItem");
            TextView object = this.binding.clubNameTxt;
            String string2 = availableClubItem.getClubName();
            object.setText((CharSequence)string2);
            object = this.binding.kpiNameTxt;
            // The same adapter-wide subtitle goes on every row.
            String string3 = ClubAdapter.this.getSubtitle();
            object.setText((CharSequence)string3);
            object = this.binding.incentiveAmountTxt;
            Resources resources = this.itemView.getResources();
            String string4 = resources.getString(R.string.taka);
            // The amount and the resource word are joined with one space. Example: an amount of
            // 500 shows as "500 " followed by the taka string.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(availableClubItem.getIncentiveAmount());
            stringBuilder.append(' ');
            stringBuilder.append(string4);
            string4 = stringBuilder.toString();
            object.setText((CharSequence)string4);
            object = this.binding.targetTxt;
            String string5 = availableClubItem.getTarget();
            object.setText((CharSequence)string5);
        }
    }
}
