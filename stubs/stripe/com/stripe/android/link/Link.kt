// Stand-in for the Stripe Android SDK.
package com.stripe.android.link

import com.stripe.android.link.account.*
import com.stripe.android.link.gate.*
import com.stripe.android.link.injection.*
import com.stripe.android.networking.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import javax.inject.Provider as P

interface LinkConfiguration

class NativeLinkActivityContract(val paymentElementCallbackIdentifier: String, val requestSurface: RequestSurface)
class WebLinkActivityContract(val stripeApiRepository: StripeApiRepository, val errorReporter: ErrorReporter)
class LinkActivityContract(val nativeContract: NativeLinkActivityContract, val webContract: WebLinkActivityContract,
    val linkGateFactory: DefaultLinkGate.Factory)

class LinkPaymentLauncher(val linkAnalyticsComponentFactory: LinkAnalyticsComponent.Factory, val paymentElementCallbackIdentifier: String,
    val linkActivityContract: LinkActivityContract, val linkStore: DefaultLinkStore)

class RealLinkConfigurationCoordinator(val linkComponentFactory: LinkComponent.Factory)

object NativeLinkActivityContract_Factory { @JvmStatic fun create(i: P<String>, s: P<RequestSurface>) = Built { NativeLinkActivityContract(i(), s()) } }

object WebLinkActivityContract_Factory { @JvmStatic fun create(r: P<StripeApiRepository>, e: P<ErrorReporter>) = Built { WebLinkActivityContract(r(), e()) } }

object LinkActivityContract_Factory {
  @JvmStatic fun create(n: P<NativeLinkActivityContract>, w: P<WebLinkActivityContract>, g: P<DefaultLinkGate.Factory>) =
    Built { LinkActivityContract(n(), w(), g()) }
}

object LinkPaymentLauncher_Factory {
  @JvmStatic fun create(a: P<LinkAnalyticsComponent.Factory>, i: P<String>, c: P<LinkActivityContract>, s: P<DefaultLinkStore>) =
    Built { LinkPaymentLauncher(a(), i(), c(), s()) }
}

object RealLinkConfigurationCoordinator_Factory { @JvmStatic fun create(f: P<LinkComponent.Factory>) = Built { RealLinkConfigurationCoordinator(f()) } }
