/*
 * Holds a conversation's creator and other member ids; createdBy must be assigned before it is
 * read, and otherMembers starts empty.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

class ConversationMembers {
    lateinit var createdBy: String
    var otherMembers: List<String> = emptyList()

    constructor()
}
