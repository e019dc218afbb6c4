// Stand-in for the Stripe Android SDK.
package com.stripe.android.payments.core.analytics

import com.stripe.android.core.networking.*
import com.stripe.android.networking.*
import com.stripe.standin.*
import javax.inject.Provider as P

/**
 * Unlike the SDK's ErrorReporter, declares no report method.
 */
interface ErrorReporter

class RealErrorReporter(val analyticsRequestExecutor: AnalyticsRequestExecutor, val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory) : ErrorReporter

object RealErrorReporter_Factory { @JvmStatic fun create(e: P<AnalyticsRequestExecutor>, f: P<PaymentAnalyticsRequestFactory>) = Built { RealErrorReporter(e(), f()) } }
