/*
 * Mutable user profile whose fields all have defaults, so an empty instance is usable.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

class ChatUserDto {
    var name: String = ""
    var avatar: String? = null
    @JvmField
    var isOnline = false
    var gender: String = "MALE"
    var birth: String? = null
    var country: String? = null
    var callPrice: Int = 0
    var premium = false
    constructor()
}
