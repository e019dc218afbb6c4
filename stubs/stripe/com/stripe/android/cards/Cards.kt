// Stand-in for the Stripe Android SDK.
package com.stripe.android.cards

import android.content.Context
import com.stripe.android.core.networking.*
import com.stripe.android.networking.*
import com.stripe.standin.*
import javax.inject.Provider as P

class DefaultCardAccountRangeRepositoryFactory(val context: Context, val productUsageTokens: Set<String>, val requestSurface: RequestSurface,
    val analyticsRequestExecutor: AnalyticsRequestExecutor)

object DefaultCardAccountRangeRepositoryFactory_Factory {
  /**
   * Dagger's generated create returns its factory class, not a Built.
   */
  @JvmStatic fun create(c: P<Context>, u: P<Set<String>>, s: P<RequestSurface>, e: P<AnalyticsRequestExecutor>) =
    Built { DefaultCardAccountRangeRepositoryFactory(c(), u(), s(), e()) }
}
