/*
 * Callback contract for marker events. Each method receives the affected marker. Property changes
 * also carry the new value: elevation, scale, rotation, title, icon, info window or position.
 * Other methods cover attaching with an anchor, selection and removal.
 */
package ui.callback;

import marker.Anchor;
import marker.BitmapDescriptor;
import marker.InfoWindow;
import marker.LatLng;
import marker.Marker;

public interface MarkerEventListener {
    void onAttached(Marker marker, Anchor anchor);
    void onElevationChanged(Marker marker, float elevation);
    void onInfoWindowChanged(Marker marker, InfoWindow infoWindow);
    void onIconChanged(final Marker marker, final BitmapDescriptor bitmapDescriptor);
    void onScaleChanged(Marker marker, float scale);
    void onTitleChanged(Marker marker, String title);
    void onPositionChanged(Marker marker, LatLng latLng);
    void onMarkerSelected(Marker marker);
    void onRemoved(Marker marker);
    void onRotationChanged(Marker marker, float rotation);
}
