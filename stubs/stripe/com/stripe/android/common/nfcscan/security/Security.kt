// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.security

import android.content.Context
import com.stripe.standin.*
import javax.inject.Provider as P

class OsSettingsDeviceProperties
class GlobalSettingsDeviceProperties(val context: Context)
class DefaultIsDeviceSecureForNfc(val osSettings: OsSettingsDeviceProperties, val globalSettings: GlobalSettingsDeviceProperties)

object OsSettingsDeviceProperties_Factory { @JvmStatic fun create() = Built { OsSettingsDeviceProperties() } }

object GlobalSettingsDeviceProperties_Factory { @JvmStatic fun create(c: P<Context>) = Built { GlobalSettingsDeviceProperties(c()) } }

object DefaultIsDeviceSecureForNfc_Factory {
  @JvmStatic fun create(o: P<OsSettingsDeviceProperties>, g: P<GlobalSettingsDeviceProperties>) =
    Built { DefaultIsDeviceSecureForNfc(o(), g()) }
}
