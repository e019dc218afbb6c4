// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.cardart

import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.uicore.image.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

class PaymentOptionCardArtPrefetchConfirmationDefinition(val imageLoader: StripeImageLoader, val coroutineScope: CoroutineScope,
    val cardArtProvider: DefaultPaymentOptionCardArtProvider, val workContext: CoroutineContext, val errorReporter: ErrorReporter) : ConfirmationDefinition<Any, Any, Any, Any>

object PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory { @JvmStatic fun create() = Built { CoroutineScope(SupervisorJob() + Dispatchers.IO) } }

object PaymentOptionCardArtPrefetchConfirmationDefinition_Factory {
  @JvmStatic fun create(l: P<StripeImageLoader>, s: P<CoroutineScope>, a: P<DefaultPaymentOptionCardArtProvider>, w: P<CoroutineContext>, e: P<ErrorReporter>) =
    Built { PaymentOptionCardArtPrefetchConfirmationDefinition(l(), s(), a(), w(), e()) }
}
