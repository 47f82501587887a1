package unnamed

/**
 * Error result holding a message.
 */
data class ErrorResult(val message: String) : AcknowledgementResult {
    /**
     * Prints as Error(message=...) instead of the data class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
