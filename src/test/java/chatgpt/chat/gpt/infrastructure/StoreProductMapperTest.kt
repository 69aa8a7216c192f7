package chatgpt.chat.gpt.infrastructure

import chatgpt.chat.gpt.domain.feature.store.model.BillingPeriod
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.infrastructure.feature.store.mapper.StoreProductMapper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreProductMapperTest {

    private fun map(vararg phases: PricingPhase): StoreSubscriptionItem {
        val offer = ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(phases.toList()))
        return StoreProductMapper.mapSkuDetailToSubscriptionItem(offer, ProductDetails("product", "Access", listOf(offer)))
    }

    @Test
    fun aTrialPhaseGivesItsDaysAndTheNextPhaseGivesPriceAndPeriod() {
        assertEquals(
            StoreSubscriptionItem("offer", "Access", "$4.99", 3, BillingPeriod.Weekly),
            map(PricingPhase("P3D", "Free"), PricingPhase("P1W", "$4.99")),
        )
    }

    @Test
    fun aSinglePhaseHasNoTrial() {
        assertEquals(
            StoreSubscriptionItem("offer", "Access", "$39.99", 0, BillingPeriod.Yearly),
            map(PricingPhase("P1Y", "$39.99")),
        )
        assertEquals(BillingPeriod.Monthly, map(PricingPhase("P1M", "$9.99")).billingPeriod)
    }

    @Test
    fun otherPeriodsAreUnsupportedAndWeekTrialsCountNoDays() {
        val item = map(PricingPhase("P1W", "Free"), PricingPhase("P3M", "$19.99"))
        assertEquals(BillingPeriod.Unsupported, item.billingPeriod)
        assertEquals(0, item.trialDaysCount)
    }
}
