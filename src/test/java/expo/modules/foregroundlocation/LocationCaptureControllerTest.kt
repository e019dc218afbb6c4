/*
 * Drives LocationCaptureController through a fake host that the tests run by hand. subscribe
 * records one listener per provider, schedule queues a timer due at clock plus delay, and advance
 * moves the clock and fires due timers, so each test decides when fixes arrive and when time
 * passes. capture gathers results in a list, and an empty list means the request is still waiting.
 */
package expo.modules.foregroundlocation

import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import expo.modules.foregroundlocation.CaptureFailure.CANCELLED
import expo.modules.foregroundlocation.CaptureFailure.PERMISSION
import expo.modules.foregroundlocation.CaptureFailure.TIMEOUT
import expo.modules.foregroundlocation.CaptureFailure.UNAVAILABLE
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationCaptureControllerTest {
  private class Host : LocationCaptureHost {
    /**
     * now() and elapsed() both read this value, so wall time and elapsed time always move
     * together.
     */
    var clock = 100_000L
    var permission = true
    val providers = mutableListOf(NETWORK_PROVIDER, GPS_PROVIDER)
    val throws = mutableMapOf<String, () -> Unit>()
    val listeners = mutableMapOf<String, (LocationFix) -> Unit>()
    val timers = mutableListOf<Pair<Long, () -> Unit>>()
    override fun isForeground() = true
    override fun hasPermission() = permission
    override fun servicesEnabled() = true
    override fun providers() = providers.toList()
    override fun subscribe(provider: String, onLocation: (LocationFix) -> Unit, onAvailability: () -> Unit): () -> Unit {
      // The injected failure runs before the listener is stored, so a provider whose subscribe
      // throws never gets a listener.
      throws[provider]?.invoke()
      listeners[provider] = onLocation
      return { listeners.remove(provider) }
    }
    override fun schedule(delayMs: Long, callback: () -> Unit): () -> Unit {
      val timer = clock + delayMs to callback
      timers += timer
      return { timers.remove(timer) }
    }
    override fun now() = clock
    override fun elapsed() = clock
    fun advance(ms: Long) {
      clock += ms
      // Due timers are picked into a snapshot first, so a timer that a callback schedules during
      // this pass waits for the next advance.
      timers.filter { it.first <= clock }.forEach { timers.remove(it); it.second() }
    }
    /**
     * Listeners are copied before delivery because a delivered fix may unsubscribe, which removes
     * from the map being read.
     */
    fun fix(lat: Double, lng: Double, timestamp: Long, accuracy: Double? = 5.0) =
      listeners.values.toList().forEach { it(LocationFix(lat, lng, accuracy, timestamp)) }
  }

  private val host = Host()
  private val controller = LocationCaptureController(host)
  /**
   * With these options, fixes older than 10 s are stale, and a request with no usable fix fails
   * after 5 s.
   */
  private val options = CaptureOptions(Double.POSITIVE_INFINITY, maxAgeMs = 10_000, timeoutMs = 5_000)

  private fun capture(id: String, opts: CaptureOptions = options) =
    mutableListOf<CaptureResult>().also { results -> controller.capture(id, opts) { results += it } }

  private fun failed(reason: CaptureFailure) = listOf(CaptureResult.Failure(reason))

  @Test
  fun staleFutureAndOutOfRangeFixesAreDroppedWhileTheRequestWaits() {
    val results = capture("a")
    host.fix(10.0, 20.0, host.clock - 10_001) // older than maxAgeMs
    host.fix(10.0, 20.0, host.clock + 30_001) // more than 30 s ahead
    // Latitude 90.5 and longitude -180.5 are just past the valid ranges, and a NaN latitude is
    // dropped too.
    host.fix(90.5, 20.0, host.clock)
    host.fix(10.0, -180.5, host.clock)
    host.fix(Double.NaN, 20.0, host.clock)
    assertEquals(emptyList<CaptureResult>(), results)
    host.advance(5_000)
    // None of them counted as an inaccurate fix.
    assertEquals(failed(TIMEOUT), results)

    val next = capture("b")
    // The edge values are kept: latitude -90, longitude 180 and a timestamp exactly 30 s ahead,
    // and the success carries the fix as it was sent.
    val ahead = LocationFix(-90.0, 180.0, 5.0, host.clock + 30_000)
    host.fix(ahead.latitude, ahead.longitude, ahead.timestamp)
    assertEquals(listOf(CaptureResult.Success(ahead)), next)
  }

  @Test
  fun cancelledIdsExpireAfter60SecondsAndOnly128AreKept() {
    controller.cancel("early")
    // The id was cancelled at clock 100000, so at 160000, exactly 60 s later, a new capture under
    // it still fails.
    host.advance(60_000)
    assertEquals(failed(CANCELLED), capture("early"))
    // One ms past 60 s the entry is gone, and the capture waits instead.
    host.advance(1)
    assertEquals(emptyList<CaptureResult>(), capture("early"))

    (0..128).forEach { controller.cancel("id$it") }
    assertEquals(emptyList<CaptureResult>(), capture("id0"))
    assertEquals(failed(CANCELLED), capture("id1"))
    assertEquals(failed(CANCELLED), capture("id128"))
  }

  @Test
  fun aProviderWhoseSubscribeThrowsIsSkipped() {
    host.throws[NETWORK_PROVIDER] = { throw IllegalArgumentException("no network provider") }
    val results = capture("a")
    // The network provider's IllegalArgumentException leaves GPS as the only subscription, and a
    // GPS fix alone completes the request.
    assertEquals(setOf(GPS_PROVIDER), host.listeners.keys)
    host.fix(1.0, 2.0, host.clock)
    assertEquals(listOf(CaptureResult.Success(LocationFix(1.0, 2.0, 5.0, host.clock))), results)

    // A SecurityException while permission is still held skips that provider too.
    host.throws[GPS_PROVIDER] = { throw SecurityException("no fine permission") }
    // Network still throws and GPS now refuses too, so no provider is left and the request fails
    // as UNAVAILABLE.
    assertEquals(failed(UNAVAILABLE), capture("b"))
    // When the SecurityException comes after permission is lost, the failure is PERMISSION
    // instead.
    host.throws[GPS_PROVIDER] = { host.permission = false; throw SecurityException("revoked") }
    assertEquals(failed(PERMISSION), capture("c"))
  }
}
