/*
 * Runs one-shot location captures keyed by id. capture registers a request, sets a deadline
 * through the host and subscribes to each allowed provider. accept checks each sample and finishes
 * the request on the first one that passes. finish ends every request except an id already
 * cancelled: it removes the entry from active, undoes the timer and subscriptions, then calls
 * complete. cancel and stop end requests early, and a cancelled id is remembered for a minute so
 * that a later capture with that id fails at once.
 */
package expo.modules.foregroundlocation

import android.location.LocationManager

internal class LocationCaptureController(private val host: LocationCaptureHost) {
    /**
     * Callbacks compare a request with this entry by identity, so a request replaced under the
     * same id is ignored.
     */
    private val active = mutableMapOf<String, Request>()
    /**
     * Holds the elapsed time of each cancellation, in insertion order so the oldest can be evicted
     * first.
     */
    private val cancelled = linkedMapOf<String, Long>()

    fun capture(id: String, options: CaptureOptions, complete: (CaptureResult) -> Unit) {
        pruneCancelled()
        if (cancelled.containsKey(id)) {
            complete(CaptureResult.Failure(CaptureFailure.CANCELLED))
            return
        }
        // A second capture for a running id ends the earlier one as cancelled before replacing it.
        active[id]?.let { finish(it, CaptureResult.Failure(CaptureFailure.CANCELLED)) }

        val request = Request(id = id, options = options, complete = complete)
        active[id] = request
        try {
            availabilityFailure()?.let {
                finish(request, CaptureResult.Failure(it))
                return
            }
            val providers = host.providers().filter { !options.gpsOnly || it == LocationManager.GPS_PROVIDER }
            if (providers.isEmpty()) {
                finish(request, CaptureResult.Failure(CaptureFailure.UNAVAILABLE))
                return
            }

            // At the deadline, a current request fails with any availability problem. Otherwise it
            // fails with ACCURACY if a sample was rejected for accuracy, or else with TIMEOUT.
            request.cancelDeadline = host.schedule(options.timeoutMs) {
                if (!request.finished && active[request.id] === request) {
                    val failure = availabilityFailure()
                        ?: if (request.inaccurate) CaptureFailure.ACCURACY else CaptureFailure.TIMEOUT
                    finish(request, CaptureResult.Failure(failure))
                }
            }
            providers.forEach { provider ->
                if (request.finished) return@forEach
                try {
                    val subscription = host.subscribe(
                        provider = provider,
                        onLocation = { accept(request, it) },
                        onAvailability = {
                            if (!request.finished && active[request.id] === request) {
                                val failure = availabilityFailure()
                                if (failure != null) {
                                    finish(request, CaptureResult.Failure(failure))
                                } else if (runCatching { host.providers().none { !options.gpsOnly || it == LocationManager.GPS_PROVIDER } }.getOrDefault(true)) {
                                    finish(
                                        request,
                                        CaptureResult.Failure(CaptureFailure.UNAVAILABLE)
                                    )
                                }
                            }
                        }
                    )
                    // A sample delivered during subscribe may already have finished the request,
                    // so the new subscription is undone at once.
                    if (request.finished) {
                        subscription()
                    } else {
                        request.subscriptions.add(subscription)
                    }
                } catch (_: SecurityException) {
                    // A SecurityException from one provider fails the request only if permission
                    // is gone; otherwise that provider is skipped.
                    if (!host.hasPermission()) finish(
                        request,
                        CaptureResult.Failure(CaptureFailure.PERMISSION)
                    )
                } catch (_: Exception) {
                    // A failing provider is skipped; the request fails below if none subscribed.
                }
            }
            if (!request.finished && request.subscriptions.isEmpty()) {
                finish(request, CaptureResult.Failure(CaptureFailure.UNAVAILABLE))
            }
        } catch (_: SecurityException) {
            finish(request, CaptureResult.Failure(CaptureFailure.PERMISSION))
        } catch (_: Exception) {
            finish(request, CaptureResult.Failure(CaptureFailure.UNAVAILABLE))
        }
    }

    fun cancel(id: String) {
        pruneCancelled()
        cancelled[id] = host.elapsed()
        // Keeps at most 128 remembered ids.
        while (cancelled.size > 128) cancelled.remove(cancelled.keys.first())
        active[id]?.let { finish(it, CaptureResult.Failure(CaptureFailure.CANCELLED)) }
    }

    fun stop() {
        // Copies the values first because finish removes entries from active.
        active.values.toList().forEach { finish(it, CaptureResult.Failure(CaptureFailure.CANCELLED)) }
    }

    private fun pruneCancelled() {
        // Cancellations older than 60 seconds of elapsed time are forgotten, so the id can be
        // captured again.
        val minimum = host.elapsed() - 60_000L
        cancelled.entries.removeAll { it.value < minimum }
    }

    /**
     * Checks are made in order, so loss of the foreground reports CANCELLED even when permission
     * is also missing. Null means the capture can go on.
     */
    private fun availabilityFailure(): CaptureFailure? = try {
        when {
            !host.isForeground() -> CaptureFailure.CANCELLED
            !host.hasPermission() -> CaptureFailure.PERMISSION
            !host.servicesEnabled() -> CaptureFailure.SERVICES
            else -> null
        }
    } catch (_: SecurityException) {
        CaptureFailure.PERMISSION
    } catch (_: Exception) {
        CaptureFailure.UNAVAILABLE
    }

    private fun accept(request: Request, sample: LocationFix) {
        if (request.finished || active[request.id] !== request) return
        try {
            availabilityFailure()?.let {
                finish(request, CaptureResult.Failure(it))
                return
            }
            val latitude = sample.latitude
            val longitude = sample.longitude
            val accuracy = sample.accuracy
            // Impossible coordinates are ignored silently, and the request keeps waiting.
            if (!latitude.isFinite() || latitude !in -90.0..90.0 ||
                !longitude.isFinite() || longitude !in -180.0..180.0
            ) return

            // Example: with maxAgeMs of 10000, a sample stamped 12 seconds ago is dropped, while
            // one stamped up to 30 seconds ahead is kept.
            val age = host.now() - sample.timestamp
            if (sample.timestamp <= 0L || age > request.options.maxAgeMs || age < -30_000L) return
            // Missing or coarse accuracy does not end the request; it only changes the deadline's
            // failure to ACCURACY.
            if (accuracy == null || !accuracy.isFinite() || accuracy < 0.0 ||
                accuracy > request.options.maxAccuracyM
            ) {
                request.inaccurate = true
                return
            }
            finish(request, CaptureResult.Success(sample))
        } catch (_: SecurityException) {
            finish(request, CaptureResult.Failure(CaptureFailure.PERMISSION))
        } catch (_: Exception) {
            finish(request, CaptureResult.Failure(CaptureFailure.UNAVAILABLE))
        }
    }

    private fun finish(request: Request, result: CaptureResult) {
        // Ignores repeat calls and requests that are no longer registered, so complete runs at
        // most once per request.
        if (request.finished || active[request.id] !== request) return
        request.finished = true
        active.remove(request.id)
        // runCatching keeps one failing cleanup from skipping the others or the completion.
        request.cancelDeadline?.let { runCatching { it() } }
        request.cancelDeadline = null
        request.subscriptions.forEach { runCatching { it() } }
        request.subscriptions.clear()
        request.complete(result)
    }

    private class Request(
        val id: String,
        val options: CaptureOptions,
        val complete: (CaptureResult) -> Unit,
    ) {
        var inaccurate = false
        var finished = false
        val subscriptions = mutableListOf<() -> Unit>()
        var cancelDeadline: (() -> Unit)? = null
    }
}
