// Stand-in for the Stripe Android SDK.
package com.stripe.android.link.repositories

import android.app.Application
import com.stripe.android.networking.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.repository.*
import com.stripe.standin.*
import java.util.Locale
import kotlin.coroutines.*
import javax.inject.Provider as P

interface LinkRepository

class LinkApiRepository(val application: Application, val requestSurface: RequestSurface,
    val publishableKeyProvider: () -> String, val stripeAccountIdProvider: () -> String?, val stripeApiRepository: StripeApiRepository, val consumersApiService: ConsumersApiService, val workContext: CoroutineContext, val locale: Locale, val errorReporter: ErrorReporter) : LinkRepository

object LinkApiRepository_Factory {
  @JvmStatic @JvmSuppressWildcards fun create(a: P<Application>, s: P<RequestSurface>,
      k: P<() -> String>, i: P<() -> String?>, r: P<StripeApiRepository>, c: P<ConsumersApiService>, w: P<CoroutineContext>, l: P<Locale>, e: P<ErrorReporter>) = Built { LinkApiRepository(a(), s(), k(), i(), r(), c(), w(), l(), e()) }
}
