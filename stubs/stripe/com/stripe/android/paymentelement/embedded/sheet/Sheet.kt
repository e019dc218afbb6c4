// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.embedded.sheet

import com.stripe.android.link.account.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.paymentelement.embedded.manage.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.*
import com.stripe.android.paymentsheet.repositories.*
import kotlinx.coroutines.*
import javax.inject.Provider

interface EmbeddedNavigator
interface EmbeddedFormScreenFactory
interface SheetActivityStateHolder

class InitialPaymentOptionsScreenFactory(val paymentMethodMetadata: PaymentMethodMetadata, val customerStateHolder: CustomerStateHolder,
    val selectionHolder: EmbeddedSelectionHolder, val eventReporter: EventReporter, val embeddedNavigatorProvider: Provider<EmbeddedNavigator>,
    val embeddedFormHelperFactory: EmbeddedFormHelperFactory, val viewModelScope: CoroutineScope,
    val configuration: EmbeddedPaymentElement.Configuration, val manageInteractorFactory: EmbeddedManageScreenInteractorFactory,
    val updateScreenInteractorFactory: EmbeddedUpdateScreenInteractorFactory,
    val paymentMethodMessagePromotionsHelper: PaymentMethodMessagePromotionsHelper, val sheetActivityStateHolder: SheetActivityStateHolder,
    val formScreenFactory: EmbeddedFormScreenFactory, val linkAccountHolder: LinkAccountHolder)
