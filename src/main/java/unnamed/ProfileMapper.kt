package unnamed

/** The home categories (Koin's ProfileMapper key; the home tab loads its category chips from it). */
interface ProfileMapper {
    suspend fun fetchCategories(): Result<List<ItemLoader>>
}

/** Reads the categories from the home data source. */
class ProfileRepositoryImpl(private val dataSource: ProfileDataSource) : ProfileMapper {
    override suspend fun fetchCategories(): Result<List<ItemLoader>> = dataSource.fetchCategories()
}
