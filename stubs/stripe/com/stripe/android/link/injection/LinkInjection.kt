// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.injection

import android.app.Application
import com.stripe.android.core.*
import com.stripe.android.link.analytics.*
import com.stripe.android.link.ui.inline.*
import com.stripe.android.repository.*
import com.stripe.attestation.*
import com.stripe.standin.*
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import kotlin.coroutines.*
import javax.inject.Provider as P

interface LinkAnalyticsComponent {
  val linkAnalyticsHelper: LinkAnalyticsHelper
  interface Factory { fun create(): LinkAnalyticsComponent }
}

/**
 * Lacks the create method the SDK's assisted factory declares, so the Impl forwards nothing to its
 * delegate.
 */
interface LinkInlineSignupAssistedViewModelFactory

class LinkInlineSignupAssistedViewModelFactory_Impl(val delegateFactory: InlineSignupViewModel_Factory) : LinkInlineSignupAssistedViewModelFactory {
  companion object {
    @JvmStatic fun createFactoryProvider(delegateFactory: InlineSignupViewModel_Factory): Provider<LinkInlineSignupAssistedViewModelFactory> =
      InstanceFactory.create(LinkInlineSignupAssistedViewModelFactory_Impl(delegateFactory))
  }
}

class LinkLaunchMode

object LinkModule_Companion_ProvideLinkLaunchModeFactory { @JvmStatic fun create() = Built { LinkLaunchMode() } }

object LinkCommonModule_Companion_ProvideConsumersApiServiceFactory { @JvmStatic fun create(l: P<Logger>, w: P<CoroutineContext>) = Built { ConsumersApiService(l(), w()) } }

object PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory { @JvmStatic fun create(a: P<Application>) = Built { IntegrityRequestManager(a()) } }
