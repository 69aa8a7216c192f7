/*
 * Stand-in for the Google Play Billing library's purchase query; see BillingClient. The stand-in
 * sells subscriptions only, so the type selects nothing.
 */

package com.android.billingclient.api

class QueryPurchasesParams private constructor(val productType: String) {

    class Builder internal constructor() {
        private lateinit var productType: String

        fun setProductType(productType: String) = apply { this.productType = productType }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
