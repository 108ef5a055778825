/*
 * Ways to compute the LatLng part way between two points for a fraction from 0 to 1. Linear blends
 * latitude and longitude directly. LinearFixed does the same but turns the longitude step across
 * the 180th meridian. Spherical moves along the great circle. MarkerAnimation accepts any of them
 * to move a marker frame by frame.
 */
package com.example.testdrive.maputils;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {

        public Linear() {
        }

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Each coordinate is start plus delta times fraction: a=(10,170), b=(20,-170) and
            // fraction 0.5 give (15,0), going the long way round through longitude 0.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }

    }

    class LinearFixed implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;

            // Takes the shorter way across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // For longitudes 170 to -170 the raw delta -340 becomes 20, so fraction 0.5 gives
                // 180 rather than 0. LatLng's constructor wraps longitudes outside -180 to 180.
                lngDelta -= Math.signum(lngDelta) * 360;
            }

            double lng = lngDelta * fraction + a.longitude;

            return new LatLng(lat, lng);

        }
    }

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // Points less than about 1e-6 radians apart (about 6 m on Earth) or exactly opposite
            // give a sine near zero, which would break the division, so the start point is
            // returned.
            if (sinAngle < 1E-6) {
                return from;
            }
            // a and b are the spherical weights: at fraction 0 they are 1 and 0, and at fraction 1
            // they are 0 and 1.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        /**
         * Returns the central angle in radians, from 0 to π, between two points given in radians.
         */
        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                    Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(dLng / 2), 2)));
        }
    }
}
