/*
 * Tests DatePlacesModule.searchByText against a PlacesClient with a static outage field and the
 * manifest's Places API key. Results come back as maps sorted nearest first, a blank query
 * resolves empty without a key, and a missing key or a failed search rejects. Each search idles
 * the main looper so the promise has settled before it is read.
 */
package com.belverex.app.beta

import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatePlacesTest {
  /**
   * The static Arguments mock must be closed after each test, which tearDown does.
   */
  private val arguments = mockArguments()
  private val module = ExpoTestSupport.reactContext(null).module<DatePlacesModule>("DatePlacesSearch")

  @After
  fun tearDown() {
    arguments.close()
    // outage is static, so it is cleared between tests.
    PlacesClient.outage = null
  }

  private fun search(query: String) = Recorded().also {
    module.searchByText(query, 17.9667, 102.6000, it.promise)
    shadowOf(Looper.getMainLooper()).idle()
  }.next()

  private fun setKey(key: String?) {
    val app = RuntimeEnvironment.getApplication()
    // Changes the meta-data the package manager reports for the app itself.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
      .putString("com.google.android.geo.API_KEY", key)
  }

  @Test
  fun searchByTextListsNearbyPlacesNearestFirst() {
    // The query is trimmed: the fallback name below is Cafe.
    assertEquals(
      "resolve" to JavaOnlyArray.of(
        place("vte-riverside-cafe", "Riverside Cafe", "Fa Ngum Road, Vientiane", "Cafe", 17.9647, 102.6061),
        // No id or name in the result: index 1 and the query; the place without a location is left out.
        place("result-1", "Cafe", "Setthathirath Road, Vientiane", "Cafe", 17.966, 102.6075),
        place("vte-garden-cafe", "Garden Cafe", null, null, 17.9702, 102.614),
      ),
      search("  Cafe "),
    )
  }

  private fun place(id: String, name: String, address: String?, type: String?, lat: Double, lng: Double) =
    JavaOnlyMap.of("id", id, "name", name, "address", address, "type", type, "latitude", lat, "longitude", lng)

  @Test
  fun blankQueryNeedsNoKeyButASearchDoes() {
    // A whitespace key counts as missing, yet the blank query resolves because it never reads the
    // key.
    setKey(" ")
    assertEquals("resolve" to JavaOnlyArray(), search(" \t"))
    assertEquals("reject" to "PLACES_NOT_CONFIGURED", search("cafe"))
  }

  @Test
  fun failedSearchRejects() {
    PlacesClient.outage = java.io.IOException("places.googleapis.com unreachable")
    assertEquals("reject" to "PLACES_TEXT_SEARCH_FAILED", search("cafe"))
  }
}
