// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.embedded.content

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.link.account.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import javax.inject.Provider as P

interface EmbeddedSelectionChooser
interface EmbeddedContentHelperStateHolder { interface State }

class SheetStateHolder(val savedStateHandle: SavedStateHandle)

class DefaultEmbeddedWalletsHelper(val linkHandler: LinkHandler)

class DefaultEmbeddedSelectionChooser(val savedStateHandle: SavedStateHandle, val formHelperFactory: EmbeddedFormHelperFactory,
    val eventReporter: EventReporter, val coroutineScope: CoroutineScope, val internalRowSelectionCallback: () -> Unit) : EmbeddedSelectionChooser

class EmbeddedContentSavedPaymentMethodMutatorFactory(val eventReporter: EventReporter, val workContext: CoroutineContext,
    val uiContext: CoroutineContext, val savedPaymentMethodRepository: DefaultSavedPaymentMethodRepository,
    val selectionHolder: EmbeddedSelectionHolder, val customerStateHolder: CustomerStateHolder, val linkAccountHolder: LinkAccountHolder,
    val coroutineScope: CoroutineScope, val sheetStateHolder: SheetStateHolder)

class DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory(val eventReporter: EventReporter,
    val embeddedFormHelperFactory: EmbeddedFormHelperFactory, val confirmationHandler: ConfirmationHandler,
    val selectionHolder: EmbeddedSelectionHolder, val customerStateHolder: CustomerStateHolder,
    val paymentMethodMessagePromotionsHelper: PaymentMethodMessagePromotionsHelper,
    val rowSelectionImmediateActionHandler: EmbeddedRowSelectionImmediateActionHandler, val coroutineScope: CoroutineScope,
    val sheetStateHolder: SheetStateHolder, val savedPaymentMethodMutatorFactory: EmbeddedContentSavedPaymentMethodMutatorFactory)

class DefaultEmbeddedContentHelper(val coroutineScope: CoroutineScope, val embeddedContentState: StateFlow<EmbeddedContentHelperStateHolder.State?>,
    val interactorFactory: DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory, val sheetStateHolder: SheetStateHolder,
    val walletsHelper: DefaultEmbeddedWalletsHelper,
    val internalRowSelectionCallback: () -> Unit, val customerStateHolder: CustomerStateHolder, val selectionHolder: EmbeddedSelectionHolder, val errorReporter: ErrorReporter)

object SheetStateHolder_Factory { @JvmStatic fun create(h: P<SavedStateHandle>) = Built { SheetStateHolder(h()) } }

object DefaultEmbeddedWalletsHelper_Factory { @JvmStatic fun create(l: P<LinkHandler>) = Built { DefaultEmbeddedWalletsHelper(l()) } }

object DefaultEmbeddedSelectionChooser_Factory {
  @JvmStatic fun create(h: P<SavedStateHandle>, f: P<EmbeddedFormHelperFactory>, r: P<EventReporter>, s: P<CoroutineScope>, c: P<() -> Unit>) =
    Built { DefaultEmbeddedSelectionChooser(h(), f(), r(), s(), c()) }
}

object EmbeddedContentSavedPaymentMethodMutatorFactory_Factory {
  @JvmStatic fun create(r: P<EventReporter>, w: P<CoroutineContext>, u: P<CoroutineContext>, p: P<DefaultSavedPaymentMethodRepository>,
      h: P<EmbeddedSelectionHolder>, c: P<CustomerStateHolder>, l: P<LinkAccountHolder>, s: P<CoroutineScope>, t: P<SheetStateHolder>) = Built {
    EmbeddedContentSavedPaymentMethodMutatorFactory(r(), w(), u(), p(), h(), c(), l(), s(), t())
  }
}

object DefaultEmbeddedContentHelper_Factory {
  @JvmStatic @JvmSuppressWildcards fun create(s: P<CoroutineScope>, f: P<StateFlow<EmbeddedContentHelperStateHolder.State?>>,
      i: P<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory>, t: P<SheetStateHolder>, w: P<DefaultEmbeddedWalletsHelper>,
      r: P<() -> Unit>, c: P<CustomerStateHolder>, h: P<EmbeddedSelectionHolder>, e: P<ErrorReporter>) = Built { DefaultEmbeddedContentHelper(s(), f(), i(), t(), w(), r(), c(), h(), e()) }
}
