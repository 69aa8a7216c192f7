/*
 * Stand-in for the Google Play Billing library's purchase; see BillingClient. Only a test's
 * BillingStore.checkout makes one.
 */

package com.android.billingclient.api

class Purchase(val purchaseState: Int, val developerPayload: String = "") {

    object PurchaseState {
        const val PURCHASED = 1
    }
}
