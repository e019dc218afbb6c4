// Stand-in for the Stripe Android SDK.
package com.stripe.android.core.networking

import android.content.Context
import com.stripe.android.*
import com.stripe.android.core.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

interface AnalyticsRequestExecutor

class DefaultAnalyticsRequestExecutor(val logger: Logger, val workContext: CoroutineContext) : AnalyticsRequestExecutor

class AnalyticsRequestV2Executor(val context: Context, val workContext: CoroutineContext, val logger: Logger)

class StripeNetworkClient(val logger: Logger, val workContext: CoroutineContext)

class ApiRequest {
  /** Request options; the keys are read from the configuration when a request needs them. */
  class Options(val paymentConfiguration: PaymentConfiguration)
}

object DefaultAnalyticsRequestExecutor_Factory { @JvmStatic fun create(l: P<Logger>, w: P<CoroutineContext>) = Built { DefaultAnalyticsRequestExecutor(l(), w()) } }
