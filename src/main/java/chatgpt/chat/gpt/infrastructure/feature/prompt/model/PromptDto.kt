/*
 * Mutable holder for one Firestore prompt document; reading any property before it is assigned
 * throws.
 */
package chatgpt.chat.gpt.infrastructure.feature.prompt.model

class PromptDto {
    lateinit var backgroundColor: String
    lateinit var category: String
    lateinit var foregroundColor: String
    lateinit var iconUrl: String
    lateinit var name: String
    lateinit var originalPrice: String
    lateinit var promptTexts: List<String>
}
