/*
 * Mutable conversation record that compares by value. Two instances are equal when all eight
 * stored fields match. hashCode mixes those same eight fields, so equal objects always get equal
 * hashes in hash-based collections.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

class ConversationDto {
    var created: Long = 0
    lateinit var id: String
    lateinit var members: ConversationMembers
    var lastMessage: String? = null
    var lastMessageSender: String? = null
    var lastMessageType: String? = null
    /**
     * This field is nullable but starts at 0, not null; equals treats null and 0 as different
     * values.
     */
    var lastMessageTimestamp: Long? = 0
    var payed: Boolean = false

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationDto) return false
        // members is compared with ConversationMembers.equals, which that class does not override,
        // so only the same members instance matches.
        return created == other.created && id == other.id && members == other.members &&
            lastMessage == other.lastMessage &&
            lastMessageTimestamp == other.lastMessageTimestamp &&
            lastMessageType == other.lastMessageType &&
            lastMessageSender == other.lastMessageSender && payed == other.payed
    }

    override fun hashCode(): Int {
        // id and members are lateinit, so calling hashCode or equals before they are assigned
        // throws UninitializedPropertyAccessException.
        var result = created.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + members.hashCode()
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        // A null timestamp hashes to 0, the same as a timestamp of 0L, but the two are still
        // unequal.
        result = 31 * result + (lastMessageTimestamp?.hashCode() ?: 0)
        result = 31 * result + (lastMessageType?.hashCode() ?: 0)
        result = 31 * result + (lastMessageSender?.hashCode() ?: 0)
        result = 31 * result + payed.hashCode()
        return result
    }
}
