// Stand-in for the Stripe Android SDK.
package com.stripe.android.googlepaylauncher

import android.content.Context
import com.stripe.android.core.networking.*
import com.stripe.android.googlepaylauncher.injection.*
import com.stripe.android.networking.*
import javax.inject.Provider as P

/** Assisted: holds its providers for the launcher factory that will be given the assisted values. */
class GooglePayPaymentMethodLauncher_Factory(val context: P<Context>, val googlePayRepositoryFactory: P<DefaultGooglePayRepositoryFactory>,
    val paymentAnalyticsRequestFactory: P<PaymentAnalyticsRequestFactory>, val analyticsRequestExecutor: P<AnalyticsRequestExecutor>) {
  companion object {
    @JvmStatic fun create(c: P<Context>, g: P<DefaultGooglePayRepositoryFactory>, f: P<PaymentAnalyticsRequestFactory>, e: P<AnalyticsRequestExecutor>) =
      GooglePayPaymentMethodLauncher_Factory(c, g, f, e)
  }
}
