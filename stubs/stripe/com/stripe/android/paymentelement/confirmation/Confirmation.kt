// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.core.*
import com.stripe.android.paymentelement.confirmation.injection.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.paymentsheet.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

interface ConfirmationDefinition<TConfirmationOption, TLauncher, TLauncherArgs, TLauncherResult>

interface ConfirmationHandler

class ConfirmationRegistry(val confirmationDefinitions: Set<ConfirmationDefinition<*, *, *, *>>)

class ConfirmationSaver(val prefsRepositoryFactory: DefaultPrefsRepository.Factory)

class DefaultIsEligibleForConfirmationChallenge(val isCardPaymentMethod: IsCardPaymentMethod)

class DefaultConfirmationHandler(val factory: Factory, val coroutineScope: CoroutineScope) : ConfirmationHandler {
  class Factory(
    val registry: ConfirmationRegistry,
    val savedStateHandle: SavedStateHandle,
    val errorReporter: ErrorReporter,
    val workContext: CoroutineContext,
    val logger: Logger,
    val confirmationSaver: ConfirmationSaver,
  ) {
    fun create(coroutineScope: CoroutineScope): ConfirmationHandler = DefaultConfirmationHandler(this, coroutineScope)
  }
}

object ConfirmationSaver_Factory { @JvmStatic fun create(p: P<DefaultPrefsRepository.Factory>) = Built { ConfirmationSaver(p()) } }

object DefaultConfirmationHandler_Factory_Factory {
  @JvmStatic fun create(r: P<ConfirmationRegistry>, h: P<SavedStateHandle>, e: P<ErrorReporter>, w: P<CoroutineContext>, l: P<Logger>,
      s: P<ConfirmationSaver>) = Built { DefaultConfirmationHandler.Factory(r(), h(), e(), w(), l(), s()) }
}

object DefaultIsEligibleForConfirmationChallenge_Factory { @JvmStatic fun create(c: P<IsCardPaymentMethod>) = Built { DefaultIsEligibleForConfirmationChallenge(c()) } }
