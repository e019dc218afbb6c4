// Stand-in for the Stripe Android SDK.
package com.stripe.android.repository

import com.stripe.android.core.*
import kotlin.coroutines.*

class ConsumersApiService(val logger: Logger, val workContext: CoroutineContext)
