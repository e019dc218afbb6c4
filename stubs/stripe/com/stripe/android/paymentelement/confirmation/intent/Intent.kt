// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.confirmation.intent

import android.content.Context
import com.stripe.android.*
import com.stripe.android.core.networking.*
import com.stripe.android.core.utils.*
import com.stripe.android.networking.*
import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.confirmation.*
import com.stripe.android.payments.core.analytics.*
import com.stripe.android.payments.paymentlauncher.*
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.standin.*
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import javax.inject.Provider as P

// The interceptors are made by assisted factories: each X_Factory holds its providers, and
// X_Factory_Impl is the X.Factory handed out, holding that X_Factory.
interface IntentFirstConfirmationInterceptor { interface Factory }
interface DeferredIntentConfirmationInterceptor { interface Factory }
interface ConfirmationTokenConfirmationInterceptor { interface Factory }
interface SharedPaymentTokenConfirmationInterceptor { interface Factory }
interface CheckoutSessionConfirmationInterceptor { interface Factory }

/**
 * Dagger's generated assisted factory of this name also has a get method that builds the
 * interceptor from these providers plus the assisted arguments; this stub has no such method and
 * only holds the providers.
 */
class IntentFirstConfirmationInterceptor_Factory(val requestOptions: P<ApiRequest.Options>) {
  companion object { @JvmStatic fun create(o: P<ApiRequest.Options>) = IntentFirstConfirmationInterceptor_Factory(o) }
}

class DeferredIntentConfirmationInterceptor_Factory(val stripeApiRepository: P<StripeApiRepository>, val requestOptions: P<ApiRequest.Options>,
    val allowsManualConfirmation: P<Boolean>) {
  companion object {
    @JvmStatic fun create(r: P<StripeApiRepository>, o: P<ApiRequest.Options>, m: P<Boolean>) = DeferredIntentConfirmationInterceptor_Factory(r, o, m)
  }
}

class ConfirmationTokenConfirmationInterceptor_Factory(val context: P<Context>, val stripeApiRepository: P<StripeApiRepository>,
    val requestOptions: P<ApiRequest.Options>, val userFacingLogger: P<RealUserFacingLogger>) {
  companion object {
    @JvmStatic fun create(c: P<Context>, r: P<StripeApiRepository>, o: P<ApiRequest.Options>, l: P<RealUserFacingLogger>) =
      ConfirmationTokenConfirmationInterceptor_Factory(c, r, o, l)
  }
}

class SharedPaymentTokenConfirmationInterceptor_Factory(val errorReporter: P<ErrorReporter>, val stripeApiRepository: P<StripeApiRepository>,
    val requestOptions: P<ApiRequest.Options>) {
  companion object {
    @JvmStatic fun create(e: P<ErrorReporter>, r: P<StripeApiRepository>, o: P<ApiRequest.Options>) = SharedPaymentTokenConfirmationInterceptor_Factory(e, r, o)
  }
}

class CheckoutSessionConfirmationInterceptor_Factory(val context: P<Context>, val stripeApiRepository: P<StripeApiRepository>,
    val checkoutSessionRepository: P<CheckoutSessionRepository>, val requestOptions: P<ApiRequest.Options>) {
  companion object {
    @JvmStatic fun create(c: P<Context>, r: P<StripeApiRepository>, s: P<CheckoutSessionRepository>, o: P<ApiRequest.Options>) =
      CheckoutSessionConfirmationInterceptor_Factory(c, r, s, o)
  }
}

/**
 * As in Dagger, createFactoryProvider wraps a new Impl in an InstanceFactory, but Dagger's Impl
 * implements the assisted Factory interface's create method by calling the delegate factory's get;
 * here the interface and the Impl have no methods, and the other four Impl classes below are the
 * same.
 */
class IntentFirstConfirmationInterceptor_Factory_Impl(val delegateFactory: IntentFirstConfirmationInterceptor_Factory) : IntentFirstConfirmationInterceptor.Factory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: IntentFirstConfirmationInterceptor_Factory): Provider<IntentFirstConfirmationInterceptor.Factory> =
      InstanceFactory.create(IntentFirstConfirmationInterceptor_Factory_Impl(d))
  }
}

class DeferredIntentConfirmationInterceptor_Factory_Impl(val delegateFactory: DeferredIntentConfirmationInterceptor_Factory) : DeferredIntentConfirmationInterceptor.Factory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: DeferredIntentConfirmationInterceptor_Factory): Provider<DeferredIntentConfirmationInterceptor.Factory> =
      InstanceFactory.create(DeferredIntentConfirmationInterceptor_Factory_Impl(d))
  }
}

