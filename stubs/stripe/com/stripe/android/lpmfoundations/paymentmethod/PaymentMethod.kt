// Stand-in for the Stripe Android SDK.
package com.stripe.android.lpmfoundations.paymentmethod

import com.stripe.standin.*

/** What a payment method integration is described by here: the prefix its analytics events use. */
class PaymentMethodMetadata(val eventPrefix: String)

class PaymentSheetCardFundingFilter { class Factory }

object PaymentSheetCardFundingFilter_Factory_Factory { @JvmStatic fun create() = Built { PaymentSheetCardFundingFilter.Factory() } }
