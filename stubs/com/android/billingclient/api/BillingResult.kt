/*
 * Stand-in for the Google Play Billing library's result; see BillingClient.
 */

package com.android.billingclient.api

class BillingResult(val responseCode: Int)
