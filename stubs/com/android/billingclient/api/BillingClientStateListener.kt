/*
 * Stand-in for the Google Play Billing library's connection listener; see BillingClient.
 */

package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}
