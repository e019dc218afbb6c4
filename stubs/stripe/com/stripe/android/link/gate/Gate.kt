// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.gate

import com.stripe.android.link.*
import com.stripe.standin.*
import javax.inject.Provider as P

interface LinkGate

class DefaultLinkGate(val configuration: LinkConfiguration) : LinkGate {
  class Factory
}

object DefaultLinkGate_Factory { @JvmStatic fun create(c: P<LinkConfiguration>) = Built { DefaultLinkGate(c()) } }

object DefaultLinkGate_Factory_Factory { @JvmStatic fun create() = Built { DefaultLinkGate.Factory() } }
