// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.cvc

import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

class CvcRecollectionHandler
class CvcRecollectionLauncherFactory

class CvcRecollectionConfirmationDefinition(val handler: CvcRecollectionHandler, val launcherFactory: CvcRecollectionLauncherFactory) :
  ConfirmationDefinition<Any, Any, Any, Any>

object CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory { @JvmStatic fun create() = Built { CvcRecollectionHandler() } }

object CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory { @JvmStatic fun create() = Built { CvcRecollectionLauncherFactory() } }

object CvcRecollectionConfirmationDefinition_Factory {
  @JvmStatic fun create(h: P<CvcRecollectionHandler>, l: P<CvcRecollectionLauncherFactory>) =
    Built { CvcRecollectionConfirmationDefinition(h(), l()) }
}
