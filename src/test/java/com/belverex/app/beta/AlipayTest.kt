/*
 * Tests AlipayModule.pay against a PayTask whose answer and recorded payments are static, which is
 * why tearDown resets both and invalidates the module. Arguments are checked before anything is
 * queued, and one payment runs at a time on the module's executor. Each outcome becomes a resolved
 * resultStatus or a reject code.
 */
package com.belverex.app.beta

import android.app.Activity
import com.alipay.sdk.app.EnvUtils.EnvEnum
import com.alipay.sdk.app.PayTask
import com.facebook.react.bridge.JavaOnlyMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlipayTest {
  private val context = ExpoTestSupport.reactContext(null)
  private val module = context.module<AlipayModule>("BelveRexAlipay")
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * Passed through unchanged; the recorded payments are compared against it.
   */
  private val order = "app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22BR-1%22%7D&sign=abc"

  init {
    // Mockito's static mocks hold per thread: the module's worker builds the result map.
    val worker = AlipayModule::class.java.getDeclaredField("executor").apply { isAccessible = true }
    (worker.get(module) as ExecutorService).submit { mockArguments() }.get()
    // Pay needs a current activity, and PayTask records this one.
    context.onHostResume(activity)
  }

  @After
  fun tearDown() {
    module.invalidate()
    PayTask.answer = PayTask.UNPAID
    PayTask.payments.clear()
  }

  private fun pay(order: String, environment: String) = Recorded().also { module.pay(order, environment, it.promise) }

  @Test
  fun payRunsEachOrderInItsEnvironmentAndResolvesTheStatus() {
    // The default UNPAID answer resolves as 6001. Sandbox reaches PayTask as SANDBOX and
    // production as ONLINE.
    assertEquals("resolve" to JavaOnlyMap.of("resultStatus", "6001"), pay(order, "sandbox").next())
    PayTask.answer = { mapOf("resultStatus" to "9000") }
    assertEquals("resolve" to JavaOnlyMap.of("resultStatus", "9000"), pay(order, "production").next())
    assertEquals(listOf(EnvEnum.SANDBOX, EnvEnum.ONLINE), PayTask.payments.map { it.environment })
    assertEquals(listOf(order, order), PayTask.payments.map { it.order })
    assertEquals(activity, PayTask.payments[0].activity)
    // An answer without resultStatus resolves as 6004.
    PayTask.answer = { emptyMap() }
    assertEquals("resolve" to JavaOnlyMap.of("resultStatus", "6004"), pay(order, "production").next())
  }

  @Test
  fun refusesBadCallsBeforeQueuing() {
    assertEquals("reject" to "INVALID_ORDER", pay(" \n", "sandbox").next())
    // One character over the longest accepted order, 32768, which onePaymentAtATime pays.
    assertEquals("reject" to "INVALID_ORDER", pay("a".repeat(32769), "sandbox").next())
    // Environment names are matched case-sensitively.
    assertEquals("reject" to "INVALID_ENVIRONMENT", pay(order, "SANDBOX").next())
    context.onHostDestroy()
    assertEquals("reject" to "PAYMENT_UNAVAILABLE", pay(order, "sandbox").next())
    // No rejected call reached PayTask.
    assertEquals(0, PayTask.payments.size)
  }

  @Test
  fun onePaymentAtATime() {
    val release = CountDownLatch(1)
    PayTask.answer = { release.await(); mapOf("resultStatus" to "8000") }
    val first = pay(order, "sandbox")
    // While the first payment blocks on the latch, a second one rejects at once instead of
    // waiting.
    assertEquals("reject" to "PAYMENT_BUSY", pay(order, "production").next())
    release.countDown()
    assertEquals("resolve" to JavaOnlyMap.of("resultStatus", "8000"), first.next())
    assertEquals("resolve" to JavaOnlyMap.of("resultStatus", "8000"), pay("a".repeat(32768), "sandbox").next())
  }

  @Test
  fun failuresLeaveThePaymentUnknownOrUnavailable() {
    // A thrown error rejects as PAYMENT_UNKNOWN, while after invalidate the module refuses with
    // PAYMENT_UNAVAILABLE.
    PayTask.answer = { throw IllegalStateException("connection reset") }
    assertEquals("reject" to "PAYMENT_UNKNOWN", pay(order, "sandbox").next())
    module.invalidate()
    assertEquals("reject" to "PAYMENT_UNAVAILABLE", pay(order, "sandbox").next())
  }
}
