/*
 * The ways a capture can fail, each with the string code reported for it.
 */
package expo.modules.foregroundlocation

enum class CaptureFailure(val code: String) {
  PERMISSION("ERR_LOCATION_PERMISSION"),
  SERVICES("ERR_LOCATION_SERVICES"),
  TIMEOUT("ERR_LOCATION_TIMEOUT"),
  ACCURACY("ERR_LOCATION_ACCURACY"),
  UNAVAILABLE("ERR_LOCATION_UNAVAILABLE"),
  CANCELLED("ERR_LOCATION_CANCELLED")
}
