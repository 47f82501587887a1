/*
 * Posts a state update of 15 for the pack, then creates a UPI order and passes the returned stream
 * to a UpiOrderCollector.
 */
package unnamed

class CreateUpiOrderRoutine(
    private val gateway: PaymentGateway,
    private val packId: String,
    private val providerCode: String,
    private val unexpectedError: String,
) {
    suspend fun run() {
        gateway.onStateUpdate(StateUpdate(packId, 15))

        gateway.repository.createOrder(
            OrderRequest(
                packId = packId,
                providerId = "UPI",
                providerCode = providerCode,
            )
        ).collect(
            UpiOrderCollector(
                gateway = gateway,
                unexpectedError = unexpectedError,
            )
        )
    }
}
