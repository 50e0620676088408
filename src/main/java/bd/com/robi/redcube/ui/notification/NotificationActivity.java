/*
 * Shows the notification list for the current operator and opens a notification in a dialog when
 * it is tapped. initData asks the view model to load notifications for the lowercased operator
 * name. initViews observes two LiveData streams: a request state that drives the loader and error
 * handling, and a list that refills the adapter. A successful response is passed to
 * updateNotifications. Tapping a row marks it read, opens the dialog, saves the whole list and
 * refreshes that row.
 */
package bd.com.robi.redcube.ui.notification;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import notifications.ui.NotificationAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.binding2.NotificationBinding2;
import dialog.NotificationDialogFragment;
import app.model.Operator;
import app.network.DataResource;
import app.network.Status2;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.notification.NotificationData;
import bd.com.robi.redcube.model.notification.NotificationResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class NotificationActivity extends BaseWithBackActivity<NotificationViewModel, NotificationBinding2> {

    /**
     * The adapter is given this same instance, so it is changed in place and never replaced.
     */
    private final List<NotificationData> notifications = new ArrayList<>();

    private final Observer<DataResource<?>> stateObserver = this::handleState;

    private final Observer<List<NotificationData>> listObserver = this::updateList;

    @Override protected void initViews() {
        // Both observers are registered here, with this activity as lifecycle owner; initObservers
        // stays empty.
        getViewModel().getState().observe(this, stateObserver);
        getViewModel().getList().observe(this, listObserver);
    }

    @Override protected void initObservers() {}

    @Override protected void initData() {
        String operator;
        // Only ROBI gives "robi"; any other operator, including a null result, loads "airtel".
        // Locale.ROOT keeps lowercasing independent of the device locale, so the "I" in AIRTEL
        // does not turn into a dotless i.
        if (AppManager.Companion.getInstance().getOperator() == Operator.ROBI) {
            operator = "ROBI";
            getViewModel().loadNotifications(operator.toLowerCase(Locale.ROOT));
        }else {
            operator = "AIRTEL";
            getViewModel().loadNotifications(operator.toLowerCase(Locale.ROOT));
        }

    }

    @Override protected void initListeners() {
        NotificationBinding2 binding = getBinding();
        binding.notificationList.setLayoutManager(new LinearLayoutManager(this));
        binding.notificationList.setAdapter(
                new NotificationAdapter(
                        notifications,
                        position -> {
                            markAsRead(position);
                            return Unit.INSTANCE;
                        }));
    }

    /**
     * Position must be a valid index into notifications. The item is changed in place, and the
     * whole list, not just that item, goes to saveList.
     */
    private void markAsRead(int position) {

        notifications.get(position).setReadStatus(true);
        showNotificationDialog(notifications.get(position));
        getViewModel().saveList(notifications);
        RecyclerView.Adapter adapter = getBinding().notificationList.getAdapter();
        if (adapter != null) {
            // Only the tapped row is rebound, to show its new read state.
            adapter.notifyItemChanged(position);
        }
    }

    private void handleState(DataResource<?> state) {
        Status2 status = state.getStatus();

        // Returns early so the loader stays up until a SUCCESS or ERROR state arrives. Other
        // status values do nothing.
        if (status == Status2.LOADING) {
            showLoader(true);
            return;
        }
        if (status == Status2.SUCCESS) {
            hideLoader();

            Object data = state.getData();
            // If the data is missing, is not a NotificationResponse, or has a null result, the
            // current list is left unchanged and only the loader is hidden.
            NotificationResponse response = data instanceof NotificationResponse ? (NotificationResponse) data : null;
            List<NotificationData> results = (response != null) ? response.getResult() : null;

            if (results != null) {
                getViewModel()
                        .updateNotifications(new ArrayList<>(results));
            }
        } else if (status == Status2.ERROR) {
            hideLoader();
            // mask 6: the last two arguments take their default values
            handleApiError(state, false, null);
        }
    }

    /**
     * The list must not be null. Clearing and refilling the shared list, then calling
     * notifyDataSetChanged, rebinds every row.
     */
    private void updateList(List<NotificationData> list) {
        notifications.clear();
        notifications.addAll(list);

        if (getBinding().notificationList.getAdapter() != null) {
            getBinding().notificationList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void bindTitle(TextView titleView) {

        titleView.setText(getString(R.string.text_notifications));
    }

    @Override public NotificationBinding2 createBinding() {

        return NotificationBinding2.inflate(getLayoutInflater());
    }

    /**
     * The title, body and timestamp are passed as arguments under the keys the dialog fragment
     * reads.
     */
    private void showNotificationDialog(NotificationData notification) {
        Bundle args = new Bundle();
        args.putString("NOTIFICATION_TITLE", notification.getTitle());
        args.putString("NOTIFICATION_BODY", notification.getMessage());
        args.putString("NOTIFICATION_TIMESTAMP", notification.getCreatedAt());

        FragmentManager fragmentManager = getSupportFragmentManager();
        NotificationDialogFragment dialog = new NotificationDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragmentManager, "notificationDialog");
        // The close callback is NoOpCallback, so closing the dialog triggers nothing in this
        // activity.
        dialog.setOnCloseCallback(NoOpCallback.INSTANCE);
    }
}
