// Stand-in for Expo's modules core: UseCSSProps adds the style props every view takes.
package expo.modules.kotlin.views.decorators

import android.view.View
import expo.modules.kotlin.views.ViewDefinitionBuilder

@Suppress("FunctionName")
fun <T : View> ViewDefinitionBuilder<T>.UseCSSProps() {
  Prop("backgroundColor") { view: T, color: Int -> view.setBackgroundColor(color) }
  Prop("opacity") { view: T, opacity: Float -> view.alpha = opacity }
}
