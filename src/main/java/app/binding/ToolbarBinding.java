/*
 * Wraps an inflated toolbar layout whose root is a RadioGroup and holds its three period radio
 * buttons. inflate() inflates the layout without attaching it, adds it to the parent only when
 * asked, and then passes the root to bind(). bind() looks up each button in turn and throws as
 * soon as one is absent, so a returned binding always has all three buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Binds the toolbar of the SIM-sale list screens: a RadioGroup of the three report periods.
 */
public final class ToolbarBinding implements ViewBinding {
    private final RadioGroup rootLayout;
    public final RadioButton radioOneDay;
    public final RadioButton radioSevenDay;
    public final RadioButton radioThirtyDay;

    private ToolbarBinding(RadioGroup rootLayout, RadioButton radioOneDay, RadioButton radioSevenDay,
                           RadioButton radioThirtyDay) {
        this.rootLayout = rootLayout;
        this.radioOneDay = radioOneDay;
        this.radioSevenDay = radioSevenDay;
        this.radioThirtyDay = radioThirtyDay;
    }

    /**
     * viewId is reassigned before each lookup. When a lookup fails it still holds the id being
     * sought, and that id names the missing view in the exception. For example, if radio_seven_day
     * is absent, the message names radio_seven_day and radio_thirty_day is never looked up.
     */
    public static ToolbarBinding bind(View rootView) {
        int viewId = R.id.radio_one_day;
        RadioButton radioOneDay = ViewBindings.findChildViewById(rootView, viewId);
        if (radioOneDay != null) {
            viewId = R.id.radio_seven_day;
            RadioButton radioSevenDay = ViewBindings.findChildViewById(rootView, viewId);
            if (radioSevenDay != null) {
                viewId = R.id.radio_thirty_day;
                RadioButton radioThirtyDay = ViewBindings.findChildViewById(rootView, viewId);
                if (radioThirtyDay != null) {
                    // The cast requires the view passed in to be the RadioGroup itself; any other
                    // root view throws ClassCastException here.
                    return new ToolbarBinding((RadioGroup) rootView, radioOneDay, radioSevenDay, radioThirtyDay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RadioGroup getRoot() {
        return rootLayout;
    }
}
