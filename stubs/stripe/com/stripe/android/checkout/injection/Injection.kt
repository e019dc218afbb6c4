// Stand-in for the Stripe Android SDK.
package com.stripe.android.checkout.injection

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.*
import com.stripe.android.checkout.*
import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.link.account.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.networking.*
import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.paymentelement.embedded.content.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.android.uicore.image.*
import com.stripe.standin.*
import java.util.UUID
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import javax.inject.Provider as P

interface CheckoutComponent {
  val flagImageResolver: FlagImageResolver
  val checkoutSessionRepository: CheckoutSessionRepository
  interface Factory { fun create(application: Application): CheckoutComponent }
}

interface CheckoutControllerComponent {
  val checkoutController: CheckoutController
  interface Factory {
    fun create(application: Application, savedStateHandle: SavedStateHandle, resultCallback: CheckoutController.ResultCallback): CheckoutControllerComponent
  }
}

interface CheckoutPresenterSubcomponent {
  val presenter: CheckoutPresenter
  val initializer: CheckoutPresenterInitializer
  interface Factory {
    fun create(activityResultCaller: ActivityResultCaller, lifecycleOwner: LifecycleOwner, statusBarColor: Int?): CheckoutPresenterSubcomponent
  }
}

object CheckoutModule {
  fun provideEnabledLogging(): Boolean = Log.isLoggable("StripeSdk", Log.DEBUG)
  fun provideDisplayDensity(context: Context): Float = context.resources.displayMetrics.density
}

object CurrencySelectorElementModule {
  fun provideCurrencySelectorViewModelFactory(c: CheckoutController, e: AnalyticsRequestExecutor, f: PaymentAnalyticsRequestFactory) =
    CurrencySelectorViewModel.Factory(c, e, f)
}

class CheckoutControllerModule {
  companion object {
    private const val CALLBACK_ID = "paymentElementCallbackIdentifier"

    /** Kept in the saved state, so a restored controller finds its callbacks under the same id. */
    fun providePaymentElementCallbackIdentifier(savedStateHandle: SavedStateHandle): String =
      savedStateHandle.get<String>(CALLBACK_ID) ?: UUID.randomUUID().toString().also { savedStateHandle[CALLBACK_ID] = it }
  }
}

/** The row selection callback registered under a payment element callback identifier. */
class InternalRowSelectionCallback(val paymentElementCallbackIdentifier: String) : () -> Unit {
  override fun invoke() {}
}

/**
 * As with the other factory objects here, create returns a Built, where Dagger's generated create
 * returns an instance of the factory class.
 */
object CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory { @JvmStatic fun create() = Built<Boolean> { false } }

object CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory {
  @JvmStatic fun create(f: P<DefaultConfirmationHandler.Factory>, s: P<CoroutineScope>) =
    Built<ConfirmationHandler> { f().create(s()) }
}

object CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory {
  @JvmStatic @JvmSuppressWildcards
  fun create(h: P<SavedStateHandle>, s: P<EmbeddedSelectionHolder>, f: P<StateFlow<PaymentMethodMetadata?>>) =
    Built { CustomerStateHolder(h(), s(), f()) }
}

object CheckoutControllerModule_Companion_ProvideDurationProviderFactory { @JvmStatic fun create() = Built { DurationProvider() } }

object CheckoutControllerModule_Companion_ProvideEventReporterModeFactory { @JvmStatic fun create() = Built { EventReporterMode() } }

object CheckoutControllerModule_Companion_ProvideMerchantDisplayNameFactory {
  @JvmStatic fun create(a: P<Application>) = Built<String> {
    a().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
  }
}

object CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory {
  @JvmStatic fun create(h: P<CheckoutControllerStateHolder>) =
    Built<PaymentMethodMetadata?> { h().paymentMethodMetadata.value }
}

object CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory {
  @JvmStatic fun create(h: P<CheckoutControllerStateHolder>) =
    Built<StateFlow<PaymentMethodMetadata?>> { h().paymentMethodMetadata }
}

object CheckoutControllerModule_Companion_ProvideResourcesFactory { @JvmStatic fun create(c: P<Context>) = Built<Resources> { c().resources } }

object CheckoutControllerModule_Companion_ProvideViewModelScopeFactory { @JvmStatic fun create() = Built<CoroutineScope> { MainScope() } }

object CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory { @JvmStatic fun create(i: P<String>) = Built { AnalyticEventCallback(i()) } }

object CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory { @JvmStatic fun create(i: P<String>) = Built<() -> Unit> { InternalRowSelectionCallback(i()) } }

object CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory { @JvmStatic fun create(h: P<SavedStateHandle>) = Built { LinkAccountHolder(h()) } }

object CheckoutModule_ProvideApiRequestOptionsFactory { @JvmStatic fun create(c: P<PaymentConfiguration>) = Built { ApiRequest.Options(c()) } }

object CheckoutModule_ProvideContextFactory {
  @JvmStatic fun provideContext(application: Application): Context = application
  @JvmStatic fun create(a: P<Application>) = Built<Context> { provideContext(a()) }
}

object CheckoutModule_ProvideDisplayDensityFactory { @JvmStatic fun create(c: P<Context>) = Built<Float> { CheckoutModule.provideDisplayDensity(c()) } }

object CheckoutModule_ProvideEnabledLoggingFactory { @JvmStatic fun create() = Built<Boolean> { CheckoutModule.provideEnabledLogging() } }

object CheckoutModule_ProvideProductUsageTokensFactory {
  @JvmStatic fun provideProductUsageTokens(): Set<String> = setOf("Checkout")
  @JvmStatic fun create() = Built<Set<String>> { provideProductUsageTokens() }
}

object CheckoutModule_ProvideStripeImageLoaderFactory {
  @JvmStatic fun provideStripeImageLoader(context: Context) = StripeImageLoader(context)
  @JvmStatic fun create(c: P<Context>) = Built<StripeImageLoader> { provideStripeImageLoader(c()) }
}

object PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory { @JvmStatic fun create(h: P<CheckoutControllerStateHolder>) = Built<StateFlow<EmbeddedContentHelperStateHolder.State?>> { h().embeddedContentState } }
