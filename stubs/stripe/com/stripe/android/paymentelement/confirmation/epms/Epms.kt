// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.epms

import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.standin.*
import javax.inject.Provider as P

class ExternalPaymentMethodConfirmationDefinition(val paymentElementCallbackIdentifier: String,
    val confirmHandler: ExternalPaymentMethodConfirmHandler, val errorReporter: ErrorReporter) : ConfirmationDefinition<Any, Any, Any, Any>

object ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory { @JvmStatic fun create(i: P<String>) = Built { ExternalPaymentMethodConfirmHandler(i()) } }

object ExternalPaymentMethodConfirmationDefinition_Factory {
  @JvmStatic fun create(i: P<String>, h: P<ExternalPaymentMethodConfirmHandler>, e: P<ErrorReporter>) =
    Built { ExternalPaymentMethodConfirmationDefinition(i(), h(), e()) }
}
