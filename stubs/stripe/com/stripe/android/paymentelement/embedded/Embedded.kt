// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.embedded

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.cards.*
import com.stripe.android.common.nfcscan.*
import com.stripe.android.link.*
import com.stripe.standin.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

interface EmbeddedSelectionHolder
interface EmbeddedRowSelectionImmediateActionHandler

class DefaultEmbeddedRowSelectionImmediateActionHandler(val coroutineScope: CoroutineScope, val internalRowSelectionCallback: () -> Unit) :
  EmbeddedRowSelectionImmediateActionHandler

class EmbeddedFormHelperFactory(val linkConfigurationCoordinator: RealLinkConfigurationCoordinator, val selectionHolder: EmbeddedSelectionHolder,
    val cardAccountRangeRepositoryFactory: DefaultCardAccountRangeRepositoryFactory, val savedStateHandle: SavedStateHandle,
    val isNfcScanningAvailable: DefaultIsNfcScanningAvailable)

object DefaultEmbeddedRowSelectionImmediateActionHandler_Factory {
  @JvmStatic fun create(s: P<CoroutineScope>, c: P<() -> Unit>) =
    Built { DefaultEmbeddedRowSelectionImmediateActionHandler(s(), c()) }
}

object EmbeddedFormHelperFactory_Factory {
  @JvmStatic fun create(l: P<RealLinkConfigurationCoordinator>, s: P<EmbeddedSelectionHolder>, c: P<DefaultCardAccountRangeRepositoryFactory>,
      h: P<SavedStateHandle>, n: P<DefaultIsNfcScanningAvailable>) = Built { EmbeddedFormHelperFactory(l(), s(), c(), h(), n()) }
}
