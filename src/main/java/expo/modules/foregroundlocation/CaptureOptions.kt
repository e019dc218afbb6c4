package expo.modules.foregroundlocation

/**
 * Capture limits: accuracy in metres, with age and timeout in milliseconds.
 */
data class CaptureOptions(
  val maxAccuracyM: Double,
  val maxAgeMs: Long,
  val timeoutMs: Long,
  val gpsOnly: Boolean = false
)
