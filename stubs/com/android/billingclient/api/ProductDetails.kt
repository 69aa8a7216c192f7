/*
 * Stand-in for the Google Play Billing library's product details; see BillingClient. Read with
 * Gson from the catalogue file, whose products have this shape.
 */

package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val title: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /**
     * billingPeriod is an ISO 8601 duration such as "P1W".
     */
    class PricingPhase(val billingPeriod: String, val formattedPrice: String)
}
