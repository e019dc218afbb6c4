// Stand-in for the Stripe Android SDK.
package com.stripe.android.challenge.passive.warmer

import com.stripe.standin.*

class PassiveChallengeWarmer

object PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory { @JvmStatic fun create() = Built { PassiveChallengeWarmer() } }
