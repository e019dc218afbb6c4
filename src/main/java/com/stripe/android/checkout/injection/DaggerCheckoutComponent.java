/*
 * Builds the checkout dependency graph for an Application. factory returns a Factory whose create
 * pairs the application with fresh module instances inside CheckoutComponentImpl. That
 * implementation sets up four Provider fields once, in initialize. Everything else is built on
 * demand by helper methods that call one another: for example, paymentAnalyticsRequestFactory
 * needs context and publishableKeyProvider, and flagImageRepository needs stripeImageLoader and
 * displayDensityFloat. Both public getters construct new objects on every call, including a new
 * logger, network client and analytics executor, so repeated calls share only the provider-backed
 * state and the modules.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.checkout.FlagImageRepository;
import com.stripe.android.checkout.FlagImageResolver;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;
import com.stripe.android.uicore.image.StripeImageLoader;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class DaggerCheckoutComponent {
  /**
   * Private, so components are obtained only through factory().
   */
  private DaggerCheckoutComponent() {
  }

  public static CheckoutComponent.Factory factory() {
    // The Factory holds no state, so a new one per call behaves the same as a shared one.
    return new Factory();
  }

  private static final class Factory implements CheckoutComponent.Factory {
    @Override
    public CheckoutComponent create(Application application) {
      // A null application is rejected before any module or component is created.
      Preconditions.checkNotNull(application);
      // Every component gets its own module instances, so two components built from separate
      // create calls share no module state.
      return new CheckoutComponentImpl(new PaymentConfigurationModule(), new StripeNetworkClientModule(), new MobileSessionIdModule(), new CoreCommonModule(), new CoroutineContextModule(), application);
    }
  }

  private static final class CheckoutComponentImpl implements CheckoutComponent {
    private final PaymentConfigurationModule paymentConfigurationModule;

    private final Application application;

    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private final StripeNetworkClientModule stripeNetworkClientModule;

    private final CoreCommonModule coreCommonModule;

    private final CoroutineContextModule coroutineContextModule;

    /**
     * These four fields are assigned in initialize, not at declaration, and the helper methods
     * read them afterwards.
     */
    Provider<Application> applicationProvider;

    Provider<Context> provideContextProvider;

    Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    Provider<String> mobileSessionIdProvider;

    CheckoutComponentImpl(PaymentConfigurationModule paymentConfigurationModule,
        StripeNetworkClientModule stripeNetworkClientModule,
        MobileSessionIdModule mobileSessionIdModule, CoreCommonModule coreCommonModule,
        CoroutineContextModule coroutineContextModule, Application applicationParam) {
      this.application = applicationParam;
      this.stripeNetworkClientModule = stripeNetworkClientModule;
      this.coreCommonModule = coreCommonModule;
      this.coroutineContextModule = coroutineContextModule;
      this.paymentConfigurationModule = paymentConfigurationModule;
      // initialize runs last in the constructor, after the module fields are stored, so the
      // provider fields are set before any getter can call a helper that reads them.
      initialize(paymentConfigurationModule, stripeNetworkClientModule, mobileSessionIdModule, coreCommonModule, coroutineContextModule, applicationParam);
    }

    String applicationId() {
      return ApplicationIdModule_ProvideApplicationIdFactory.provideApplicationId(application);
    }

    ElementsSessionClientParams elementsSessionClientParams() {
      // The mobile session id is handed over as a Provider rather than a resolved String.
      return ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.provideElementsSessionClientParams(applicationId(), mobileSessionIdProvider);
    }

    Logger logger() {
      // Whether logging is enabled comes from CheckoutModule.provideEnabledLogging, and each call
      // builds a new Logger from coreCommonModule.
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, CheckoutModule.INSTANCE.provideEnabledLogging());
    }

    StripeNetworkClient stripeNetworkClient() {
      // The network client and the analytics executor each obtain their work context from the same
      // coroutineContextModule.
      return StripeNetworkClientModule_ProvideStripeNetworkClientFactory.provideStripeNetworkClient(stripeNetworkClientModule, logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    Context context() {
      return CheckoutModule_ProvideContextFactory.provideContext(application);
    }

    Function0<String> publishableKeyProvider() {
      // Passes the configuration provider itself rather than a resolved PaymentConfiguration, and
      // gets back a Function0 that yields the publishable key.
      return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(context(), publishableKeyProvider(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens());
    }

    Function0<String> stripeAccountIdProvider() {
      // Uses the same configuration provider as publishableKeyProvider, so the account id and the
      // key come from one configuration source.
      return PaymentConfigurationModule_ProvideStripeAccountIdFactory.provideStripeAccountId(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    StripeImageLoader stripeImageLoader() {
      return CheckoutModule_ProvideStripeImageLoaderFactory.provideStripeImageLoader(context());
    }

    float displayDensityFloat() {
      // The display density is read from the context and passed, together with a new image loader,
      // into each FlagImageRepository.
      return CheckoutModule.INSTANCE.provideDisplayDensity(context());
    }

    FlagImageRepository flagImageRepository() {
      return new FlagImageRepository(stripeImageLoader(), displayDensityFloat());
    }

    private void initialize(final PaymentConfigurationModule paymentConfigurationModule,
        final StripeNetworkClientModule stripeNetworkClientModule,
        final MobileSessionIdModule mobileSessionIdModule, final CoreCommonModule coreCommonModule,
        final CoroutineContextModule coroutineContextModule, final Application applicationParam) {
      // The order matters because each create call takes the provider made just before it: the
      // application provider feeds the context provider, and the context provider feeds the
      // payment configuration provider.
      this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModule);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(applicationProvider);
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModule, provideContextProvider);
    }

    @Override
    public CheckoutSessionRepository getCheckoutSessionRepository() {
      // Each call builds a new repository with its own dependencies. Within one call, logger()
      // runs twice, once through stripeNetworkClient and once through
      // defaultAnalyticsRequestExecutor, so two Logger instances are created.
      return new CheckoutSessionRepository(elementsSessionClientParams(), stripeNetworkClient(), defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory(), publishableKeyProvider(), stripeAccountIdProvider());
    }

    @Override
    public FlagImageResolver getFlagImageResolver() {
      // The resolver gets its own analytics executor and request factory, separate from those
      // given to any CheckoutSessionRepository.
      return new FlagImageResolver(flagImageRepository(), defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
    }
  }
}
