/*
 * Pairs a navigation graph identifier with a screen identifier as one value.
 */
package chatgpt.chat.gpt.infrastructure.app.model

data class NavigationData(
    val navigationGraph: Int,
    val screenId: Int,
)
