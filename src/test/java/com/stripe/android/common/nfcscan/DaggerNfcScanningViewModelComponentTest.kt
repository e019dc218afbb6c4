/*
 * Builds the NFC scanning view-model component and checks that null arguments are refused and that
 * each viewModel read is a new model with its own scanner. It also checks that the given metadata
 * and application reach the card validator and the NFC hardware delegate.
 */
package com.stripe.android.common.nfcscan

import com.stripe.android.checkout.injection.nil
import com.stripe.android.checkout.injection.npe
import com.stripe.android.common.nfcscan.scanner.apdu.ApduErrorCreator
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerNfcScanningViewModelComponentTest {
  @Test fun buildsAViewModelForTheMetadataGiven() {
    val app = RuntimeEnvironment.getApplication()
    val metadata = PaymentMethodMetadata("card_scan")
    val factory = DaggerNfcScanningViewModelComponent.factory()
    npe { factory.create(nil(), metadata) }
    npe { factory.create(app, nil()) }
    val component = factory.create(app, metadata)
    val model = component.viewModel
    val other = component.viewModel
    assertNotSame(model, other)
    assertNotSame(model.cardScanner, other.cardScanner)
    val scanner = model.cardScanner
    assertSame(metadata, scanner.cardValidator.paymentMethodMetadata)
    assertSame(app, scanner.nfcHardwareDelegate.context)
    // The scanner and the tap-zone resolver get separate hardware delegates.
    assertNotSame(scanner.nfcHardwareDelegate, model.tapZoneResolver.nfcHardwareDelegate)
    assertTrue(scanner.cardReader.errorCreator is ApduErrorCreator)
    // The timeout manager runs in a scope of its own, not the model's.
    assertNotSame(model.viewModelScope, model.timeoutManager.viewModelScope)
    // The prefix matches the metadata's constructor argument.
    assertEquals("card_scan", model.eventReporter.eventPrefix)
  }
}
