// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.scanner.apdu

import com.stripe.android.common.nfcscan.scanner.*

class ApduErrorCreator : NfcCardReader.ErrorCreator
