// Stand-in for the Stripe Android SDK.
package com.stripe.android.ui.core.elements

import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import javax.inject.Provider as P

/**
 * Empty body here, unlike the SDK repository, which has methods.
 */
class ExternalPaymentMethodsRepository(val errorReporter: ErrorReporter)

object ExternalPaymentMethodsRepository_Factory { @JvmStatic fun create(e: P<ErrorReporter>) = Built { ExternalPaymentMethodsRepository(e()) } }
