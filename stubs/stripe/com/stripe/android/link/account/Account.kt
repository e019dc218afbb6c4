// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.account

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.link.*
import com.stripe.android.link.analytics.*
import com.stripe.android.link.gate.*
import com.stripe.android.link.injection.*
import com.stripe.android.link.repositories.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.attestation.*
import com.stripe.standin.*
import javax.inject.Provider as P

interface LinkAccountManager
interface LinkAuth

class LinkAccountHolder(val savedStateHandle: SavedStateHandle)
class DefaultLinkStore(val context: Context)

class DefaultLinkAccountManager(val linkAccountHolder: LinkAccountHolder, val configuration: LinkConfiguration, val linkRepository: LinkRepository,
    val linkEventsReporter: LinkEventsReporter, val errorReporter: ErrorReporter, val linkLaunchMode: LinkLaunchMode, val linkAuth: LinkAuth) : LinkAccountManager

class DefaultLinkAuth(val linkGate: LinkGate, val linkRepository: LinkRepository, val integrityRequestManager: IntegrityRequestManager,
    val errorReporter: ErrorReporter, val configuration: LinkConfiguration, val applicationId: String) : LinkAuth

object DefaultLinkStore_Factory { @JvmStatic fun create(c: P<Context>) = Built { DefaultLinkStore(c()) } }

object DefaultLinkAccountManager_Factory {
  @JvmStatic fun create(h: P<LinkAccountHolder>, c: P<LinkConfiguration>, r: P<LinkRepository>, v: P<LinkEventsReporter>, e: P<ErrorReporter>,
      m: P<LinkLaunchMode>, a: P<LinkAuth>) = Built { DefaultLinkAccountManager(h(), c(), r(), v(), e(), m(), a()) }
}

object DefaultLinkAuth_Factory {
  @JvmStatic fun create(g: P<LinkGate>, r: P<LinkRepository>, i: P<IntegrityRequestManager>, e: P<ErrorReporter>, c: P<LinkConfiguration>,
      a: P<String>) = Built { DefaultLinkAuth(g(), r(), i(), e(), c(), a()) }
}
