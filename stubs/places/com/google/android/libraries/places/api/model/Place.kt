// Stand-in for the Google Places SDK's Place: the fields the app requests, null when not requested or unknown.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
  val id: String?,
  val displayName: String?,
  val formattedAddress: String?,
  val location: LatLng?,
  val primaryTypeDisplayName: String?,
) {
  enum class Field { ID, DISPLAY_NAME, FORMATTED_ADDRESS, LOCATION, PRIMARY_TYPE_DISPLAY_NAME }
}
