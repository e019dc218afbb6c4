// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.attestation

import com.stripe.android.attestation.analytics.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.attestation.*
import com.stripe.standin.*
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

class AttestationConfirmationDefinition(val errorReporter: ErrorReporter, val integrityRequestManager: IntegrityRequestManager,
    val coroutineScope: CoroutineScope, val workContext: CoroutineContext, val analyticsEventsReporter: AttestationAnalyticsEventsReporter,
    val publishableKeyProvider: () -> String, val productUsage: Set<String>, val applicationId: String, val isEligibleForConfirmationChallenge: DefaultIsEligibleForConfirmationChallenge) : ConfirmationDefinition<Any, Any, Any, Any>

object AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory { @JvmStatic fun create() = Built { CoroutineScope(SupervisorJob() + Dispatchers.IO) } }

object AttestationConfirmationDefinition_Factory {
  @JvmStatic fun create(e: P<ErrorReporter>, i: P<IntegrityRequestManager>, s: P<CoroutineScope>, w: P<CoroutineContext>,
      r: P<AttestationAnalyticsEventsReporter>, k: P<() -> String>, u: P<Set<String>>, a: P<String>, c: P<DefaultIsEligibleForConfirmationChallenge>) = Built {
    AttestationConfirmationDefinition(e(), i(), s(), w(), r(), k(), u(), a(), c())
  }
}
