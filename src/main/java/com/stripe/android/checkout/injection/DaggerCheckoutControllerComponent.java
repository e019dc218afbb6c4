/*
 * Builds the dependency graph behind a checkout controller. The factory rejects null runtime
 * inputs, creates fresh module objects and hands everything to the component constructor. The
 * constructor then wires provider fields in six ordered initialize steps, and nothing in those
 * steps calls get(), so no service is built yet. Objects appear only when getCheckoutController or
 * a child component pulls them. DoubleCheck-wrapped providers keep one instance per component,
 * while plain factories build a new instance on every get(). Presenter, Link and Link-analytics
 * child components read the parent's provider fields directly, so they share its singletons.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutConfirmationPerformer;
import com.stripe.android.checkout.CheckoutConfirmationPerformer_Factory;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CheckoutControllerStateHolder_Factory;
import com.stripe.android.checkout.CheckoutController_Factory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory;
import com.stripe.android.checkout.CheckoutEmbeddedConfigurationFactory_Factory;
import com.stripe.android.checkout.CheckoutPresenter;
import com.stripe.android.checkout.CheckoutPresenterInitializer;
import com.stripe.android.checkout.CheckoutSheetLauncher;
import com.stripe.android.checkout.CheckoutStateLoader;
import com.stripe.android.checkout.CheckoutStateLoader_Factory;
import com.stripe.android.checkout.CurrencySelectorElement;
import com.stripe.android.checkout.CurrencySelectorElement_Factory;
import com.stripe.android.checkout.CurrencySelectorViewModel;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory;
import com.stripe.android.checkout.DefaultCheckoutPaymentOptionDisplayDataFactory_Factory;
import com.stripe.android.checkout.ExpressCheckoutElement;
import com.stripe.android.checkout.ExpressCheckoutElement_Factory;
import com.stripe.android.checkout.FlagImageRepository;
import com.stripe.android.checkout.FlagImageRepository_Factory;
import com.stripe.android.checkout.FlagImageResolver;
import com.stripe.android.checkout.FlagImageResolver_Factory;
import com.stripe.android.checkout.PaymentElement;
import com.stripe.android.checkout.PaymentElement_Factory;
import com.stripe.android.checkout.ShippingAddressElement_Factory;
import com.stripe.android.checkout.ece.DefaultAvailableExpressButtonTypesFactory_Factory;
import com.stripe.android.checkout.ece.DefaultExpressCheckoutElementEventReporter;
import com.stripe.android.checkout.ece.DefaultExpressCheckoutElementEventReporter_Factory;
import com.stripe.android.checkout.ece.DefaultExpressCheckoutElementInteractor;
import com.stripe.android.checkout.ece.DefaultExpressCheckoutElementInteractor_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogFcLiteExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment;
import com.stripe.android.common.analytics.experiment.DefaultLogLinkHoldbackExperiment_Factory;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler;
import com.stripe.android.common.analytics.experiment.DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory;
import com.stripe.android.common.analytics.experiment.LogFcLiteExperiment;
import com.stripe.android.common.analytics.experiment.LogLinkHoldbackExperiment;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable_Factory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc_Factory;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties_Factory;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties_Factory;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever;
import com.stripe.android.common.taptoadd.DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalCoreLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultHasStripeTerminalTapToPayLibrary_Factory;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable;
import com.stripe.android.common.taptoadd.DefaultIsStripeTerminalSdkAvailable_Factory;
import com.stripe.android.common.taptoadd.DefaultStripeTerminalVersionValidator_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider;
import com.stripe.android.common.taptoadd.DefaultTapToAddIsSimulatedProvider_Factory;
import com.stripe.android.common.taptoadd.TapToAddConnectionManager;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory;
import com.stripe.android.common.taptoadd.TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory;
import com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory_Factory;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.link.account.DefaultLinkStore_Factory;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAuth;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.gate.DefaultLinkGate;
import com.stripe.android.link.gate.DefaultLinkGate_Factory;
import com.stripe.android.link.gate.DefaultLinkGate_Factory_Factory;
import com.stripe.android.link.gate.LinkGate;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkCommonModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideLinkLaunchModeFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.luxe.LpmRepository_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardFundingFilter_Factory_Factory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.ConfirmCustomPaymentMethodCallback;
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
import com.stripe.android.paymentelement.PreparePaymentMethodHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedRowSelectionImmediateActionHandler_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser_Factory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper_Factory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder_Factory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtDrawableLoader_Factory;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.ExternalPaymentMethodConfirmHandler;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.LinkHandler_Factory;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.analytics.LoadingEventReporter;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory;
import com.stripe.android.paymentsheet.injection.LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSelection_IconLoader_Factory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.repositories.DefaultPaymentMethodMessagePromotionsHelper_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository_Factory;
import com.stripe.android.paymentsheet.state.CheckoutSessionLoader_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata;
import com.stripe.android.paymentsheet.state.CreateCustomerMetadata_Factory;
import com.stripe.android.paymentsheet.state.CreateCustomerState;
import com.stripe.android.paymentsheet.state.CreateCustomerState_Factory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory;
import com.stripe.android.paymentsheet.state.DefaultAnalyticsMetadataFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState;
import com.stripe.android.paymentsheet.state.DefaultCreateLinkState_Factory;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentMethodFilter_Factory;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail;
import com.stripe.android.paymentsheet.state.DefaultRetrieveCustomerEmail_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddAvailabilityFactory_Factory;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter;
import com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter_Factory;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader;
import com.stripe.android.paymentsheet.state.ElementsSessionLoader_Factory;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository_Factory;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.IntegrityRequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds no state of its own. The private constructor leaves factory() as the only way in, and
 * every graph is a separate CheckoutControllerComponentImpl that lives only as long as its caller
 * keeps it.
 */
public final class DaggerCheckoutControllerComponent {
  private DaggerCheckoutControllerComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. Singletons are scoped to the component that a
   * create call returns, not to the factory, so two create calls on one factory still give two
   * independent graphs.
   */
  public static CheckoutControllerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns the three runtime inputs into a wired component. Each create builds new module objects,
   * so nothing the modules hold can leak between components.
   */
  private static final class Factory implements CheckoutControllerComponent.Factory {
    @Override
    public CheckoutControllerComponent create(Application application, SavedStateHandle savedStateHandle,
        CheckoutController.ResultCallback resultCallback) {
      // All three inputs are checked here so that a null fails with NullPointerException at the
      // entry point, before any provider is wired. InstanceFactory.create in initialize would
      // reject the same nulls, but only later and further from the caller.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(savedStateHandle);
      Preconditions.checkNotNull(resultCallback);
      // Every module is instantiated fresh on each call. The Application, SavedStateHandle and
      // callback are passed through unchanged and later bound as fixed instances, so each get() on
      // their providers returns exactly these objects.
      return new CheckoutControllerComponentImpl(new PaymentConfigurationModule(), new StripeNetworkClientModule(), new IntentConfirmationModule(), new CoreCommonModule(), new CoroutineContextModule(), new MobileSessionIdModule(), new PaymentElementRequestSurfaceModule(), new LinkHoldbackExposureModule(), new NfcHardwareDelegateModule(), application, savedStateHandle, resultCallback);
    }
  }

  /**
   * Owns every provider of one checkout graph. Child components hold a reference to this object
   * and read its package-private provider fields directly, so any field one of them reads must be
   * set before that child is created. This holds because children are only created through
   * providers after construction has finished.
   */
  private static final class CheckoutControllerComponentImpl implements CheckoutControllerComponent {
    /**
     * Self reference captured by the anonymous providers below, which hand it to the Link,
     * Link-analytics and presenter child factories. Those factories read this component's fields
     * only when get() or create is called, which lets a provider set in an early initialize step
     * depend on fields set in a later one.
     */
    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl = this;

    /**
     * Bound to the caller's ResultCallback, so the controller receives the exact object given to
     * create rather than a copy or a new instance.
     */
    Provider<CheckoutController.ResultCallback> resultCallbackProvider;

    /**
     * Becomes one CoroutineScope per component through DoubleCheck. The controller, the
     * confirmation handler, the tap-to-add starter, the promotions helper, the selection chooser
     * and several embedded presenter helpers all get this same provider, so they all work inside
     * one scope.
     */
    Provider<CoroutineScope> provideViewModelScopeProvider;

    Provider<String> provideApplicationIdProvider;

    Provider<Application> applicationProvider;

    Provider<String> mobileSessionIdProvider;

    /**
     * Combines the application id and the mobile session id. Both the checkout session repository
     * and the elements session repository receive it, so their requests are built from the same
     * client parameters.
     */
    Provider<ElementsSessionClientParams> provideElementsSessionClientParamsProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<CoroutineContext> provideWorkContextProvider;

    Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

    Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    Provider<Context> provideContextProvider;

    Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    /**
     * A provider of a function rather than of a string, built from the configuration provider.
     * Consumers receive the function itself and not a key fixed at wiring time.
     */
    Provider<Function0<String>> providePublishableKeyProvider;

    Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    Provider<Function0<String>> provideStripeAccountIdProvider;

    Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

    Provider<String> provideMerchantDisplayNameProvider;

    Provider<CheckoutEmbeddedConfigurationFactory> checkoutEmbeddedConfigurationFactoryProvider;

    Provider<StripeImageLoader> provideStripeImageLoaderProvider;

    Provider<Float> provideDisplayDensityProvider;

