package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for SearchableSpinner of com.toptoche.searchablespinner:searchablespinnerlibrary (not served
 * by the Maven registry reachable here): a plain spinner with the real class's package, name and base class.
 */
public class SearchableSpinner extends AppCompatSpinner {
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
