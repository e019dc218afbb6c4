// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.tapzone

import android.os.Build
import com.stripe.android.common.nfcscan.hardware.*

class DefaultTapZoneResolver(val nfcHardwareDelegate: NfcHardwareDelegate, val deviceManufacturer: String, val deviceModel: String,
    val sdkVersion: Int)

class TapZoneModule {
  companion object { fun providesSdkVersion(): Int = Build.VERSION.SDK_INT }
}

object TapZoneModule_Companion_ProvidesDeviceManufacturerFactory {
  @JvmStatic fun providesDeviceManufacturer(): String = Build.MANUFACTURER
}

object TapZoneModule_Companion_ProvidesDeviceModelFactory {
  @JvmStatic fun providesDeviceModel(): String = Build.MODEL
}