    Provider<FlagImageRepository> flagImageRepositoryProvider;

    Provider<FlagImageResolver> flagImageResolverProvider;

    Provider<Resources> provideResourcesProvider;

    /**
     * Factory that later creates preferences repositories from the context and the work context.
     * The payment element loader and the confirmation saver both take it, so they use the same
     * kind of prefs access.
     */
    Provider<DefaultPrefsRepository.Factory> defaultPrefsRepositoryFactoryProvider;

    Provider<RealErrorReporter> realErrorReporterProvider;

    Provider<DefaultGooglePayRepositoryFactory> defaultGooglePayRepositoryFactoryProvider;

    Provider<PaymentSelection.IconLoader> iconLoaderProvider;

    Provider<DefaultPaymentOptionCardArtProvider> defaultPaymentOptionCardArtProvider;

    Provider<DefaultPaymentOptionCardArtDrawableLoader> defaultPaymentOptionCardArtDrawableLoaderProvider;

    Provider<DefaultCheckoutPaymentOptionDisplayDataFactory> defaultCheckoutPaymentOptionDisplayDataFactoryProvider;

    /**
     * Bound to the caller's SavedStateHandle. The callback identifier, the state holder, the sheet
     * state holder, the Link account holder, the customer state holder, the confirmation handler
     * and the embedded selection chooser are all built from this one handle.
     */
    Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Singleton through DoubleCheck and the hub of checkout state. Payment method metadata, the
     * metadata flow, the embedded form helper, customer state and most presenter helpers all read
     * from the same instance, so they observe one shared state.
     */
    Provider<CheckoutControllerStateHolder> checkoutControllerStateHolderProvider;

    Provider<PaymentMethodMetadata> providePaymentMethodMetadataProvider;

    /**
     * EventReporter view of DefaultEventReporter, wrapped in its own DoubleCheck.
     * bindsLoadingReporterProvider wraps the same unscoped factory separately, so the first get()
     * on each yields a different DefaultEventReporter. That is two instances in one component.
     */
    Provider<EventReporter> bindsEventReporterProvider;

    Provider<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

    Provider<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

    /**
     * Singleton identifier derived from the SavedStateHandle. Callback providers for intent
     * creation, confirmation-token intent creation, payment method preparation, analytics events,
     * external and custom payment methods, card-present setup intents and row selection are all
     * built from this provider. The controller, the sheet launcher and the native Link contract
     * receive it too.
     */
    Provider<String> providePaymentElementCallbackIdentifierProvider;

    Provider<RealUserFacingLogger> realUserFacingLoggerProvider;

    Provider<DefaultEventReporter> defaultEventReporterProvider;

    Provider<DefaultRetrieveCustomerEmail> defaultRetrieveCustomerEmailProvider;

    /**
     * Anonymous provider, assigned in initialize2, that defers creation of LinkComponentFactory
     * until get(). That is what lets the Link child read providers such as
     * bindLinkRepositoryProvider, which is only assigned in initialize4.
     */
    Provider<LinkComponent.Factory> linkComponentFactoryProvider;

    Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

    Provider<RequestSurface> providesRequestSurfaceProvider;

    Provider<StripeApiRepository> stripeApiRepositoryProvider;

    Provider<CustomerApiRepository> customerApiRepositoryProvider;

    Provider<DefaultLinkAccountStatusProvider> defaultLinkAccountStatusProvider;

    Provider<DefaultLinkStore> defaultLinkStoreProvider;

    Provider<DefaultCreateLinkState> defaultCreateLinkStateProvider;

    Provider<LoadingEventReporter> bindsLoadingReporterProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<LinkRepository> providesLinkRepositoryProvider;

    Provider<LogLinkHoldbackExperiment> providesLogLinkGlobalHoldbackExposureProvider;

    Provider<DefaultLogLinkHoldbackExperiment> defaultLogLinkHoldbackExperimentProvider;

    Provider<LogFcLiteExperiment> providesLogFcLiteExperimentProvider;

    Provider<DefaultLogFcLiteExperiment> defaultLogFcLiteExperimentProvider;

    Provider<ExternalPaymentMethodsRepository> externalPaymentMethodsRepositoryProvider;

    Provider<IntegrityRequestManager> provideIntegrityRequestManagerProvider;

    Provider<DefaultIsStripeTerminalSdkAvailable> defaultIsStripeTerminalSdkAvailableProvider;

    Provider<ApiRequest.Options> provideApiRequestOptionsProvider;

    Provider<CreateCardPresentSetupIntentCallback> providesCreateCardPresentSetupIntentCallbackProvider;

    Provider<DefaultCreateCardPresentSetupIntentCallbackRetriever> defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;

    Provider<DefaultTapToAddIsSimulatedProvider> defaultTapToAddIsSimulatedProvider;

    Provider<TapToAddConnectionManager> providesTapToAddConnectionManagerProvider;

    Provider<DefaultTapToAddConnectionStarter> defaultTapToAddConnectionStarterProvider;

    Provider<DefaultAnalyticsMetadataFactory> defaultAnalyticsMetadataFactoryProvider;

    Provider<CreateCustomerState> createCustomerStateProvider;

    Provider<RealElementsSessionRepository> realElementsSessionRepositoryProvider;

    Provider<ElementsSessionLoader> elementsSessionLoaderProvider;

    Provider<CreateCustomerMetadata> createCustomerMetadataProvider;

    Provider<DefaultPaymentMethodMessagePromotionsHelper> defaultPaymentMethodMessagePromotionsHelperProvider;

    Provider<DefaultTapToAddAvailabilityFactory> defaultTapToAddAvailabilityFactoryProvider;

    Provider<DefaultPaymentMethodMessagePromotionsExperimentHandler> defaultPaymentMethodMessagePromotionsExperimentHandlerProvider;

    Provider<DefaultPaymentElementLoader> defaultPaymentElementLoaderProvider;

    Provider<DefaultCardAccountRangeRepositoryFactory> defaultCardAccountRangeRepositoryFactoryProvider;

    Provider<GlobalSettingsDeviceProperties> globalSettingsDevicePropertiesProvider;

    Provider<DefaultIsDeviceSecureForNfc> defaultIsDeviceSecureForNfcProvider;

    Provider<NfcHardwareDelegate> providesNfcHardwareDelegateProvider;

    Provider<DefaultIsNfcScanningAvailable> defaultIsNfcScanningAvailableProvider;

    Provider<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

    Provider<Function0<Unit>> providesInternalRowSelectionCallbackProvider;

    Provider<DefaultEmbeddedSelectionChooser> defaultEmbeddedSelectionChooserProvider;

    Provider<CheckoutStateLoader> checkoutStateLoaderProvider;

    Provider<SheetStateHolder> sheetStateHolderProvider;

    Provider<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;

    Provider<CheckoutController> checkoutControllerProvider;

    Provider<LinkAccountHolder> providesLinkAccountHolderProvider;

    Provider<ConsumersApiService> provideConsumersApiServiceProvider;

    Provider<LinkApiRepository> linkApiRepositoryProvider;

    Provider<LinkRepository> bindLinkRepositoryProvider;

    Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

    Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

    Provider<CreateIntentCallback> providesCreateIntentCallbackProvider;

    Provider<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

    Provider<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

    Provider<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

    /**
     * Kept with its concrete factory type. Its only consumer is the
     * IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider call, which turns it
     * into the assisted factory held in the next field. The other interceptor and launcher fields
     * typed as concrete factories follow the same pattern.
     */
    IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

    Provider<IntentFirstConfirmationInterceptor.Factory> intentFirstConfirmationInterceptorFactoryProvider;

    Provider<Boolean> provideAllowsManualConfirmationProvider;

    DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

    Provider<DeferredIntentConfirmationInterceptor.Factory> deferredIntentConfirmationInterceptorFactoryProvider;

    ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

    Provider<ConfirmationTokenConfirmationInterceptor.Factory> confirmationTokenConfirmationInterceptorFactoryProvider;

    Provider<SharedPaymentTokenConfirmationInterceptor.Factory> sharedPaymentTokenConfirmationInterceptorFactoryProvider;

    SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

    Provider<CheckoutSessionConfirmationInterceptor.Factory> checkoutSessionConfirmationInterceptorFactoryProvider;

    CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

    Provider<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

    StripePaymentLauncher_Factory stripePaymentLauncherProvider;

    Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

    Provider<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

    Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

    Provider<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

    Provider<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;

    Provider<PaymentOptionCardArtPrefetchConfirmationDefinition> paymentOptionCardArtPrefetchConfirmationDefinitionProvider;

    Provider<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

    Provider<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

    Provider<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

    Provider<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

    Provider<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;

    Provider<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;

    Provider<ExternalPaymentMethodConfirmHandler> providesExternalPaymentMethodConfirmHandlerProvider;

    Provider<ConfirmCustomPaymentMethodCallback> provideConfirmCustomPaymentMethodCallbackProvider;

    Provider<CustomPaymentMethodConfirmationDefinition> customPaymentMethodConfirmationDefinitionProvider;

    GooglePayPaymentMethodLauncher_Factory googlePayPaymentMethodLauncherProvider;

    Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider;

    Provider<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;

    Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;

    Provider<WebLinkActivityContract> webLinkActivityContractProvider;

    Provider<LinkActivityContract> linkActivityContractProvider;

    Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

    Provider<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;

    /**
     * Set of confirmation definitions assembled by setOfConfirmationDefinitionOf. It is assigned
     * only in initialize6, because the builder copies the current values of eleven provider
     * fields.
     */
    Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

