/*
 * Forwards a ResultReceived side effect to the gateway only when the payment result succeeded, and
 * failures are ignored.
 */
package unnamed

class SideEffectCollector3(private val gateway: PaymentGateway) {
    suspend fun collect(result: Result<PaymentResponse>) {
        result.onSuccess {
            gateway.onSideEffect(PaymentSideEffect.ResultReceived)
        }
    }
}
