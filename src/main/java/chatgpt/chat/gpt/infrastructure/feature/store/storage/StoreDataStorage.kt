/*
 * Keeps one StoreGift as JSON in a private SharedPreferences file and returns a default gift until
 * one is saved; clearData wipes the file, so later reads fall back to that default.
 */
package chatgpt.chat.gpt.infrastructure.feature.store.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import com.google.gson.Gson

class StoreDataStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("store_preferences", Context.MODE_PRIVATE)

    fun clearData() {
        // apply writes to disk in the background, but reads right after already see the cleared
        // state.
        prefs.edit().clear().apply()
    }

    // Falls back to the initial gift when nothing has been stored yet
    fun getAvailableStoreGift() =
        Gson().fromJson(
            prefs.getString(KEY_AVAILABLE_STORE_GIFT,null),
            StoreGift::class.java,
        ) ?: initialGift

    fun storeAvailableStoreGift(gift: StoreGift) {
        prefs.edit {
            // Overwrites any earlier gift; getAvailableStoreGift parses this JSON back into a
            // StoreGift.
            putString(KEY_AVAILABLE_STORE_GIFT, Gson().toJson(gift))
        }
    }

    companion object {
        private const val KEY_AVAILABLE_STORE_GIFT = "key_available_store_gift"
        val initialGift = StoreGift(10, 0L)
    }
}
