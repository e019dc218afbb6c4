/*
 * Builds InitialPaymentOptionsScreenFactory objects for Dagger's dependency graph from fourteen
 * providers. The static create method only stores the providers. Each get call resolves thirteen
 * of them into instances and passes those values, plus the unresolved navigator provider, to
 * newInstance, which calls the screen factory's constructor. The stored providers are the only
 * state kept between calls, so each get builds a new screen factory. Code that already holds the
 * dependencies can call newInstance directly and skip provider lookup.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedManageScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory so the graph can ask for an InitialPaymentOptionsScreenFactory
 * through get. Because the constructor is private, instances of this class come only from create.
 */
public final class InitialPaymentOptionsScreenFactory_Factory implements Factory<InitialPaymentOptionsScreenFactory> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<EventReporter> eventReporterProvider;

  /**
   * Unlike every other field, this provider is never resolved in this class. get passes the
   * provider object itself, so the navigator is looked up only when the screen factory calls it.
   */
  private final Provider<EmbeddedNavigator> embeddedNavigatorProvider;

  private final Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  /**
   * Supplies the scope that is handed on as viewModelScope. The screen factory receives whatever
   * this provider returns at the moment get runs.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final Provider<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider;

  private final Provider<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider;

  private final Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final Provider<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final Provider<EmbeddedFormScreenFactory> formScreenFactoryProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * Reachable only through create. The providers are stored exactly as given and are not checked
   * for null. A null in any of the thirteen resolved providers makes get throw a
   * NullPointerException, and a null navigator provider is passed on unchanged.
   */
  private InitialPaymentOptionsScreenFactory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedNavigator> embeddedNavigatorProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider,
      Provider<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Provider<EmbeddedFormScreenFactory> formScreenFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.configurationProvider = configurationProvider;
    this.manageInteractorFactoryProvider = manageInteractorFactoryProvider;
    this.updateScreenInteractorFactoryProvider = updateScreenInteractorFactoryProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.formScreenFactoryProvider = formScreenFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  /**
   * Each call asks the providers again and constructs a new InitialPaymentOptionsScreenFactory.
   * Whether two results share dependency instances depends only on how each provider is scoped.
   */
  @Override
  public InitialPaymentOptionsScreenFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If any
    // get throws, the exception stops the call before newInstance is reached.
    // embeddedNavigatorProvider can be passed where newInstance expects a javax.inject.Provider
    // because dagger.internal.Provider extends that interface.
    return newInstance(paymentMethodMetadataProvider.get(), customerStateHolderProvider.get(), selectionHolderProvider.get(), eventReporterProvider.get(), embeddedNavigatorProvider, embeddedFormHelperFactoryProvider.get(), viewModelScopeProvider.get(), configurationProvider.get(), manageInteractorFactoryProvider.get(), updateScreenInteractorFactoryProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), sheetActivityStateHolderProvider.get(), formScreenFactoryProvider.get(), linkAccountHolderProvider.get());
  }

  /**
   * Wires the fourteen providers into a new factory without calling any of them. Creating the
   * factory therefore resolves nothing from the graph; resolution waits until get is called.
   */
  public static InitialPaymentOptionsScreenFactory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<EmbeddedNavigator> embeddedNavigatorProvider,
      Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider,
      Provider<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider,
      Provider<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      Provider<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Provider<EmbeddedFormScreenFactory> formScreenFactoryProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider) {
    return new InitialPaymentOptionsScreenFactory_Factory(paymentMethodMetadataProvider, customerStateHolderProvider, selectionHolderProvider, eventReporterProvider, embeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, configurationProvider, manageInteractorFactoryProvider, updateScreenInteractorFactoryProvider, paymentMethodMessagePromotionsHelperProvider, sheetActivityStateHolderProvider, formScreenFactoryProvider, linkAccountHolderProvider);
  }

  /**
   * Builds the screen factory from values that are already resolved, so it does no provider lookup
   * of its own. The navigator is the one exception: it arrives as a javax.inject.Provider and is
   * forwarded unresolved.
   */
  public static InitialPaymentOptionsScreenFactory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, CustomerStateHolder customerStateHolder,
      EmbeddedSelectionHolder selectionHolder, EventReporter eventReporter,
      javax.inject.Provider<EmbeddedNavigator> embeddedNavigatorProvider,
      EmbeddedFormHelperFactory embeddedFormHelperFactory, CoroutineScope viewModelScope,
      EmbeddedPaymentElement.Configuration configuration,
      EmbeddedManageScreenInteractorFactory manageInteractorFactory,
      EmbeddedUpdateScreenInteractorFactory updateScreenInteractorFactory,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      SheetActivityStateHolder sheetActivityStateHolder,
      EmbeddedFormScreenFactory formScreenFactory, LinkAccountHolder linkAccountHolder) {
    // Arguments are forwarded positionally in the same order as the parameters. A new
    // InitialPaymentOptionsScreenFactory is created on every call, and nothing is cached here.
    return new InitialPaymentOptionsScreenFactory(paymentMethodMetadata, customerStateHolder, selectionHolder, eventReporter, embeddedNavigatorProvider, embeddedFormHelperFactory, viewModelScope, configuration, manageInteractorFactory, updateScreenInteractorFactory, paymentMethodMessagePromotionsHelper, sheetActivityStateHolder, formScreenFactory, linkAccountHolder);
  }
}
