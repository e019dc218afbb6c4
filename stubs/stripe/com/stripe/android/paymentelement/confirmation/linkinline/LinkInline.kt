// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.linkinline

import com.stripe.android.link.*
import com.stripe.android.link.account.*
import com.stripe.android.link.injection.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.standin.*
import javax.inject.Provider as P

/** The Link definition this module provides for inline sign-up; the module names no class for it. */
class LinkInlineSignupConfirmationDefinition(val linkStore: DefaultLinkStore, val linkConfigurationCoordinator: RealLinkConfigurationCoordinator,
    val linkAnalyticsComponentFactory: LinkAnalyticsComponent.Factory) : ConfirmationDefinition<Any, Any, Any, Any>

object LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory {
  @JvmStatic fun create(s: P<DefaultLinkStore>, c: P<RealLinkConfigurationCoordinator>, a: P<LinkAnalyticsComponent.Factory>) =
    Built<ConfirmationDefinition<*, *, *, *>> { LinkInlineSignupConfirmationDefinition(s(), c(), a()) }
}
