package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Stand-in for com.toptoche.searchablespinner's SearchableSpinner (not served by the reachable registry): only the members
 * this app calls. A plain Spinner (no search dialog) that can also show nothing selected: after clear(),
 * getSelectedItemPosition() is -1 and getSelectedItem() null, until an item is selected again.
 */
public class SearchableSpinner extends Spinner {
    private boolean cleared;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the item at position (a position outside the adapter leaves nothing selected). */
    public void setSelectionAt(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getCount()) {
            clear();
            return;
        }
        setSelection(position);
    }

    /** Shows nothing selected. */
    public void clear() {
        cleared = true;
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
        cleared = false;
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        cleared = false;
        super.setSelection(position, animate);
    }

    @Override
    public int getSelectedItemPosition() {
        return cleared ? INVALID_POSITION : super.getSelectedItemPosition();
    }

    @Override
    public Object getSelectedItem() {
        return cleared ? null : super.getSelectedItem();
    }
}
