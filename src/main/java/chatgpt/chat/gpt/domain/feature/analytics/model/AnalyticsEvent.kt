/*
 * Sealed event type; SimpleEvent carries only an event name string.
 */
package chatgpt.chat.gpt.domain.feature.analytics.model

sealed class AnalyticsEvent {

    data class SimpleEvent(
        val event: String
    ) : AnalyticsEvent()
}
