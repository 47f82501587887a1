package story.tv.drama.reels.di

import org.koin.dsl.module
import unnamed.UserRepository

/** What the link handling (DeepLinkViewModel, FeatureDefinitionLambda 17) resolves but no module registers. */
val homeShellModule = module {
    single { UserRepository(get()) }
}
