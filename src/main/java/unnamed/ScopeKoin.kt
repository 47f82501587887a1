package unnamed

import org.koin.core.Koin
import org.koin.core.scope.Scope

/** The Koin container a scope belongs to, as the definition lambdas read it. */
val Scope.koin: Koin
    get() = getKoin()
