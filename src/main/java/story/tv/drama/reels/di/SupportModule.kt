package story.tv.drama.reels.di

import org.koin.dsl.module
import unnamed.SupportChat

/** Contact Us: the support chat over the FreshDesk use cases and the experiments. */
val supportModule = module {
    single { SupportChat(get(), get(), get()) }
}
