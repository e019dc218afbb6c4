// Stand-in for the Stripe Android SDK.
package com.stripe.android.core

class Logger(val enabled: Boolean)
