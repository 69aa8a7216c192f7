/*
 * Groups the constant string keys that name remote configuration entries; the object itself holds
 * no state or logic.
 */
package chatgpt.chat.gpt.infrastructure.feature.config

object RemoteConfig {

    const val KEY_CHAT_TITLE_HEADER = "chat_title_header"
    const val KEY_API_KEY = "api_key"
    const val KEY_PAYWALL_CONFIG = "paywall_config"
    const val KEY_USE_EXPERIMENTAL_GATEWAY = "use_experimental_gateway"
    const val KEY_MAX_RESPONSE_TOKENS = "max_response_tokens"
}
