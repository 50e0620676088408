/*
 * Displays a list of NotificationData in a RecyclerView and reports taps back as adapter
 * positions. onCreateViewHolder inflates a NotificationBinding for each new row, and the holder's
 * constructor sets that row's background and click listener once. onBindViewHolder then only
 * copies one item's read state, title, message and time into the recycled views. The adapter keeps
 * the caller's list rather than a copy, so getItemCount and binding use whatever that list holds
 * when they run.
 */
package notifications.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.notification.NotificationData;

import app.binding2.NotificationBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
   /**
    * Read by index in onBindViewHolder, so every position passed there must lie within 0..size-1
    * of this list.
    */
   private List<NotificationData> notifications;
   /**
    * Receives the clicked row's adapter position, not the NotificationData, so the caller looks
    * the item up itself.
    */
   private Function1<? super Integer, Unit> onNotificationClick;

   public NotificationAdapter(List<NotificationData> list, Function1<? super Integer, Unit> onNotificationClick) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(onNotificationClick, "onNotificationClick");
      this.notifications = list;
      this.onNotificationClick = onNotificationClick;
   }

   /**
    * Static accessor the nested holder's click handler uses to reach this adapter's callback.
    */
   public static final Function1 getOnNotificationClick(NotificationAdapter adapter) {
      return adapter.onNotificationClick;
   }

   @Override
   public void onBindViewHolder(NotificationAdapter.NotificationViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bind(this.notifications.get(position));
   }

   @Override
   public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the RecyclerView, not the inflater, adds the row view to
      // parent.
      NotificationBinding binding = NotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
      return new NotificationAdapter.NotificationViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.notifications.size();
   }

   public final class NotificationViewHolder extends RecyclerView.ViewHolder {
      private NotificationBinding binding;
      private final Context context;

      public NotificationViewHolder(NotificationBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         Context itemContext = this.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
         this.context = itemContext;
         ConstraintLayout layout = this.binding.layout;
         Intrinsics.checkNotNullExpressionValue(layout, "binding.clNotification");
         ViewUtils.setBackgroundCompat(layout, R.drawable.bg_notification);
         NotificationAdapter.NotificationViewHolder holder = this;
         // Installed once per holder rather than on every bind, so the handler reads the position
         // at click time instead of capturing one item.
         this.binding.layout.setOnClickListener(view -> onNotificationClicked(NotificationAdapter.this, holder, view));
      }

      private static final void onNotificationClicked(NotificationAdapter this$0, NotificationAdapter.NotificationViewHolder this$1, View view) {
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         Intrinsics.checkNotNullParameter(this$1, "this$1");
         // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that has been
         // removed but is still on screen, and that value is passed to the callback unchanged.
         NotificationAdapter.getOnNotificationClick(this$0).invoke(this$1.getAdapterPosition());
      }

      public final void bind(NotificationData notificationData) {
         Intrinsics.checkNotNullParameter(notificationData, "notificationData");
         // Comparing with Boolean.TRUE makes a null read status behave like false, so a null shows
         // the unread icon.
         if (Intrinsics.areEqual(notificationData.getReadStatus(), Boolean.TRUE)) {
            this.binding.notificationIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_notification_read));
         } else {
            this.binding.notificationIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_notification_unread));
         }

         // All three text fields are set on every bind, so a recycled row never keeps text from
         // its previous item.
         this.binding.notificationTitle.setText(notificationData.getTitle());
         this.binding.notificationText.setText(notificationData.getMessage());
         this.binding.notificationTime.setText(notificationData.getCreatedAt());
      }
   }
}
