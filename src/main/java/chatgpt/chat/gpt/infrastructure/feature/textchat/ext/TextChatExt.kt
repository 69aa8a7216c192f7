/*
 * Finds the other party in a conversation as seen by a given user.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.ext

import chatgpt.chat.gpt.infrastructure.feature.textchat.model.ConversationMembers

fun ConversationMembers.withMember(authUserDbId: String): String? {
    // The creator gets the first of otherMembers, or null when that list is empty; any other user
    // gets createdBy.
    return if (authUserDbId == createdBy) otherMembers.getOrNull(0) else createdBy
}
