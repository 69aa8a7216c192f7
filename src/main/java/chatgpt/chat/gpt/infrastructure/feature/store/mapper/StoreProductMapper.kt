/*
 * Converts Play Billing product details and benefit DTOs into domain store models.
 * mapSkuDetailToSubscriptionItem reads one offer's pricing phases through three private list
 * extensions. Price and billing period come from the second phase when there is more than one,
 * otherwise from the only phase. Trial length always comes from the first phase.
 */
package chatgpt.chat.gpt.infrastructure.feature.store.mapper

import chatgpt.chat.gpt.domain.feature.store.model.BillingPeriod
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.infrastructure.feature.store.model.SubsBenefitDto
import com.android.billingclient.api.ProductDetails

object StoreProductMapper {

    /**
     * The title comes from the parent product; the offer token and pricing come from the offer
     * itself.
     */
    fun mapSkuDetailToSubscriptionItem(
        skuDetail: ProductDetails.SubscriptionOfferDetails,
        baseSubs: ProductDetails
    ) =
        StoreSubscriptionItem(
            skuDetail.offerToken,
            baseSubs.title,
            skuDetail.pricingPhases.pricingPhaseList.getRegularPrice(),
            skuDetail.pricingPhases.pricingPhaseList.getTrialLength(),
            skuDetail.pricingPhases.pricingPhaseList.getRegularBillingPeriod(),
        )

    private fun List<ProductDetails.PricingPhase>.getRegularBillingPeriod(): BillingPeriod {
        val regularPhase =
            this[
                    if (this.size > 1) 1 else 0
            ]

        // billingPeriod is an ISO 8601 duration; only one month, week or year is recognised, so
        // "P3M" gives Unsupported.
        return when (regularPhase.billingPeriod) {
            "P1M" -> BillingPeriod.Monthly
            "P1W" -> BillingPeriod.Weekly
            "P1Y" -> BillingPeriod.Yearly
            else -> BillingPeriod.Unsupported
        }
    }

    /**
    * First price determines trial price (if exists)
    * */
    private fun List<ProductDetails.PricingPhase>.getRegularPrice(): String {
        // Phases [trial, "$4.99" monthly] pick index 1 and give "$4.99"; a single phase picks
        // index 0. An empty list throws.
        val indexOfRegularPhase = if (this.size > 1) 1 else 0
        return this[indexOfRegularPhase].formattedPrice
    }

    /**
     * If there is a trial phase given in days returns its length in days,
     * otherwise 0.
     * */
    private fun List<ProductDetails.PricingPhase>.getTrialLength(): Int {
        // Reads the single character after the leading P, so "P7D" gives 7; a first phase of "P1M"
        // gives 0.
        return if (this[0].billingPeriod.endsWith("D"))
            this[0].billingPeriod[1].toString().toInt() else 0
    }

    /**
     * The arguments are positional, so their order must match SubscriptionBenefit's constructor.
     */
    fun SubsBenefitDto.toDomainModel(): SubscriptionBenefit {
        return SubscriptionBenefit(
            iconUrl,
            title,
            description,
        )
    }
}