    Provider<ConfirmationRegistry> providesConfirmationRegistryProvider;

    Provider<ConfirmationSaver> confirmationSaverProvider;

    Provider<DefaultConfirmationHandler.Factory> defaultConfirmationHandlerFactoryProvider;

    /**
     * Singleton ConfirmationHandler shared by the embedded layout interactor, the confirmation
     * performer and CheckoutPresenterInitializer, so they all drive the same confirmation state.
     */
    Provider<ConfirmationHandler> provideConfirmationHandlerProvider;

    Provider<StateFlow<PaymentMethodMetadata>> providePaymentMethodMetadataFlowProvider;

    Provider<CustomerStateHolder> provideCustomerStateHolderProvider;

    Provider<CoroutineContext> provideUIContextProvider;

    Provider<DefaultSavedPaymentMethodRepository> defaultSavedPaymentMethodRepositoryProvider;

    Provider<LinkHandler> linkHandlerProvider;

    /**
     * Kept after construction because logger() needs it whenever it builds a new Logger.
     */
    private final CoreCommonModule coreCommonModule;

    /**
     * Kept for defaultAnalyticsRequestExecutor(), which asks it for a work context on each call.
     */
    private final CoroutineContextModule coroutineContextModule;

    /**
     * Kept for context(), which derives a Context from it on each call.
     */
    private final Application application;

    /**
     * Kept for providePublishableKey(). The other modules are only used while the constructor
     * runs, so they are not stored.
     */
    private final PaymentConfigurationModule paymentConfigurationModule;

    /**
     * The module fields are stored first, then the six initialize steps run strictly in order.
     * Each step reads provider fields assigned by earlier steps, for example initialize2 uses
     * provideContextProvider from initialize. Moving a line into an earlier step would pass a
     * still-null field into a factory.
     */
    CheckoutControllerComponentImpl(PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam, CoreCommonModule coreCommonModuleParam,
        CoroutineContextModule coroutineContextModuleParam, MobileSessionIdModule mobileSessionIdModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam, CheckoutController.ResultCallback resultCallback) {
      this.coreCommonModule = coreCommonModuleParam;
      this.coroutineContextModule = coroutineContextModuleParam;
      this.application = applicationParam;
      this.paymentConfigurationModule = paymentConfigurationModuleParam;
      initialize(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
      initialize2(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
      initialize3(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
      initialize4(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
      initialize5(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
      initialize6(paymentConfigurationModuleParam, stripeNetworkClientModuleParam, intentConfirmationModuleParam, coreCommonModuleParam, coroutineContextModuleParam, mobileSessionIdModuleParam, paymentElementRequestSurfaceModuleParam, linkHoldbackExposureModuleParam, nfcHardwareDelegateModuleParam, applicationParam, savedStateHandleParam, resultCallback);
    }

    /**
     * Builds a new Logger on every call instead of reusing provideLoggerProvider. The logging flag
     * comes straight from CheckoutModule.INSTANCE rather than through a provider.
     */
    Logger logger() {
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, CheckoutModule.INSTANCE.provideEnabledLogging());
    }

    /**
     * Creates a fresh executor on each call from a new Logger and the work context. Only
     * realErrorReporter() uses it, so it is not the same object that
     * defaultAnalyticsRequestExecutorProvider hands out.
     */
    DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    /**
     * Derives the Context from the stored Application each time; nothing is cached.
     */
    Context context() {
      return CheckoutModule_ProvideContextFactory.provideContext(application);
    }

    /**
     * Passes the configuration provider itself, not a resolved configuration, to the
     * publishable-key factory, the same way providePublishableKeyProvider is wired in initialize.
     */
    Function0<String> providePublishableKey() {
      return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    /**
     * Assembles a new analytics request factory from a fresh context, publishable-key function and
     * product usage tokens. realErrorReporter() is its only caller.
     */
    PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(context(), providePublishableKey(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens());
    }

    /**
     * Builds an error reporter outside the provider graph. Every call yields a new reporter with
     * its own executor and request factory. getCheckoutSheetLauncher is the only caller.
     */
    RealErrorReporter realErrorReporter() {
      return new RealErrorReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
    }

    /**
     * Builder sized for 11 individual providers and 0 collection providers. That matches the
     * eleven addProvider calls: intent, inline-signup Link, CVC recollection, card-art prefetch,
     * attestation, passive challenge, Bacs, external, custom, Google Pay and Link. The current
     * field values are copied when this runs, so it must run after all of them are assigned. Two
     * separate Link definitions go into the set.
     */
    SetFactory<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOf() {
      return SetFactory.<ConfirmationDefinition<?, ?, ?, ?>>builder(11, 0).addProvider(providesIntentConfirmationDefinitionProvider).addProvider(providesLinkConfirmationDefinitionProvider).addProvider(cvcRecollectionConfirmationDefinitionProvider).addProvider(paymentOptionCardArtPrefetchConfirmationDefinitionProvider).addProvider(attestationConfirmationDefinitionProvider).addProvider(passiveChallengeConfirmationDefinitionProvider).addProvider(bacsConfirmationDefinitionProvider).addProvider(externalPaymentMethodConfirmationDefinitionProvider).addProvider(customPaymentMethodConfirmationDefinitionProvider).addProvider(googlePayConfirmationDefinitionProvider).addProvider(linkConfirmationDefinitionProvider).build();
    }

    /**
     * First wiring step. It binds the runtime instances and builds the base providers everything
     * else depends on: logger, work context, network client, context, payment configuration,
     * publishable key, analytics request factory and error reporting.
     */
    private void initialize(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // InstanceFactory.create throws on null, which is why the factory checked the callback
      // first.
      this.resultCallbackProvider = InstanceFactory.create(resultCallback);
      // DoubleCheck memoizes the first scope it builds. Later get() calls return that same scope
      // instead of a new one.
      this.provideViewModelScopeProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideViewModelScopeFactory.create());
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Application id derived from the bound Application. LinkComponentImpl builds its own
      // provider from the same application provider rather than reusing this field.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(this.applicationProvider);
      this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
      this.provideElementsSessionClientParamsProvider = ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.create(this.provideApplicationIdProvider, this.mobileSessionIdProvider);
      // The logging flag is a provider from CheckoutModule, so every Logger built through this
      // provider gets the same checkout setting.
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, CheckoutModule_ProvideEnabledLoggingFactory.create());
      this.provideWorkContextProvider = CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam);
      // The network client depends on both the logger and the work context providers. Because it
      // is unscoped, each consumer's get() builds its own client.
      this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, this.provideLoggerProvider, this.provideWorkContextProvider);
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(this.provideLoggerProvider, this.provideWorkContextProvider);
      this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(this.applicationProvider);
      // The payment configuration is derived from the context provider. The publishable key,
      // account id, API options and several repositories all read through it.
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, this.provideContextProvider);
      this.providePublishableKeyProvider = PaymentConfigurationModule_ProvidePublishableKeyFactory.create(paymentConfigurationModuleParam, this.providePaymentConfigurationProvider);
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(this.provideContextProvider, this.providePublishableKeyProvider, CheckoutModule_ProvideProductUsageTokensFactory.create());
      // The account id is read through the same configuration provider as the publishable key, so
      // both values come from one configuration source.
      this.provideStripeAccountIdProvider = PaymentConfigurationModule_ProvideStripeAccountIdFactory.create(paymentConfigurationModuleParam, this.providePaymentConfigurationProvider);
      // The raw (Provider) cast passes the concrete executor provider where the parameter is typed
      // differently. Java generics are invariant, so Provider<DefaultAnalyticsRequestExecutor>
      // cannot be passed as a provider of another type without it. The same cast pattern recurs
      // throughout this file.
      this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(this.provideElementsSessionClientParamsProvider, this.provideStripeNetworkClientProvider, (Provider) defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, this.providePublishableKeyProvider, this.provideStripeAccountIdProvider);
      // The merchant display name is derived from the Application and feeds only the embedded
      // configuration factory on the next line.
      this.provideMerchantDisplayNameProvider = CheckoutControllerModule_Companion_ProvideMerchantDisplayNameFactory.create(this.applicationProvider);
      this.checkoutEmbeddedConfigurationFactoryProvider = CheckoutEmbeddedConfigurationFactory_Factory.create(this.provideMerchantDisplayNameProvider);
      this.provideStripeImageLoaderProvider = CheckoutModule_ProvideStripeImageLoaderFactory.create(this.provideContextProvider);
      this.provideDisplayDensityProvider = CheckoutModule_ProvideDisplayDensityFactory.create(this.provideContextProvider);
      // Flag images are loaded with the shared image loader and scaled by the display density
      // taken from the context.
      this.flagImageRepositoryProvider = FlagImageRepository_Factory.create(this.provideStripeImageLoaderProvider, this.provideDisplayDensityProvider);
      // The flag image resolver gets the image repository plus the analytics executor and request
      // factory, so flag lookups can emit analytics events.
      this.flagImageResolverProvider = FlagImageResolver_Factory.create(this.flagImageRepositoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider);
      this.defaultPrefsRepositoryFactoryProvider = DefaultPrefsRepository_Factory_Factory.create(this.provideContextProvider, this.provideWorkContextProvider);
      // Unscoped, so each get() creates a new RealErrorReporter. Many consumers below receive this
      // provider and do not share one reporter instance.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider);
      // The Google Pay repository factory is given the error reporter provider, so it can report
      // errors through the same analytics path.
      this.defaultGooglePayRepositoryFactoryProvider = DefaultGooglePayRepositoryFactory_Factory.create(this.provideContextProvider, this.provideLoggerProvider, (Provider) realErrorReporterProvider);
    }

