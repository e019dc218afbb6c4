/*
 * Walks the Dagger graph for the checkout controller and the presenter, confirmation, Link and
 * analytics subcomponents reached from it, checking which objects are shared and which are built
 * anew. One component holds a single controller, and its state holder, saved state handle and
 * result callback reach the objects that use them. A second component gets its own controller. The
 * component and Link factories reject null arguments.
 */
package com.stripe.android.checkout.injection

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.checkout.CheckoutController
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.account.DefaultLinkAccountManager
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper
import com.stripe.android.link.gate.DefaultLinkGate
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationDefinition
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerCheckoutControllerComponentTest {
  private val app = RuntimeEnvironment.getApplication()
  private val handle = SavedStateHandle()
  private val callback = object : CheckoutController.ResultCallback {}
  private val factory = DaggerCheckoutControllerComponent.factory()

  @Test fun controllerPresenterAndLinkGraphs() {
    // Each argument is checked for null on its own.
    npe { factory.create(nil(), handle, callback) }
    npe { factory.create(app, nil(), callback) }
    npe { factory.create(app, handle, nil()) }
    val component = factory.create(app, handle, callback)
    val controller = component.checkoutController
    assertSame(controller, component.checkoutController)
    assertNotSame(controller, factory.create(app, handle, callback).checkoutController)
    assertSame(callback, controller.resultCallback)
    assertSame(handle, controller.stateHolder.savedStateHandle)
    assertSame(controller.stateHolder, controller.stateLoader.stateHolder)

    val presenters = controller.presenterSubcomponentFactory
    // The last argument reaches the sheet launcher as its status bar colour.
    val sub = presenters.create(mock(), mock(), 7)
    val first = sub.initializer
    val second = sub.initializer
    // Within one presenter subcomponent the confirmation handler is shared, but each initializer
    // read builds a new sheet launcher.
    assertSame(first.confirmationHandler, second.confirmationHandler)
    val launcher = first.sheetLauncher
    assertNotSame(launcher, second.sheetLauncher)
    assertSame(controller.stateHolder, launcher.selectionHolder)
    assertEquals(7, launcher.statusBarColor)
    val presenter = sub.presenter
    // paymentElement is a provider that builds a new element on each get().
    assertNotSame(presenter.paymentElement.get(), presenter.paymentElement.get())
    assertSame(controller, presenter.currencySelectorElement.get().viewModelFactory.checkoutController)

    val handler = first.confirmationHandler as DefaultConfirmationHandler
    // The handler runs in the controller's view-model scope.
    assertSame(controller.viewModelScope, handler.coroutineScope)
    val definitions = handler.factory.registry.confirmationDefinitions
    // Adding or removing a confirmation definition changes this count.
    assertEquals(11, definitions.size)
    val links = definitions.filterIsInstance<LinkInlineSignupConfirmationDefinition>().single().linkConfigurationCoordinator
    npe { links.linkComponentFactory.create(nil()) }
    val config = object : LinkConfiguration {}
    val link = links.linkComponentFactory.create(config)
    val other = links.linkComponentFactory.create(object : LinkConfiguration {})
    val gate = link.`getLinkGate$paymentsheet_release`() as DefaultLinkGate
    assertSame(gate, link.`getLinkGate$paymentsheet_release`())
    // Each Link component keeps one gate holding the configuration it was created with.
    assertSame(config, gate.configuration)
    assertNotSame(gate, other.`getLinkGate$paymentsheet_release`())
    val manager = link.`getLinkAccountManager$paymentsheet_release`() as DefaultLinkAccountManager
    // Different Link components share one link repository.
    assertSame(manager.linkRepository, (other.`getLinkAccountManager$paymentsheet_release`() as DefaultLinkAccountManager).linkRepository)

    val analytics = definitions.filterIsInstance<LinkConfirmationDefinition>().single().linkPaymentLauncher.linkAnalyticsComponentFactory
    val one = analytics.create()
    val helper = one.linkAnalyticsHelper as DefaultLinkAnalyticsHelper
    assertSame(helper, one.linkAnalyticsHelper)
    // Each analytics component keeps its own helper.
    assertNotSame(helper, analytics.create().linkAnalyticsHelper)
    // The helper and the account manager share one events reporter.
    assertSame(manager.linkEventsReporter, helper.linkEventsReporter)
  }
}
