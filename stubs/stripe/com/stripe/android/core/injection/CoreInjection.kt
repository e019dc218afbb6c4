// Stand-in for the Stripe Android SDK.
package com.stripe.android.core.injection

import com.stripe.android.core.*
import com.stripe.android.core.networking.*
import com.stripe.standin.*
import java.util.Locale
import kotlin.coroutines.*
import kotlinx.coroutines.*
import javax.inject.Provider as P

class CoreCommonModule
class CoroutineContextModule
class StripeNetworkClientModule

object CoreCommonModule_ProvideLocaleFactory { @JvmStatic fun create(module: CoreCommonModule) = Built<Locale> { Locale.getDefault() } }

object CoreCommonModule_ProvideLoggerFactory {
  /**
   * Ignores module, which Dagger's factory would call; the SDK gives Logger.getInstance(enabled),
   * a real or no-op logger, where this stub only stores the flag.
   */
  @JvmStatic fun provideLogger(module: CoreCommonModule, enabled: Boolean) = Logger(enabled)
  @JvmStatic fun create(module: CoreCommonModule, e: P<Boolean>) = Built<Logger> { provideLogger(module, e()) }
}

object CoroutineContextModule_ProvideUIContextFactory { @JvmStatic fun create(module: CoroutineContextModule) = Built<CoroutineContext> { Dispatchers.Main } }

object CoroutineContextModule_ProvideWorkContextFactory {
  @JvmStatic fun provideWorkContext(module: CoroutineContextModule): CoroutineContext = Dispatchers.IO
  @JvmStatic fun create(module: CoroutineContextModule) = Built<CoroutineContext> { provideWorkContext(module) }
}

object StripeNetworkClientModule_ProvideStripeNetworkClientFactory {
  @JvmStatic fun provideStripeNetworkClient(module: StripeNetworkClientModule, logger: Logger, workContext: CoroutineContext) =
    StripeNetworkClient(logger, workContext)
  @JvmStatic fun create(module: StripeNetworkClientModule, l: P<Logger>, w: P<CoroutineContext>) =
    Built<StripeNetworkClient> { provideStripeNetworkClient(module, l(), w()) }
}
