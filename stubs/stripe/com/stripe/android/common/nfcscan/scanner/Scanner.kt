// Stand-in for the Stripe Android SDK.
package com.stripe.android.common.nfcscan.scanner

import com.stripe.android.common.nfcscan.hardware.*
import com.stripe.android.lpmfoundations.paymentmethod.*
import kotlin.coroutines.*
import kotlinx.coroutines.*

interface NfcCardReader { interface ErrorCreator }
interface NfcCardDataParser
class DefaultNfcCardDataParser : NfcCardDataParser

class ApduCardReader(val workContext: CoroutineContext, val errorCreator: NfcCardReader.ErrorCreator, val cardDataParser: NfcCardDataParser)

class DefaultNfcCardValidator(val paymentMethodMetadata: PaymentMethodMetadata)

class IsoNfcTagTransceiver { class Factory }

class DefaultNfcCardScanner(val nfcHardwareDelegate: NfcHardwareDelegate, val cardReader: ApduCardReader, val cardValidator: DefaultNfcCardValidator,
    val tagTransceiverFactory: IsoNfcTagTransceiver.Factory, val viewModelScope: CoroutineScope, val workContext: CoroutineContext)
