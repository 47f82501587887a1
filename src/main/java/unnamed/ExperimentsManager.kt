package unnamed

/** Answers which variant of an experiment this user is in, from the stored experiments (FloatAnimatable in the payment view model). */
class FloatAnimatable(val repository: NetworkClient) {
    // The view models reach the stored experiments under these names as well.
    val experimentManager: NetworkClient get() = repository
    val experimentComponent: NetworkClient get() = repository
    val experimentRepository: NetworkClient get() = repository
    val client: NetworkClient get() = repository
}

// The view models and the Koin graph name the experiments provider under these names too.
typealias ExperimentsManager = FloatAnimatable
typealias UserPreferences = ExperimentsManager
typealias ExperimentProvider = ExperimentsManager
typealias AppUpdateState = ExperimentsManager
typealias ConfigProvider = ExperimentsManager
