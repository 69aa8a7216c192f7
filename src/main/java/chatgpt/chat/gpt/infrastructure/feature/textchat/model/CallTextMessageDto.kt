/*
 * Mutable call-message holder; body and sender are lateinit and throw if read before being set.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

class CallTextMessageDto {
    lateinit var body: String
    var created: Long = 0
    lateinit var sender: String
    var senderName: String? = null

    /**
     * The no-argument constructor lets the object be created empty and then filled field by field.
     */
    constructor()
}
