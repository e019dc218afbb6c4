/*
 * Registers a native module with a supported constant and a view whose props pass straight to
 * TabIconView setters.
 */
package expo.modules.preloadpolicy

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class TabIconModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("BelveRexTabIcon")
    Constant("supported") { true }
    View(TabIconView::class) {
      UseCSSProps()
      // Shapes arrive as one JSON string, which the view parses itself.
      Prop("shapes") { view: TabIconView, value: String -> view.shapes(value) }
      Prop("iconColor") { view: TabIconView, value: Int -> view.color(value) }
      Prop("strokeWidth") { view: TabIconView, value: Float -> view.stroke(value) }
      Prop("filled") { view: TabIconView, value: Boolean -> view.filled(value) }
    }
  }
}
