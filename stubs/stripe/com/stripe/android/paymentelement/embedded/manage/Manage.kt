// Stand-in for the Stripe Android SDK.
package com.stripe.android.paymentelement.embedded.manage

interface EmbeddedManageScreenInteractorFactory
interface EmbeddedUpdateScreenInteractorFactory
