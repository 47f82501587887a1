package story.tv.drama.reels

import org.koin.core.module.Module
import org.koin.dsl.module
import story.tv.drama.reels.di.analyticsModule
import story.tv.drama.reels.di.appServicesModule
import story.tv.drama.reels.di.contentModule
import story.tv.drama.reels.di.episodeModule
import story.tv.drama.reels.di.exploreModule
import story.tv.drama.reels.di.homeShellModule
import story.tv.drama.reels.di.homeTabModule
import story.tv.drama.reels.di.languageSelectionModule
import story.tv.drama.reels.di.profileModule
import story.tv.drama.reels.di.pushModule
import story.tv.drama.reels.di.supportModule
import unnamed.KoinModuleConfig
import unnamed.ModuleDefinitionsFunction

/**
 * The app's Koin modules: each is one case of a module-builder lambda (`ModuleDefinitionsFunction`,
 * `KoinModuleConfig`), a `Module.() -> Unit` picked by its case id.
 */
object AppModules {
    fun load(): List<Module> = listOf(
        module { ModuleDefinitionsFunction(23).invoke(this) }, // app core: auth, config, user state, deep links
        module { ModuleDefinitionsFunction(24).invoke(this) }, // permissions
        module { ModuleDefinitionsFunction(25).invoke(this) }, // episode feed, analytics
        module { ModuleDefinitionsFunction(26).invoke(this) }, // profile
        module { ModuleDefinitionsFunction(27).invoke(this) }, // profile data
        module { ModuleDefinitionsFunction(28).invoke(this) }, // home tab
        module { ModuleDefinitionsFunction(29).invoke(this) }, // payment
        module { KoinModuleConfig(0).invoke(this) }, // subscription settings
        module { KoinModuleConfig(1).invoke(this) }, // transaction history
        module { KoinModuleConfig(2).invoke(this) }, // in-app billing
        module { KoinModuleConfig(3).invoke(this) }, // my list
        module { KoinModuleConfig(7).invoke(this) }, // explore
        module { KoinModuleConfig(8).invoke(this) }, // search
        contentModule,
        module { KoinModuleConfig(10).invoke(this) }, // login
        languageSelectionModule,
        module { KoinModuleConfig(12).invoke(this) }, // core: data store, database, HTTP engine, player
        appServicesModule,
        homeTabModule,
        profileModule,
        exploreModule,
        episodeModule,
        analyticsModule,
        supportModule,
        homeShellModule,
        pushModule,
    )
}
