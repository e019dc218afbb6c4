// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.attestation

import com.stripe.android.link.*
import com.stripe.android.link.account.*
import com.stripe.android.link.gate.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.attestation.*
import com.stripe.standin.*
import kotlin.coroutines.*
import javax.inject.Provider as P

interface LinkAttestationCheck

class DefaultLinkAttestationCheck(val linkGate: LinkGate, val integrityRequestManager: IntegrityRequestManager,
    val linkAccountManager: LinkAccountManager, val configuration: LinkConfiguration, val errorReporter: ErrorReporter,
    val workContext: CoroutineContext) : LinkAttestationCheck

object DefaultLinkAttestationCheck_Factory {
  @JvmStatic fun create(g: P<LinkGate>, i: P<IntegrityRequestManager>, a: P<LinkAccountManager>, c: P<LinkConfiguration>, e: P<ErrorReporter>,
      w: P<CoroutineContext>) = Built { DefaultLinkAttestationCheck(g(), i(), a(), c(), e(), w()) }
}
