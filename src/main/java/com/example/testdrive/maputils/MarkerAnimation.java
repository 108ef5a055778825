package com.example.testdrive.maputils;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;

import e.m.a.b.k.b.d_2;

public class MarkerAnimation {

    public static void animateMarker(final d_2 marker, final LatLng toPosition,
                                     final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = (fraction, startValue, endValue) ->
                latLngInterpolator.interpolate(fraction, startValue, endValue);
        // "position" is looked up by name on d_2, so it needs matching getPosition and
        // setPosition.
        Property<d_2, LatLng> property = Property.of(d_2.class,
                LatLng.class, "position");
        // Only the end value is given, so the start is read through the property's getter; the
        // move lasts 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator,
                toPosition);
        animator.setDuration(500);
        animator.start();
    }

}
