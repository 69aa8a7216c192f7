/*
 * Retrofit interface that posts purchase tokens for server-side verification, with one endpoint
 * for subscriptions and one for one-off products.
 */
package chatgpt.chat.gpt.infrastructure.feature.store.service

import chatgpt.chat.gpt.infrastructure.feature.store.model.VerifyProductPurchaseRequestDto
import chatgpt.chat.gpt.infrastructure.feature.store.model.VerifySubscriptionPurchaseRequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StoreServiceApi {

    /**
     * Returns an unexecuted Call that the caller must execute or enqueue; the Unit type carries no
     * response data.
     */
    @POST("/api/v1/premium/android/transaction/subscription")
    fun requestVerifySubscriptionPurchase(@Body requestBody: VerifySubscriptionPurchaseRequestDto): Call<Unit>

    @POST("/api/v1/premium/android/transaction/product")
    fun requestVerifyProductPurchase(@Body requestBody: VerifyProductPurchaseRequestDto): Call<Unit>
}
