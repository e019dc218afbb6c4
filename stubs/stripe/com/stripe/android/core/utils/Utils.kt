// Stand-in for the Stripe Android SDK.
package com.stripe.android.core.utils

import android.content.Context
import com.stripe.standin.*
import javax.inject.Provider as P

class DurationProvider

class RealUserFacingLogger(val context: Context)

object RealUserFacingLogger_Factory { @JvmStatic fun create(c: P<Context>) = Built { RealUserFacingLogger(c()) } }
