// Stand-in for the Stripe Android SDK.
package com.stripe.android.payments.core.injection

import android.content.Context
import com.stripe.android.*
import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

class PaymentConfigurationModule

/**
 * The module argument is ignored here and in the two factories below, whereas Dagger's generated
 * module factories get each value by calling the module's provides method.
 */
object PaymentConfigurationModule_ProvidePaymentConfigurationFactory { @JvmStatic fun create(module: PaymentConfigurationModule, c: P<Context>) = Built { PaymentConfiguration(c()) } }

/** The key is read from the configuration each time the function is called. */
object PaymentConfigurationModule_ProvidePublishableKeyFactory {
  @JvmStatic fun providePublishableKey(module: PaymentConfigurationModule, c: P<PaymentConfiguration>): () -> String = { c().publishableKey }
  @JvmStatic fun create(module: PaymentConfigurationModule, c: P<PaymentConfiguration>) =
    Built<() -> String> { providePublishableKey(module, c) }
}

object PaymentConfigurationModule_ProvideStripeAccountIdFactory {
  @JvmStatic fun provideStripeAccountId(module: PaymentConfigurationModule, c: P<PaymentConfiguration>): () -> String? = { c().stripeAccountId }
  @JvmStatic fun create(module: PaymentConfigurationModule, c: P<PaymentConfiguration>) =
    Built<() -> String?> { provideStripeAccountId(module, c) }
}

object StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory {
  @JvmStatic fun create(c: P<Context>, w: P<CoroutineContext>, l: P<Logger>) =
    Built { AnalyticsRequestV2Executor(c(), w(), l()) }
}
