// Stand-in for the Stripe Android SDK.
package com.stripe.android.checkout.ece

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.checkout.*
import com.stripe.android.core.networking.*
import com.stripe.android.link.account.*
import com.stripe.android.networking.*
import com.stripe.standin.*
import javax.inject.Provider as P

/**
 * Empty shells: this reporter keeps its analytics executor and request factory but sends nothing,
 * unlike the SDK's reporter.
 */
interface ExpressCheckoutElementEventReporter

class DefaultExpressCheckoutElementEventReporter(val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory) : ExpressCheckoutElementEventReporter

class DefaultExpressCheckoutElementInteractor(val linkAccountHolder: LinkAccountHolder, val stateHolder: CheckoutControllerStateHolder,
    val savedStateHandle: SavedStateHandle, val eventReporter: ExpressCheckoutElementEventReporter)

class DefaultAvailableExpressButtonTypesFactory

object DefaultAvailableExpressButtonTypesFactory_Factory { @JvmStatic fun create() = Built { DefaultAvailableExpressButtonTypesFactory() } }

object DefaultExpressCheckoutElementEventReporter_Factory {
  @JvmStatic fun create(e: P<AnalyticsRequestExecutor>, f: P<PaymentAnalyticsRequestFactory>) =
    Built { DefaultExpressCheckoutElementEventReporter(e(), f()) }
}
