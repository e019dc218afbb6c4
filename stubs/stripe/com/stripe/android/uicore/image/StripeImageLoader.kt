// Stand-in for the Stripe Android SDK.
package com.stripe.android.uicore.image

import android.content.Context

class StripeImageLoader(val context: Context)
