/*
 * Moves a Google Maps marker from its current position to a target over 500 ms, with the given
 * LatLngInterpolator computing each frame's position.
 */
package com.example.testdrive.maputils;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimation {

    public static void animateMarker(final Marker marker, final LatLng toPosition,
                                     final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = (fraction, startValue, endValue) ->
                latLngInterpolator.interpolate(fraction, startValue, endValue);
        // "position" is looked up by name on Marker, so it needs matching getPosition and
        // setPosition.
        Property<Marker, LatLng> property = Property.of(Marker.class,
                LatLng.class, "position");
        // With only an end value, ObjectAnimator reads the start value from the property, which is
        // the marker's current position, when the animation starts.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator,
                toPosition);
        animator.setDuration(500);
        // start needs a thread with a Looper, normally the main thread, which is also where Marker
        // must be changed.
        animator.start();
    }

}
