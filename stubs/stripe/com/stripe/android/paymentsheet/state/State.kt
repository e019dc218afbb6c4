// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet.state

import com.stripe.android.*
import com.stripe.android.common.analytics.experiment.*
import com.stripe.android.common.taptoadd.*
import com.stripe.android.core.*
import com.stripe.android.core.utils.*
import com.stripe.android.googlepaylauncher.injection.*
import com.stripe.android.link.*
import com.stripe.android.link.account.*
import com.stripe.android.link.gate.*
import com.stripe.android.lpmfoundations.luxe.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.confirmation.cvc.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.android.ui.core.elements.*
import com.stripe.attestation.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

interface PaymentElementLoader

class CheckoutSessionLoader
class DefaultPaymentMethodFilter
class CreateCustomerMetadata(val errorReporter: ErrorReporter)
class CreateCustomerState(val paymentMethodFilter: DefaultPaymentMethodFilter, val errorReporter: ErrorReporter)
class DefaultLinkAccountStatusProvider(val linkConfigurationCoordinator: RealLinkConfigurationCoordinator)
class DefaultRetrieveCustomerEmail(val customerApiRepository: CustomerApiRepository, val durationProvider: DurationProvider)
class DefaultTapToAddAvailabilityFactory(val connectionManager: TapToAddConnectionManager)
class DefaultTapToAddConnectionStarter(val connectionManager: TapToAddConnectionManager, val coroutineScope: CoroutineScope, val workContext: CoroutineContext)
class ElementsSessionLoader(val elementsSessionRepository: RealElementsSessionRepository)

class DefaultAnalyticsMetadataFactory(val cvcRecollectionHandler: CvcRecollectionHandler, val mode: EventReporterMode,
    val analyticEventCallback: AnalyticEventCallback, val linkGateFactory: DefaultLinkGate.Factory)

class DefaultCreateLinkState(val linkAccountStatusProvider: DefaultLinkAccountStatusProvider, val retrieveCustomerEmail: DefaultRetrieveCustomerEmail,
    val linkStore: DefaultLinkStore, val linkGateFactory: DefaultLinkGate.Factory, val cardFundingFilterFactory: PaymentSheetCardFundingFilter.Factory)

class DefaultPaymentElementLoader(val prefsRepositoryFactory: DefaultPrefsRepository.Factory,
    val googlePayRepositoryFactory: DefaultGooglePayRepositoryFactory, val lpmRepository: LpmRepository, val logger: Logger,
    val eventReporter: LoadingEventReporter, val errorReporter: ErrorReporter, val workContext: CoroutineContext,
    val createLinkState: DefaultCreateLinkState, val logLinkHoldbackExperiment: LogLinkHoldbackExperiment,
    val logFcLiteExperiment: LogFcLiteExperiment, val externalPaymentMethodsRepository: ExternalPaymentMethodsRepository,
    val userFacingLogger: RealUserFacingLogger, val integrityRequestManager: IntegrityRequestManager,
    val tapToAddConnectionStarter: DefaultTapToAddConnectionStarter, val paymentConfiguration: PaymentConfiguration,
    val paymentElementCallbackIdentifier: String, val analyticsMetadataFactory: DefaultAnalyticsMetadataFactory,
    val customerApiRepository: CustomerApiRepository, val createCustomerState: CreateCustomerState, val checkoutSessionLoader: CheckoutSessionLoader,
    val elementsSessionLoader: ElementsSessionLoader, val createCustomerMetadata: CreateCustomerMetadata,
    val promotionsHelper: PaymentMethodMessagePromotionsHelper, val tapToAddAvailabilityFactory: DefaultTapToAddAvailabilityFactory,
    val durationProvider: DurationProvider, val promotionsExperimentHandler: DefaultPaymentMethodMessagePromotionsExperimentHandler) : PaymentElementLoader

object CheckoutSessionLoader_Factory { @JvmStatic fun create() = Built { CheckoutSessionLoader() } }

