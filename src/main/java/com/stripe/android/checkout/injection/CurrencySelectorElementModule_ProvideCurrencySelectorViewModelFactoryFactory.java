/*
 * Adapts CurrencySelectorElementModule.provideCurrencySelectorViewModelFactory into a Dagger
 * Factory for CurrencySelectorViewModel.Factory. create stores three providers. get resolves the
 * checkout controller, the analytics request executor and the payment analytics request factory,
 * then forwards them to the static provide method. That method calls the module's INSTANCE
 * singleton and rejects a null result before returning it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory implements Factory<CurrencySelectorViewModel.Factory> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  /**
   * Private, so the only way to build this factory is create, which keeps the three providers in
   * the order the provide method expects.
   */
  private CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
  }

  @Override
  public CurrencySelectorViewModel.Factory get() {
    // All three providers are resolved on every call. The factory itself keeps no result, so each
    // call asks the module for a view model factory again.
    return provideCurrencySelectorViewModelFactory(checkoutControllerProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get());
  }

  public static CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    return new CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory(checkoutControllerProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can reach the module method without
   * creating provider objects.
   */
  public static CurrencySelectorViewModel.Factory provideCurrencySelectorViewModelFactory(
      CheckoutController checkoutController, AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
    // A null from the module is turned into an exception here, so a returned
    // CurrencySelectorViewModel.Factory is never null.
    return Preconditions.checkNotNullFromProvides(CurrencySelectorElementModule.INSTANCE.provideCurrencySelectorViewModelFactory(checkoutController, analyticsRequestExecutor, paymentAnalyticsRequestFactory));
  }
}
