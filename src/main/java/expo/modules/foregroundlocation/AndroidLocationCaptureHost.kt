/*
 * Implements LocationCaptureHost on Android's LocationManager, supplying clocks, foreground state,
 * permission and location-services checks, the usable providers, provider subscriptions and
 * delayed callbacks. Location updates and timers both run on the main looper. Each subscription or
 * timer returns a function that undoes it, so the caller must keep that function to stop updates
 * or cancel the timer.
 */
package expo.modules.foregroundlocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

internal class AndroidLocationCaptureHost(
  private val context: Context,
  private val manager: LocationManager,
  private val main: Handler,
  private val foreground: () -> Boolean
) : LocationCaptureHost {
  override fun now() = System.currentTimeMillis()
  /**
   * Monotonic time since boot that wall-clock changes do not affect, unlike now().
   */
  override fun elapsed() = SystemClock.elapsedRealtime()
  override fun isForeground() = foreground()

  private fun has(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

  /**
   * Either the coarse or the fine grant counts as permission.
   */
  override fun hasPermission() = has(Manifest.permission.ACCESS_COARSE_LOCATION) ||
    has(Manifest.permission.ACCESS_FINE_LOCATION)

  /**
   * API 28 and later expose one location switch; older versions count location as on when the
   * network or GPS provider is enabled.
   */
  override fun servicesEnabled() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    manager.isLocationEnabled
  } else {
    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
      manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
  }

  override fun providers(): List<String> {
    val all = manager.allProviders
    // Keeps network ahead of GPS, and only providers that exist and are enabled. Below API 31, GPS
    // also needs the fine grant, so on API 30 with coarse only the result is just the network
    // provider.
    return listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).filter {
      it in all && manager.isProviderEnabled(it) &&
        (it != LocationManager.GPS_PROVIDER || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || has(Manifest.permission.ACCESS_FINE_LOCATION))
    }
  }

  @SuppressLint("MissingPermission")
  @Suppress("DEPRECATION")
  override fun subscribe(
    provider: String,
    onLocation: (LocationFix) -> Unit,
    onAvailability: () -> Unit
  ): () -> Unit {
    val listener = object : LocationListener {
      override fun onLocationChanged(location: Location) {
        onLocation(
          LocationFix(
            location.latitude,
            location.longitude,
            if (location.hasAccuracy()) location.accuracy.toDouble() else null,
            location.time
          )
        )
      }

      @Deprecated("Legacy Android provider callback")
      override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = onAvailability()
      override fun onProviderEnabled(provider: String) = onAvailability()
      override fun onProviderDisabled(provider: String) = onAvailability()
    }
    try {
      // Asks for updates every 1000 ms with no minimum distance.
      manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
    } catch (error: Exception) {
      // Removes the listener on a best-effort basis before rethrowing, so a failed registration
      // leaves nothing attached.
      runCatching { manager.removeUpdates(listener) }
      throw error
    }
    return { manager.removeUpdates(listener) }
  }

  override fun schedule(delayMs: Long, callback: () -> Unit): () -> Unit {
    val runnable = Runnable(callback)
    main.postDelayed(runnable, delayMs)
    // The canceller removes this exact runnable; calling it after the callback has run has no
    // effect.
    return { main.removeCallbacks(runnable) }
  }
}
