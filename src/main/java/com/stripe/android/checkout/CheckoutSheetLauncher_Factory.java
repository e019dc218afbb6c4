/*
 * Supplies CheckoutSheetLauncher objects to a Dagger graph from eight Provider fields. The static
 * create method wraps the providers in a factory. get asks every provider for its current value
 * and hands the values to newInstance, which calls the CheckoutSheetLauncher constructor with them
 * in the same positional order. The providers are the only state kept, so each get call yields a
 * new launcher.
 */
package com.stripe.android.checkout;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutSheetLauncher_Factory implements Factory<CheckoutSheetLauncher> {
  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Integer> statusBarColorProvider;

  private final Provider<String> paymentElementCallbackIdentifierProvider;

  /**
   * Private, so the only way to obtain a factory is through create, which forwards its eight
   * arguments unchanged.
   */
  private CheckoutSheetLauncher_Factory(Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Integer> statusBarColorProvider,
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  /**
   * The providers are read in constructor-parameter order on every call, and no launcher is cached
   * here. Whether the holders and reporter it receives are shared between launchers depends on how
   * each Provider is scoped, not on this class.
   */
  @Override
  public CheckoutSheetLauncher get() {
    return newInstance(activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), sheetStateHolderProvider.get(), errorReporterProvider.get(), statusBarColorProvider.get(), paymentElementCallbackIdentifierProvider.get());
  }

  public static CheckoutSheetLauncher_Factory create(
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Integer> statusBarColorProvider,
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new CheckoutSheetLauncher_Factory(activityResultCallerProvider, lifecycleOwnerProvider, selectionHolderProvider, customerStateHolderProvider, sheetStateHolderProvider, errorReporterProvider, statusBarColorProvider, paymentElementCallbackIdentifierProvider);
  }

  /**
   * Arguments map one to one, by position, onto the CheckoutSheetLauncher constructor. Adding or
   * reordering a constructor parameter therefore needs the same change here, in get and in create.
   * statusBarColor stays a boxed Integer throughout, so a null from its provider reaches the
   * constructor unchanged.
   */
  public static CheckoutSheetLauncher newInstance(ActivityResultCaller activityResultCaller,
      LifecycleOwner lifecycleOwner, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder, SheetStateHolder sheetStateHolder,
      ErrorReporter errorReporter, Integer statusBarColor,
      String paymentElementCallbackIdentifier) {
    return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, selectionHolder, customerStateHolder, sheetStateHolder, errorReporter, statusBarColor, paymentElementCallbackIdentifier);
  }
}
