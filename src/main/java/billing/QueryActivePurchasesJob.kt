/*
 * Returns all purchases by querying in-app and subscription types concurrently in the caller's
 * scope.
 */
package billing

import clientwrapper.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class QueryActivePurchasesJob(private val billing: Billing, private val client: BillingClientWrapper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = coroutineScope.run {
        val inapp = async { billing.queryPurchases(client, BillingClient.SkuType.INAPP) }
        val subs = async { billing.queryPurchases(client, BillingClient.SkuType.SUBS) }
        // In-app purchases come first; a failure in either query is rethrown by its await.
        inapp.await() + subs.await()
    }
}
