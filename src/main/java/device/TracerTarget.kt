package device

import io.talbevo.sdk.core.analytics.Tracer

// Where the scanner SDK sends its traces: the host's Tracer, or the default one.
class TracerTarget {
    var tracer: Tracer? = null

    class DefaultTracer : Tracer {
        companion object {
            val instance = DefaultTracer()
        }
    }

    companion object {
        var current: TracerTarget? = null
    }
}
