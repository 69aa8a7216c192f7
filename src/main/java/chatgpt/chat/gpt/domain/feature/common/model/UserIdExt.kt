package chatgpt.chat.gpt.domain.feature.common.model
