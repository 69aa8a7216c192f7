package chatgpt.chat.gpt.domain.feature.textchat.model
