/*
 * Loads the category list from the home API and maps each DTO to an ItemLoader with its id, name
 * and CategoryType. Failures stay inside the returned Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.data.model.toDomain
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

class HomeRepository2(
    private val homeApiService: HomeApiService,
    override val konnectivity: AuthRepository
) : BaseRepository(), ProfileDataSource {

    override suspend fun fetchCategories(): Result<List<ItemLoader>> {
        // The network call runs on the IO dispatcher, and safeApiCall turns its outcome into a
        // Result.
        val result: Result<CategoriesDataDto?> = withContext(Dispatchers.IO) {
            safeApiCall {
                homeApiService.fetchCategories().data
            }
        }
        // If data or its categories are null, the result is still a success, holding an empty
        // list.
        return result.map { data ->
            data?.categories?.map {
                ItemLoader(
                    id = it.categoryId,
                    name = it.name,
                    type = when (it.type) {
                        // A null type stays null. "VG1" maps to Special. "AD1" and any other code,
                        // such as "XX", map to Standard.
                        null -> null
                        "VG1" -> CategoryType.Special
                        "AD1" -> CategoryType.Standard
                        else -> CategoryType.Standard
                    }
                )
            } ?: emptyList()
        }
    }

    val apiService: HomeApiService get() = homeApiService

    override suspend fun getHomeLayout(): Result<List<HomeSection>> =
        withContext(Dispatchers.IO) { fetchHomeLayout(this@HomeRepository2, this@HomeRepository2) }.map { it.toDomain() }

    suspend fun getHomeTabCategories(categoryId: Int?): Result<CategoriesDataDto?> =
        withContext(Dispatchers.IO) { FetchHomeCategoriesAction(this@HomeRepository2, this@HomeRepository2, categoryId)() }
}

// The home repository goes by these names too.
typealias HomeRepositoryImpl = HomeRepository2
typealias HomeDataSource = HomeRepository2
typealias HomeRemoteDataSource = HomeRepository2
typealias InternalStore_Factory = ProfileMapper
