/*
 * Exposes CheckoutControllerModule.Companion.providePaymentElementCallbackIdentifier as a Dagger
 * Factory of String. Each get reads a SavedStateHandle from the stored provider and passes it to
 * the module method.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory implements Factory<String> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public String get() {
    // The handle is fetched at call time, so the identifier comes from whatever handle the
    // provider returns for that call.
    return providePaymentElementCallbackIdentifier(savedStateHandleProvider.get());
  }

  public static CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory(savedStateHandleProvider);
  }

  public static String providePaymentElementCallbackIdentifier(SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module method returns null, so callers can rely on a
    // non-null String.
    return Preconditions.checkNotNullFromProvides(CheckoutControllerModule.Companion.providePaymentElementCallbackIdentifier(savedStateHandle));
  }
}
