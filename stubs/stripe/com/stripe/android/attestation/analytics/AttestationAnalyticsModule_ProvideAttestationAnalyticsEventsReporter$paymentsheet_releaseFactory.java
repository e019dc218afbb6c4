// Stand-in for the Stripe Android SDK.
package com.stripe.android.attestation.analytics;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.standin.Built;
import javax.inject.Provider;

/** Java because of the $ in its name. */
public final class AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory {
  /**
   * Dagger's generated create returns this factory class, not a Built as here.
   */
  public static Built<AttestationAnalyticsEventsReporter> create(Provider<AnalyticsRequestExecutor> executor,
      Provider<PaymentAnalyticsRequestFactory> requests, Provider<DurationProvider> durations) {
    return new Built<>(() -> new AttestationAnalyticsEventsReporter(executor.get(), requests.get(), durations.get()));
  }
}
