// Stand-in for the Stripe Android SDK.
package com.stripe.android.attestation.analytics

import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.networking.*

class AttestationAnalyticsEventsReporter(val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory, val durationProvider: DurationProvider)
