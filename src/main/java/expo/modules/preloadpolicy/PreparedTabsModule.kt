/*
 * Promotes React Native views to hardware layers ahead of display, keeps a running byte estimate
 * for each one, and switches visibility and touch handling for prepared views. Touches from the
 * Fabric event dispatcher update idle state that gates preparation, together with power-save mode,
 * the system low-memory flag and a one-minute pressure window. The surfaces map drives budgeting
 * and release. Configuration changes, UI-hidden trims and destroy release every layer. hiddenHosts
 * lets a rejected or failed presentation, or destroy, make hidden host groups visible again.
 */
package expo.modules.preloadpolicy

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.facebook.react.R
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.PointerEvents
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.common.UIManagerType
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.uimanager.events.TouchEvent
import com.facebook.react.views.view.ReactViewGroup
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps
import java.util.WeakHashMap

class PreparedTabsModule : Module() {
  private var context: Context? = null
  @Volatile private var inputDispatcher: EventDispatcher? = null
  /**
   * Starts 300 ms in the past, so the quiet window in inputQuiet is already met before the first
   * touch arrives.
   */
  @Volatile private var lastInputAt = -300L
  @Volatile private var inputActive = false
  private var pressureUntil = 0L
  private val inputListener = EventDispatcherListener { event: Event<*> ->
    if (event is TouchEvent) {
      val action = event.getMotionEvent().actionMasked
      lastInputAt = SystemClock.uptimeMillis()
      // Any action other than UP or CANCEL, such as DOWN or MOVE, counts as a pointer still held
      // down.
      inputActive = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
    }
  }
  /**
   * Weak keys let detached views be collected. Each value is the estimated layer size, width ×
   * height × 4 bytes.
   */
  private val surfaces = WeakHashMap<View, Long>()
  private val hiddenHosts = WeakHashMap<View, Boolean>()
  private val main = Handler(Looper.getMainLooper())
  private val callbacks = object : ComponentCallbacks2 {
    override fun onConfigurationChanged(configuration: Configuration) {
      releaseAll()
    }

    override fun onLowMemory() {
      pressure()
    }

    // UI_HIDDEN releases layers at once. RUNNING_LOW, RUNNING_CRITICAL and any level at or above
    // BACKGROUND also start the pressure window.
    override fun onTrimMemory(level: Int) {
      if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
        releaseAll()
      } else if (
        level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
        level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
        level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
      ) {
        pressure()
      }
    }
  }

  override fun definition() = ModuleDefinition {
    Name("BelveRexPreparedTabs")

    View(TabGradientView::class) {
      UseCSSProps()
      Prop("layers") { view: TabGradientView, layers: String ->
        view.configure(layers)
      }
    }

    OnCreate {
      context = appContext.reactContext?.applicationContext
      context?.registerComponentCallbacks(callbacks)
      main.post { attachInputObserver() }
    }
    OnActivityEntersForeground {
      main.post { attachInputObserver() }
    }
    OnActivityEntersBackground {
      lastInputAt = SystemClock.uptimeMillis()
      inputActive = false
    }

    Function("isInputQuiet") {
      inputQuiet()
    }

    AsyncFunction("prepareSurface") { viewTag: Int ->
      surfaces.keys.filterNot(View::isAttachedToWindow).toList().forEach(::release)
      if (!mayPrepare()) {
        return@AsyncFunction false
      }

      val view = try {
        appContext.findView<View>(viewTag)
      } catch (_: Exception) {
        null
      }
      val bytes = view?.let { it.width.toLong() * it.height.toLong() * 4L } ?: 0L
      // Adds the new size to every recorded size and subtracts this view's old entry, so
      // re-preparing never counts a view twice. A 1080×1920 view needs 8,294,400 bytes, so eight
      // of them (66,355,200) fit under 67,108,864 bytes, but nine do not.
      val others = bytes + surfaces.values.sum() - (view?.let { surfaces[it] } ?: 0L)
      // Prepared layers share a 64 MiB budget.
      if (view == null || !view.isAttachedToWindow || !view.isHardwareAccelerated || bytes <= 0L || others > 64 * 1024 * 1024) {
        return@AsyncFunction false
      }

      val current = surfaces[view]
      // Skips rebuilding when the size is unchanged and the layer is still hardware.
      if (current != null && current == bytes && view.layerType == View.LAYER_TYPE_HARDWARE) {
        return@AsyncFunction true
      }
      // Recorded before the layer is built, so release in the catch block also removes the entry.
      surfaces[view] = bytes
      return@AsyncFunction try {
        view.setTag(R.id.use_hardware_layer, true)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.buildLayer()
        true
      } catch (_: Exception) {
        release(view)
        false
      }
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("presentViews") { entries: List<List<Int>> ->
      if (entries.isEmpty() || entries.size > 24 || entries.any { it.size !in 2..3 }) {
        restoreHostVisibility()
        return@AsyncFunction false
      }
      try {
        val resolved = entries.map { it to appContext.findView<View>(it[0]) }
        // All or nothing: no view changes unless every tag resolves to an attached view.
        if (resolved.any { it.second?.isAttachedToWindow != true }) {
          restoreHostVisibility()
          return@AsyncFunction false
        }
        resolved.forEach { (entry, view) ->
          view!!.alpha = if (entry[1] == 1) 1f else 0f
          if (entry.size == 3 && view is ReactViewGroup) {
            view.pointerEvents = if (entry[2] == 1) PointerEvents.BOX_NONE else PointerEvents.NONE
            view.visibility = if (entry[1] == 1) View.VISIBLE else View.INVISIBLE
            // Hidden hosts are remembered so restoreHostVisibility can undo the change after a
            // later failure.
            if (entry[1] == 1) hiddenHosts.remove(view) else hiddenHosts[view] = true
          }
        }
        true
      } catch (_: Exception) {
        restoreHostVisibility()
        false
      }
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("releaseSurface") { viewTag: Int ->
      surfaces.keys.filter { it.id == viewTag || !it.isAttachedToWindow }.toList().forEach(::release)
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("releaseAll") {
      releaseAll()
    }.runOnQueue(Queues.MAIN)

    OnDestroy {
      context?.unregisterComponentCallbacks(callbacks)
      context = null
      inputDispatcher?.removeListener(inputListener)
      inputDispatcher = null
      // Posted to the main looper because releasing layers and changing visibility touch views.
      main.post {
        releaseAll()
        restoreHostVisibility()
      }
    }
  }

  private fun attachInputObserver() {
    val dispatcher = UIManagerHelper.getEventDispatcher(
      appContext.reactContext as? ReactContext ?: return,
      UIManagerType.FABRIC
    ) ?: return
    // Re-registers only when the dispatcher has changed, which avoids adding the same listener
    // twice.
    if (inputDispatcher != dispatcher) {
      inputDispatcher?.removeListener(inputListener)
      dispatcher.addListener(inputListener)
      inputDispatcher = dispatcher
    }
  }

  private fun inputQuiet() =
    inputDispatcher != null && !inputActive && SystemClock.uptimeMillis() - lastInputAt >= 300L

  private fun restoreHostVisibility() {
    hiddenHosts.keys.toList().forEach { it.visibility = View.VISIBLE }
    hiddenHosts.clear()
  }

  private fun release(view: View) {
    view.setTag(R.id.use_hardware_layer, false)
    view.setLayerType(View.LAYER_TYPE_NONE, null)
    surfaces.remove(view)
  }

  private fun releaseAll() {
    surfaces.keys.toList().forEach(::release)
  }

  private fun pressure() {
    // Uses elapsedRealtime, so the 60-second window keeps counting while the device sleeps, unlike
    // the uptimeMillis input clock.
    pressureUntil = SystemClock.elapsedRealtime() + 60_000
    releaseAll()
  }

  private fun mayPrepare(): Boolean {
    val safeContext = context ?: return false
    val power = safeContext.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
    val activityManager = safeContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    val memory = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memory)
    // If any check fails, prepareSurface returns false without touching the view.
    return inputQuiet() && !power.isPowerSaveMode && !memory.lowMemory && SystemClock.elapsedRealtime() >= pressureUntil
  }
}
