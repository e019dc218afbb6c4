// Stand-in for the Google Places SDK's client and Google's server behind it: text search over the
// place list shipped next to Places (places.tsv); a search fails while a test sets `outage`.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.Place.Field

class PlacesClient internal constructor() {
  private class Entry(val id: String?, val name: String?, val address: String?, val type: String?, val location: LatLng?, val region: String?)

  fun searchByText(request: SearchByTextRequest): Task<SearchByTextResponse> {
    val source = TaskCompletionSource<SearchByTextResponse>()
    val failure = outage
    if (failure != null) {
      source.setException(failure)
      return source.task
    }
    val words = request.textQuery.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    val bias = request.locationBias
    val fields = request.placeFields
    /**
     * Here a region code drops places from other regions, and a bias drops located places outside
     * its circle and ranks the rest by distance; the Places SDK treats both as hints that favor
     * results rather than restrict them.
     */
    val places = entries
      .filter { e -> words.all { w -> listOfNotNull(e.name, e.address, e.type).any { it.lowercase().contains(w) } } }
      .filter { e -> request.regionCode.let { it == null || it.equals(e.region, ignoreCase = true) } }
      .map { e -> e to e.location?.let { l -> bias?.let { meters(it.center, l) } } }
      .filter { (_, distance) -> bias == null || distance == null || distance <= bias.radius }
      .sortedBy { (_, distance) -> distance ?: Double.MAX_VALUE }
      .take(request.maxResultCount ?: 20)
      .map { (e, _) ->
        Place(
          e.id.takeIf { Field.ID in fields },
          e.name.takeIf { Field.DISPLAY_NAME in fields },
          e.address.takeIf { Field.FORMATTED_ADDRESS in fields },
          e.location.takeIf { Field.LOCATION in fields },
          e.type.takeIf { Field.PRIMARY_TYPE_DISPLAY_NAME in fields },
        )
      }
    source.setResult(SearchByTextResponse(places))
    return source.task
  }

  companion object {
    @Volatile
    var outage: Exception? = null

    private val entries: List<Entry> by lazy {
      Places::class.java.getResourceAsStream("places.tsv")!!.bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { line ->
          val f = line.split('\t').map { it.trim().ifEmpty { null } }
          val location = if (f[4] != null && f[5] != null) LatLng(f[4]!!.toDouble(), f[5]!!.toDouble()) else null
          Entry(f[0], f[1], f[2], f[3], location, f[6])
        }
    }

    private fun meters(a: LatLng, b: LatLng): Double {
      val p1 = Math.toRadians(a.latitude)
      val p2 = Math.toRadians(b.latitude)
      val h = Math.pow(Math.sin((p2 - p1) / 2), 2.0) +
        Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2.0)
      return 2 * 6_371_008.8 * Math.asin(Math.sqrt(h))
    }
  }
}
