package com.belverex.app.beta

import android.app.Activity
import android.os.Looper
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.NativeModule
import expo.modules.ExpoModulesHost
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** What an async call settled with: the resolved value, or the reject code and message. */
data class Settled(val value: Any?, val code: String? = null, val message: String? = null)

/** The React host's side for tests: the app's packages on a React context, and Expo calls as JS makes them. */
object ExpoTestSupport {
  val application get() = RuntimeEnvironment.getApplication() as MainApplication

  /** A React context with [activity] (a fresh one by default, null for none) resumed. */
  fun reactContext(activity: Activity? = Robolectric.buildActivity(Activity::class.java).setup().get()) =
    BridgeReactContext(application).also { context -> activity?.let { context.onHostResume(it) } }

  /** Every native module the app's packages create for [context]. */
  fun nativeModules(context: BridgeReactContext): List<NativeModule> =
    application.packages.flatMap { it.createNativeModules(context) }

  fun appContext(context: BridgeReactContext = reactContext()): AppContext =
    nativeModules(context).filterIsInstance<ExpoModulesHost>().single().appContext

  /** Calls an AsyncFunction and idles the main looper until its promise settles. */
  fun AppContext.await(module: String, function: String, vararg args: Any?, timeoutMs: Long = 10_000): Settled {
    val settled = AtomicReference<Settled>()
    callAsyncFunction(module, function, args.toList(), object : Promise {
      override fun resolve(value: Any?) = settled.set(Settled(value))
      override fun reject(code: String, message: String?, cause: Throwable?) = settled.set(Settled(null, code, message))
    })
    val deadline = System.currentTimeMillis() + timeoutMs
    while (settled.get() == null) {
      shadowOf(Looper.getMainLooper()).idle()
      if (System.currentTimeMillis() > deadline) fail("$module.$function did not settle")
      Thread.sleep(2)
    }
    return settled.get()
  }
}
