package unnamed

/**
 * An error that is thrown to indicate that a requested operation is not implemented.
 *
 * @param message An optional custom message describing the unimplemented operation.
 */
class q57(message: String = "An operation is not implemented.") : Error(message)
