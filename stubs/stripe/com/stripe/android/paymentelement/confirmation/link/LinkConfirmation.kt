// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.link

import com.stripe.android.link.*
import com.stripe.android.link.account.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

class LinkConfirmationDefinition(val linkPaymentLauncher: LinkPaymentLauncher, val linkStore: DefaultLinkStore, val linkAccountHolder: LinkAccountHolder) :
  ConfirmationDefinition<Any, Any, Any, Any>

object LinkConfirmationDefinition_Factory {
  @JvmStatic fun create(l: P<LinkPaymentLauncher>, s: P<DefaultLinkStore>, h: P<LinkAccountHolder>) =
    Built { LinkConfirmationDefinition(l(), s(), h()) }
}
