// Stand-in for the Stripe Android SDK.
package com.stripe.android.payments.paymentlauncher

import com.stripe.standin.*
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import javax.inject.Provider as P

interface StripePaymentLauncherAssistedFactory

/** Assisted: holds its providers for the launcher factory that will be given the assisted values. */
class StripePaymentLauncher_Factory(val enableLogging: P<Boolean>, val productUsage: P<Set<String>>) {
  companion object { @JvmStatic fun create(l: P<Boolean>, u: P<Set<String>>) = StripePaymentLauncher_Factory(l, u) }
}

class StripePaymentLauncherAssistedFactory_Impl(val delegateFactory: StripePaymentLauncher_Factory) : StripePaymentLauncherAssistedFactory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: StripePaymentLauncher_Factory): Provider<StripePaymentLauncherAssistedFactory> =
      InstanceFactory.create(StripePaymentLauncherAssistedFactory_Impl(d))
  }
}
