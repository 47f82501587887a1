package unnamed

/**
 * Default for the "LocalInputManager" composition local; fails because no value was provided.
 */
internal val defaultLocalInputManager: () -> Nothing = {
    missingCompositionLocal("LocalInputManager")
}
