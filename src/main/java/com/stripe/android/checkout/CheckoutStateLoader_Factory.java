/*
 * Builds CheckoutStateLoader instances for injection from five providers: a configuration factory,
 * a flag image resolver, a payment element loader, a selection chooser and a controller state
 * holder. create stores the providers, and get reads each one and passes the values through
 * newInstance to the CheckoutStateLoader constructor.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.embedded.content.EmbeddedSelectionChooser;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStateLoader_Factory implements Factory<CheckoutStateLoader> {
  private final Provider<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider;

  private final Provider<FlagImageResolver> flagImageResolverProvider;

  private final Provider<PaymentElementLoader> paymentElementLoaderProvider;

  private final Provider<EmbeddedSelectionChooser> selectionChooserProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private CheckoutStateLoader_Factory(
      Provider<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      Provider<FlagImageResolver> flagImageResolverProvider,
      Provider<PaymentElementLoader> paymentElementLoaderProvider,
      Provider<EmbeddedSelectionChooser> selectionChooserProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider) {
    this.embeddedConfigurationFactoryProvider = embeddedConfigurationFactoryProvider;
    this.flagImageResolverProvider = flagImageResolverProvider;
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
    this.selectionChooserProvider = selectionChooserProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  /**
   * A new loader is constructed on each call. The state holder it receives is whatever
   * stateHolderProvider returns at that moment, so whether loaders share controller state depends
   * on that provider's scope.
   */
  @Override
  public CheckoutStateLoader get() {
    return newInstance(embeddedConfigurationFactoryProvider.get(), flagImageResolverProvider.get(), paymentElementLoaderProvider.get(), selectionChooserProvider.get(), stateHolderProvider.get());
  }

  public static CheckoutStateLoader_Factory create(
      Provider<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      Provider<FlagImageResolver> flagImageResolverProvider,
      Provider<PaymentElementLoader> paymentElementLoaderProvider,
      Provider<EmbeddedSelectionChooser> selectionChooserProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider) {
    return new CheckoutStateLoader_Factory(embeddedConfigurationFactoryProvider, flagImageResolverProvider, paymentElementLoaderProvider, selectionChooserProvider, stateHolderProvider);
  }

  /**
   * Gives a direct construction path that skips the providers. The five arguments must stay in the
   * constructor's order, and get relies on that order as well.
   */
  public static CheckoutStateLoader newInstance(
      CheckoutEmbeddedConfigurationFactory embeddedConfigurationFactory,
      FlagImageResolver flagImageResolver, PaymentElementLoader paymentElementLoader,
      EmbeddedSelectionChooser selectionChooser, CheckoutControllerStateHolder stateHolder) {
    return new CheckoutStateLoader(embeddedConfigurationFactory, flagImageResolver, paymentElementLoader, selectionChooser, stateHolder);
  }
}
