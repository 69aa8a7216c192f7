/*
 * Fetches the Firestore "prompts" collection once, at construction, and publishes it as domain
 * Prompt objects through a state flow. The init block starts the asynchronous query. On success
 * each document's fields are copied into a PromptDto, mapped with mapPromptDtoToDo and written to
 * promptsState, which observePrompts hands out. Collectors see an empty list until the query
 * succeeds, and it stays empty if the query fails.
 */
package chatgpt.chat.gpt.infrastructure.feature.prompt.source

import chatgpt.chat.gpt.data.feature.prompt.source.PromptDataSource
import chatgpt.chat.gpt.domain.feature.prompt.model.Prompt
import chatgpt.chat.gpt.infrastructure.feature.prompt.mapper.PromptMapper.mapPromptDtoToDo
import chatgpt.chat.gpt.infrastructure.feature.prompt.model.PromptDto
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

internal class PromptDataSourceImpl() : PromptDataSource {

    private val fireStore by lazy { Firebase.firestore }

    private val promptsState = MutableStateFlow(listOf<Prompt>())

    init {
        Timber.tag(javaClass.simpleName)
        Timber.v("FirebaseApp initialization")
        val docRef = fireStore.collection("prompts")
        docRef.get()
            .addOnSuccessListener { documents ->
                val promptList = mutableListOf<PromptDto>()
                for (document in documents) {
                    PromptDto().run {
                        // Every field must be present and a string, or the cast throws and
                        // promptsState is not updated for any document.
                        backgroundColor = document.data["backgroundColor"] as String
                        foregroundColor = document.data["foregroundColor"] as String
                        name = document.data["name"] as String
                        category = document.data["category"] as String
                        iconUrl = document.data["iconUrl"] as String
                        originalPrice = document.data["originalPrice"] as String
                        // The Firestore key here is "prompts", not the DTO's property name, and
                        // the element type is not checked.
                        promptTexts = document.data["prompts"] as ArrayList<String>
                        promptList.add(this)
                    }
                }
                // The whole list is replaced in one assignment, so collectors get a single
                // emission holding every prompt.
                promptsState.value = promptList.map {
                    mapPromptDtoToDo(it)
                }
            }
            .addOnFailureListener { exception ->
                Timber.tag(javaClass.simpleName)
                Timber.v("Document failed [${exception.message}]")
            }
    }

    /**
     * Every caller gets the same StateFlow, so new collectors immediately receive the current
     * list.
     */
    override suspend fun observePrompts(): Flow<List<Prompt>> {
        return promptsState
    }
}
