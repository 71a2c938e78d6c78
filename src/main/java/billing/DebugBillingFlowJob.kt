/*
 * Simulates a finished purchase without going through the store. It builds one debug purchase for
 * the offer's sku, pairs it with SKU details parsed from inline JSON, and writes the
 * active-purchase flag to preferences. It then hands the result to Billing and emits a
 * BillingEvent on its flow, so listeners see the same path a real purchase takes.
 */
package billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.c_2
import com.zipoapps.premiumhelper.AcknowledgePurchaseWorker
import config.Configuration
import core.OfferParam
import core.PremiumHelper

class DebugBillingFlowJob(private val billing: Billing, private val offer: OfferParam) {
    suspend operator fun invoke() {
        val purchases = listOf(createDebugPurchase(billing.application, offer.sku))
        val detailsList = purchases.map { purchase ->
            val skuDetails = try {
                // The JSON uses the purchase's first sku as productId and carries the
                // "debug-offer" description that LaunchBillingFlowJob checks for.
                SkuDetails("""
                {
                "title":"Debug offer",
                "price":"",
                "type":"subs",
                "subscriptionPeriod":"P1Y",
                "freeTrialPeriod":"P1W",
                "description":"debug-offer",
                "price_amount_micros":890000,
                "price_currency_code":"USD",
                "productId":"${purchase.skus[0]}"
                }
                """.trimIndent())
            } catch (e: Exception) {
                // A parse failure does not stop the flow: createPurchaseDetails then gets null
                // details for that purchase.
                null
            }
            DebugPurchaseInfo(purchase, skuDetails, billing.createPurchaseDetails(purchase, skuDetails))
        }
        val hasDebugFlag = billing.configuration.get(Configuration.PREMIUM_OVERRIDE)
        val hasDebugPurchase = createDebugPurchaseFlag(billing.application, hasDebugFlag)
        val editor = billing.prefs.preferences.edit()
        // detailsList is mapped from a one-element list, so it always has one entry and the flag
        // is written true.
        editor.putBoolean("has_active_purchase", detailsList.isNotEmpty() || hasDebugPurchase)
        editor.apply()
        billing.activePurchaseState.value = billing.prefs.hasActivePurchase()

        // update purchases
        billing.updatePurchases(detailsList)
        // Registration scheduling and the acknowledge worker are only started when there is at
        // least one purchase.
        if (detailsList.isNotEmpty()) {
            PremiumHelper.getInstance().scheduler.scheduleRegister(true)
            AcknowledgePurchaseWorker.enqueue(billing.application)
        }

        // status event
        val result = c_2()
        result.a = 0
        result.b = ""
        // The event is emitted last, after preferences, the active-purchase state and Billing's
        // purchases are updated.
        billing.flow.emit(BillingEvent(result, detailsList))
    }
}
