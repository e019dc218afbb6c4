// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet.injection

import android.app.Application
import com.stripe.android.common.analytics.experiment.*
import com.stripe.android.core.*
import com.stripe.android.link.repositories.*
import com.stripe.android.networking.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.repository.*
import com.stripe.standin.*
import java.util.Locale
import kotlin.coroutines.*
import javax.inject.Provider as P

class LinkHoldbackExposureModule

/** A Link repository of its own, with its own consumers service, for the holdback experiment. */
object LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory {
  /**
   * Ignores module and builds the repository inline, whereas a Dagger-generated provides factory
   * calls the module's method and throws on a null result.
   */
  @JvmStatic @JvmSuppressWildcards fun create(module: LinkHoldbackExposureModule, a: P<Application>,
      k: P<() -> String>, i: P<() -> String?>, s: P<RequestSurface>, r: P<StripeApiRepository>, w: P<CoroutineContext>, l: P<Logger>, o: P<Locale>, e: P<ErrorReporter>) = Built<LinkRepository> {
    val workContext = w()
    LinkApiRepository(a(), s(), k(), i(), r(), ConsumersApiService(l(), workContext), workContext, o(), e())
  }
}

object LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory { @JvmStatic fun create(module: LinkHoldbackExposureModule, x: P<DefaultLogFcLiteExperiment>) = Built<LogFcLiteExperiment> { x() } }

object LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory {
  @JvmStatic fun create(module: LinkHoldbackExposureModule, x: P<DefaultLogLinkHoldbackExperiment>) =
    Built<LogLinkHoldbackExperiment> { x() }
}
