// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.analytics

import android.content.Context
import android.util.Log
import com.stripe.android.*
import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.networking.*

class DefaultNfcScanningEventReporter(val durationProvider: DurationProvider, val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory, val eventPrefix: String)

class NfcScanningEventReporterModule {
  companion object { fun providesEnableLogging(): Boolean = Log.isLoggable("StripeSdk", Log.DEBUG) }
}

object NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory {
  @JvmStatic fun provideDurationProvider() = DurationProvider()
}

object NfcScanningEventReporterModule_Companion_ProvideLoggerFactory {
  /**
   * The stub logger only keeps this flag, unlike the SDK's, which writes to the Android log when
   * enabled.
   */
  @JvmStatic fun provideLogger(enabled: Boolean) = Logger(enabled)
}

object NfcScanningEventReporterModule_Companion_ProvidePublishableKeyFactory {
  @JvmStatic fun providePublishableKey(context: Context): () -> String = { PaymentConfiguration(context).publishableKey }
}

object NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory {
  @JvmStatic fun providesEventPrefix(paymentMethodMetadata: PaymentMethodMetadata): String = paymentMethodMetadata.eventPrefix
}

object NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory {
  @JvmStatic fun providesProductUsage(): Set<String> = setOf("NfcScanning")
}
