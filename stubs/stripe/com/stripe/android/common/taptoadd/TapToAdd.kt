// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.taptoadd

import android.content.Context
import com.stripe.android.*
import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.android.paymentelement.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

class DefaultStripeTerminalVersionValidator
class DefaultHasStripeTerminalCoreLibrary
class DefaultHasStripeTerminalTapToPayLibrary
class TerminalWrapper

class DefaultIsStripeTerminalSdkAvailable(val versionValidator: DefaultStripeTerminalVersionValidator,
    val hasCoreLibrary: DefaultHasStripeTerminalCoreLibrary, val hasTapToPayLibrary: DefaultHasStripeTerminalTapToPayLibrary)

class DefaultCreateCardPresentSetupIntentCallbackRetriever(val errorReporter: ErrorReporter, val requestOptions: ApiRequest.Options,
    val callback: CreateCardPresentSetupIntentCallback)

class DefaultTapToAddIsSimulatedProvider(val context: Context, val paymentConfiguration: PaymentConfiguration)

class TapToAddConnectionManager(val isStripeTerminalSdkAvailable: DefaultIsStripeTerminalSdkAvailable, val terminalWrapper: TerminalWrapper,
    val errorReporter: ErrorReporter, val logger: Logger, val context: Context, val paymentConfiguration: PaymentConfiguration,
    val workContext: CoroutineContext, val createCardPresentSetupIntentCallbackRetriever: DefaultCreateCardPresentSetupIntentCallbackRetriever,
    val isSimulatedProvider: DefaultTapToAddIsSimulatedProvider)

object DefaultStripeTerminalVersionValidator_Factory { @JvmStatic fun create() = Built { DefaultStripeTerminalVersionValidator() } }

object DefaultHasStripeTerminalCoreLibrary_Factory { @JvmStatic fun create() = Built { DefaultHasStripeTerminalCoreLibrary() } }

object DefaultHasStripeTerminalTapToPayLibrary_Factory { @JvmStatic fun create() = Built { DefaultHasStripeTerminalTapToPayLibrary() } }

object TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory { @JvmStatic fun create() = Built { TerminalWrapper() } }

object DefaultIsStripeTerminalSdkAvailable_Factory {
  @JvmStatic fun create(v: P<DefaultStripeTerminalVersionValidator>, c: P<DefaultHasStripeTerminalCoreLibrary>, t: P<DefaultHasStripeTerminalTapToPayLibrary>) =
    Built { DefaultIsStripeTerminalSdkAvailable(v(), c(), t()) }
}

object DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory {
  @JvmStatic fun create(e: P<ErrorReporter>, o: P<ApiRequest.Options>, c: P<CreateCardPresentSetupIntentCallback>) =
    Built { DefaultCreateCardPresentSetupIntentCallbackRetriever(e(), o(), c()) }
}

object DefaultTapToAddIsSimulatedProvider_Factory { @JvmStatic fun create(c: P<Context>, p: P<PaymentConfiguration>) = Built { DefaultTapToAddIsSimulatedProvider(c(), p()) } }

object TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory { @JvmStatic fun create(i: P<String>) = Built { CreateCardPresentSetupIntentCallback(i()) } }

object TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory {
  @JvmStatic fun create(a: P<DefaultIsStripeTerminalSdkAvailable>, t: P<TerminalWrapper>, e: P<ErrorReporter>, l: P<Logger>, c: P<Context>,
      p: P<PaymentConfiguration>, w: P<CoroutineContext>, r: P<DefaultCreateCardPresentSetupIntentCallbackRetriever>,
      s: P<DefaultTapToAddIsSimulatedProvider>) = Built {
    TapToAddConnectionManager(a(), t(), e(), l(), c(), p(), w(), r(), s())
  }
}
