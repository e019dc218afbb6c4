// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.bacs

import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

class BacsMandateConfirmationLauncherFactory

class BacsConfirmationDefinition(val mandateConfirmationLauncherFactory: BacsMandateConfirmationLauncherFactory) : ConfirmationDefinition<Any, Any, Any, Any>

object BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory { @JvmStatic fun create() = Built { BacsMandateConfirmationLauncherFactory() } }

object BacsConfirmationDefinition_Factory { @JvmStatic fun create(f: P<BacsMandateConfirmationLauncherFactory>) = Built { BacsConfirmationDefinition(f()) } }
