/*
 * Stand-in for the Google Play Billing library, a billing service not served here: a plain
 * stand-in that answers unpaid. Setup finishes OK, products come from the catalogue file (see
 * BillingClientExt.kt) and purchases from BillingStore, which holds none unless a test's
 * BillingStore.checkout makes one. Listeners are called on the main thread.
 */

package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /**
     * Completes no purchase unless BillingStore.checkout returns one for the first product and
     * offer asked.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val asked = params.productDetailsParamsList.first()
        val purchase = BillingStore.checkout(asked.productDetails, asked.offerToken)
        val result = BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.USER_CANCELED)
        purchase?.let { BillingStore.purchases.add(it) }
        mainHandler.post { listener?.onPurchasesUpdated(result, purchase?.let { listOf(it) }) }
        return result
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
