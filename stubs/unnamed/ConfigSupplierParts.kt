// Stands in for the helpers the decompiled ConfigSupplier builds under invented names: a counter, a coroutine scope and a new SDK instance.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

typealias Counter = AtomicInteger

/** A new scope on [dispatcher] under a supervisor job (child of [parent] when given); [mask] and [marker] are the compiled default-argument form. */
@Suppress("UNUSED_PARAMETER")
fun CoroutineHelpers.build(parent: Job?, mask: Int, marker: Any?, dispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(SupervisorJob(parent) + dispatcher)
