/*
 * Supplies DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory objects from ten providers.
 * create() only stores the providers. get() asks each provider for a value and hands all ten to
 * newInstance(), which calls the constructor with them in the same order. newInstance() can also
 * be called directly with ready-made values, with no providers involved.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ten provider fields are final and set once in the constructor, so one factory always draws
 * from the same sources.
 */
public final class DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory implements Factory<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> {
  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider;

  /**
   * The coroutine scope arrives through a provider like the other dependencies, so the scope used
   * depends entirely on what the caller bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider;

  /**
   * The constructor is private; instances are made only through create(), which keeps the
   * parameter order in one place.
   */
  private DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.rowSelectionImmediateActionHandlerProvider = rowSelectionImmediateActionHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.savedPaymentMethodMutatorFactoryProvider = savedPaymentMethodMutatorFactoryProvider;
  }

  @Override
  public DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory get() {
    // Java evaluates arguments left to right, so the providers are invoked in field order, from
    // the event reporter to the saved-method mutator factory. If any provider throws, nothing is
    // constructed, and providers later in the list are never called.
    return newInstance(eventReporterProvider.get(), embeddedFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), rowSelectionImmediateActionHandlerProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get(), savedPaymentMethodMutatorFactoryProvider.get());
  }

  /**
   * Nothing is resolved at this point, so providers that are not ready yet can be passed in, as
   * long as they are ready before get() runs.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory create(
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider) {
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(eventReporterProvider, embeddedFormHelperFactoryProvider, confirmationHandlerProvider, selectionHolderProvider, customerStateHolderProvider, paymentMethodMessagePromotionsHelperProvider, rowSelectionImmediateActionHandlerProvider, coroutineScopeProvider, sheetStateHolderProvider, savedPaymentMethodMutatorFactoryProvider);
  }

  /**
   * Arguments are positional and must stay in the constructor's order. Adding or removing a
   * constructor parameter means updating the fields, the private constructor, create(), get() and
   * this method together.
   */
  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory newInstance(
      EventReporter eventReporter, EmbeddedFormHelperFactory embeddedFormHelperFactory,
      ConfirmationHandler confirmationHandler, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      EmbeddedRowSelectionImmediateActionHandler rowSelectionImmediateActionHandler,
      CoroutineScope coroutineScope, SheetStateHolder sheetStateHolder,
      EmbeddedContentSavedPaymentMethodMutatorFactory savedPaymentMethodMutatorFactory) {
    // The constructed object keeps whatever references it was given; this method creates no
    // dependencies of its own.
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory(eventReporter, embeddedFormHelperFactory, confirmationHandler, selectionHolder, customerStateHolder, paymentMethodMessagePromotionsHelper, rowSelectionImmediateActionHandler, coroutineScope, sheetStateHolder, savedPaymentMethodMutatorFactory);
  }
}
