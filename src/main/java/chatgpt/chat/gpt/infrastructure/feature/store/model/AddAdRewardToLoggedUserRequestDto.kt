/*
 * Gson request body carrying a gem count, serialized under the key "gems".
 */
package chatgpt.chat.gpt.infrastructure.feature.store.model

import com.google.gson.annotations.SerializedName

data class AddAdRewardToLoggedUserRequestDto(
    @SerializedName("gems")
    val gems: Int,
)
