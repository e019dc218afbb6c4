// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.challenge

import com.stripe.android.challenge.passive.warmer.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.standin.*
import javax.inject.Provider as P

class PassiveChallengeConfirmationDefinition(val errorReporter: ErrorReporter, val passiveChallengeWarmer: PassiveChallengeWarmer,
    val publishableKeyProvider: () -> String, val productUsage: Set<String>, val isEligibleForConfirmationChallenge: DefaultIsEligibleForConfirmationChallenge) : ConfirmationDefinition<Any, Any, Any, Any>

object PassiveChallengeConfirmationDefinition_Factory {
  @JvmStatic fun create(e: P<ErrorReporter>, w: P<PassiveChallengeWarmer>, k: P<() -> String>, u: P<Set<String>>, c: P<DefaultIsEligibleForConfirmationChallenge>) =
    Built { PassiveChallengeConfirmationDefinition(e(), w(), k(), u(), c()) }
}
