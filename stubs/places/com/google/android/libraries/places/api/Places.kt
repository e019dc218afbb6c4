// Stand-in for the Google Places SDK entry point: holds the key it was initialized with and hands
// out clients that search the place list shipped with this stand-in (PlacesClient).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
  @Volatile
  private var apiKey: String? = null

  @JvmStatic
  fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
    require(apiKey.isNotBlank()) { "API key must not be blank" }
    this.apiKey = apiKey
  }

  @JvmStatic
  fun isInitialized() = apiKey != null

  @JvmStatic
  fun createClient(context: Context): PlacesClient {
    check(isInitialized()) { "Places must be initialized first" }
    return PlacesClient()
  }
}
