// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.ui.inline

import com.stripe.android.core.*
import com.stripe.android.link.*
import com.stripe.android.link.account.*
import com.stripe.android.link.analytics.*
import javax.inject.Provider as P

/** Assisted: holds its providers for the view model factory that will be given the assisted values. */
class InlineSignupViewModel_Factory(val configuration: P<LinkConfiguration>, val linkAccountManager: P<LinkAccountManager>,
    val linkEventsReporter: P<LinkEventsReporter>, val logger: P<Logger>) {
  companion object {
    @JvmStatic fun create(c: P<LinkConfiguration>, a: P<LinkAccountManager>, r: P<LinkEventsReporter>, l: P<Logger>) = InlineSignupViewModel_Factory(c, a, r, l)
  }
}
