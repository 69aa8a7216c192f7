package chatgpt.chat.gpt.domain.feature.system

/**
 * The sign-in token that HeadersInterceptor sends as Authorization.
 */
data class LoginData(val token: String)
