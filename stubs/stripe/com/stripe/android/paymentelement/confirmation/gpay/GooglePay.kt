// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.gpay

import com.stripe.android.core.utils.*
import com.stripe.android.googlepaylauncher.injection.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

class GooglePayConfirmationDefinition(val launcherFactory: GooglePayPaymentMethodLauncherFactory, val userFacingLogger: RealUserFacingLogger) :
  ConfirmationDefinition<Any, Any, Any, Any>

object GooglePayConfirmationDefinition_Factory {
  @JvmStatic fun create(f: P<GooglePayPaymentMethodLauncherFactory>, l: P<RealUserFacingLogger>) =
    Built { GooglePayConfirmationDefinition(f(), l()) }
}
