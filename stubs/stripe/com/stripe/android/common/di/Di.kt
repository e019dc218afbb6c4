// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.di

import android.app.Application
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.standin.*
import java.util.UUID
import javax.inject.Provider as P

/** One mobile session id per module instance, so per component. */
class MobileSessionIdModule {
  val mobileSessionId: String = UUID.randomUUID().toString()
}

object MobileSessionIdModule_MobileSessionIdProviderFactory { @JvmStatic fun create(module: MobileSessionIdModule) = Built<String> { module.mobileSessionId } }

object ApplicationIdModule_ProvideApplicationIdFactory {
  @JvmStatic fun provideApplicationId(application: Application): String = application.packageName
  @JvmStatic fun create(a: P<Application>) = Built<String> { provideApplicationId(a()) }
}

object ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory {
  @JvmStatic fun provideElementsSessionClientParams(applicationId: String, mobileSessionId: P<String>) =
    ElementsSessionClientParams(applicationId, mobileSessionId)
  @JvmStatic fun create(a: P<String>, s: P<String>) =
    Built<ElementsSessionClientParams> { provideElementsSessionClientParams(a(), s) }
}
