/*
 * Exposes a JavaScript module that captures one location fix per request id. A capture resolves
 * with latitude, longitude, accuracy and timestamp, or rejects with a failure code. Capture and
 * cancel run on the main queue, and lifecycle callbacks switch to the main thread through onMain,
 * so the controller and the destroyed flag are changed only there. The controller is built on the
 * first valid capture and stopped when the activity goes to the background or is destroyed. Module
 * destruction also drops it and makes later calls reject or do nothing.
 */
package expo.modules.foregroundlocation

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

internal class ForegroundLocationModule : Module() {
  private val main = Handler(Looper.getMainLooper())
  private var controller: LocationCaptureController? = null
  private var destroyed = false

  override fun definition() =
    ModuleDefinition {
      Name("BelveRexForegroundLocation")

      AsyncFunction(
        "capture",
      ) { id: String, timeoutMs: Double, maxAcceptedAgeMs: Double, requestedMinimumUpdateMs: Double, highAccuracy: Boolean, promise: Promise ->
        if (destroyed) {
          reject(promise, CaptureFailure.CANCELLED)
          return@AsyncFunction
        }
        // Every argument must pass these range checks: id non-blank and at most 200 characters,
        // timeout finite and not negative, accepted age 0 to 3,600,000 ms, and minimum update 1 to
        // 60,000 ms. Any failed check rejects as UNAVAILABLE. requestedMinimumUpdateMs is only
        // checked and is never passed on.
        if (id.isNotBlank() && id.length <= 200 &&
          timeoutMs.isFinite() && timeoutMs >= 0 &&
          maxAcceptedAgeMs.isFinite() && maxAcceptedAgeMs >= 0 && maxAcceptedAgeMs <= 3_600_000 &&
          requestedMinimumUpdateMs.isFinite() &&
          requestedMinimumUpdateMs >= 1 &&
          requestedMinimumUpdateMs <= 60_000
        ) {
          val controller = getController()
          if (controller == null) {
            reject(promise, CaptureFailure.UNAVAILABLE)
            return@AsyncFunction
          }
          // toLong truncates the millisecond values, so 1500.9 becomes 1500. An infinite
          // maxAccuracyM sets no accuracy limit.
          controller.capture(
            id,
            CaptureOptions(
              maxAccuracyM = Double.POSITIVE_INFINITY,
              maxAgeMs = maxAcceptedAgeMs.toLong(),
              timeoutMs = timeoutMs.toLong(),
              gpsOnly = highAccuracy,
            ),
          ) { result ->
            when (result) {
              is CaptureResult.Success ->
                promise.resolve(
                  mapOf(
                    "latitude" to result.fix.latitude,
                    "longitude" to result.fix.longitude,
                    "accuracy_m" to result.fix.accuracy,
                    "timestamp" to result.fix.timestamp.toDouble(),
                  ),
                )
              is CaptureResult.Failure -> reject(promise, result.reason)
            }
          }
        } else {
          reject(promise, CaptureFailure.UNAVAILABLE)
        }
      }
        .runOnQueue(Queues.MAIN)

      AsyncFunction("cancel") { id: String ->
        if (!destroyed) {
          controller?.cancel(id)
        }
      }
        .runOnQueue(Queues.MAIN)

      OnActivityEntersBackground {
        // Stopping keeps the controller instance, so a later capture reuses it.
        onMain { controller?.stop() }
      }

      OnActivityDestroys {
        onMain { controller?.stop() }
      }

      OnDestroy {
        onMain {
          destroyed = true
          controller?.stop()
          controller = null
        }
      }
    }

  private fun getController(): LocationCaptureController? {
    if (controller != null) return controller
    val context = appContext.reactContext?.applicationContext ?: return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    return LocationCaptureController(
      // Captures are only allowed while the React activity is in the foreground.
      AndroidLocationCaptureHost(context, manager, main) {
        // This check turns false once the module is destroyed or whenever the React context is not
        // RESUMED.
        !destroyed && (appContext.reactContext as? ReactContext)?.lifecycleState == LifecycleState.RESUMED
      },
    ).also { controller = it }
  }

  private fun onMain(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action()
    } else {
      // Posting runs the action after work already queued on the main looper.
      main.post(action)
    }
  }

  private fun reject(promise: Promise, failure: CaptureFailure) {
    // The failure code serves as both the rejection code and its message.
    promise.reject(failure.code, failure.code, null)
  }
}
