/*
 * Bridges JavaScript to the Alipay SDK so an order string can be paid from the current activity.
 * pay checks its inputs, claims the busy flag and hands the blocking SDK call to a single
 * background thread. The promise settles on that thread with the SDK's result status or an error.
 * A second call made while one is pending is rejected, not queued.
 */
package com.belverex.app.beta

import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class AlipayModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  private val executor = Executors.newSingleThreadExecutor()
  /**
   * True while a payment is queued or running; cleared before the worker settles the promise (and
   * in its finally), or below when queuing fails.
   */
  private val paying = AtomicBoolean(false)

  override fun getName() = "BelveRexAlipay"

  @ReactMethod
  fun pay(orderString: String, environment: String, promise: Promise) {
    val activity = reactApplicationContext.currentActivity
    if (activity == null) {
      promise.reject("PAYMENT_UNAVAILABLE", "Payment activity unavailable")
      return
    }
    // Orders longer than 32768 characters are refused before the busy flag is claimed, so a
    // rejected call never blocks the next one.
    if (orderString.isBlank() || orderString.length > 32768) {
      promise.reject("INVALID_ORDER", "Invalid payment order")
      return
    }
    if (environment != "sandbox" && environment != "production") {
      promise.reject("INVALID_ENVIRONMENT", "Invalid payment environment")
      return
    }
    if (!paying.compareAndSet(false, true)) {
      promise.reject("PAYMENT_BUSY", "Payment already in progress")
      return
    }

    try {
      executor.execute {
        try {
          // Select the SDK environment before each payment.
          EnvUtils.setEnv(
            if (environment == "sandbox") EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE
          )
          val result = PayTask(activity).payV2(orderString, true)
          val response = Arguments.createMap()
          // A missing resultStatus is reported as 6004, so the resolved map always holds a status
          // string.
          response.putString("resultStatus", result["resultStatus"] ?: "6004")
          paying.set(false)
          promise.resolve(response)
        } catch (_: Exception) {
          paying.set(false)
          promise.reject("PAYMENT_UNKNOWN", "Query the original order for its payment status")
        } finally {
          paying.set(false)
        }
      }
    } catch (_: Exception) {
      // execute throws once invalidate has shut the executor down, so the flag is released here
      // and the caller gets a rejection.
      paying.set(false)
      promise.reject("PAYMENT_UNAVAILABLE", "Payment unavailable")
    }
  }

  override fun invalidate() {
    executor.shutdown()
    super.invalidate()
  }
}
