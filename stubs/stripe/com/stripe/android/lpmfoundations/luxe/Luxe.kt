// Stand-in for the Stripe Android SDK.
package com.stripe.android.lpmfoundations.luxe

import com.stripe.standin.*

class LpmRepository

object LpmRepository_Factory { @JvmStatic fun create() = Built { LpmRepository() } }
