/*
 * Starts a purchase for one offer. Offers carrying the debug marker go to the local debug flow.
 * Others use preloaded details or fetch them, build flow parameters with the account id from the
 * validator, and launch on the given activity. Any exception is logged and emitted as a
 * BillingEvent with no purchases.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import core.OfferParam

class LaunchBillingFlowJob(private val offerParam: OfferParam, private val billing: Billing, private val activity: Activity) {
    suspend operator fun invoke() {
        try {
            // debug offers are handled by the local debug flow
            if (offerParam.skuDetails?.b?.optString("description") == "debug-offer") {
                billing.launchDebugFlow(activity, offerParam)
                return
            }

            // The client wrapper is fetched even when details are preloaded, because launching
            // needs it.
            val clientWrapper = billing.state.queryDetails()
            val details = offerParam.skuDetails ?: billing.getSkuDetails(clientWrapper, offerParam.sku, offerParam.skuType)

            val flowParamsBuilder = b_2.a_2(0)
            flowParamsBuilder.b = arrayListOf(details)
            flowParamsBuilder.a = billing.inputValidator.obfuscatedAccountId()
            flowParamsBuilder.c = true
            val flowParams = flowParamsBuilder.a()

            billing.logger.info("Launching billing flow for offer: $offerParam")

            clientWrapper.launchBillingFlow(activity, flowParams)
        } catch (e: Exception) {
            billing.logger.error(e)
            val result = c_2()
            // response code 5: developer error
            result.a = 5
            // A null exception message becomes an empty string.
            result.b = e.message ?: ""
            billing.flow.emit(BillingEvent(result, null))
        }
    }
}
