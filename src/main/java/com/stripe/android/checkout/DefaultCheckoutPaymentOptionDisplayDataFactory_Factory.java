/*
 * Produces DefaultCheckoutPaymentOptionDisplayDataFactory objects from providers of an icon
 * loader, a card-art drawable loader and an Android Context. All three are resolved on each get
 * and passed positionally to the constructor through newInstance.
 */
package com.stripe.android.checkout;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCheckoutPaymentOptionDisplayDataFactory_Factory implements Factory<DefaultCheckoutPaymentOptionDisplayDataFactory> {
  private final Provider<PaymentSelection.IconLoader> iconLoaderProvider;

  private final Provider<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider;

  private final Provider<Context> contextProvider;

  private DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(
      Provider<PaymentSelection.IconLoader> iconLoaderProvider,
      Provider<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      Provider<Context> contextProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
    this.cardArtDrawableLoaderProvider = cardArtDrawableLoaderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached, and each call reads the three providers anew. The Context handed over
   * is whatever contextProvider returns at call time.
   */
  @Override
  public DefaultCheckoutPaymentOptionDisplayDataFactory get() {
    return newInstance(iconLoaderProvider.get(), cardArtDrawableLoaderProvider.get(), contextProvider.get());
  }

  public static DefaultCheckoutPaymentOptionDisplayDataFactory_Factory create(
      Provider<PaymentSelection.IconLoader> iconLoaderProvider,
      Provider<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      Provider<Context> contextProvider) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(iconLoaderProvider, cardArtDrawableLoaderProvider, contextProvider);
  }

  /**
   * Can also be called without the providers. Arguments follow the constructor's order: icon
   * loader, card-art loader, then context.
   */
  public static DefaultCheckoutPaymentOptionDisplayDataFactory newInstance(
      PaymentSelection.IconLoader iconLoader,
      PaymentOptionCardArtDrawableLoader cardArtDrawableLoader, Context context) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory(iconLoader, cardArtDrawableLoader, context);
  }
}
