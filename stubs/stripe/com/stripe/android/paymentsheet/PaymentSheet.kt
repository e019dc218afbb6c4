// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.link.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.uicore.image.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.flow.*
import javax.inject.Provider as P

/**
 * The SDK's CreateIntentCallback is a fun interface with onCreateIntent; this stub only keeps an
 * identifier, with nothing to call.
 */
class CreateIntentCallback(val paymentElementCallbackIdentifier: String)
/**
 * The SDK's handler is a fun interface with confirmExternalPaymentMethod; this one just holds an
 * identifier.
 */
class ExternalPaymentMethodConfirmHandler(val paymentElementCallbackIdentifier: String)

class CustomerStateHolder(val savedStateHandle: SavedStateHandle, val selectionHolder: EmbeddedSelectionHolder,
    val paymentMethodMetadata: StateFlow<PaymentMethodMetadata?>)

interface PaymentOptionCardArtDrawableLoader

class ImageOptimizer
class DefaultPaymentOptionCardArtProvider(val imageOptimizer: ImageOptimizer)

class DefaultPaymentOptionCardArtDrawableLoader(val cardArtProvider: DefaultPaymentOptionCardArtProvider, val imageLoader: StripeImageLoader,
    val errorReporter: ErrorReporter, val context: Context) : PaymentOptionCardArtDrawableLoader

class DefaultPrefsRepository {
  class Factory(val context: Context, val workContext: CoroutineContext)
}

class LinkHandler(val linkConfigurationCoordinator: RealLinkConfigurationCoordinator)

object PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory { @JvmStatic fun create() = Built { ImageOptimizer() } }

object DefaultPaymentOptionCardArtProvider_Factory { @JvmStatic fun create(o: P<ImageOptimizer>) = Built { DefaultPaymentOptionCardArtProvider(o()) } }

object DefaultPaymentOptionCardArtDrawableLoader_Factory {
  @JvmStatic fun create(a: P<DefaultPaymentOptionCardArtProvider>, l: P<StripeImageLoader>, e: P<ErrorReporter>, c: P<Context>) =
    Built { DefaultPaymentOptionCardArtDrawableLoader(a(), l(), e(), c()) }
}

object DefaultPrefsRepository_Factory_Factory { @JvmStatic fun create(c: P<Context>, w: P<CoroutineContext>) = Built { DefaultPrefsRepository.Factory(c(), w()) } }

object LinkHandler_Factory { @JvmStatic fun create(c: P<RealLinkConfigurationCoordinator>) = Built { LinkHandler(c()) } }