    /**
     * Second wiring step. It adds the SavedStateHandle-based singletons, event reporting, the
     * first Link wiring, the customer and Stripe API repositories, and the locale.
     */
    private void initialize2(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // V2 analytics executor built from context, work context and logger. Only the
      // DefaultEventReporter factory consumes it.
      this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(this.provideContextProvider, this.provideWorkContextProvider, this.provideLoggerProvider);
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // DoubleCheck makes the identifier stable for the component's life. If it were unscoped,
      // each consumer would recompute it from the handle on every get().
      this.providePaymentElementCallbackIdentifierProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvidePaymentElementCallbackIdentifierFactory.create(this.savedStateHandleProvider));
      // The analytic event callback is resolved through the identifier provider, so it is bound to
      // this component's identifier.
      this.providesAnalyticEventCallbackProvider = CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory.create(this.providePaymentElementCallbackIdentifierProvider);
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(this.provideContextProvider);
      this.provideResourcesProvider = CheckoutControllerModule_Companion_ProvideResourcesFactory.create(this.provideContextProvider);
      // Icon loader built from resources and the shared image loader. It feeds the payment option
      // display data factory two lines below.
      this.iconLoaderProvider = PaymentSelection_IconLoader_Factory.create(this.provideResourcesProvider, this.provideStripeImageLoaderProvider);
      // The card art provider takes its image optimizer from a module factory. Both the drawable
      // loader and the card-art prefetch confirmation definition receive this provider.
      this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
      this.defaultPaymentOptionCardArtDrawableLoaderProvider = DefaultPaymentOptionCardArtDrawableLoader_Factory.create(this.defaultPaymentOptionCardArtProvider, this.provideStripeImageLoaderProvider, (Provider) realErrorReporterProvider, this.provideContextProvider);
      this.defaultCheckoutPaymentOptionDisplayDataFactoryProvider = DefaultCheckoutPaymentOptionDisplayDataFactory_Factory.create(this.iconLoaderProvider, (Provider) defaultPaymentOptionCardArtDrawableLoaderProvider, this.provideContextProvider);
      // The state holder is built from the SavedStateHandle, an error reporter, the display-data
      // factory and the express button types factory. DoubleCheck guarantees one holder, so all
      // readers see the same checkout state.
      this.checkoutControllerStateHolderProvider = DoubleCheck.provider(CheckoutControllerStateHolder_Factory.create(this.savedStateHandleProvider, (Provider) realErrorReporterProvider, (Provider) defaultCheckoutPaymentOptionDisplayDataFactoryProvider, (Provider) DefaultAvailableExpressButtonTypesFactory_Factory.create()));
      // Metadata is read through the singleton state holder. Anything depending on payment method
      // metadata therefore sees what the state holder holds at the time get() is called.
      this.providePaymentMethodMetadataProvider = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory.create(this.checkoutControllerStateHolderProvider);
      // The default event reporter combines the context, reporter mode, both analytics executors,
      // request factory, duration provider, analytic event callback, work context, user-facing
      // logger and the metadata provider from the previous line.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(this.provideContextProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), (Provider) defaultAnalyticsRequestExecutorProvider, this.providesAnalyticsRequestV2ExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(), this.providesAnalyticEventCallbackProvider, this.provideWorkContextProvider, (Provider) realUserFacingLoggerProvider, this.providePaymentMethodMetadataProvider);
      this.bindsLoadingReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
      // Anonymous provider that creates a new LinkComponentFactory on every get(). The factory
      // keeps only a reference to this component, so it costs little to make.
      this.linkComponentFactoryProvider = new Provider<LinkComponent.Factory>() {
        @Override
        public LinkComponent.Factory get() {
          return new LinkComponentFactory(checkoutControllerComponentImpl);
        }
      };
      // Link configuration coordinator singleton. The Link account status provider, the experiment
      // loggers, the embedded form helper, the inline signup definition and LinkHandler all
      // receive it, so Link configuration is coordinated in one place.
      this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(this.linkComponentFactoryProvider));
      this.defaultLinkAccountStatusProvider = DefaultLinkAccountStatusProvider_Factory.create(this.realLinkConfigurationCoordinatorProvider);
      this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
      // The Stripe API repository is unscoped. Every consumer's get(), for example the customer,
      // elements session and Link repositories, builds its own StripeApiRepository from the same
      // inputs.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(this.provideContextProvider, this.providePublishableKeyProvider, this.providesRequestSurfaceProvider, this.provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, this.provideLoggerProvider);
      // The customer repository is a singleton even though its StripeApiRepository input is not.
      // Customer email retrieval, customer creation and saved payment method access therefore
      // share one repository.
      this.customerApiRepositoryProvider = DoubleCheck.provider(CustomerApiRepository_Factory.create((Provider) stripeApiRepositoryProvider, this.providePaymentConfigurationProvider, this.provideLoggerProvider, (Provider) realErrorReporterProvider, this.provideWorkContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create()));
      this.defaultRetrieveCustomerEmailProvider = DefaultRetrieveCustomerEmail_Factory.create((Provider) customerApiRepositoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
      // Link store singleton built from the context, shared by Link state creation, both Link
      // confirmation definitions and the Link payment launcher.
      this.defaultLinkStoreProvider = DoubleCheck.provider(DefaultLinkStore_Factory.create(this.provideContextProvider));
      // Link state creation combines account status, customer email retrieval, the Link store, a
      // Link gate factory and a card funding filter factory. Only the payment element loader
      // consumes it.
      this.defaultCreateLinkStateProvider = DefaultCreateLinkState_Factory.create((Provider) defaultLinkAccountStatusProvider,
          (Provider) defaultRetrieveCustomerEmailProvider, (Provider) defaultLinkStoreProvider,
          (Provider) DefaultLinkGate_Factory_Factory.create(), (Provider) PaymentSheetCardFundingFilter_Factory_Factory.create());
      this.bindsEventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
      // Locale memoized once per component. Both Link repositories read it, so they use one locale
      // value for the component's lifetime.
      this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
    }

