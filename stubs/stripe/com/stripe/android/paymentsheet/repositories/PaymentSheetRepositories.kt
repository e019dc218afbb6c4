// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet.repositories

import android.app.Application
import com.stripe.android.*
import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.android.networking.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

/** The mobile session id stays a provider: it is read when the params are sent. */
class ElementsSessionClientParams(val applicationId: String, val mobileSessionIdProvider: P<String>)

interface PaymentMethodMessagePromotionsHelper

class CheckoutSessionRepository(val elementsSessionClientParams: ElementsSessionClientParams, val stripeNetworkClient: StripeNetworkClient,
    val analyticsRequestExecutor: AnalyticsRequestExecutor, val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
    val publishableKeyProvider: () -> String, val stripeAccountIdProvider: () -> String?)

class CustomerApiRepository(val stripeApiRepository: StripeApiRepository, val paymentConfiguration: PaymentConfiguration, val logger: Logger,
    val errorReporter: ErrorReporter, val workContext: CoroutineContext, val productUsageTokens: Set<String>)

class DefaultPaymentMethodMessagePromotionsHelper(val stripeApiRepository: StripeApiRepository, val paymentConfiguration: PaymentConfiguration,
    val viewModelScope: CoroutineScope, val workContext: CoroutineContext, val eventReporter: EventReporter) : PaymentMethodMessagePromotionsHelper

class DefaultSavedPaymentMethodRepository(val customerApiRepository: CustomerApiRepository, val checkoutSessionRepository: CheckoutSessionRepository)

class RealElementsSessionRepository(val application: Application, val stripeNetworkClient: StripeNetworkClient,
    val stripeApiRepository: StripeApiRepository, val paymentConfiguration: PaymentConfiguration, val workContext: CoroutineContext,
    val elementsSessionClientParams: ElementsSessionClientParams)

object CheckoutSessionRepository_Factory {
  @JvmStatic @JvmSuppressWildcards fun create(p: P<ElementsSessionClientParams>, n: P<StripeNetworkClient>, e: P<AnalyticsRequestExecutor>,
      f: P<PaymentAnalyticsRequestFactory>, k: P<() -> String>, a: P<() -> String?>) = Built { CheckoutSessionRepository(p(), n(), e(), f(), k(), a()) }
}

object CustomerApiRepository_Factory {
  @JvmStatic fun create(r: P<StripeApiRepository>, c: P<PaymentConfiguration>, l: P<Logger>, e: P<ErrorReporter>, w: P<CoroutineContext>, u: P<Set<String>>) =
    Built { CustomerApiRepository(r(), c(), l(), e(), w(), u()) }
}

object DefaultPaymentMethodMessagePromotionsHelper_Factory {
  @JvmStatic fun create(r: P<StripeApiRepository>, c: P<PaymentConfiguration>, s: P<CoroutineScope>, w: P<CoroutineContext>, e: P<EventReporter>) =
    Built { DefaultPaymentMethodMessagePromotionsHelper(r(), c(), s(), w(), e()) }
}

object DefaultSavedPaymentMethodRepository_Factory {
  @JvmStatic fun create(c: P<CustomerApiRepository>, s: P<CheckoutSessionRepository>) =
    Built { DefaultSavedPaymentMethodRepository(c(), s()) }
}

object RealElementsSessionRepository_Factory {
  @JvmStatic fun create(a: P<Application>, n: P<StripeNetworkClient>, r: P<StripeApiRepository>, c: P<PaymentConfiguration>, w: P<CoroutineContext>,
      p: P<ElementsSessionClientParams>) = Built { RealElementsSessionRepository(a(), n(), r(), c(), w(), p()) }
}
