// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.analytics.experiment

import com.stripe.android.core.*
import com.stripe.android.link.*
import com.stripe.android.link.repositories.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.android.paymentsheet.state.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

/**
 * Empty shells: these interfaces declare nothing and the classes only keep their constructor
 * arguments and log nothing, unlike the SDK's, which report through the event reporter they take.
 */
interface LogFcLiteExperiment
interface LogLinkHoldbackExperiment

class DefaultLogFcLiteExperiment(val eventReporter: EventReporter, val mobileSessionId: String) : LogFcLiteExperiment

class DefaultLogLinkHoldbackExperiment(val eventReporter: EventReporter, val linkRepository: LinkRepository, val mobileSessionId: String,
    val workContext: CoroutineContext, val retrieveCustomerEmail: DefaultRetrieveCustomerEmail,
    val linkConfigurationCoordinator: RealLinkConfigurationCoordinator, val mode: EventReporterMode, val logger: Logger) : LogLinkHoldbackExperiment

class DefaultPaymentMethodMessagePromotionsExperimentHandler(val eventReporter: EventReporter, val mode: EventReporterMode)

object DefaultLogFcLiteExperiment_Factory { @JvmStatic fun create(r: P<EventReporter>, i: P<String>) = Built { DefaultLogFcLiteExperiment(r(), i()) } }

object DefaultLogLinkHoldbackExperiment_Factory {
  @JvmStatic fun create(r: P<EventReporter>, l: P<LinkRepository>, i: P<String>, w: P<CoroutineContext>, e: P<DefaultRetrieveCustomerEmail>,
      c: P<RealLinkConfigurationCoordinator>, m: P<EventReporterMode>, g: P<Logger>) = Built { DefaultLogLinkHoldbackExperiment(r(), l(), i(), w(), e(), c(), m(), g()) }
}

object DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory {
  @JvmStatic fun create(r: P<EventReporter>, m: P<EventReporterMode>) =
    Built { DefaultPaymentMethodMessagePromotionsExperimentHandler(r(), m()) }
}
