/*
 * Holds the personality list and the current selection for the text chat screens. At creation it
 * collects the stored selection; each value is saved and the list is rebuilt with the matching
 * entry flagged. Selecting a personality only writes through the set use case, and the screens
 * update when the observed flow emits the new value.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.PersonalityData
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveChatBotPersonalityUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.SetChatBotPersonalityUseCase
import chatgpt.chat.gpt.presentation.feature.textchat.model.ChatBotPersonalityVo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PersonalitiesViewModel(
    private val observeChatBotPersonality: ObserveChatBotPersonalityUseCase,
    private val setChatBotPersonality: SetChatBotPersonalityUseCase,
) : ViewModel() {

    private val _personalities: MutableLiveData<List<ChatBotPersonalityVo>> = MutableLiveData()
    val personalities: LiveData<List<ChatBotPersonalityVo>> = _personalities
    private val _selectedPersonality = MutableLiveData<ChatBotPersonality>()
    val selectedPersonality: LiveData<ChatBotPersonality> = _selectedPersonality

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older value when a newer one arrives.
            observeChatBotPersonality().collectLatest {
                // This must come first, because updatePersonalities reads
                // selectedPersonality.value with !! and would throw if it were still unset.
                _selectedPersonality.value = it
                updatePersonalities()
            }
        }
    }

    private fun updatePersonalities() {
        // Gives one item per entry of personalityList, in the same order, flagged true when its
        // title equals the selected one's; entries sharing that title would all be flagged.
        _personalities.value = PersonalityData.personalityList.map {
            ChatBotPersonalityVo(
                it,
                selectedPersonality.value!!.title == it.title
            )
        }
    }

    /**
     * LiveData is not changed here; the new flag appears only after the observed flow emits the
     * saved value.
     */
    fun selectPersonality(personalityVo: ChatBotPersonalityVo) {
        viewModelScope.launch {
            setChatBotPersonality(
                SetChatBotPersonalityUseCase.Params(personalityVo.personality)
            )
        }
    }
}
