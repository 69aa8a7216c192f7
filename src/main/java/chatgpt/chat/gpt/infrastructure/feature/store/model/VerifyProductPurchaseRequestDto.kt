/*
 * Request body for verifying a product purchase; Gson sends the fields as "token" and
 * "product_id".
 */
package chatgpt.chat.gpt.infrastructure.feature.store.model

import com.google.gson.annotations.SerializedName

data class VerifyProductPurchaseRequestDto(
    @SerializedName("token")
    val purchaseToken: String,
    @SerializedName("product_id")
    val productId: String,
)
