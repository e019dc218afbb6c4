package expo.modules.foregroundlocation

/**
 * A capture ends with either a location fix or a failure reason.
 */
internal sealed class CaptureResult {
  data class Success(val fix: LocationFix) : CaptureResult()
  data class Failure(val reason: CaptureFailure) : CaptureResult()
}
