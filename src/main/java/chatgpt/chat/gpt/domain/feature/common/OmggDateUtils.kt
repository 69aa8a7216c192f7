package chatgpt.chat.gpt.domain.feature.common

import java.util.Calendar
import java.util.Date

object OmggDateUtils {

    fun getAge(birthDate: Date): String {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()

        dob.time = birthDate

        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        // Subtract one if this year's birthday hasn't come yet. For example, born on 20 July and
        // checked on 30 May thirty years later gives 29.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }

        return "$age"
    }
}
