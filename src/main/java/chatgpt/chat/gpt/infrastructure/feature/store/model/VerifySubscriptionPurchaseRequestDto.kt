/*
 * Request body for verifying a subscription purchase; Gson sends the fields as "token" and
 * "subscription_id".
 */
package chatgpt.chat.gpt.infrastructure.feature.store.model

import com.google.gson.annotations.SerializedName

data class VerifySubscriptionPurchaseRequestDto(
    @SerializedName("token")
    val purchaseToken: String,
    @SerializedName("subscription_id")
    val subscriptionId: String,
)
