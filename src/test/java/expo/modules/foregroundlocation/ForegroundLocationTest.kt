/*
 * Drives the foreground-location Expo module's capture and cancel functions through the Expo host
 * as JS calls them, with Robolectric's location manager, permissions and main looper in place of
 * the device. A capture settles once, either with a recent fix that has an accuracy or with a
 * CaptureFailure code. The codes cover missing permission, disabled services, bad arguments, no
 * provider, an inaccurate fix, timeout and cancellation. Time moves only when the looper is idled,
 * so each step of the single test builds on the state the last one left.
 */
package expo.modules.foregroundlocation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Looper
import android.os.SystemClock
import com.belverex.app.beta.ExpoTestSupport
import com.belverex.app.beta.Settled
import expo.modules.ExpoModulesHost
import expo.modules.kotlin.Promise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForegroundLocationTest {
  private val application = ExpoTestSupport.application
  private val manager = shadowOf(application.getSystemService(LocationManager::class.java))
  private val looper = shadowOf(Looper.getMainLooper())
  private val react = ExpoTestSupport.reactContext()
  private val activity = react.currentActivity
  /**
   * Expo functions are reached through the one ExpoModulesHost, not as React Native modules.
   */
  private val host = ExpoTestSupport.nativeModules(react).filterIsInstance<ExpoModulesHost>().single()

  /** Calls as JS does and returns what has settled once the main looper is idle. */
  private fun call(function: String, vararg args: Any?) = mutableListOf<Settled>().also { settled ->
    host.appContext.callAsyncFunction("BelveRexForegroundLocation", function, args.toList(), object : Promise {
      // Settlements are collected in a list, so a promise settled twice would show up as two
      // entries.
      override fun resolve(value: Any?) { settled += Settled(value) }
      override fun reject(code: String, message: String?, cause: Throwable?) { settled += Settled(null, code, message) }
    })
    looper.idle()
  }

  /**
   * Arguments are id, timeout, maximum age, minimum update interval and high accuracy; the timeout
   * is 5000 ms in every call here.
   */
  private fun capture(id: String, maxAgeMs: Double = 10_000.0, minUpdateMs: Double = 5_000.0, highAccuracy: Boolean = false) =
    call("capture", id, 5_000.0, maxAgeMs, minUpdateMs, highAccuracy)

  /**
   * Backdates the fix's wall-clock time by ageMs, delivers it and idles the looper so listeners
   * run.
   */
  private fun fix(provider: String, accuracy: Float?, ageMs: Long = 0) = Location(provider).apply {
    latitude = 31.23
    longitude = 121.47
    accuracy?.let { this.accuracy = it }
    time = System.currentTimeMillis() - ageMs
    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    manager.simulateLocation(this)
    looper.idle()
  }

  /**
   * Rejections carry the code as their message too.
   */
  private fun failed(failure: CaptureFailure) = listOf(Settled(null, failure.code, failure.code))

  private fun later(ms: Long) = looper.idleFor(Duration.ofMillis(ms))

  @Test
  fun captureResolvesAFixOrFailsWithEachCode() {
    val app = shadowOf(application)
    app.denyPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    assertEquals(failed(CaptureFailure.PERMISSION), capture("p"))
    // Coarse permission alone gets past the permission check.
    app.grantPermissions(ACCESS_COARSE_LOCATION)
    manager.setLocationEnabled(false)
    assertEquals(failed(CaptureFailure.SERVICES), capture("s"))
    manager.setLocationEnabled(true)

    // Bad arguments, then no provider: GPS off, and high accuracy takes GPS only.
    assertEquals(failed(CaptureFailure.UNAVAILABLE), capture(" "))
    // A maximum age one millisecond over an hour is refused, as is a zero update interval.
    assertEquals(failed(CaptureFailure.UNAVAILABLE), capture("u", maxAgeMs = 3_600_001.0))
    assertEquals(failed(CaptureFailure.UNAVAILABLE), capture("u", minUpdateMs = 0.0))
    manager.setProviderEnabled(GPS_PROVIDER, false)
    assertEquals(failed(CaptureFailure.UNAVAILABLE), capture("u"))
    manager.setProviderEnabled(NETWORK_PROVIDER, true)
    assertEquals(failed(CaptureFailure.UNAVAILABLE), capture("u", highAccuracy = true))

    val found = capture("ok")
    // The host asks for a fix a second whatever update interval JS requested.
    assertEquals(1000L, manager.getLocationRequests(NETWORK_PROVIDER).single().intervalMillis)
    fix(NETWORK_PROVIDER, 12f, ageMs = 10_001) // older than maxAcceptedAgeMs
    // The stale fix leaves the capture pending.
    assertEquals(emptyList<Settled>(), found)
    later(1_000) // the next fix a second later
    // Two seconds old is within the 10 s maximum age, so this fix resolves the capture.
    val location = fix(NETWORK_PROVIDER, 12f, ageMs = 2_000)
    val expected = mapOf("latitude" to 31.23, "longitude" to 121.47, "accuracy_m" to 12.0, "timestamp" to location.time.toDouble())
    assertEquals(listOf(Settled(expected)), found)
    // Settling removes the location request.
    assertEquals(emptyList<Any>(), manager.getLocationRequests(NETWORK_PROVIDER))

    // With no accuracy ceiling, only a fix without accuracy is inaccurate.
    val inaccurate = capture("a")
    // A fix without accuracy keeps the capture waiting until the 5000 ms timeout, which then
    // reports ACCURACY.
    fix(NETWORK_PROVIDER, null)
    later(4_999)
    assertEquals(emptyList<Settled>(), inaccurate)
    later(1)
    assertEquals(failed(CaptureFailure.ACCURACY), inaccurate)
    val none = capture("t")
    later(5_000)
    // With no fix at all, the same deadline gives TIMEOUT.
    assertEquals(failed(CaptureFailure.TIMEOUT), none)

    val cancelled = capture("c")
    call("cancel", "c")
    val replaced = capture("r")
    // A second capture with a pending id cancels the first and takes its place.
    val replacing = capture("r")
    call("cancel", "early")
    // After 59 s the replacing capture has timed out, yet the id cancelled before it was captured
    // is still refused.
    later(59_000)
    assertEquals(failed(CaptureFailure.CANCELLED), capture("early"))
    assertEquals(listOf(failed(CaptureFailure.CANCELLED), failed(CaptureFailure.CANCELLED)), listOf(cancelled, replaced))
    assertEquals(failed(CaptureFailure.TIMEOUT), replacing)

    val backgrounded = capture("b")
    // Pausing cancels a pending capture, and one started while paused is cancelled at once.
    react.onHostPause()
    looper.idle()
    assertEquals(failed(CaptureFailure.CANCELLED), backgrounded)
    assertEquals(failed(CaptureFailure.CANCELLED), capture("b2"))
    react.onHostResume(activity)
    val activityGone = capture("d")
    react.onHostDestroy()
    looper.idle()
    assertEquals(failed(CaptureFailure.CANCELLED), activityGone)

    react.onHostResume(activity)
    val destroyed = capture("x")
    // Invalidating the Expo host cancels the pending capture and the next one too.
    host.invalidate()
    looper.idle()
    assertEquals(failed(CaptureFailure.CANCELLED), destroyed)
    assertEquals(failed(CaptureFailure.CANCELLED), capture("x2"))
  }
}
