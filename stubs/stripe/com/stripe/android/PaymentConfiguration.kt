// Stand-in for the Stripe Android SDK.
package com.stripe.android

import android.content.Context
import android.content.pm.PackageManager

/** The app's Stripe keys, read when asked from its manifest meta-data. */
class PaymentConfiguration(val context: Context) {
  private fun meta(key: String): String? = context.packageManager
    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
  val publishableKey: String get() = meta(PUBLISHABLE_KEY) ?: error("no $PUBLISHABLE_KEY meta-data")
  val stripeAccountId: String? get() = meta(ACCOUNT_ID)

  companion object {
    const val PUBLISHABLE_KEY = "com.stripe.android.publishable_key"
    const val ACCOUNT_ID = "com.stripe.android.stripe_account_id"
  }
}
