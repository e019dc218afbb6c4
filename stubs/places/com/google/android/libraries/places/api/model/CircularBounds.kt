// Stand-in for the Google Places SDK's CircularBounds: a center and a radius in meters.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class CircularBounds private constructor(val center: LatLng, val radius: Double) {
  companion object {
    @JvmStatic
    fun newInstance(center: LatLng, radius: Double): CircularBounds {
      require(radius > 0.0) { "radius must be positive" }
      return CircularBounds(center, radius)
    }
  }
}
