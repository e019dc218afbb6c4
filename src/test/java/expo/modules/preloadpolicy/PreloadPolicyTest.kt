/*
 * Exercises the preload policy module under Robolectric. getState reports power saving, data
 * saving, memory pressure and metering, read from shadowed system services. onChange fires on the
 * power and data-saver broadcasts and on some memory trims, but only while a listener is attached
 * and the host is live. A trim marks memory pressure for 60 s, and that window is crossed by
 * advancing main-looper time with idle.
 */
package expo.modules.preloadpolicy

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.PowerManager
import com.belverex.app.beta.ExpoTestSupport
import com.facebook.react.bridge.BridgeReactContext
import expo.modules.ExpoModulesHost
import expo.modules.ExpoModulesPackage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class PreloadPolicyTest {
  private val policy = "BelveRexPreloadPolicy"
  private val application = ExpoTestSupport.application

  /**
   * Runs the main-looper tasks that fall due within the next ms of shadow time.
   */
  private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  @Test
  fun getStateReadsPowerNetworkAndMemory() {
    val app = ExpoTestSupport.appContext()
    fun state() = app.callFunction(policy, "getState")
    // With nothing set, Robolectric's default network counts as metered and every other flag is
    // false.
    assertEquals(mapOf("supported" to true, "lowPower" to false, "lowData" to false, "memoryPressure" to false, "metered" to true), state())
    val connectivity = shadowOf(application.getSystemService(ConnectivityManager::class.java))
    shadowOf(application.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
    // Data saver on with this app allowed still reports lowData.
    connectivity.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED)
    // A connected Wi-Fi network turns metered off.
    connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    shadowOf(application.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { lowMemory = true })
    assertEquals(mapOf("supported" to true, "lowPower" to true, "lowData" to true, "memoryPressure" to true, "metered" to false), state())
    connectivity.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED)
    assertEquals(true, (state() as Map<*, *>)["lowData"])
    // A React context with no application behind it: nothing to query.
    val none = object : ContextWrapper(application) { override fun getApplicationContext(): Context? = null }
    val bare = BridgeReactContext(object : ContextWrapper(application) { override fun getApplicationContext() = none })
    val host = ExpoModulesPackage(listOf(PreloadPolicyModule::class.java)).createNativeModules(bare).single() as ExpoModulesHost
    assertEquals(mapOf("supported" to false), host.appContext.callFunction(policy, "getState"))
  }

  @Test
  fun onChangeIsSentOnlyWhileObserved() {
    val host = ExpoTestSupport.nativeModules(ExpoTestSupport.reactContext()).filterIsInstance<ExpoModulesHost>().single()
    var events = 0
    // addListener returns the function that removes this listener.
    val remove = host.appContext.addListener(policy, "onChange") { events++ }
    fun signals(): Int {
      events = 0
      application.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
      application.sendBroadcast(Intent(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED))
      idle()
      // These are trim levels by value, from RUNNING_MODERATE at 5 to COMPLETE at 80.
      listOf(5, 10, 15, 20, 40, 60, 80).forEach(application::onTrimMemory)
      application.onLowMemory()
      return events
    }
    // Both broadcasts, RUNNING_LOW, RUNNING_CRITICAL, BACKGROUND, MODERATE, COMPLETE and low memory;
    // not RUNNING_MODERATE or UI_HIDDEN.
    assertEquals(8, signals())
    remove()
    assertEquals(0, signals())
    host.appContext.addListener(policy, "onChange") { events++ }
    // Invalidating the host stops events even though a listener is still attached.
    host.invalidate()
    assertEquals(0, signals())
  }

  @Test
  fun memoryPressureLasts60SecondsAfterATrim() {
    val app = ExpoTestSupport.appContext()
    fun pressure() = (app.callFunction(policy, "getState") as Map<*, *>)["memoryPressure"]
    // The trims are sent with a listener attached, the state in which the test above shows that
    // signals are handled.
    app.addListener(policy, "onChange") {}
    application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    assertEquals(false, pressure())
    application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
    // RUNNING_CRITICAL sets pressure; one ms short of 60 s it still holds, and at exactly 60 s it
    // clears.
    idle(59_999)
    assertEquals(true, pressure())
    idle(1)
    assertEquals(false, pressure())
  }
}
