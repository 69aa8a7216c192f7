/*
 * Checks how the chat input reacts to free messages and subscriptions: the banner with messages
 * left, the locked row and its route to the subscription screen, and unlocking by a purchase.
 */
package chatgpt.chat.gpt.app

import android.view.View
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FreeMessagesTest : AppTest() {

    private fun view(id: Int): View = activity.findViewById(id)!!

    @Test
    fun bannerShowsTheFreeMessagesLeft() {
        openChat()
        assertEquals(View.VISIBLE, view(R.id.containerFreeMessagesInfo).visibility)
        // isShown is false when the view or any of its ancestors is hidden.
        assertFalse(view(R.id.containerLockedEditChat).isShown)
    }

    @Test
    fun withNoneLeftAndNoSubscriptionTheChatLocksAndTheRowOpensTheSubscription() {
        noGiftYet()
        launch()
        // After noGiftYet, the launch first brings up a screen with Continue, which back leaves
        // for the chat.
        AppDriver.waitFor { "Continue" in AppDriver.texts() }
        AppDriver.back()
        AppDriver.waitFor { AppDriver.find(activity.window.decorView, "buttonBuySubscription") != null }
        // INVISIBLE rather than GONE, so the field keeps its layout space.
        assertEquals(View.INVISIBLE, view(R.id.editTextWriteMessage).visibility)
        assertEquals(View.VISIBLE, view(R.id.containerLockedEditChat).visibility)
        assertEquals(View.GONE, view(R.id.containerFreeMessagesInfo).visibility)
        AppDriver.tap("buttonBuySubscription")
        AppDriver.waitFor { currentDestination() == R.id.fragmentSubscription }
    }

    @Test
    fun anActiveSubscriptionUnlocksWithoutFreeMessages() {
        noGiftYet()
        // Adds a PURCHASED purchase to BillingStore before launch, which the app reads as an
        // active subscription.
        BillingStore.purchases.add(Purchase(Purchase.PurchaseState.PURCHASED))
        launch()
        AppDriver.settle()
        assertEquals(R.id.fragmentTextChat, currentDestination())
        assertEquals(View.VISIBLE, view(R.id.editTextWriteMessage).visibility)
        assertEquals(View.GONE, view(R.id.containerLockedEditChat).visibility)
        assertEquals(View.GONE, view(R.id.containerFreeMessagesInfo).visibility)
    }
}
