/*
 * Empty abstract root that screen event types extend to meet BaseScreenEventViewModel's bound.
 */
package chatgpt.chat.gpt.presentation.codebase.viewmodel.model

abstract class BaseScreenEvent
