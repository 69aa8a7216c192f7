package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SubscriptionTest : AppTest() {

    private fun openSubscription() {
        launch()
        AppDriver.waitFor { "$39.99 per year" in AppDriver.texts() }
    }

    @Test
    fun opensOnceByItselfWithTheBenefitsAndPrices() {
        openSubscription()
        assertTrue(AppDriver.texts().containsAll(listOf(
            "Unlimited messages", "Longer answers", "All prompts", "3 days free, then $4.99 per week",
        )))
        AppDriver.back()
        AppDriver.waitFor { "Claim now" in AppDriver.texts() }
        AppDriver.tap("Claim now")
        AppDriver.settle()
        assertEquals(R.id.fragmentTextChat, currentDestination())
    }

    @Test
    fun unpaidPurchaseShowsTheFailure() {
        openSubscription()
        AppDriver.tap("Continue")
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "Purchase process failed" }
        assertEquals(R.id.fragmentSubscription, currentDestination())
    }

    @Test
    fun paidPurchaseIsVerifiedAndReturnsToTheChat() {
        BillingStore.checkout = { _, offerToken ->
            Purchase(Purchase.PurchaseState.PURCHASED, developerPayload = offerToken)
        }
        openSubscription()
        AppDriver.tap("Weekly")
        AppDriver.tap("Continue")
        AppDriver.waitFor { currentDestination() == R.id.fragmentTextChat }
        assertEquals(activity.getString(R.string.store_vip_activation_success), ShadowToast.getTextOfLatestToast())
        assertEquals("com.chatai.access.weekly-trial", BillingStore.purchases.single().developerPayload)
    }
}