class ConfirmationTokenConfirmationInterceptor_Factory_Impl(val delegateFactory: ConfirmationTokenConfirmationInterceptor_Factory) : ConfirmationTokenConfirmationInterceptor.Factory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: ConfirmationTokenConfirmationInterceptor_Factory): Provider<ConfirmationTokenConfirmationInterceptor.Factory> =
      InstanceFactory.create(ConfirmationTokenConfirmationInterceptor_Factory_Impl(d))
  }
}

class SharedPaymentTokenConfirmationInterceptor_Factory_Impl(val delegateFactory: SharedPaymentTokenConfirmationInterceptor_Factory) : SharedPaymentTokenConfirmationInterceptor.Factory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: SharedPaymentTokenConfirmationInterceptor_Factory): Provider<SharedPaymentTokenConfirmationInterceptor.Factory> =
      InstanceFactory.create(SharedPaymentTokenConfirmationInterceptor_Factory_Impl(d))
  }
}

class CheckoutSessionConfirmationInterceptor_Factory_Impl(val delegateFactory: CheckoutSessionConfirmationInterceptor_Factory) : CheckoutSessionConfirmationInterceptor.Factory {
  companion object {
    @JvmStatic fun createFactoryProvider(d: CheckoutSessionConfirmationInterceptor_Factory): Provider<CheckoutSessionConfirmationInterceptor.Factory> =
      InstanceFactory.create(CheckoutSessionConfirmationInterceptor_Factory_Impl(d))
  }
}

class DeferredIntentCallbackRetriever(val createIntentCallback: CreateIntentCallback,
    val createIntentWithConfirmationTokenCallback: CreateIntentWithConfirmationTokenCallback,
    val preparePaymentMethodHandler: PreparePaymentMethodHandler, val errorReporter: ErrorReporter, val requestOptions: ApiRequest.Options)

class DefaultIntentConfirmationInterceptorFactory(val deferredIntentCallbackRetriever: DeferredIntentCallbackRetriever,
    val intentFirstFactory: IntentFirstConfirmationInterceptor.Factory, val deferredIntentFactory: DeferredIntentConfirmationInterceptor.Factory,
    val confirmationTokenFactory: ConfirmationTokenConfirmationInterceptor.Factory,
    val sharedPaymentTokenFactory: SharedPaymentTokenConfirmationInterceptor.Factory,
    val checkoutSessionFactory: CheckoutSessionConfirmationInterceptor.Factory)

class IntentConfirmationModule

/** The confirmation definition for intents; the module names no class for it. */
class IntentConfirmationDefinition(val interceptorFactory: DefaultIntentConfirmationInterceptorFactory,
    val paymentLauncherFactory: StripePaymentLauncherAssistedFactory, val paymentConfiguration: PaymentConfiguration) : ConfirmationDefinition<Any, Any, Any, Any>

object DeferredIntentCallbackRetriever_Factory {
  @JvmStatic fun create(c: P<CreateIntentCallback>, t: P<CreateIntentWithConfirmationTokenCallback>, p: P<PreparePaymentMethodHandler>,
      e: P<ErrorReporter>, o: P<ApiRequest.Options>) = Built { DeferredIntentCallbackRetriever(c(), t(), p(), e(), o()) }
}

object DefaultIntentConfirmationInterceptorFactory_Factory {
  @JvmStatic fun create(r: P<DeferredIntentCallbackRetriever>, i: P<IntentFirstConfirmationInterceptor.Factory>,
      d: P<DeferredIntentConfirmationInterceptor.Factory>, t: P<ConfirmationTokenConfirmationInterceptor.Factory>,
      s: P<SharedPaymentTokenConfirmationInterceptor.Factory>, c: P<CheckoutSessionConfirmationInterceptor.Factory>) = Built { DefaultIntentConfirmationInterceptorFactory(r(), i(), d(), t(), s(), c()) }
}

/**
 * The module argument is ignored and a new callback holding the identifier is built, as in the
 * three module factories below; a Dagger module factory would instead get its value by calling the
 * module's provides method.
 */
object IntentConfirmationModule_ProvidesCreateIntentCallbackFactory { @JvmStatic fun create(module: IntentConfirmationModule, i: P<String>) = Built { CreateIntentCallback(i()) } }

object IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory {
  @JvmStatic fun create(module: IntentConfirmationModule, i: P<String>) =
    Built { CreateIntentWithConfirmationTokenCallback(i()) }
}

object IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory { @JvmStatic fun create(module: IntentConfirmationModule, i: P<String>) = Built { PreparePaymentMethodHandler(i()) } }

object IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory {
  @JvmStatic fun create(module: IntentConfirmationModule, f: P<DefaultIntentConfirmationInterceptorFactory>,
      l: P<StripePaymentLauncherAssistedFactory>, c: P<PaymentConfiguration>) = Built<ConfirmationDefinition<*, *, *, *>> { IntentConfirmationDefinition(f(), l(), c()) }
}
