// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.analytics

import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.networking.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

interface LinkAnalyticsHelper
interface LinkEventsReporter

class DefaultLinkAnalyticsHelper(val linkEventsReporter: LinkEventsReporter) : LinkAnalyticsHelper

class DefaultLinkEventsReporter(val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory, val errorReporter: ErrorReporter, val workContext: CoroutineContext,
    val logger: Logger, val durationProvider: DurationProvider) : LinkEventsReporter

object DefaultLinkAnalyticsHelper_Factory { @JvmStatic fun create(r: P<LinkEventsReporter>) = Built { DefaultLinkAnalyticsHelper(r()) } }

object DefaultLinkEventsReporter_Factory {
  @JvmStatic fun create(x: P<AnalyticsRequestExecutor>, f: P<PaymentAnalyticsRequestFactory>, e: P<ErrorReporter>, w: P<CoroutineContext>,
      l: P<Logger>, d: P<DurationProvider>) = Built { DefaultLinkEventsReporter(x(), f(), e(), w(), l(), d()) }
}
