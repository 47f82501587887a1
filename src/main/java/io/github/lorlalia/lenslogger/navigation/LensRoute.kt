package io.github.lorlalia.lenslogger.navigation

import kotlinx.serialization.Serializable

/**
 * Sealed class representing navigation routes in the app using kotlinx.serialization.
 *
 * Each route is declared with `@Serializable` so it can be used as a serialized navigation route.
 */
@Serializable
sealed class LensRoute {

    /**
     * Route for the NetLog screen.
     */
    @Serializable
    object NetLogScreen : LensRoute()

    /**
     * Route for the DataStoreLog screen.
     */
    @Serializable
    object DataStoreLogScreen : LensRoute()

    /**
     * Route for the NetLogInfoScreen, with an int index argument.
     *
     * @property index The index of the entry being viewed.
     */
    @Serializable
    data class NetLogInfoScreen(val index: Int) : LensRoute()

    /**
     * Route for the DataStoreLogInfoScreen, with an int index argument.
     *
     * @property index The index of the entry being viewed.
     */
    @Serializable
    data class DataStoreLogInfoScreen(val index: Int) : LensRoute()

}
