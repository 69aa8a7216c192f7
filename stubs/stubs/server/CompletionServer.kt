/*
 * Stand-in for the chat backend the app's Retrofit posts to: `POST completions`, and `POST openai`
 * for the experimental gateway, which needs an Authorization header. It takes a chat-completion
 * request and answers a completion whose reply is the prompt's last question ("Q: ..." line) put
 * back to the asker, cut to the request's max_tokens words. Bound to 127.0.0.1 only.
 */

package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class CompletionServer {

    data class Request(val path: String, val authorization: String?, val body: String)

    private val received = CopyOnWriteArrayList<Request>()

    /**
     * Every request received, in order.
     */
    val requests: List<Request>
        get() = received

    private var server: HttpServer? = null

    /**
     * Starts on the given port, 0 for any free one, and returns the bound port.
     */
    fun start(port: Int = 0): Int {
        val started = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        started.createContext("/completions") { handle(it, needsAuthorization = false) }
        started.createContext("/openai") { handle(it, needsAuthorization = true) }
        started.start()
        server = started
        return started.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange, needsAuthorization: Boolean) {
        try {
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            val body = exchange.requestBody.reader().readText()
            received.add(Request(exchange.requestURI.path, authorization, body))
            val completion = try {
                complete(JsonParser().parse(body).asJsonObject)
            } catch (ex: Exception) {
                null
            }
            when {
                needsAuthorization && authorization.isNullOrBlank() ->
                    respond(exchange, 401, errorBody("No Authorization header"))
                completion == null -> respond(exchange, 400, errorBody("Malformed chat completion request"))
                else -> respond(exchange, 200, completion)
            }
        } finally {
            exchange.close()
        }
    }

    /**
     * Answers null when the request holds no message content to reply to.
     */
    private fun complete(request: JsonObject): JsonObject? {
        val messages = request.getAsJsonArray("messages") ?: return null
        if (messages.size() == 0) return null
        val prompt = messages.joinToString("\n") { it.asJsonObject.get("content").asString }
        val lines = prompt.lines().map { it.trim() }
        val question = lines.lastOrNull { it.startsWith("Q:") }?.removePrefix("Q:")
            ?: lines.lastOrNull { it.isNotEmpty() && it != "A:" }
            ?: ""
        val words = question.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val maxTokens = request.get("max_tokens")?.takeUnless { it.isJsonNull }?.asInt ?: words.size
        val replyWords = words.take(maxOf(maxTokens, 0))
        val promptTokens = prompt.split(Regex("\\s+")).count { it.isNotEmpty() }

        return gson.toJsonTree(
            mapOf(
                "id" to "chatcmpl-${UUID.randomUUID()}",
                "created" to System.currentTimeMillis() / 1000,
                "model" to (request.get("model")?.takeUnless { it.isJsonNull }?.asString ?: ""),
                "choices" to listOf(
                    mapOf(
                        "message" to mapOf("role" to "assistant", "content" to replyWords.joinToString(" ")),
                        "index" to 0,
                        "finish_reason" to if (replyWords.size < words.size) "length" else "stop",
                    )
                ),
                "usage" to mapOf(
                    "prompt_tokens" to promptTokens,
                    "completion_tokens" to replyWords.size,
                    "total_tokens" to promptTokens + replyWords.size,
                ),
            )
        ).asJsonObject
    }

    private fun errorBody(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("message", message) })
    }

    private fun respond(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = gson.toJson(json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        val gson = Gson()
    }
}
