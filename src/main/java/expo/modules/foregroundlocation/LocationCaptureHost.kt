/*
 * Supplies the platform checks, provider subscriptions, timers and clocks the controller uses;
 * subscribe and schedule return undo functions.
 */
package expo.modules.foregroundlocation

internal interface LocationCaptureHost {
    fun isForeground(): Boolean
    fun hasPermission(): Boolean
    fun servicesEnabled(): Boolean
    fun providers(): List<String>
    fun subscribe(provider: String, onLocation: (LocationFix) -> Unit, onAvailability: () -> Unit): () -> Unit
    fun schedule(delayMs: Long, callback: () -> Unit): () -> Unit
    fun now(): Long
    fun elapsed(): Long
}
