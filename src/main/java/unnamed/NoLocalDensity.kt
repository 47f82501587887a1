/*
 * Default factory for LocalDensity. Invoking it always fails through noLocalProvidedFor, which
 * cannot return normally because invoke returns Nothing.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NoLocalDensity : Lambda<Nothing>(0), Function0<Nothing> {
    override operator fun invoke(): Nothing {
        CompositionLocals.noLocalProvidedFor("LocalDensity")
    }
}
