/*
 * Tests the prepared-tabs module's gradient view, its input-quiet check, surface preparation and
 * view presentation under Robolectric. Each test runs in a real activity whose root FrameLayout
 * holds views found by id as React tags, with Arguments mocked to build Java-only maps.
 * attachFabric wires a mocked CatalystInstance so that its Fabric UIManager hands out a real
 * FabricEventDispatcher, and touch sends motion events into that dispatcher the way the root view
 * does. ready must call attachFabric before it makes the app context, and idle lets posted
 * main-looper work run.
 */
package expo.modules.preloadpolicy

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.belverex.app.beta.ExpoTestSupport
import com.belverex.app.beta.ExpoTestSupport.await
import com.facebook.react.R
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.queue.MessageQueueThreadSpec
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.internal.featureflags.ReactNativeNewArchitectureFeatureFlagsDefaults
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.JSTouchDispatcher
import com.facebook.react.uimanager.PointerEvents
import com.facebook.react.uimanager.events.FabricEventDispatcher
import com.facebook.react.uimanager.events.RCTModernEventEmitter
import com.facebook.react.views.view.ReactViewGroup
import expo.modules.kotlin.AppContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.MockedStatic
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreparedTabsTest {
  private val tabs = "BelveRexPreparedTabs"
  /**
   * Arguments has static factories, so mockStatic swaps createMap and createArray for Java-only
   * versions until close runs after each test.
   */
  private lateinit var arguments: MockedStatic<Arguments>
  private lateinit var activity: Activity
  private lateinit var root: FrameLayout
  private lateinit var rc: BridgeReactContext
  private lateinit var dispatcher: FabricEventDispatcher
  /**
   * This is lazy because root is only set in host.
   */
  private val touches by lazy { JSTouchDispatcher(root) }

  @Before
  fun host() {
    arguments = Mockito.mockStatic(Arguments::class.java)
    arguments.`when`<Any> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
    arguments.`when`<Any> { Arguments.createArray() }.thenAnswer { JavaOnlyArray() }
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    root = FrameLayout(activity)
    activity.setContentView(root)
    rc = ExpoTestSupport.reactContext(activity)
  }

  @After
  fun close() = arguments.close()

  private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  /** Fabric's event dispatcher, reached as UIManagerHelper does: the catalyst instance's Fabric UIManager. */
  private fun attachFabric() {
    // Events are flushed by one posted task instead of a frame callback that re-posts itself every frame.
    ReactNativeFeatureFlags.dangerouslyForceOverride(object : ReactNativeNewArchitectureFeatureFlagsDefaults() {
      override fun useOptimizedEventBatchingOnAndroid() = true
    })
    DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(rc)
    dispatcher = FabricEventDispatcher(rc, Mockito.mock(RCTModernEventEmitter::class.java))
    // Only getEventDispatcher is answered, with the real dispatcher; every other call gets
    // Mockito's defaults.
    val uiManager = Mockito.mock(UIManager::class.java) {
      if (it.method.name == "getEventDispatcher") dispatcher else Mockito.RETURNS_DEFAULTS.answer(it)
    }
    // Both queue specs use the main thread, so work posted to them runs when the main looper
    // idles, and any queue exception is rethrown into the test.
    val main = MessageQueueThreadSpec.mainThreadSpec()
    val queues = ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec(main, main)) { throw it }
    // The mocked instance supplies only the Fabric UIManager and the queue configuration; every
    // other call falls back to Mockito's defaults.
    rc.initializeWithInstance(Mockito.mock(CatalystInstance::class.java) {
      when (it.method.name) {
        "getFabricUIManager" -> uiManager
        "getReactQueueConfiguration" -> queues
        else -> Mockito.RETURNS_DEFAULTS.answer(it)
      }
    })
  }

  /** A touch as React's root view hands it on: JSTouchDispatcher to Fabric's dispatcher. */
  private fun touch(action: Int) = SystemClock.uptimeMillis().let {
    // The down time and event time are both now, at point 10,10, with no meta state.
    touches.handleTouchEvent(MotionEvent.obtain(it, it, action, 10f, 10f, 0), dispatcher, rc)
  }

  /**
   * Views are looked up by their id as the React tag; hosts are ReactViewGroup and the others are
   * plain View.
   */
  private fun view(tag: Int, width: Int, height: Int, host: Boolean = true): View =
    (if (host) ReactViewGroup(activity) else View(activity)).also {
      it.id = tag
      root.addView(it, width, height)
    }

  private fun ready(): AppContext {
    attachFabric()
    // idle runs whatever was posted to the main looper while the context was created.
    return ExpoTestSupport.appContext(rc).also { idle() }
  }

  /**
   * Compares the red, green and blue channels within 10 of each other and ignores alpha.
   */
  private fun near(rgb: Int, pixel: Int) =
    listOf(16, 8, 0).forEach { assertEquals((rgb shr it and 255).toFloat(), (pixel shr it and 255).toFloat(), 10f) }

  private fun AppContext.prepare(tag: Int): Any? = await(tabs, "prepareSurface", tag.toDouble()).value

  @Test
  fun gradientViewDrawsItsLayersAndRebuildsOnResize() {
    val app = ExpoTestSupport.appContext(rc)
    val view = app.createView(tabs)
    // The linear layer runs left to right from red to blue, as the checks below confirm, and the
    // radial layer is centered with x radius 0.1 and y radius 0.2.
    app.setViewProp(tabs, view, "layers", """[
      {"kind":"linear","x1":0,"y1":0,"x2":1,"y2":0,"colors":[4294901760,4278190335],"stops":[0,1]},
      {"kind":"radial","x":0.5,"y":0.5,"rx":0.1,"ry":0.2,"colors":[4278255360,65280],"stops":[0,1]}]""")
    fun pixels(width: Int) = Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).also {
      view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
      view.layout(0, 0, width, 100)
      view.draw(Canvas(it))
    }
    // Bad layers are rejected when set, before or after layout, and the good ones stay drawn.
    assertThrows(Exception::class.java) { app.setViewProp(tabs, view, "layers", """[{"kind":"linear","colors":[0,0],"stops":[0,1]}]""") }
    val small = pixels(200)
    // One stop for two colors is refused after layout, and the previous layers keep drawing.
    assertThrows(Exception::class.java) { app.setViewProp(tabs, view, "layers", """[{"kind":"linear","x1":0,"y1":0,"x2":1,"y2":0,"colors":[0,0],"stops":[0]}]""") }
    near(Color.RED, small.getPixel(0, 50))
    near(Color.BLUE, small.getPixel(199, 50))
    // At y 5 the point lies outside the radial layer, so this is the linear midpoint, half red and
    // half blue.
    near(0x7f0080, small.getPixel(100, 5))
    near(Color.GREEN, small.getPixel(100, 50))
    // x 115 is 15 px from the center of a 200 px view, three quarters of the 20 px x radius.
    near(0x543972, small.getPixel(115, 50))
    val wide = pixels(400)
    near(Color.BLUE, wide.getPixel(399, 50))
    // After the rebuild at 400 px, x 100 is a quarter of the way across, so it is three quarters
    // red.
    near(0xbf0040, wide.getPixel(100, 50))
    near(Color.GREEN, wide.getPixel(200, 50))
    // x 230 is 30 px from the center at 200, the same three quarters of the now 40 px radius, so
    // the blend matches the narrow view.
    near(0x543972, wide.getPixel(230, 50))
  }

  @Test
  fun inputIsQuietOnlyOnceFabricsDispatcherIsAttachedAnd300MsAfterATouchEnds() {
    val app = ExpoTestSupport.appContext(rc)
    idle()
    // Before Fabric's dispatcher is reachable, input is not reported quiet.
    assertEquals(false, app.callFunction(tabs, "isInputQuiet"))
    attachFabric()
    rc.onHostResume(activity)
    idle()
    assertEquals(true, app.callFunction(tabs, "isInputQuiet"))
    touch(MotionEvent.ACTION_DOWN)
    // A held touch keeps input busy, here for 1000 ms.
    idle(1000)
    assertEquals(false, app.callFunction(tabs, "isInputQuiet"))
    touch(MotionEvent.ACTION_UP)
    // After ACTION_UP, input stays busy through 299 ms and becomes quiet at 300.
    idle(299)
    assertEquals(false, app.callFunction(tabs, "isInputQuiet"))
    idle(1)
    assertEquals(true, app.callFunction(tabs, "isInputQuiet"))
  }

  @Test
  fun prepareSurfaceKeepsTo64MiBAndWaitsForQuietInputPowerAndMemory() {
    // At four bytes a pixel, a is 16 MiB and b is 48 MiB, together exactly the 64 MiB limit.
    val a = view(11, 2048, 2048)
    val b = view(12, 4096, 3072)
    val app = ready()
    assertEquals(true, app.prepare(11))
    assertEquals(View.LAYER_TYPE_HARDWARE, a.layerType)
    // Preparing sets a hardware layer and marks the view's use_hardware_layer tag true.
    assertEquals(true, a.getTag(R.id.use_hardware_layer))
    assertEquals(true, app.prepare(12))
    // Preparing a again is accepted and not counted twice, since that would go past the limit.
    assertEquals(true, app.prepare(11))
    // One more row takes a past 16 MiB, so with b still held the total goes over 64 MiB and
    // preparing fails.
    a.layoutParams = FrameLayout.LayoutParams(2048, 2049)
    idle()
    assertEquals(false, app.prepare(11))
    // An unknown tag is refused.
    assertEquals(false, app.prepare(99))
    // Releasing b clears its layer and its tag, which frees room for the taller a.
    app.await(tabs, "releaseSurface", 12.0)
    assertEquals(View.LAYER_TYPE_NONE, b.layerType)
    assertEquals(false, b.getTag(R.id.use_hardware_layer))
    assertEquals(true, app.prepare(11))
    // releaseAll clears the layer of every prepared view.
    app.await(tabs, "releaseAll")
    assertEquals(View.LAYER_TYPE_NONE, a.layerType)
  }

  @Test
  fun prepareSurfaceWaitsForQuietInputPowerAndMemory() {
    val a = view(11, 100, 100)
    val app = ready()
    touch(MotionEvent.ACTION_DOWN)
    // A touch in progress blocks preparation.
    assertEquals(false, app.prepare(11))
    touch(MotionEvent.ACTION_UP)
    idle(300)
    val power = shadowOf(activity.getSystemService(PowerManager::class.java))
    power.setIsPowerSaveMode(true)
    // Power saving blocks preparation, and so does low memory below.
    assertEquals(false, app.prepare(11))
    power.setIsPowerSaveMode(false)
    val memory = shadowOf(activity.getSystemService(ActivityManager::class.java))
    memory.setMemoryInfo(ActivityManager.MemoryInfo().apply { lowMemory = true })
    assertEquals(false, app.prepare(11))
    memory.setMemoryInfo(ActivityManager.MemoryInfo())
    assertEquals(true, app.prepare(11))
    val application = RuntimeEnvironment.getApplication()
    // A UI_HIDDEN trim drops the layer but does not block preparing again.
    application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    assertEquals(View.LAYER_TYPE_NONE, a.layerType)
    assertEquals(true, app.prepare(11))
    // A configuration change also drops layers without blocking.
    application.onConfigurationChanged(Configuration())
    assertEquals(View.LAYER_TYPE_NONE, a.layerType)
    assertEquals(true, app.prepare(11))
    // RUNNING_LOW drops the layer and blocks preparing for 60 s: it is still refused at 59 s and
    // allowed at 60.
    application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
    assertEquals(View.LAYER_TYPE_NONE, a.layerType)
    assertEquals(false, app.prepare(11))
    idle(59_000)
    assertEquals(false, app.prepare(11))
    idle(1_000)
    assertEquals(true, app.prepare(11))
  }

  @Test
  fun presentViewsShowsHidesAndRestoresHosts() {
    val first = view(21, 10, 10)
    val second = view(22, 10, 10) as ReactViewGroup
    val plain = view(23, 10, 10, host = false)
    val app = ready()
    fun present(vararg entries: List<Int>) =
      app.await(tabs, "presentViews", entries.map { e -> e.map(Int::toDouble) }).value
    // Host entries carry three numbers and plain views two: 21 becomes transparent, invisible and
    // takes no touches, 22 becomes opaque and visible with BOX_NONE, and the plain view 23 only
    // changes alpha.
    assertEquals(true, present(listOf(21, 0, 0), listOf(22, 1, 1), listOf(23, 0)))
    assertEquals(listOf(0f, View.INVISIBLE, PointerEvents.NONE), listOf(first.alpha, first.visibility, (first as ReactViewGroup).pointerEvents))
    assertEquals(listOf(1f, View.VISIBLE, PointerEvents.BOX_NONE), listOf(second.alpha, second.visibility, second.pointerEvents))
    assertEquals(0f, plain.alpha)
    // Views left out of a call keep their state, so 21 stays invisible.
    assertEquals(true, present(listOf(23, 1)))
    assertEquals(listOf(1f, View.INVISIBLE), listOf(plain.alpha, first.visibility))
    // Refused batches: a host with one number, a host with four, no entries, and a valid entry
    // followed by the unknown tag 99.
    for (bad in listOf(arrayOf(listOf(21)), arrayOf(listOf(21, 1, 1, 1)), arrayOf(), arrayOf(listOf(22, 0, 0), listOf(99, 1)))) {
      present(listOf(21, 0, 0))
      assertEquals(false, present(*bad))
      // After any refused batch both hosts are visible again, and the valid entry sent alongside
      // 99 was not applied.
      assertEquals(View.VISIBLE, first.visibility)
      assertEquals(View.VISIBLE, second.visibility)
    }
    assertEquals(false, present(*Array(25) { listOf(22, 1) }))
  }
}
