/*
 * Reports whether the device is in power-save mode, restricts background data, uses a metered
 * network or is under memory pressure. It emits a payload-free onChange event so JavaScript can
 * call getState again. Power-save and data-restriction broadcasts reach the receiver, and memory
 * callbacks open a 60-second pressure window; both paths end in changed, which stays silent unless
 * observing. Starting observation registers both listeners on the application context once, and
 * stopping or destroying the module unregisters them.
 */
package expo.modules.preloadpolicy

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class PreloadPolicyModule : Module() {
  private var observedContext: Context? = null
  /**
   * Elapsed-realtime deadline, written by memory callbacks and read by getState, possibly on
   * another thread.
   */
  @Volatile
  private var pressureUntil = 0L

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = changed()
  }

  private val callbacks = object : ComponentCallbacks2 {
    override fun onConfigurationChanged(configuration: Configuration) = Unit

    override fun onLowMemory() = pressure()

    override fun onTrimMemory(level: Int) {
      // Running-low, running-critical and background-or-deeper levels count, while moderate and
      // UI-hidden levels don't.
      if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
        level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
        level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
      ) {
        pressure()
      }
    }
  }

  private fun pressure() {
    // elapsedRealtime ignores wall-clock changes. A callback at 10,000 ms keeps memoryPressure
    // true until 70,000 ms, and each new callback pushes the deadline out.
    pressureUntil = SystemClock.elapsedRealtime() + 60_000
    changed()
  }

  private fun changed() {
    if (observedContext != null) {
      sendEvent("onChange", emptyMap<String, Any>())
    }
  }

  override fun definition() = ModuleDefinition {
    Name("BelveRexPreloadPolicy")
    Events("onChange")

    Function("getState") {
      val context = appContext.reactContext?.applicationContext
      val power = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager
      val network = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      val memory = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

      // Without a React context all three services are null, so the caller gets only supported
      // false and no other keys.
      if (power == null || network == null || memory == null) {
        return@Function mapOf("supported" to false)
      }

      val info =
        ActivityManager.MemoryInfo().also { memory.getMemoryInfo(it) }
      mapOf(
        "supported" to true,
        "lowPower" to power.isPowerSaveMode,
        "lowData" to (network.restrictBackgroundStatus !=
          ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED),
        "memoryPressure" to (
          info.lowMemory ||
            SystemClock.elapsedRealtime() < pressureUntil
        ),
        "metered" to network.isActiveNetworkMetered
      )
    }

    OnStartObserving {
      // Repeated start calls register only once.
      if (observedContext == null) {
        val context = appContext.reactContext?.applicationContext ?: return@OnStartObserving
        val filter = IntentFilter().apply {
          addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
          addAction(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED)
        }

        // From Android 13 the receiver is registered as not exported, so other apps can't deliver
        // to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          context.registerReceiver(
            receiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
          )
        } else {
          @Suppress("DEPRECATION")
          context.registerReceiver(receiver, filter)
        }
        context.registerComponentCallbacks(callbacks)
        observedContext = context
      }
    }

    OnStopObserving {
      observedContext?.let {
        // Clearing the field first silences changed during teardown and lets a later start
        // register again.
        observedContext = null
        it.unregisterComponentCallbacks(callbacks)
        try {
          it.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
          // Receiver may not be registered.
        }
      }
    }

    OnDestroy {
      // Same teardown as stopping; does nothing if observation already ended.
      observedContext?.let {
        observedContext = null
        it.unregisterComponentCallbacks(callbacks)
        try {
          it.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
          // Receiver may not be registered.
        }
      }
    }
  }
}
