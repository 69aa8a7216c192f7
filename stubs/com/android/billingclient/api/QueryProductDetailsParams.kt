/*
 * Stand-in for the Google Play Billing library's product query; see BillingClient.
 */

package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>) = apply { this.productList = productList }

        fun build() = QueryProductDetailsParams(productList)
    }

    class Product private constructor(val productId: String, val productType: String) {

        class Builder internal constructor() {
            private lateinit var productId: String
            private lateinit var productType: String

            fun setProductId(productId: String) = apply { this.productId = productId }

            fun setProductType(productType: String) = apply { this.productType = productType }

            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
