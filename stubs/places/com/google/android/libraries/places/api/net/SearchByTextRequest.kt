// Stand-in for the Google Places SDK's SearchByTextRequest and its builder.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place

class SearchByTextRequest private constructor(
  val textQuery: String,
  val placeFields: List<Place.Field>,
  val locationBias: CircularBounds?,
  val regionCode: String?,
  val maxResultCount: Int?,
) {
  /**
   * Only these options exist in this stub; the SDK's builder also takes a location restriction and
   * filters such as minimum rating and open now.
   */
  class Builder internal constructor(private val textQuery: String, private val placeFields: List<Place.Field>) {
    private var locationBias: CircularBounds? = null
    private var regionCode: String? = null
    private var maxResultCount: Int? = null

    fun setLocationBias(bias: CircularBounds?) = apply { locationBias = bias }
    fun setRegionCode(code: String?) = apply { regionCode = code }
    fun setMaxResultCount(count: Int?) = apply {
      require(count == null || count in 1..20) { "maxResultCount must be between 1 and 20" }
      maxResultCount = count
    }

    fun build() = SearchByTextRequest(textQuery, placeFields, locationBias, regionCode, maxResultCount)
  }

  companion object {
    @JvmStatic
    fun builder(textQuery: String, placeFields: List<Place.Field>) = Builder(textQuery, placeFields)
  }
}
