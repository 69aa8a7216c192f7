/*
 * Holds the app start count that the events repository's getAppStarts returns.
 */
package chatgpt.chat.gpt.domain.feature.events

data class AppStartsInfo(val count: Int)
