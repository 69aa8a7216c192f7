package chatgpt.chat.gpt.domain.feature.common

import java.util.Calendar
import java.util.Date

object OmggDateUtils {

    fun getAge(birthDate: Date): String {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()

        dob.time = birthDate

        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        // Subtract one if the birthday's day of year hasn't come yet. For example, born on day 200
        // and checked on day 150 thirty years later gives 29.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--
        }

        return "$age"
    }
}
