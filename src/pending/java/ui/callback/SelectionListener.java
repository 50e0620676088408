/*
 * Single-method callback that receives the marker that was selected.
 */
package ui.callback;

import marker.Marker;

public interface SelectionListener {
    void onSelected(Marker marker);
}
