package story.tv.drama.reels

import org.koin.core.module.Module
import org.koin.dsl.module
import story.tv.drama.reels.di.dependencyModule

/**
 * The app's Koin modules: each is one case of a module-builder lambda (`ModuleDefinitionsFunction`,
 * `KoinModuleConfig`), a `Module.() -> Unit` picked by its case id. The builders are found by name,
 * so a builder's modules load as soon as its file is in the build.
 */
object AppModules {
    val builders: List<Pair<String, Int>> = listOf(
        "unnamed.ModuleDefinitionsFunction" to 23, // app core: auth, config, user state, deep links
        "unnamed.ModuleDefinitionsFunction" to 24, // permissions
        "unnamed.ModuleDefinitionsFunction" to 25, // episode feed, analytics
        "unnamed.ModuleDefinitionsFunction" to 26, // profile
        "unnamed.ModuleDefinitionsFunction" to 27, // profile data
        "unnamed.ModuleDefinitionsFunction" to 28, // home tab
        "unnamed.ModuleDefinitionsFunction" to 29, // payment
        "unnamed.KoinModuleConfig" to 0, // subscription settings
        "unnamed.KoinModuleConfig" to 1, // transaction history
        "unnamed.KoinModuleConfig" to 2, // in-app billing
        "unnamed.KoinModuleConfig" to 3, // my list
        "unnamed.KoinModuleConfig" to 7, // explore
        "unnamed.KoinModuleConfig" to 8, // search
        "unnamed.KoinModuleConfig" to 9, // section content
        "unnamed.KoinModuleConfig" to 10, // login
        "unnamed.KoinModuleConfig" to 11, // language selection
        "unnamed.KoinModuleConfig" to 12, // core: data store, database, HTTP engine, player
    )

    /** The (builder, case) pairs whose builder is in the build. */
    fun loaded(): List<Pair<String, Int>> = builders.filter { (name, _) -> builderClass(name) != null }

    /** [dependencyModule] first, then each builder's module (a later definition of a key wins). */
    fun load(): List<Module> = listOf(dependencyModule) + loaded().map { (name, case) ->
        @Suppress("UNCHECKED_CAST")
        val declaration = builderClass(name)!!
            .getConstructor(Int::class.javaPrimitiveType)
            .newInstance(case) as (Module) -> Unit
        module(moduleDeclaration = declaration)
    }

    private fun builderClass(name: String): Class<*>? =
        try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
}
