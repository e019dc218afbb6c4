package expo.modules.hanzirecognition

/**
 * Edges in whole pixels; right and bottom are exclusive, so width is right - left.
 */
internal data class PixelRegion(
  val left: Int,
  val top: Int,
  val right: Int,
  val bottom: Int
) {
  val width: Int get() = right - left
  val height: Int get() = bottom - top
}
