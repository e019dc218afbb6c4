// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.injection

import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

class IsCardPaymentMethod

object ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory { @JvmStatic fun create() = Built { IsCardPaymentMethod() } }

object ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory {
  @JvmStatic @JvmSuppressWildcards fun create(d: P<Set<ConfirmationDefinition<*, *, *, *>>>) =
    Built { ConfirmationRegistry(d()) }
}
