// Stand-in for the Stripe Android SDK.
package com.stripe.attestation

import android.app.Application

class IntegrityRequestManager(val application: Application)
