/*
 * Holds one location sample, which the controller checks for range, age and accuracy.
 */
package expo.modules.foregroundlocation

internal data class LocationFix(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double?,
    val timestamp: Long,
)
