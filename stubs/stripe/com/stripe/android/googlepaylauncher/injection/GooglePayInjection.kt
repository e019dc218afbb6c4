// Stand-in for the Stripe Android SDK.
package com.stripe.android.googlepaylauncher.injection

import android.content.Context
import com.stripe.android.core.*
import com.stripe.android.googlepaylauncher.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import javax.inject.Provider as P

class DefaultGooglePayRepositoryFactory(val context: Context, val logger: Logger, val errorReporter: ErrorReporter)

/**
 * Lacks the create method the SDK's assisted factory declares, so the Impl forwards nothing to its
 * delegate.
 */
interface GooglePayPaymentMethodLauncherFactory

class GooglePayPaymentMethodLauncherFactory_Impl(val delegateFactory: GooglePayPaymentMethodLauncher_Factory) : GooglePayPaymentMethodLauncherFactory {
  companion object {
    @JvmStatic fun createFactoryProvider(delegateFactory: GooglePayPaymentMethodLauncher_Factory): Provider<GooglePayPaymentMethodLauncherFactory> =
      InstanceFactory.create(GooglePayPaymentMethodLauncherFactory_Impl(delegateFactory))
  }
}

object DefaultGooglePayRepositoryFactory_Factory {
  @JvmStatic fun create(c: P<Context>, l: P<Logger>, e: P<ErrorReporter>) =
    Built { DefaultGooglePayRepositoryFactory(c(), l(), e()) }
}
