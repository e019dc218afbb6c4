/*
 * Supplies DefaultExpressCheckoutElementInteractor instances to a Dagger graph. create captures
 * four providers, and each get call takes a value from every provider and hands them to
 * newInstance, which calls the interactor's constructor. Nothing is cached in this class, so any
 * reuse of the interactor's dependencies depends on the providers that were passed in.
 */
package com.stripe.android.checkout.ece;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.link.account.LinkAccountHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultExpressCheckoutElementInteractor_Factory implements Factory<DefaultExpressCheckoutElementInteractor> {
  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExpressCheckoutElementEventReporter> eventReporterProvider;

  /**
   * Private, so instances come only from create, which passes the four providers through
   * unchanged.
   */
  private DefaultExpressCheckoutElementInteractor_Factory(
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpressCheckoutElementEventReporter> eventReporterProvider) {
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultExpressCheckoutElementInteractor get() {
    // The providers are resolved in constructor-parameter order, and every call builds a new
    // interactor rather than returning an earlier one.
    return newInstance(linkAccountHolderProvider.get(), stateHolderProvider.get(), savedStateHandleProvider.get(), eventReporterProvider.get());
  }

  public static DefaultExpressCheckoutElementInteractor_Factory create(
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpressCheckoutElementEventReporter> eventReporterProvider) {
    return new DefaultExpressCheckoutElementInteractor_Factory(linkAccountHolderProvider, stateHolderProvider, savedStateHandleProvider, eventReporterProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the interactor directly, without
   * wrapping them in providers.
   */
  public static DefaultExpressCheckoutElementInteractor newInstance(
      LinkAccountHolder linkAccountHolder, CheckoutControllerStateHolder stateHolder,
      SavedStateHandle savedStateHandle, ExpressCheckoutElementEventReporter eventReporter) {
    return new DefaultExpressCheckoutElementInteractor(linkAccountHolder, stateHolder, savedStateHandle, eventReporter);
  }
}
