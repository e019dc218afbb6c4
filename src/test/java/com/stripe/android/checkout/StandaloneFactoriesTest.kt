/*
 * Checks by reflection that each listed Dagger factory builds a new object from its providers on
 * every get(), and that the object holds the given values. It also checks that newInstance or the
 * provide method passes those values straight through. Parameters typed as Provider are handed
 * over as providers and must stay unread. The callback-identifier factory is checked separately,
 * since its value comes from a SavedStateHandle.
 */
package com.stripe.android.checkout

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.checkout.injection.CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory as CallbackId
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import java.lang.reflect.Modifier
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.*
import org.robolectric.RobolectricTestRunner

/** Robolectric only because SavedStateHandle reads android.os.Build when it loads. */
@RunWith(RobolectricTestRunner::class)
class StandaloneFactoriesTest {
  /** A distinct value for each parameter; a Provider parameter gets a provider that must stay unread. */
  private fun value(type: Class<*>): Any = when (type) {
    String::class.java -> "id"
    // Each simple type has a fixed value; any other type gets a new Mockito mock.
    Integer::class.java -> 7
    javax.inject.Provider::class.java -> mock(Provider::class.java)
    else -> mock(type)
  }

  /** What a stand-in holds, in constructor order. */
  private fun held(x: Any) = x.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.isAccessible = true; it.get(x) }

  /** create(...).get() builds anew from the providers; newInstance (or provide...) passes its values through. */
  @Test fun factoriesBuildFromTheirProviders() {
    for (name in listOf(
      "checkout.CheckoutStateLoader_Factory", "checkout.DefaultCheckoutPaymentOptionDisplayDataFactory_Factory",
      "checkout.CheckoutSheetLauncher_Factory", "checkout.ece.DefaultExpressCheckoutElementInteractor_Factory",
      "common.nfcscan.scanner.ApduCardReader_Factory",
      "paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory",
      "paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory_Factory",
      "checkout.injection.CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory",
    )) {
      val factory = Class.forName("com.stripe.android.$name")
      // single fails unless exactly one public method matches.
      val make = factory.methods.single { it.name == "newInstance" || it.name.startsWith("provide") }
      val values = make.parameterTypes.map(::value)
      // Plain values are wrapped in InstanceFactory so create gets a Provider for each parameter;
      // mocked Providers go in as they are.
      val providers = values.map { if (it is Provider<*>) it else InstanceFactory.create(it) }
      val created = factory.getMethod("create", *Array(values.size) { Provider::class.java }).invoke(null, *providers.toTypedArray()) as Factory<*>
      val built = created.get()!!
      // Two get() calls give different objects, so none of these is scoped.
      assertNotSame(name, built, created.get())
      assertEquals(name, values, held(built))
      assertEquals(name, values, held(make.invoke(null, *values.toTypedArray())))
      // Construction must not call the passed Providers.
      values.filterIsInstance<Provider<*>>().forEach { verifyNoInteractions(it) }
    }
    val handle = SavedStateHandle()
    val id = CallbackId.create(InstanceFactory.create(handle))
    assertEquals(CallbackId.providePaymentElementCallbackIdentifier(handle), id.get())
    // A different handle gives a different identifier, so the value depends on the handle.
    assertNotEquals(id.get(), CallbackId.create(InstanceFactory.create(SavedStateHandle())).get())
  }
}