    /**
     * Third wiring step. It adds Link holdback and FC-lite experiment logging, tap-to-add setup,
     * the elements session loader and the central payment element loader.
     */
    private void initialize3(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // The holdback module builds a LinkRepository of its own from these inputs. It is
      // independent of bindLinkRepositoryProvider, which the Link child component uses.
      this.providesLinkRepositoryProvider = LinkHoldbackExposureModule_ProvidesLinkRepositoryFactory.create(linkHoldbackExposureModuleParam, this.applicationProvider, this.providePublishableKeyProvider, this.provideStripeAccountIdProvider, this.providesRequestSurfaceProvider, (Provider) stripeApiRepositoryProvider, this.provideWorkContextProvider, this.provideLoggerProvider, this.provideLocaleProvider, (Provider) realErrorReporterProvider);
      // The holdback experiment logger draws on event reporting, the holdback Link repository, the
      // session id, customer email lookup, the Link coordinator, the reporter mode and the logger.
      // The module wraps it as LogLinkHoldbackExperiment on the next line.
      this.defaultLogLinkHoldbackExperimentProvider = DefaultLogLinkHoldbackExperiment_Factory.create(this.bindsEventReporterProvider, this.providesLinkRepositoryProvider, this.mobileSessionIdProvider, this.provideWorkContextProvider, (Provider) defaultRetrieveCustomerEmailProvider,
          (Provider) realLinkConfigurationCoordinatorProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), this.provideLoggerProvider);
      this.providesLogLinkGlobalHoldbackExposureProvider = LinkHoldbackExposureModule_ProvidesLogLinkGlobalHoldbackExposureFactory.create(linkHoldbackExposureModuleParam, this.defaultLogLinkHoldbackExperimentProvider);
      // The FC-lite experiment logger needs only the event reporter and the mobile session id, and
      // the module exposes it as LogFcLiteExperiment.
      this.defaultLogFcLiteExperimentProvider = DefaultLogFcLiteExperiment_Factory.create(this.bindsEventReporterProvider, this.mobileSessionIdProvider);
      this.providesLogFcLiteExperimentProvider = LinkHoldbackExposureModule_ProvidesLogFcLiteExperimentFactory.create(linkHoldbackExposureModuleParam, this.defaultLogFcLiteExperimentProvider);
      this.externalPaymentMethodsRepositoryProvider = ExternalPaymentMethodsRepository_Factory.create((Provider) realErrorReporterProvider);
      // The integrity request manager is built from the Application. The payment element loader,
      // the attestation confirmation definition and the Link child's auth and attestation checks
      // all use it.
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(this.applicationProvider);
      // Terminal SDK availability is computed from three separate checks: a version validator, the
      // core library check and the tap-to-pay library check.
      this.defaultIsStripeTerminalSdkAvailableProvider = DefaultIsStripeTerminalSdkAvailable_Factory.create((Provider) DefaultStripeTerminalVersionValidator_Factory.create(),
          (Provider) DefaultHasStripeTerminalCoreLibrary_Factory.create(),
          (Provider) DefaultHasStripeTerminalTapToPayLibrary_Factory.create());
      // API request options are derived from the payment configuration provider. The card-present,
      // deferred-intent and confirmation interceptors receive this same provider.
      this.provideApiRequestOptionsProvider = CheckoutModule_ProvideApiRequestOptionsFactory.create(this.providePaymentConfigurationProvider);
      this.providesCreateCardPresentSetupIntentCallbackProvider = TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(this.providePaymentElementCallbackIdentifierProvider);
      // The card-present setup intent callback retriever pairs the callback resolved through the
      // identifier with the API options and an error reporter.
      this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((Provider) realErrorReporterProvider, this.provideApiRequestOptionsProvider,
          this.providesCreateCardPresentSetupIntentCallbackProvider);
      this.defaultTapToAddIsSimulatedProvider = DefaultTapToAddIsSimulatedProvider_Factory.create(this.provideContextProvider, this.providePaymentConfigurationProvider);
      // The tap-to-add connection manager combines SDK availability, a terminal wrapper, error
      // reporting, logging, context, payment configuration, work context, the callback retriever
      // and the simulated-mode provider.
      this.providesTapToAddConnectionManagerProvider = TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((Provider) defaultIsStripeTerminalSdkAvailableProvider,
          TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), (Provider) realErrorReporterProvider, this.provideLoggerProvider, this.provideContextProvider,
          this.providePaymentConfigurationProvider, this.provideWorkContextProvider, (Provider) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider, (Provider) defaultTapToAddIsSimulatedProvider);
      // The connection starter runs inside the shared view-model scope, so any work it launches
      // there ends with that scope.
      this.defaultTapToAddConnectionStarterProvider = DefaultTapToAddConnectionStarter_Factory.create(this.providesTapToAddConnectionManagerProvider, this.provideViewModelScopeProvider, this.provideWorkContextProvider);
      // The analytics metadata factory uses a CVC recollection handler, the reporter mode, the
      // analytic event callback and a Link gate factory, and it feeds the payment element loader.
      this.defaultAnalyticsMetadataFactoryProvider = DefaultAnalyticsMetadataFactory_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create(), this.providesAnalyticEventCallbackProvider, (Provider) DefaultLinkGate_Factory_Factory.create());
      this.createCustomerStateProvider = CreateCustomerState_Factory.create((Provider) DefaultPaymentMethodFilter_Factory.create(), (Provider) realErrorReporterProvider);
      // The elements session repository needs the Application, the network client, a Stripe API
      // repository, the payment configuration, the work context and the shared client params. The
      // loader on the next line wraps it.
      this.realElementsSessionRepositoryProvider = RealElementsSessionRepository_Factory.create(this.applicationProvider, this.provideStripeNetworkClientProvider, (Provider) stripeApiRepositoryProvider, this.providePaymentConfigurationProvider, this.provideWorkContextProvider, this.provideElementsSessionClientParamsProvider);
      this.elementsSessionLoaderProvider = ElementsSessionLoader_Factory.create(this.realElementsSessionRepositoryProvider);
      this.createCustomerMetadataProvider = CreateCustomerMetadata_Factory.create((Provider) realErrorReporterProvider);
      // The promotions helper is a singleton bound to the view-model scope and the event reporter.
      // The payment element loader and the embedded layout interactor share this instance.
      this.defaultPaymentMethodMessagePromotionsHelperProvider = DoubleCheck.provider(DefaultPaymentMethodMessagePromotionsHelper_Factory.create((Provider) stripeApiRepositoryProvider, this.providePaymentConfigurationProvider, this.provideViewModelScopeProvider, this.provideWorkContextProvider, this.bindsEventReporterProvider));
      this.defaultTapToAddAvailabilityFactoryProvider = DefaultTapToAddAvailabilityFactory_Factory.create(this.providesTapToAddConnectionManagerProvider);
      this.defaultPaymentMethodMessagePromotionsExperimentHandlerProvider = DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory.create(this.bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create());
      // The payment element loader is a singleton. Its long argument list brings together
      // preferences, Google Pay, the LPM repository, logging, the loading reporter, error
      // reporting, Link state, both experiments, external payment methods, integrity, tap-to-add,
      // configuration, the callback identifier, analytics metadata, customer data, the checkout
      // session and elements session loaders, promotions and the duration provider. Argument order
      // must match the factory's parameter order.
      this.defaultPaymentElementLoaderProvider = DoubleCheck.provider(DefaultPaymentElementLoader_Factory.create((Provider) defaultPrefsRepositoryFactoryProvider, (Provider) defaultGooglePayRepositoryFactoryProvider, LpmRepository_Factory.create(), this.provideLoggerProvider, this.bindsLoadingReporterProvider, (Provider) realErrorReporterProvider, this.provideWorkContextProvider, (Provider) defaultCreateLinkStateProvider,
          this.providesLogLinkGlobalHoldbackExposureProvider, this.providesLogFcLiteExperimentProvider, this.externalPaymentMethodsRepositoryProvider, (Provider) realUserFacingLoggerProvider, this.provideIntegrityRequestManagerProvider, (Provider) defaultTapToAddConnectionStarterProvider,
          this.providePaymentConfigurationProvider, this.providePaymentElementCallbackIdentifierProvider, (Provider) defaultAnalyticsMetadataFactoryProvider, (Provider) customerApiRepositoryProvider, this.createCustomerStateProvider, CheckoutSessionLoader_Factory.create(), this.elementsSessionLoaderProvider,
          this.createCustomerMetadataProvider, (Provider) defaultPaymentMethodMessagePromotionsHelperProvider, (Provider) defaultTapToAddAvailabilityFactoryProvider, CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create(),
          (Provider) defaultPaymentMethodMessagePromotionsExperimentHandlerProvider));
      // The card account range repository factory uses context, product usage tokens, request
      // surface and the analytics executor, and feeds only the embedded form helper.
      this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(this.provideContextProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), this.providesRequestSurfaceProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
      // Global device settings provider. It is combined with OS settings in initialize4 to decide
      // whether the device is secure enough for NFC.
      this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(this.provideContextProvider);
    }

    /**
     * Fourth wiring step. It adds NFC checks, embedded form and selection helpers, the checkout
     * state loader, the controller itself, the Link repositories and reporters, and the first
     * intent confirmation interceptors.
     */
    private void initialize4(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // Device security for NFC is computed from two sources, OS settings and global settings.
      this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create((Provider) OsSettingsDeviceProperties_Factory.create(),
          (Provider) globalSettingsDevicePropertiesProvider);
      this.providesNfcHardwareDelegateProvider = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, this.applicationProvider);
      // NFC scanning availability combines device security, the NFC hardware delegate, the event
      // reporter and the reporter mode.
      this.defaultIsNfcScanningAvailableProvider = DefaultIsNfcScanningAvailable_Factory.create((Provider) defaultIsDeviceSecureForNfcProvider, this.providesNfcHardwareDelegateProvider,
          this.bindsEventReporterProvider, CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.create());
      // The embedded form helper factory is built from the Link coordinator, the singleton state
      // holder, the card range factory, the saved-state handle and NFC availability. The selection
      // chooser and the embedded layout interactor both use it.
      this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create((Provider) realLinkConfigurationCoordinatorProvider, (Provider) checkoutControllerStateHolderProvider, (Provider) defaultCardAccountRangeRepositoryFactoryProvider, this.savedStateHandleProvider, (Provider) defaultIsNfcScanningAvailableProvider);
      // The internal row selection callback is resolved through the callback identifier. The
      // selection chooser, the immediate action handler and the content helper all receive this
      // provider.
      this.providesInternalRowSelectionCallbackProvider = CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory.create(this.providePaymentElementCallbackIdentifierProvider);
      this.defaultEmbeddedSelectionChooserProvider = DefaultEmbeddedSelectionChooser_Factory.create(this.savedStateHandleProvider, this.embeddedFormHelperFactoryProvider, this.bindsEventReporterProvider, this.provideViewModelScopeProvider, this.providesInternalRowSelectionCallbackProvider);
      // The checkout state loader joins the embedded configuration factory, flag resolution, the
      // singleton payment element loader, the selection chooser and the state holder. Only the
      // controller depends on it.
      this.checkoutStateLoaderProvider = CheckoutStateLoader_Factory.create(this.checkoutEmbeddedConfigurationFactoryProvider, this.flagImageResolverProvider, (Provider) defaultPaymentElementLoaderProvider, (Provider) defaultEmbeddedSelectionChooserProvider, this.checkoutControllerStateHolderProvider);
      // Sheet state is a singleton derived from the SavedStateHandle. The controller, the sheet
      // launcher, the initializer and the embedded helpers share it.
      this.sheetStateHolderProvider = DoubleCheck.provider(SheetStateHolder_Factory.create(this.savedStateHandleProvider));
      // Anonymous provider that hands the controller a factory for presenter subcomponents. Each
      // subcomponent created from it reads this component's providers, so presenters share the
      // controller's singletons.
      this.checkoutPresenterSubcomponentFactoryProvider = new Provider<CheckoutPresenterSubcomponent.Factory>() {
        @Override
        public CheckoutPresenterSubcomponent.Factory get() {
          return new CheckoutPresenterSubcomponentFactory(checkoutControllerComponentImpl);
        }
      };
      // The controller is a singleton, so getCheckoutController returns the same instance on every
      // call. Its inputs are the result callback, the scope, the checkout session repository, the
      // state loader, the state holder, sheet state, the presenter factory and the callback
      // identifier.
      this.checkoutControllerProvider = DoubleCheck.provider(CheckoutController_Factory.create(this.resultCallbackProvider, this.provideViewModelScopeProvider, this.checkoutSessionRepositoryProvider, this.checkoutStateLoaderProvider, this.checkoutControllerStateHolderProvider, this.sheetStateHolderProvider, this.checkoutPresenterSubcomponentFactoryProvider, this.providePaymentElementCallbackIdentifierProvider));
      // The Link account holder is a singleton derived from the SavedStateHandle. The Link child's
      // account manager, the Link confirmation definition and the express checkout interactor
      // share it.
      this.providesLinkAccountHolderProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory.create(this.savedStateHandleProvider));
      this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(this.provideLoggerProvider, this.provideWorkContextProvider));
      this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(this.applicationProvider, this.providesRequestSurfaceProvider, this.providePublishableKeyProvider, this.provideStripeAccountIdProvider, (Provider) stripeApiRepositoryProvider, this.provideConsumersApiServiceProvider, this.provideWorkContextProvider, this.provideLocaleProvider, (Provider) realErrorReporterProvider);
      // LinkRepository view of LinkApiRepository, memoized once. It is used by the Link child
      // component and is not the holdback repository from initialize3.
      this.bindLinkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
      this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, (Provider) realErrorReporterProvider, this.provideWorkContextProvider, this.provideLoggerProvider,
          CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
      // A single Link events reporter per component. The Link account manager, inline signup and
      // Link analytics helpers all report through this instance.
      this.bindLinkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
      // The three callback providers on these lines all resolve through the same identifier, so
      // intent creation, confirmation-token intent creation and payment method preparation use
      // this component's callbacks.
      this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, this.providePaymentElementCallbackIdentifierProvider);
      this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, this.providePaymentElementCallbackIdentifierProvider);
      this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, this.providePaymentElementCallbackIdentifierProvider);
      // The deferred intent callback retriever gathers the three callbacks plus error reporting
      // and API options, and is handed to the default interceptor factory in initialize5.
      this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(this.providesCreateIntentCallbackProvider, this.providesCreateIntentWithConfirmationTokenCallbackProvider,
          this.providesPreparePaymentMethodHandlerProvider, (Provider) realErrorReporterProvider, this.provideApiRequestOptionsProvider);
      this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(this.provideApiRequestOptionsProvider);
      this.intentFirstConfirmationInterceptorFactoryProvider = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.intentFirstConfirmationInterceptorProvider);
      // The manual-confirmation flag is memoized. The deferred intent interceptor always receives
      // the first value computed.
      this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((Provider) stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider, this.provideAllowsManualConfirmationProvider);
      // Wraps the concrete deferred-intent factory into its assisted factory form, so later code
      // can create interceptors with per-call arguments.
      this.deferredIntentConfirmationInterceptorFactoryProvider = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(this.deferredIntentConfirmationInterceptorProvider);
    }

    /**
     * Fifth wiring step. It finishes the intent confirmation interceptors and builds most of the
     * confirmation definitions, plus the Google Pay launcher factory.
     */
    private void initialize5(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // The confirmation-token interceptor takes the context, a Stripe API repository, API options
      // and the user-facing logger.
      this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(this.provideContextProvider, (Provider) stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider, (Provider) realUserFacingLoggerProvider);
      this.confirmationTokenConfirmationInterceptorFactoryProvider = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
      this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((Provider) realErrorReporterProvider, (Provider) stripeApiRepositoryProvider, this.provideApiRequestOptionsProvider);
      this.sharedPaymentTokenConfirmationInterceptorFactoryProvider = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
      // The checkout-session interceptor also receives the checkout session repository from
      // initialize, alongside the context, a Stripe API repository and API options.
      this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(this.provideContextProvider, (Provider) stripeApiRepositoryProvider, this.checkoutSessionRepositoryProvider, this.provideApiRequestOptionsProvider);
      this.checkoutSessionConfirmationInterceptorFactoryProvider = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
      // The default interceptor factory receives the callback retriever and all five assisted
      // interceptor factories: intent-first, deferred, confirmation token, shared payment token
      // and checkout session.
      this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(this.deferredIntentCallbackRetrieverProvider, this.intentFirstConfirmationInterceptorFactoryProvider, this.deferredIntentConfirmationInterceptorFactoryProvider, this.confirmationTokenConfirmationInterceptorFactoryProvider,
          this.sharedPaymentTokenConfirmationInterceptorFactoryProvider, this.checkoutSessionConfirmationInterceptorFactoryProvider);
      // The payment launcher factory takes the checkout logging flag and product usage tokens. The
      // assisted wrapper on the next line is what the intent definition receives.
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(CheckoutModule_ProvideEnabledLoggingFactory.create(), CheckoutModule_ProvideProductUsageTokensFactory.create());
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(this.stripePaymentLauncherProvider);
      // The intent confirmation definition is built by IntentConfirmationModule from the
      // interceptor factory, the payment launcher factory and the payment configuration. It is the
      // first element of the confirmation set.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (Provider) defaultIntentConfirmationInterceptorFactoryProvider, this.stripePaymentLauncherAssistedFactoryProvider,
          this.providePaymentConfigurationProvider);
      // Anonymous provider creating a new LinkAnalyticsComponentFactory on each get(). It feeds
      // the inline signup definition and the Link payment launcher.
      this.linkAnalyticsComponentFactoryProvider = new Provider<LinkAnalyticsComponent.Factory>() {
        @Override
        public LinkAnalyticsComponent.Factory get() {
          return new LinkAnalyticsComponentFactory(checkoutControllerComponentImpl);
        }
      };
      // The inline-signup Link definition uses the Link store, the Link coordinator and the
      // analytics component factory. It is separate from linkConfirmationDefinitionProvider in
      // initialize6, and both go into the set.
      this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((Provider) defaultLinkStoreProvider,
          (Provider) realLinkConfigurationCoordinatorProvider, this.linkAnalyticsComponentFactoryProvider);
      this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
      // Card-art prefetching gets its own coroutine scope from its module, not the view-model
      // scope, plus the image loader, the card art provider, the work context and error reporting.
      this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(this.provideStripeImageLoaderProvider,
          PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), (Provider) defaultPaymentOptionCardArtProvider, this.provideWorkContextProvider, (Provider) realErrorReporterProvider);
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider,
          CheckoutControllerModule_Companion_ProvideDurationProviderFactory.create());
      // The confirmation challenge eligibility check is built on a card-payment-method predicate.
      // The attestation and passive challenge definitions both receive it.
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      // The attestation definition combines error reporting, the integrity manager, a
      // module-provided scope, the work context, attestation analytics, the publishable key,
      // product usage tokens, the application id and challenge eligibility.
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, this.provideIntegrityRequestManagerProvider,
          AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), this.provideWorkContextProvider, this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, this.providePublishableKeyProvider,
          CheckoutModule_ProvideProductUsageTokensFactory.create(), this.provideApplicationIdProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      // The passive challenge definition uses a warmer from its module, the publishable key,
      // product usage tokens and the same eligibility check as attestation.
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(),
          this.providePublishableKeyProvider, CheckoutModule_ProvideProductUsageTokensFactory.create(), (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
      this.providesExternalPaymentMethodConfirmHandlerProvider = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(this.providePaymentElementCallbackIdentifierProvider);
      // The external payment method definition receives both the identifier and the confirm
      // handler resolved from it, plus error reporting.
      this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(this.providePaymentElementCallbackIdentifierProvider, this.providesExternalPaymentMethodConfirmHandlerProvider,
          (Provider) realErrorReporterProvider);
      this.provideConfirmCustomPaymentMethodCallbackProvider = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(this.providePaymentElementCallbackIdentifierProvider);
      // The custom payment method definition follows the external one: the identifier, the
      // callback resolved from it, and error reporting.
      this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(this.providePaymentElementCallbackIdentifierProvider, this.provideConfirmCustomPaymentMethodCallbackProvider,
          (Provider) realErrorReporterProvider);
      this.googlePayPaymentMethodLauncherProvider = GooglePayPaymentMethodLauncher_Factory.create(this.provideContextProvider, (Provider) defaultGooglePayRepositoryFactoryProvider, this.paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider);
      // The Google Pay launcher factory wraps the concrete launcher factory, which uses the
      // context, the Google Pay repository factory and analytics. Its consumer is set in
      // initialize6.
      this.googlePayPaymentMethodLauncherFactoryProvider = GooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(this.googlePayPaymentMethodLauncherProvider);
    }

    /**
     * Sixth wiring step. It completes the Link launch path, assembles the confirmation registry
     * and handler, and adds customer state, saved payment methods and LinkHandler, which the
     * presenter subcomponent reads.
     */
    private void initialize6(final PaymentConfigurationModule paymentConfigurationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam, final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final MobileSessionIdModule mobileSessionIdModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final LinkHoldbackExposureModule linkHoldbackExposureModuleParam,
        final NfcHardwareDelegateModule nfcHardwareDelegateModuleParam, final Application applicationParam,
        final SavedStateHandle savedStateHandleParam, final CheckoutController.ResultCallback resultCallback) {
      // The Google Pay definition pairs the launcher factory from initialize5 with the user-facing
      // logger.
      this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(this.googlePayPaymentMethodLauncherFactoryProvider, (Provider) realUserFacingLoggerProvider);
      this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(this.providePaymentElementCallbackIdentifierProvider, this.providesRequestSurfaceProvider);
      this.webLinkActivityContractProvider = WebLinkActivityContract_Factory.create((Provider) stripeApiRepositoryProvider, (Provider) realErrorReporterProvider);
      // The Link activity contract is built from the native and web contracts and a Link gate
      // factory.
      this.linkActivityContractProvider = LinkActivityContract_Factory.create(this.nativeLinkActivityContractProvider, this.webLinkActivityContractProvider, (Provider) DefaultLinkGate_Factory_Factory.create());
      // The Link payment launcher is a singleton, so the Link confirmation definition always
      // launches through one instance. It holds the analytics component factory, the identifier,
      // the activity contract and the Link store.
      this.linkPaymentLauncherProvider = DoubleCheck.provider(LinkPaymentLauncher_Factory.create(this.linkAnalyticsComponentFactoryProvider, this.providePaymentElementCallbackIdentifierProvider, this.linkActivityContractProvider, (Provider) defaultLinkStoreProvider));
      // The Link confirmation definition is the last definition assigned. Only after this line can
      // the set be assembled without copying a null provider.
      this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(this.linkPaymentLauncherProvider, (Provider) defaultLinkStoreProvider, this.providesLinkAccountHolderProvider);
      // Must stay after every definition provider above, since setOfConfirmationDefinitionOf
      // copies their current field values into the set builder.
      this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOf();
      // The registry is derived from the definition set. The set is unscoped, so each registry
      // get() builds its definitions anew through their own providers.
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(this.setOfConfirmationDefinitionOfAndAndAndProvider);
      this.confirmationSaverProvider = ConfirmationSaver_Factory.create((Provider) defaultPrefsRepositoryFactoryProvider);
      // The handler factory takes the registry, the SavedStateHandle, error reporting, the work
      // context, the logger and a confirmation saver backed by the prefs repository factory.
      this.defaultConfirmationHandlerFactoryProvider = DefaultConfirmationHandler_Factory_Factory.create(this.providesConfirmationRegistryProvider, this.savedStateHandleProvider,
          (Provider) realErrorReporterProvider, this.provideWorkContextProvider, this.provideLoggerProvider, (Provider) confirmationSaverProvider);
      // A single ConfirmationHandler is created from the factory inside the shared view-model
      // scope, so its work is tied to that scope.
      this.provideConfirmationHandlerProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory.create(defaultConfirmationHandlerFactoryProvider, this.provideViewModelScopeProvider));
      this.providePaymentMethodMetadataFlowProvider = CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(this.checkoutControllerStateHolderProvider);
      // Customer state is a singleton built from the handle, the state holder and the metadata
      // flow, so the sheet launcher and the embedded helpers share it.
      this.provideCustomerStateHolderProvider = DoubleCheck.provider(CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory.create(this.savedStateHandleProvider, (Provider) checkoutControllerStateHolderProvider,
          this.providePaymentMethodMetadataFlowProvider));
      this.provideUIContextProvider = CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam);
      // The saved payment method repository pairs the singleton customer repository with the
      // checkout session repository, and is used by the presenter's saved-method mutator factory.
      this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create((Provider) customerApiRepositoryProvider, this.checkoutSessionRepositoryProvider);
      // LinkHandler is a singleton over the Link coordinator and is read by the presenter's
      // wallets helper.
      this.linkHandlerProvider = DoubleCheck.provider(LinkHandler_Factory.create((Provider) realLinkConfigurationCoordinatorProvider));
    }

    /**
     * Returns the memoized controller. Calling it twice on one component gives the same object,
     * and the first call triggers construction of its dependency chain.
     */
    @Override
    public CheckoutController getCheckoutController() {
      return checkoutControllerProvider.get();
    }
  }

  /**
   * Creates presenter subcomponents bound to one parent component. Each create yields a new
   * subcomponent, but all of them read the same parent singletons.
   */
  private static final class CheckoutPresenterSubcomponentFactory implements CheckoutPresenterSubcomponent.Factory {
    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    private CheckoutPresenterSubcomponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImplParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
    }

    @Override
    public CheckoutPresenterSubcomponent create(ActivityResultCaller activityResultCaller,
        LifecycleOwner lifecycleOwner, Integer statusBarColor) {
      // The activity result caller and lifecycle owner must be non-null. statusBarColor is not
      // checked and may be null.
      Preconditions.checkNotNull(activityResultCaller);
      Preconditions.checkNotNull(lifecycleOwner);
      // Passes the parent along so the subcomponent can read the parent's provider fields
      // directly.
      return new CheckoutPresenterSubcomponentImpl(checkoutControllerComponentImpl, activityResultCaller, lifecycleOwner, statusBarColor);
    }
  }

  /**
   * Holds providers for the checkout presenter's elements and confirmation performer. None of its
   * own providers are scoped, so each get() builds a new element or helper on top of the parent's
   * shared singletons.
   */
  private static final class CheckoutPresenterSubcomponentImpl implements CheckoutPresenterSubcomponent {
    private final CheckoutPresenterSubcomponentImpl checkoutPresenterSubcomponentImpl = this;

    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    private final ActivityResultCaller activityResultCaller;

    private final LifecycleOwner lifecycleOwner;

    /**
     * May be null. It is bound with createNullable below and passed unchanged to
     * CheckoutSheetLauncher.
     */
    private final Integer statusBarColor;

    Provider<StateFlow<EmbeddedContentHelperStateHolder.State>> provideEmbeddedContentStateProvider;

    Provider<DefaultEmbeddedRowSelectionImmediateActionHandler> defaultEmbeddedRowSelectionImmediateActionHandlerProvider;

    Provider<EmbeddedContentSavedPaymentMethodMutatorFactory> embeddedContentSavedPaymentMethodMutatorFactoryProvider;

    Provider<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider;

    Provider<DefaultEmbeddedWalletsHelper> defaultEmbeddedWalletsHelperProvider;

    Provider<DefaultEmbeddedContentHelper> defaultEmbeddedContentHelperProvider;

    Provider<PaymentElement> paymentElementProvider;

    Provider<CurrencySelectorViewModel.Factory> provideCurrencySelectorViewModelFactoryProvider;

    Provider<CurrencySelectorElement> currencySelectorElementProvider;

    Provider<DefaultExpressCheckoutElementEventReporter> defaultExpressCheckoutElementEventReporterProvider;

    Provider<DefaultExpressCheckoutElementInteractor> defaultExpressCheckoutElementInteractorProvider;

    Provider<ExpressCheckoutElement> expressCheckoutElementProvider;

    Provider<Integer> statusBarColorProvider;

    Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider;

    CheckoutPresenterSubcomponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImplParam,
        ActivityResultCaller activityResultCallerParam, LifecycleOwner lifecycleOwnerParam,
        Integer statusBarColorParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
      this.activityResultCaller = activityResultCallerParam;
      this.lifecycleOwner = lifecycleOwnerParam;
      this.statusBarColor = statusBarColorParam;
      // Wiring runs once per subcomponent. It uses parent fields, which are all set because the
      // parent constructor has finished before any presenter factory exists.
      initialize(activityResultCallerParam, lifecycleOwnerParam, statusBarColorParam);
    }

    private void initialize(final ActivityResultCaller activityResultCallerParam,
        final LifecycleOwner lifecycleOwnerParam, final Integer statusBarColor) {
      // The embedded content state is read from the parent's singleton state holder, so every
      // presenter reflects the controller's state.
      this.provideEmbeddedContentStateProvider = PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory.create(checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
      this.defaultEmbeddedRowSelectionImmediateActionHandlerProvider = DefaultEmbeddedRowSelectionImmediateActionHandler_Factory.create(checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider);
      // The saved payment method mutator factory combines parent event reporting, both coroutine
      // contexts, the saved method repository, the state holder, customer state, the Link account
      // holder, the scope and sheet state.
      this.embeddedContentSavedPaymentMethodMutatorFactoryProvider = EmbeddedContentSavedPaymentMethodMutatorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.provideWorkContextProvider, checkoutControllerComponentImpl.provideUIContextProvider, (Provider) checkoutControllerComponentImpl.defaultSavedPaymentMethodRepositoryProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider);
      // The vertical layout interactor factory links the parent's confirmation handler, form
      // helper, state holder, customer state and promotions helper with this subcomponent's row
      // action handler and mutator factory.
      this.defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider = DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory.create(checkoutControllerComponentImpl.bindsEventReporterProvider, checkoutControllerComponentImpl.embeddedFormHelperFactoryProvider, checkoutControllerComponentImpl.provideConfirmationHandlerProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (Provider) checkoutControllerComponentImpl.defaultPaymentMethodMessagePromotionsHelperProvider, (Provider) defaultEmbeddedRowSelectionImmediateActionHandlerProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, embeddedContentSavedPaymentMethodMutatorFactoryProvider);
      this.defaultEmbeddedWalletsHelperProvider = DefaultEmbeddedWalletsHelper_Factory.create(checkoutControllerComponentImpl.linkHandlerProvider);
      // The content helper brings together the scope, the content state, the interactor factory,
      // sheet state, the wallets helper, the row selection callback, customer state, the state
      // holder and error reporting. PaymentElement is built on top of it.
      this.defaultEmbeddedContentHelperProvider = DefaultEmbeddedContentHelper_Factory.create(checkoutControllerComponentImpl.provideViewModelScopeProvider, this.provideEmbeddedContentStateProvider, (Provider) defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactoryProvider, checkoutControllerComponentImpl.sheetStateHolderProvider, (Provider) defaultEmbeddedWalletsHelperProvider, checkoutControllerComponentImpl.providesInternalRowSelectionCallbackProvider, checkoutControllerComponentImpl.provideCustomerStateHolderProvider, (Provider) checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider);
      this.paymentElementProvider = PaymentElement_Factory.create(this.defaultEmbeddedContentHelperProvider);
      // The currency selector view model factory uses the parent's singleton controller and
      // analytics, so currency changes go through that same controller.
      this.provideCurrencySelectorViewModelFactoryProvider = CurrencySelectorElementModule_ProvideCurrencySelectorViewModelFactoryFactory.create(checkoutControllerComponentImpl.checkoutControllerProvider, (Provider) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider);
      this.currencySelectorElementProvider = CurrencySelectorElement_Factory.create(checkoutControllerComponentImpl.checkoutControllerProvider, provideCurrencySelectorViewModelFactoryProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider);
      this.defaultExpressCheckoutElementEventReporterProvider = DefaultExpressCheckoutElementEventReporter_Factory.create((Provider) checkoutControllerComponentImpl.defaultAnalyticsRequestExecutorProvider, (Provider) checkoutControllerComponentImpl.paymentAnalyticsRequestFactoryProvider);
      // The express checkout interactor reads the Link account holder, the state holder and the
      // saved-state handle, and reports through its own element event reporter.
      this.defaultExpressCheckoutElementInteractorProvider = DefaultExpressCheckoutElementInteractor_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, checkoutControllerComponentImpl.savedStateHandleProvider, (Provider) defaultExpressCheckoutElementEventReporterProvider);
      this.expressCheckoutElementProvider = ExpressCheckoutElement_Factory.create(defaultExpressCheckoutElementInteractorProvider);
      // createNullable permits a null colour here, unlike InstanceFactory.create, which would
      // throw.
      this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColor);
      // The confirmation performer uses the parent's single confirmation handler and state holder,
      // the nullable status bar colour and the shared scope.
      this.checkoutConfirmationPerformerProvider = CheckoutConfirmationPerformer_Factory.create(checkoutControllerComponentImpl.provideConfirmationHandlerProvider, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider, statusBarColorProvider, checkoutControllerComponentImpl.provideViewModelScopeProvider);
    }

    /**
     * Builds a new sheet launcher on each call. Only the realErrorReporter() argument is a fresh
     * object; the state holder, customer state, sheet state and identifier come from the parent's
     * memoized providers.
     */
    CheckoutSheetLauncher getCheckoutSheetLauncher() {
      return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, checkoutControllerComponentImpl.checkoutControllerStateHolderProvider.get(), checkoutControllerComponentImpl.provideCustomerStateHolderProvider.get(), checkoutControllerComponentImpl.sheetStateHolderProvider.get(), checkoutControllerComponentImpl.realErrorReporter(), statusBarColor, checkoutControllerComponentImpl.providePaymentElementCallbackIdentifierProvider.get());
    }

    /**
     * Each call creates a new CheckoutPresenter. It receives providers, not instances, so elements
     * are built when the presenter calls get(), and every get() on these unscoped providers makes
     * a new element.
     */
    @Override
    public CheckoutPresenter getPresenter() {
      return new CheckoutPresenter(paymentElementProvider, currencySelectorElementProvider, ShippingAddressElement_Factory.create(), expressCheckoutElementProvider, checkoutConfirmationPerformerProvider);
    }

    /**
     * Each call builds a new initializer and a new sheet launcher, but the confirmation handler
     * and sheet state are the parent's singletons.
     */
    @Override
    public CheckoutPresenterInitializer getInitializer() {
      return new CheckoutPresenterInitializer(checkoutControllerComponentImpl.provideConfirmationHandlerProvider.get(), activityResultCaller, lifecycleOwner, getCheckoutSheetLauncher(), checkoutControllerComponentImpl.sheetStateHolderProvider.get());
    }
  }

  /**
   * Creates one Link child component per LinkConfiguration. Parent singletons such as the Link
   * repository and events reporter are shared across all of them.
   */
  private static final class LinkComponentFactory implements LinkComponent.Factory {
    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    private LinkComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImplParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
    }

    @Override
    public LinkComponent create(LinkConfiguration configuration) {
      // A null configuration throws here, before the child component is wired.
      Preconditions.checkNotNull(configuration);
      return new LinkComponentImpl(checkoutControllerComponentImpl, configuration);
    }
  }

  /**
   * Link child graph for one configuration. Its gate, auth, account manager and attestation check
   * are memoized per child, so two configurations get separate instances.
   */
  private static final class LinkComponentImpl extends LinkComponent {
    private final LinkComponentImpl linkComponentImpl = this;

    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    private final LinkConfiguration configuration;

    Provider<LinkConfiguration> configurationProvider;

    Provider<DefaultLinkGate> defaultLinkGateProvider;

    Provider<LinkGate> bindsLinkGateProvider;

    Provider<String> provideApplicationIdProvider;

    Provider<DefaultLinkAuth> defaultLinkAuthProvider;

    Provider<LinkAuth> bindsLinkAuthProvider;

    Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

    Provider<LinkAccountManager> bindLinkAccountManagerProvider;

    Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

    Provider<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

    InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    Provider<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

    LinkComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImplParam,
        LinkConfiguration configurationParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
      this.configuration = configurationParam;
      // Wiring happens in the constructor, reading parent fields that all exist because the parent
      // finished initialize6 before any Link factory could be asked for.
      initialize(configurationParam);
    }

    private void initialize(final LinkConfiguration configurationParam) {
      // Binds the configuration, so every Link service in this child is built against the same
      // configuration object.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
      this.bindsLinkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
      // The application id is derived again from the parent's Application provider rather than
      // from the parent's existing provider field.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(checkoutControllerComponentImpl.applicationProvider);
      // Link auth combines the child's gate, the parent's Link repository, the integrity manager,
      // error reporting, the configuration and the application id.
      this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider,
          configurationProvider, this.provideApplicationIdProvider);
      this.bindsLinkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
      // The account manager uses the parent's Link account holder, Link repository and events
      // reporter with the child's configuration and auth, plus a launch mode from LinkModule.
      this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(checkoutControllerComponentImpl.providesLinkAccountHolderProvider, configurationProvider, checkoutControllerComponentImpl.bindLinkRepositoryProvider, checkoutControllerComponentImpl.bindLinkEventsReporterProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider,
          LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
      this.bindLinkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
      // The attestation check depends on the memoized account manager, so it works on the same
      // manager that getLinkAccountManager returns.
      this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, checkoutControllerComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, (Provider) checkoutControllerComponentImpl.realErrorReporterProvider,
          checkoutControllerComponentImpl.provideWorkContextProvider);
      this.bindsLinkAttestationCheckProvider = DoubleCheck.provider((Provider) defaultLinkAttestationCheckProvider);
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, checkoutControllerComponentImpl.bindLinkEventsReporterProvider, checkoutControllerComponentImpl.provideLoggerProvider);
      // Inline signup view models are created through an assisted factory wrapping the concrete
      // factory, which holds the configuration, the account manager, the events reporter and the
      // logger.
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }

    /**
     * Returns the memoized account manager; repeated calls on one child give the same instance.
     */
    @Override
    public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      return bindLinkAccountManagerProvider.get();
    }

    /**
     * Returns the configuration object passed to create itself, not a provider result.
     */
    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      return configuration;
    }

    /**
     * Returns the memoized gate, the same one that auth and the attestation check were given.
     */
    @Override
    public LinkGate getLinkGate$paymentsheet_release() {
      return bindsLinkGateProvider.get();
    }

    /**
     * Returns the memoized attestation check for this child.
     */
    @Override
    public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
      return bindsLinkAttestationCheckProvider.get();
    }

    /**
     * The assisted factory provider is unscoped, so each call may return a new factory wrapper
     * around the same concrete factory.
     */
    @Override
    public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
      return linkInlineSignupAssistedViewModelFactoryProvider.get();
    }
  }

  /**
   * Stateless apart from the parent reference. Each create makes a new analytics component.
   */
  private static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    private LinkAnalyticsComponentFactory(CheckoutControllerComponentImpl checkoutControllerComponentImplParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
    }

    /**
     * Returns a new component on every call. Its helper is memoized only within that component.
     */
    @Override
    public LinkAnalyticsComponent create() {
      return new LinkAnalyticsComponentImpl(checkoutControllerComponentImpl);
    }
  }

  /**
   * Exposes a Link analytics helper backed by the parent's single Link events reporter. Helpers
   * from different analytics components are distinct, but they all report through one reporter.
   */
  private static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    private final CheckoutControllerComponentImpl checkoutControllerComponentImpl;

    Provider<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

    Provider<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

    LinkAnalyticsComponentImpl(CheckoutControllerComponentImpl checkoutControllerComponentImplParam) {
      this.checkoutControllerComponentImpl = checkoutControllerComponentImplParam;
      initialize();
    }

    /**
     * Wires the helper provider from the parent's memoized events reporter. Nothing is built until
     * getLinkAnalyticsHelper is called.
     */
    private void initialize() {
      this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(checkoutControllerComponentImpl.bindLinkEventsReporterProvider);
      // DoubleCheck makes the helper a singleton within this analytics component only.
      this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
    }

    /**
     * The first call builds the helper and later calls on the same component return it.
     */
    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      return bindLinkAnalyticsHelperProvider.get();
    }
  }
}
