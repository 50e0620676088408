/*
 * Binds the notification screen, whose root is a ConstraintLayout holding one RecyclerView. Both
 * inflate methods build R.layout.activity_notification and call bind. bind looks up rvNotification
 * and either returns a binding holding it or throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class NotificationBinding2 implements ViewBindingProvider {

    private final ConstraintLayout rootLayout;

    public final RecyclerView notificationList;

    private NotificationBinding2(ConstraintLayout rootLayout, RecyclerView notificationList) {
        this.rootLayout = rootLayout;
        this.notificationList = notificationList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static NotificationBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so getRoot is the layout root
        // rather than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationBinding2 bind(View rootView) {
                        int id;
missingId: {
            id = R.id.rvNotification;
            RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
            if (notificationList == null) {
                break missingId;
            }

            // The root cast happens only after the list is found; a root that isn't a
            // ConstraintLayout throws ClassCastException here.
            return new NotificationBinding2((ConstraintLayout) rootView, notificationList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
