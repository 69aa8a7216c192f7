/*
 * Stand-in for the Play Store's side of billing; see BillingClient. checkout answers a billing
 * flow for a product and offer token: null, the default, leaves it unpaid. Only tests set it to
 * return a Purchase, which the store then keeps in purchases.
 */

package com.android.billingclient.api

import java.util.concurrent.CopyOnWriteArrayList

object BillingStore {
    @Volatile
    var checkout: (ProductDetails, String) -> Purchase? = { _, _ -> null }

    val purchases: MutableList<Purchase> = CopyOnWriteArrayList()
}
