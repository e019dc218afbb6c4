/*
 * Runs a Google Places text search near a given point and returns the matches to JavaScript as
 * plain maps. The API key is read from the manifest metadata and initializes the Places SDK on
 * first use. Each search then biases its request to a 50 km circle around the coordinates, and the
 * promise settles from the task listeners. A blank query resolves to an empty array without
 * touching the SDK. A missing key, a setup error or a search failure rejects.
 */
package com.belverex.app.beta

import android.content.pm.PackageManager
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.SearchByTextRequest

/**
 * Google Places text search for date planning.
 */
internal class DatePlacesModule(private val context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  override fun getName() = "DatePlacesSearch"

  @ReactMethod
  fun searchByText(query: String, latitude: Double, longitude: Double, promise: Promise) {
    val clean = query.trim()
    if (clean.isEmpty()) {
      promise.resolve(Arguments.createArray())
      return
    }
    try {
      // The API key is read from the manifest metadata.
      val key = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData
        ?.getString(MAPS_KEY_METADATA)
        ?.trim()
        .orEmpty()
      if (key.isEmpty()) {
        promise.reject("PLACES_NOT_CONFIGURED", "地点搜索尚未配置。")
        return
      }
      // Initialize the Places SDK once with that key.
      if (!Places.isInitialized()) {
        Places.initializeWithNewPlacesApiEnabled(context.applicationContext, key)
      }
      // The field list limits what the SDK returns to the five values mapped below, so reading any
      // other Place field would need it added here.
      val request = SearchByTextRequest.builder(
        clean,
        listOf(
          Place.Field.ID,
          Place.Field.DISPLAY_NAME,
          Place.Field.FORMATTED_ADDRESS,
          Place.Field.LOCATION,
          Place.Field.PRIMARY_TYPE_DISPLAY_NAME
        )
      )
        .setLocationBias(
          CircularBounds.newInstance(LatLng(latitude, longitude), SEARCH_RADIUS_METERS)
        )
        .setRegionCode("LA")
        .setMaxResultCount(12)
        .build()
      Places.createClient(context).searchByText(request)
        .addOnSuccessListener { response ->
          val result = Arguments.createArray()
          // Places without a location are skipped, but the fallback id uses the index in the full
          // response. If place 0 has no location and place 1 has no id, the first item gets the id
          // result-1. A missing name falls back to the trimmed query.
          response.places.forEachIndexed { index, place ->
            val location = place.location ?: return@forEachIndexed
            val item = Arguments.createMap()
            item.putString("id", place.id ?: "result-$index")
            item.putString("name", place.displayName ?: clean)
            item.putString("address", place.formattedAddress)
            item.putString("type", place.primaryTypeDisplayName)
            item.putDouble("latitude", location.latitude)
            item.putDouble("longitude", location.longitude)
            result.pushMap(item)
          }
          promise.resolve(result)
        }
        .addOnFailureListener { error ->
          Log.w("DatePlacesSearch", "text search failed", error)
          promise.reject("PLACES_TEXT_SEARCH_FAILED", "地点搜索未完成，请重试。", error)
        }
    } catch (error: Exception) {
      Log.w("DatePlacesSearch", "text search setup failed", error)
      promise.reject("PLACES_TEXT_SEARCH_FAILED", "地点搜索未完成，请重试。", error)
    }
  }

  companion object {
    private const val MAPS_KEY_METADATA = "com.google.android.geo.API_KEY"
    private const val SEARCH_RADIUS_METERS = 50_000.0
  }
}
