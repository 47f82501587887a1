/*
 * Covers the subscription payment flow over PaymentFixture. It lists plans, creates an order, and
 * polls the order's status before and after the gateway webhook settles it. It checks that a
 * second order is refused while a mandate runs. It then checks the transaction history screen's
 * row order, status texts, amount format and invoice effect. gatewaySettles posts the webhook body
 * straight to the backend through the fixture's client, so the order changes state with no payment
 * gateway involved.
 */
package story.tv.drama.reels.feature.payment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCaseImpl
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService
import story.tv.drama.reels.feature.transactionHistory.data.repository.TransactionHistoryRepositoryImpl
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.TransactionHistoryUseCaseImpl
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryEffect
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryViewModel
import unnamed.AnalyticsManager
import unnamed.DownloadInvoice
import unnamed.OrderParams
import unnamed.TransactionHistoryMapper

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun chosenPlanIsPaidOnlyWhenTheGatewayChargesTheOrder() = runBlocking {
        PaymentFixture(dir.root).use { fx ->
            val plans = GetSubscriptionPlansUseCaseImpl(fx.payments).getSubscriptionPlans().first()
            assertEquals(listOf("trial_7", "monthly_199", "yearly_999"), plans.map { it.id })
            val plan = plans.first { it.title == "Monthly" }

            // The plan id is passed twice in OrderParams; the use case returns a flow of Result,
            // so first() then getOrThrow() unwraps the order.
            val order = CreateOrderUseCaseImpl(fx.purchases)(OrderParams(plan.id, plan.id)).first().getOrThrow()
            val status = GetOrderStatusUseCaseImpl(fx.payments)
            assertEquals(OrderStatus.INITIATED, status(order.orderId).first().getOrThrow().status)
            // Asked twice to show that polling alone, without the webhook, leaves the order
            // INITIATED.
            assertEquals(OrderStatus.INITIATED, status(order.orderId).first().getOrThrow().status)

            fx.gatewaySettles(order.orderId, charged = true)
            val settled = status(order.orderId).first().getOrThrow()
            assertEquals(OrderStatus.COMPLETED, settled.status)
            // A completed order carries a non-empty purchase timestamp.
            assertEquals(true, settled.orderPurchaseTimeStamp.isNotEmpty())

            // With the plan's mandate running, another order is refused.
            val again = CreateOrderUseCaseImpl(fx.purchases)(OrderParams(plan.id, plan.id)).first()
            // The refusal arrives as a failed Result holding PaymentMandateActiveOrInitException,
            // not as a thrown exception.
            assertTrue(again.exceptionOrNull() is PaymentMandateActiveOrInitException)
        }
    }

    @Test
    fun transactionHistoryListsPaymentsNewestFirstAndOpensAnInvoice() {
        PaymentFixture(dir.root).use { fx ->
            val order = runBlocking { fx.purchases.createOrder(OrderParams("yearly_999", "yearly_999")).getOrThrow() }
            fx.gatewaySettles(order.orderId, charged = false)
            val repository = TransactionHistoryRepositoryImpl(TransactionHistoryService(fx.net.client), fx.net.konnectivity)
            val vm = TransactionHistoryViewModel(TransactionHistoryUseCaseImpl(repository), TransactionHistoryMapper(), AnalyticsManager())

            awaitMain { !vm.state.value.isLoading }
            val rows = vm.state.value.transactions
            // Newest first: the order just created comes before order-seed-2, then order-seed-1.
            assertEquals(listOf(order.orderId, "order-seed-2", "order-seed-1"), rows.map { it.id })
            // A FAILED webhook result is shown as "Failed"; only the oldest seeded payment
            // succeeded.
            assertEquals(listOf("Failed", "Failed", "Successful"), rows.map { it.statusText })
            assertEquals("\u20b9999", rows.first().amountText)

            val invoice = rows.last()
            // Recording starts after the rows have loaded and just before the action, so the list
            // ends up holding only the invoice effect.
            val effects = vm.recordEffects()
            // invoiceUrl is non-null for the last row, the successful seeded payment.
            vm.onAction(DownloadInvoice(invoice.invoiceUrl!!, invoice.id))
            awaitMain { effects.isNotEmpty() }
            assertEquals(listOf(TransactionHistoryEffect.OpenInvoice(invoice.invoiceUrl!!, invoice.id)), effects)
        }
    }
}
