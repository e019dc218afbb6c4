// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement

/** The merchant callbacks are found by the payment element callback identifier each one holds. */
class AnalyticEventCallback(val paymentElementCallbackIdentifier: String)
class ConfirmCustomPaymentMethodCallback(val paymentElementCallbackIdentifier: String)
class CreateCardPresentSetupIntentCallback(val paymentElementCallbackIdentifier: String)
class CreateIntentWithConfirmationTokenCallback(val paymentElementCallbackIdentifier: String)
class PreparePaymentMethodHandler(val paymentElementCallbackIdentifier: String)

interface EmbeddedPaymentElement { interface Configuration }
