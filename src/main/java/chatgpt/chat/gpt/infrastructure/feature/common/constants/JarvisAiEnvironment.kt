/*
 * Holds fixed environment constants: the base URL of the REST API server.
 */
package chatgpt.chat.gpt.infrastructure.feature.common.constants

object JarvisAiEnvironment {

    /**
     * Rest Api urls
     */
    object Api {
        const val URL_SERVER = "https://api-server.example/"
    }
}
