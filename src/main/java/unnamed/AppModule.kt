/*
 * Holds a single Koin module whose definition block declares nothing.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    val appModule: Module = module {
    }

}
