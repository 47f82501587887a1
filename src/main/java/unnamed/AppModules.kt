/*
 * Registers sorting strategies and album, folder, media-hiding, restore, theme, lock and config
 * use cases with Koin as singletons, spread over thirteen small modules. moduleFourteen and
 * moduleFifteen join those thirteen through includes, so loading both gives every definition,
 * while moduleSixteen is empty. @JvmField exposes each module to Java as a static field on the
 * object.
 */
package unnamed

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object AppModules {

    @JvmField
    val moduleOne = module {
        // singleOf fills constructor parameters from the graph, so each dependency needs its own
        // definition in a loaded module, or the first lookup fails.
        singleOf(::SortByUse)
        singleOf(::SortBySize)
        singleOf(::SortByFrequency)
    }

    @JvmField
    val moduleTwo = module {
        singleOf(::SortByName)
        singleOf(::SortByPath)
        singleOf(::SortByRandom)
    }

    @JvmField
    val moduleThree = module {
        singleOf(::SaveRecoveryKeyUseCase)
        singleOf(::UpdateFolderUseCase)
    }

    @JvmField
    val moduleFour = module {
        singleOf(::CreateFolderUseCase)
        singleOf(::DeleteHiddenMediaUseCase)
    }

    @JvmField
    val moduleFive = module {
        singleOf(::UpdateTheme)
        singleOf(::SetAppLockConfig)
    }

    @JvmField
    val moduleSix = module {
        singleOf(::CreateNewAlbum)
        singleOf(::DeleteAlbum)
    }

    @JvmField
    val moduleSeven = module {
        singleOf(::DeleteItemsFromAlbum)
        singleOf(::AddItemsToAlbum)
    }

    @JvmField
    val moduleEight = module {
        singleOf(::SecurityQuestionUseCase)
        singleOf(::GetAllAlbums)
    }

    @JvmField
    val moduleNine = module {
        singleOf(::GetAllFolders)
        singleOf(::GetAppLockConfig)
    }

    @JvmField
    val moduleTen = module {
        singleOf(::GetLibraryConfig)
        singleOf(::GetHiddenMedia)
    }

    @JvmField
    val moduleEleven = module {
        singleOf(::HideMultipleMedia)
        singleOf(::HideMedia)
    }

    @JvmField
    val moduleTwelve = module {
        singleOf(::RestoreMediaToOriginalPlace)
        singleOf(::UpdateLibraryConfig)
    }

    @JvmField
    val moduleThirteen = module {
        singleOf(::RestoreMedia)
        singleOf(::DeleteFolderUseCase)
    }

    @JvmField
    val moduleFourteen = module {
        // Included modules are registered when this module is loaded, so loading it alone leaves
        // moduleNine to moduleThirteen out.
        includes(moduleOne,moduleTwo,moduleThree,moduleFour,moduleFive,moduleSix,moduleSeven,moduleEight)
    }

    @JvmField
    val moduleFifteen = module {
        includes(moduleNine,moduleTen,moduleEleven,moduleTwelve,moduleThirteen)
    }

    @JvmField
    val moduleSixteen = module {
    }
}
