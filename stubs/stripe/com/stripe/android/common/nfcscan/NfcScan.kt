// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan

import android.app.Application
import android.content.Context
import com.stripe.android.common.nfcscan.analytics.*
import com.stripe.android.common.nfcscan.hardware.*
import com.stripe.android.common.nfcscan.scanner.*
import com.stripe.android.common.nfcscan.security.*
import com.stripe.android.common.nfcscan.tapzone.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.standin.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

interface NfcScanningViewModelComponent {
  val viewModel: NfcScanningViewModel
  interface Factory { fun create(application: Application, paymentMethodMetadata: PaymentMethodMetadata): NfcScanningViewModelComponent }
}

class NfcScanningViewModel(val viewModelScope: CoroutineScope, val tapZoneResolver: DefaultTapZoneResolver, val cardScanner: DefaultNfcCardScanner,
    val timeoutManager: DefaultNfcScanningTimeoutManager, val eventReporter: DefaultNfcScanningEventReporter)

class DefaultNfcScanningTimeoutManager(val viewModelScope: CoroutineScope)

class DefaultIsNfcScanningAvailable(val isDeviceSecureForNfc: DefaultIsDeviceSecureForNfc, val nfcHardwareDelegate: NfcHardwareDelegate,
    val eventReporter: EventReporter, val mode: EventReporterMode)

object DefaultIsNfcScanningAvailable_Factory {
  @JvmStatic fun create(s: P<DefaultIsDeviceSecureForNfc>, h: P<NfcHardwareDelegate>, r: P<EventReporter>, m: P<EventReporterMode>) =
    Built { DefaultIsNfcScanningAvailable(s(), h(), r(), m()) }
}

object NfcScanningViewModelModule_Companion_ProvideViewModelScopeFactory {
  @JvmStatic fun provideViewModelScope(): CoroutineScope = MainScope()
}

object NfcScanningViewModelModule_Companion_ProvidesContextFactory {
  @JvmStatic fun providesContext(application: Application): Context = application
}
