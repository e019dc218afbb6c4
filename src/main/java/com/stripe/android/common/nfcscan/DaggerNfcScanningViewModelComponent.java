/*
 * Builds an NfcScanningViewModel together with everything it depends on, starting from an
 * Application and a PaymentMethodMetadata. factory() returns a Factory whose create() rejects null
 * arguments and wraps them, with a new CoroutineContextModule and NfcHardwareDelegateModule, in
 * NfcScanningViewModelComponentImpl. getViewModel() then assembles a tap-zone resolver, a card
 * scanner, a timeout manager and an event reporter, each built through the package-private
 * provision methods below. None of those methods stores its result, so every call runs its
 * provider or constructor again; the only shared state is the two modules and the two bound inputs
 * held in fields.
 */
package com.stripe.android.common.nfcscan;

import android.app.Application;
import android.content.Context;

import com.stripe.android.common.nfcscan.analytics.DefaultNfcScanningEventReporter;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule_Companion_ProvideLoggerFactory;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule_Companion_ProvidePublishableKeyFactory;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory;
import com.stripe.android.common.nfcscan.analytics.NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.scanner.ApduCardReader;
import com.stripe.android.common.nfcscan.scanner.DefaultNfcCardDataParser;
import com.stripe.android.common.nfcscan.scanner.DefaultNfcCardScanner;
import com.stripe.android.common.nfcscan.scanner.DefaultNfcCardValidator;
import com.stripe.android.common.nfcscan.scanner.IsoNfcTagTransceiver;
import com.stripe.android.common.nfcscan.scanner.apdu.ApduErrorCreator;
import com.stripe.android.common.nfcscan.tapzone.DefaultTapZoneResolver;
import com.stripe.android.common.nfcscan.tapzone.TapZoneModule;
import com.stripe.android.common.nfcscan.tapzone.TapZoneModule_Companion_ProvidesDeviceManufacturerFactory;
import com.stripe.android.common.nfcscan.tapzone.TapZoneModule_Companion_ProvidesDeviceModelFactory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class DaggerNfcScanningViewModelComponent {
  /**
   * The constructor is private so the class is never instantiated; callers go through the static
   * factory().
   */
  private DaggerNfcScanningViewModelComponent() {
  }

  /**
   * The Factory holds no state, so a new one per call costs nothing and any number of components
   * can be created from it.
   */
  public static NfcScanningViewModelComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NfcScanningViewModelComponent.Factory {
    @Override
    public NfcScanningViewModelComponent create(Application application,
        PaymentMethodMetadata paymentMethodMetadata) {
      // Both inputs are checked here, so a null fails at create() rather than later inside a
      // provider that first uses it.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(paymentMethodMetadata);
      // Each component gets its own module instances, so two components never share module state.
      return new NfcScanningViewModelComponentImpl(new CoroutineContextModule(), new NfcHardwareDelegateModule(), application, paymentMethodMetadata);
    }
  }

  private static final class NfcScanningViewModelComponentImpl implements NfcScanningViewModelComponent {
    private final CoroutineContextModule coroutineContextModule;

    private final NfcScanningViewModelComponentImpl nfcScanningViewModelComponentImpl = this;

    private final Application application;

    private final NfcHardwareDelegateModule nfcHardwareDelegateModule;

    /**
     * The metadata is read in two places: the card validator and the analytics event prefix.
     */
    private final PaymentMethodMetadata paymentMethodMetadata;

    NfcScanningViewModelComponentImpl(CoroutineContextModule coroutineContextModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, Application applicationParam,
        PaymentMethodMetadata paymentMethodMetadataParam) {
      this.coroutineContextModule = coroutineContextModuleParam;
      this.nfcHardwareDelegateModule = nfcHardwareDelegateModuleParam;
      this.application = applicationParam;
      this.paymentMethodMetadata = paymentMethodMetadataParam;
    }

    /**
     * Nothing is cached, so one getViewModel() call runs this provider twice, once for the
     * tap-zone resolver and once for the card scanner; whether both receive the same delegate is
     * up to the module.
     */
    NfcHardwareDelegate nfcHardwareDelegate() {
      return NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.providesNfcHardwareDelegate(nfcHardwareDelegateModule, application);
    }

    DefaultTapZoneResolver defaultTapZoneResolver() {
      // Only the hardware delegate comes from this component; manufacturer, model and SDK version
      // come from TapZoneModule companion calls that take no arguments.
      return new DefaultTapZoneResolver(nfcHardwareDelegate(), TapZoneModule_Companion_ProvidesDeviceManufacturerFactory.providesDeviceManufacturer(), TapZoneModule_Companion_ProvidesDeviceModelFactory.providesDeviceModel(), TapZoneModule.Companion.providesSdkVersion());
    }

    ApduCardReader apduCardReader() {
      // Each reader gets a new ApduErrorCreator and DefaultNfcCardDataParser, and the work context
      // comes from the component's CoroutineContextModule.
      return new ApduCardReader(CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule), new ApduErrorCreator(), new DefaultNfcCardDataParser());
    }

    DefaultNfcCardValidator defaultNfcCardValidator() {
      return new DefaultNfcCardValidator(paymentMethodMetadata);
    }

    DefaultNfcCardScanner defaultNfcCardScanner() {
      // For one view model, the work context provider runs three times: here, inside
      // apduCardReader() and in the analytics executor.
      return new DefaultNfcCardScanner(nfcHardwareDelegate(), apduCardReader(), defaultNfcCardValidator(), new IsoNfcTagTransceiver.Factory(), NfcScanningViewModelModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    DefaultNfcScanningTimeoutManager defaultNfcScanningTimeoutManager() {
      // The view-model scope provider takes no arguments and is called separately here, in the
      // scanner and in getViewModel().
      return new DefaultNfcScanningTimeoutManager(NfcScanningViewModelModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope());
    }

    Logger logger() {
      // The companion's logging flag is passed straight to the logger provider, which decides what
      // kind of Logger to return.
      return NfcScanningEventReporterModule_Companion_ProvideLoggerFactory.provideLogger(NfcScanningEventReporterModule.Companion.providesEnableLogging());
    }

    DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    Context context() {
      // context() runs twice per reporter: once directly in paymentAnalyticsRequestFactory() and
      // once through namedFunction0OfString().
      return NfcScanningViewModelModule_Companion_ProvidesContextFactory.providesContext(application);
    }

    Function0<String> namedFunction0OfString() {
      // The publishable key comes back as a Function0<String>, a supplier the request factory can
      // invoke, not a plain string.
      return NfcScanningEventReporterModule_Companion_ProvidePublishableKeyFactory.providePublishableKey(context());
    }

    PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(context(), namedFunction0OfString(), NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory.providesProductUsage());
    }

    String eventPrefixString() {
      // The prefix depends only on the bound PaymentMethodMetadata, so components built with
      // different metadata can use different prefixes.
      return NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory.providesEventPrefix(paymentMethodMetadata);
    }

    DefaultNfcScanningEventReporter defaultNfcScanningEventReporter() {
      return new DefaultNfcScanningEventReporter(NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory.provideDurationProvider(), defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory(), eventPrefixString());
    }

    @Override
    public NfcScanningViewModel getViewModel() {
      // The dependencies are built fresh for each call, so every view model returned gets its own
      // resolver, scanner, timeout manager and reporter.
      return new NfcScanningViewModel(NfcScanningViewModelModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope(), defaultTapZoneResolver(), defaultNfcCardScanner(), defaultNfcScanningTimeoutManager(), defaultNfcScanningEventReporter());
    }
  }
}
