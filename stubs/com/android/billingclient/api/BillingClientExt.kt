/*
 * Stand-in for the Google Play Billing library's Kotlin extensions, which are not served here;
 * see BillingClient. Products come from the catalogue, a JSON array of ProductDetails in the file
 * named by the system property `stubs.billing.catalogue` (default
 * `stubs/data/billing_catalogue.json`); an unreadable catalogue answers no list, as a failed
 * query does.
 */

package com.android.billingclient.api

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

const val CATALOGUE_PROPERTY = "stubs.billing.catalogue"
const val DEFAULT_CATALOGUE = "stubs/data/billing_catalogue.json"

class ProductDetailsResult(val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    withContext(Dispatchers.IO) {
        val catalogue = try {
            Gson().fromJson(
                File(System.getProperty(CATALOGUE_PROPERTY, DEFAULT_CATALOGUE)).readText(),
                Array<ProductDetails>::class.java,
            )
        } catch (ex: Exception) {
            Log.w("BillingClient", "Catalogue not read", ex)
            return@withContext ProductDetailsResult(null)
        }
        val asked = params.productList.map { it.productId }
        ProductDetailsResult(catalogue.filter { it.productId in asked })
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingStore.purchases.toList())
