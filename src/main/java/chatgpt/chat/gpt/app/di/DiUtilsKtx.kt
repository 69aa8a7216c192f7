/*
 * Creates a Retrofit implementation of interface T from its reified type.
 */
package chatgpt.chat.gpt.app.di

import retrofit2.Retrofit

internal inline fun <reified T> provideApiService(retrofit: Retrofit): T {
    return retrofit.create(T::class.java)
}
