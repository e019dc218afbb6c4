/*
 * Builds the checkout Dagger component for the Robolectric application and checks its wiring. A
 * null is refused, and each repository read is a new object with its own network client. The flag
 * resolver uses the application's context and display density.
 */
package com.stripe.android.checkout.injection

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerCheckoutComponentTest {
  @Test fun buildsTheRepositoryAndFlagResolverForTheApplication() {
    val app = RuntimeEnvironment.getApplication()
    npe { DaggerCheckoutComponent.factory().create(nil()) }
    val component = DaggerCheckoutComponent.factory().create(app)
    val repository = component.checkoutSessionRepository
    val again = component.checkoutSessionRepository
    assertNotSame(repository, again)
    assertNotSame(repository.stripeNetworkClient, again.stripeNetworkClient)
    assertEquals(app.packageName, repository.elementsSessionClientParams.applicationId)
    // Separate repositories still report the same mobile session id.
    assertEquals(repository.elementsSessionClientParams.mobileSessionIdProvider.get(), again.elementsSessionClientParams.mobileSessionIdProvider.get())
    val resolver = component.flagImageResolver
    assertSame(app, resolver.repository.imageLoader.context)
    assertEquals(app.resources.displayMetrics.density, resolver.repository.displayDensity)
    // The repository and the resolver get different analytics executors.
    assertNotSame(repository.analyticsRequestExecutor, resolver.analyticsRequestExecutor)
  }
}

/** A null where Kotlin wants a value: the generated Java is what is meant to reject it. */
@Suppress("UNCHECKED_CAST") fun <T> nil(): T = null as T
/**
 * Passes only when the call throws a NullPointerException.
 */
fun npe(call: () -> Unit) { assertThrows(NullPointerException::class.java, call) }
