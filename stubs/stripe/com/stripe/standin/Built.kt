// Stand-in for the Stripe Android SDK.
package com.stripe.standin

import dagger.internal.Factory
import javax.inject.Provider

/**
 * The factory every stand-in `X_Factory.create(...)` returns: get() runs [make], which builds a new
 * instance from the providers create() was given. Stand-ins are written from this project's callers.
 */
class Built<T>(private val make: () -> T) : Factory<T> {
  override fun get(): T = make()
}

/** `p()` reads a provider, so factory bodies read `T(a(), b())`. */
operator fun <T> Provider<T>.invoke(): T = get()
