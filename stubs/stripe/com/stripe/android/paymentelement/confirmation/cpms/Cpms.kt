// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.cpms

import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import javax.inject.Provider as P

class CustomPaymentMethodConfirmationDefinition(val paymentElementCallbackIdentifier: String,
    val confirmCustomPaymentMethodCallback: ConfirmCustomPaymentMethodCallback, val errorReporter: ErrorReporter) : ConfirmationDefinition<Any, Any, Any, Any>

object CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory { @JvmStatic fun create(i: P<String>) = Built { ConfirmCustomPaymentMethodCallback(i()) } }

object CustomPaymentMethodConfirmationDefinition_Factory {
  @JvmStatic fun create(i: P<String>, c: P<ConfirmCustomPaymentMethodCallback>, e: P<ErrorReporter>) =
    Built { CustomPaymentMethodConfirmationDefinition(i(), c(), e()) }
}
