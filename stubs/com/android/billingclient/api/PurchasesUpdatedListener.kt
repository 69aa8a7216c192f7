/*
 * Stand-in for the Google Play Billing library's purchase listener; see BillingClient.
 */

package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}
