/*
 * Declares a singleton object with no members or constants in its body.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.constant

object DatabaseConstants
