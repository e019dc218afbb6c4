// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentsheet.model

import android.content.res.Resources
import com.stripe.android.uicore.image.*
import com.stripe.standin.*
import javax.inject.Provider as P

class PaymentSelection {
  class IconLoader(val resources: Resources, val imageLoader: StripeImageLoader)
}

object PaymentSelection_IconLoader_Factory { @JvmStatic fun create(r: P<Resources>, l: P<StripeImageLoader>) = Built { PaymentSelection.IconLoader(r(), l()) } }
