/*
 * Floating-point rectangle given by its four edge coordinates.
 */
package expo.modules.hanzirecognition

internal data class ImageBounds(
  val left: Double,
  val top: Double,
  val right: Double,
  val bottom: Double
)
