// Stand-in for the Stripe Android SDK.
package com.stripe.android.checkout

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.checkout.ece.*
import com.stripe.android.checkout.injection.*
import com.stripe.android.core.networking.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.networking.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.paymentelement.embedded.content.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.model.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.android.paymentsheet.state.*
import com.stripe.android.uicore.image.*
import com.stripe.standin.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import javax.inject.Provider as P

class CheckoutController(val resultCallback: ResultCallback, val viewModelScope: CoroutineScope,
    val checkoutSessionRepository: CheckoutSessionRepository, val stateLoader: CheckoutStateLoader, val stateHolder: CheckoutControllerStateHolder,
    val sheetStateHolder: SheetStateHolder, val presenterSubcomponentFactory: CheckoutPresenterSubcomponent.Factory,
    val paymentElementCallbackIdentifier: String) {
  interface ResultCallback
}

/** Holds the checkout state; the metadata and content state start empty until something loads them. */
class CheckoutControllerStateHolder(val savedStateHandle: SavedStateHandle, val errorReporter: ErrorReporter,
    val displayDataFactory: DefaultCheckoutPaymentOptionDisplayDataFactory,
    val availableExpressButtonTypesFactory: DefaultAvailableExpressButtonTypesFactory) : EmbeddedSelectionHolder {
  val paymentMethodMetadata = MutableStateFlow<PaymentMethodMetadata?>(null)
  val embeddedContentState = MutableStateFlow<EmbeddedContentHelperStateHolder.State?>(null)
}

class CheckoutConfirmationPerformer(val confirmationHandler: ConfirmationHandler, val stateHolder: CheckoutControllerStateHolder,
    val statusBarColor: Int?, val coroutineScope: CoroutineScope)

class CheckoutEmbeddedConfigurationFactory(val merchantDisplayName: String)

class CheckoutPresenter(val paymentElement: P<PaymentElement>, val currencySelectorElement: P<CurrencySelectorElement>,
    val shippingAddressElement: P<ShippingAddressElement>, val expressCheckoutElement: P<ExpressCheckoutElement>,
    val confirmationPerformer: P<CheckoutConfirmationPerformer>)

class CheckoutPresenterInitializer(val confirmationHandler: ConfirmationHandler, val activityResultCaller: ActivityResultCaller,
    val lifecycleOwner: LifecycleOwner, val sheetLauncher: CheckoutSheetLauncher, val sheetStateHolder: SheetStateHolder)

class CheckoutSheetLauncher(val activityResultCaller: ActivityResultCaller, val lifecycleOwner: LifecycleOwner,
    val selectionHolder: EmbeddedSelectionHolder, val customerStateHolder: CustomerStateHolder, val sheetStateHolder: SheetStateHolder,
    val errorReporter: ErrorReporter, val statusBarColor: Int?, val paymentElementCallbackIdentifier: String)

class CheckoutStateLoader(val embeddedConfigurationFactory: CheckoutEmbeddedConfigurationFactory, val flagImageResolver: FlagImageResolver,
    val paymentElementLoader: PaymentElementLoader, val selectionChooser: EmbeddedSelectionChooser, val stateHolder: CheckoutControllerStateHolder)

class CurrencySelectorElement(val checkoutController: CheckoutController, val viewModelFactory: CurrencySelectorViewModel.Factory,
    val stateHolder: CheckoutControllerStateHolder)

class CurrencySelectorViewModel {
  class Factory(
    val checkoutController: CheckoutController,
    val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
  )
}

class DefaultCheckoutPaymentOptionDisplayDataFactory(val iconLoader: PaymentSelection.IconLoader,
    val cardArtDrawableLoader: PaymentOptionCardArtDrawableLoader, val context: Context)

class ExpressCheckoutElement(val interactor: DefaultExpressCheckoutElementInteractor)

class FlagImageRepository(val imageLoader: StripeImageLoader, val displayDensity: Float)

class FlagImageResolver(val repository: FlagImageRepository, val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory)

class PaymentElement(val contentHelper: DefaultEmbeddedContentHelper)

class ShippingAddressElement

/**
 * Dagger generates each such factory as a class whose create returns an instance of that class;
 * these objects return a Built instead.
 */
object CheckoutConfirmationPerformer_Factory {
  @JvmStatic fun create(h: P<ConfirmationHandler>, s: P<CheckoutControllerStateHolder>, c: P<Int>, o: P<CoroutineScope>) =
    Built { CheckoutConfirmationPerformer(h(), s(), c(), o()) }
}

object CheckoutControllerStateHolder_Factory {
  @JvmStatic fun create(h: P<SavedStateHandle>, e: P<ErrorReporter>, d: P<DefaultCheckoutPaymentOptionDisplayDataFactory>,
      b: P<DefaultAvailableExpressButtonTypesFactory>) = Built { CheckoutControllerStateHolder(h(), e(), d(), b()) }
}

object CheckoutController_Factory {
  @JvmStatic fun create(r: P<CheckoutController.ResultCallback>, o: P<CoroutineScope>, p: P<CheckoutSessionRepository>, l: P<CheckoutStateLoader>,
      h: P<CheckoutControllerStateHolder>, s: P<SheetStateHolder>, f: P<CheckoutPresenterSubcomponent.Factory>, i: P<String>) = Built { CheckoutController(r(), o(), p(), l(), h(), s(), f(), i()) }
}

object CheckoutEmbeddedConfigurationFactory_Factory { @JvmStatic fun create(n: P<String>) = Built { CheckoutEmbeddedConfigurationFactory(n()) } }

object CurrencySelectorElement_Factory {
  @JvmStatic fun create(c: P<CheckoutController>, f: P<CurrencySelectorViewModel.Factory>, h: P<CheckoutControllerStateHolder>) =
    Built { CurrencySelectorElement(c(), f(), h()) }
}

object ExpressCheckoutElement_Factory { @JvmStatic fun create(i: P<DefaultExpressCheckoutElementInteractor>) = Built { ExpressCheckoutElement(i()) } }

object FlagImageRepository_Factory { @JvmStatic fun create(l: P<StripeImageLoader>, d: P<Float>) = Built { FlagImageRepository(l(), d()) } }

object FlagImageResolver_Factory {
  @JvmStatic fun create(r: P<FlagImageRepository>, e: P<AnalyticsRequestExecutor>, f: P<PaymentAnalyticsRequestFactory>) =
    Built { FlagImageResolver(r(), e(), f()) }
}

object PaymentElement_Factory { @JvmStatic fun create(h: P<DefaultEmbeddedContentHelper>) = Built { PaymentElement(h()) } }

object ShippingAddressElement_Factory { @JvmStatic fun create() = Built { ShippingAddressElement() } }