object DefaultPaymentMethodFilter_Factory { @JvmStatic fun create() = Built { DefaultPaymentMethodFilter() } }

object CreateCustomerMetadata_Factory { @JvmStatic fun create(e: P<ErrorReporter>) = Built { CreateCustomerMetadata(e()) } }

object CreateCustomerState_Factory { @JvmStatic fun create(f: P<DefaultPaymentMethodFilter>, e: P<ErrorReporter>) = Built { CreateCustomerState(f(), e()) } }

object DefaultLinkAccountStatusProvider_Factory { @JvmStatic fun create(c: P<RealLinkConfigurationCoordinator>) = Built { DefaultLinkAccountStatusProvider(c()) } }

object DefaultRetrieveCustomerEmail_Factory { @JvmStatic fun create(c: P<CustomerApiRepository>, d: P<DurationProvider>) = Built { DefaultRetrieveCustomerEmail(c(), d()) } }

object DefaultTapToAddAvailabilityFactory_Factory { @JvmStatic fun create(c: P<TapToAddConnectionManager>) = Built { DefaultTapToAddAvailabilityFactory(c()) } }

object DefaultTapToAddConnectionStarter_Factory {
  @JvmStatic fun create(c: P<TapToAddConnectionManager>, s: P<CoroutineScope>, w: P<CoroutineContext>) =
    Built { DefaultTapToAddConnectionStarter(c(), s(), w()) }
}

object ElementsSessionLoader_Factory { @JvmStatic fun create(r: P<RealElementsSessionRepository>) = Built { ElementsSessionLoader(r()) } }

object DefaultAnalyticsMetadataFactory_Factory {
  @JvmStatic fun create(h: P<CvcRecollectionHandler>, m: P<EventReporterMode>, a: P<AnalyticEventCallback>, g: P<DefaultLinkGate.Factory>) =
    Built { DefaultAnalyticsMetadataFactory(h(), m(), a(), g()) }
}

object DefaultCreateLinkState_Factory {
  @JvmStatic fun create(a: P<DefaultLinkAccountStatusProvider>, e: P<DefaultRetrieveCustomerEmail>, s: P<DefaultLinkStore>,
      g: P<DefaultLinkGate.Factory>, f: P<PaymentSheetCardFundingFilter.Factory>) = Built { DefaultCreateLinkState(a(), e(), s(), g(), f()) }
}

object DefaultPaymentElementLoader_Factory {
  @JvmStatic fun create(a: P<DefaultPrefsRepository.Factory>, b: P<DefaultGooglePayRepositoryFactory>, c: P<LpmRepository>, d: P<Logger>,
      e: P<LoadingEventReporter>, f: P<ErrorReporter>, g: P<CoroutineContext>, h: P<DefaultCreateLinkState>, i: P<LogLinkHoldbackExperiment>,
      j: P<LogFcLiteExperiment>, k: P<ExternalPaymentMethodsRepository>, l: P<RealUserFacingLogger>, m: P<IntegrityRequestManager>,
      n: P<DefaultTapToAddConnectionStarter>, o: P<PaymentConfiguration>, p: P<String>, q: P<DefaultAnalyticsMetadataFactory>,
      r: P<CustomerApiRepository>, s: P<CreateCustomerState>, t: P<CheckoutSessionLoader>, u: P<ElementsSessionLoader>, v: P<CreateCustomerMetadata>,
      w: P<PaymentMethodMessagePromotionsHelper>, x: P<DefaultTapToAddAvailabilityFactory>, y: P<DurationProvider>,
      z: P<DefaultPaymentMethodMessagePromotionsExperimentHandler>) = Built {
    DefaultPaymentElementLoader(
      a(), b(), c(), d(), e(), f(), g(), h(), i(), j(), k(), l(), m(),
      n(), o(), p(), q(), r(), s(), t(), u(), v(), w(), x(), y(), z(),
    )
  }
}
