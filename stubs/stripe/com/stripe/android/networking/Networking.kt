// Stand-in for the Stripe Android SDK.
package com.stripe.android.networking

import android.content.Context
import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

class PaymentAnalyticsRequestFactory(val context: Context, val publishableKeyProvider: () -> String, val productUsageTokens: Set<String>)

/** Names the product surface that sends requests. */
class RequestSurface(val name: String)

class PaymentElementRequestSurfaceModule

class StripeApiRepository(val context: Context,
    val publishableKeyProvider: () -> String, val requestSurface: RequestSurface, val workContext: CoroutineContext, val productUsageTokens: Set<String>, val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory, val analyticsRequestExecutor: AnalyticsRequestExecutor, val logger: Logger)

object PaymentAnalyticsRequestFactory_Factory {
  @JvmStatic fun create(c: P<Context>, k: P<() -> String>, u: P<Set<String>>) =
    Built { PaymentAnalyticsRequestFactory(c(), k(), u()) }
}

object PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory {
  /**
   * The module argument is ignored and a fixed surface is returned, whereas a Dagger module
   * factory gets its value by calling the module's provides method.
   */
  @JvmStatic fun create(module: PaymentElementRequestSurfaceModule) =
    Built { RequestSurface("PaymentElement") }
}

object StripeApiRepository_Factory {
  @JvmStatic fun create(c: P<Context>,
      k: P<() -> String>, s: P<RequestSurface>, w: P<CoroutineContext>, u: P<Set<String>>, f: P<PaymentAnalyticsRequestFactory>, e: P<AnalyticsRequestExecutor>, l: P<Logger>) = Built { StripeApiRepository(c(), k(), s(), w(), u(), f(), e(), l()) }
}
