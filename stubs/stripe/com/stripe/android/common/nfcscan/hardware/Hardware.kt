// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.hardware

import android.app.Application
import android.content.Context
import com.stripe.standin.*
import javax.inject.Provider as P

class NfcHardwareDelegate(val context: Context)

class NfcHardwareDelegateModule

object NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory {
  /**
   * Ignores module; Dagger's factory calls module.providesNfcHardwareDelegate and null-checks the
   * result.
   */
  @JvmStatic fun providesNfcHardwareDelegate(module: NfcHardwareDelegateModule, application: Application) = NfcHardwareDelegate(application)
  @JvmStatic fun create(module: NfcHardwareDelegateModule, a: P<Application>) =
    Built<NfcHardwareDelegate> { providesNfcHardwareDelegate(module, a()) }
}
