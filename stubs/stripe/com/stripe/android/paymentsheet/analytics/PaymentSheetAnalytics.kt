// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet.analytics

import android.content.Context
import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.networking.*
import com.stripe.android.paymentelement.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

/**
 * The SDK's EventReporter declares event callbacks such as onPaymentSuccess; this stub interface
 * declares none, so nothing can be reported.
 */
interface EventReporter
interface LoadingEventReporter

class EventReporterMode

class DefaultEventReporter(val context: Context, val mode: EventReporterMode, val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val analyticsRequestV2Executor: AnalyticsRequestV2Executor, val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
    val durationProvider: DurationProvider, val analyticEventCallback: AnalyticEventCallback, val workContext: CoroutineContext,
    val userFacingLogger: RealUserFacingLogger, val paymentMethodMetadata: PaymentMethodMetadata?) : EventReporter, LoadingEventReporter

object DefaultEventReporter_Factory {
  @JvmStatic fun create(c: P<Context>, m: P<EventReporterMode>, e: P<AnalyticsRequestExecutor>, v: P<AnalyticsRequestV2Executor>,
      f: P<PaymentAnalyticsRequestFactory>, d: P<DurationProvider>, a: P<AnalyticEventCallback>, w: P<CoroutineContext>, l: P<RealUserFacingLogger>,
      p: P<PaymentMethodMetadata?>) = Built { DefaultEventReporter(c(), m(), e(), v(), f(), d(), a(), w(), l(), p()) }
}
