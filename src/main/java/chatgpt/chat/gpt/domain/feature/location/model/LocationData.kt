/*
 * Holds a latitude and longitude pair together with a country name.
 */
package chatgpt.chat.gpt.domain.feature.location.model

data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val country: String
)
