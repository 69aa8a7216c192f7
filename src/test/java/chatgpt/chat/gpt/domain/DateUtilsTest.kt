package chatgpt.chat.gpt.domain

import chatgpt.chat.gpt.domain.feature.common.OmggDateUtils
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilsTest {

    @Test
    fun theAgeGrowsOnTheBirthdayWhenBornInALeapYear() {
        val birth = Calendar.getInstance()
        var years = 1
        while (!GregorianCalendar().isLeapYear(birth.get(Calendar.YEAR) - years)) years++
        birth.add(Calendar.YEAR, -years)
        assertEquals("$years", OmggDateUtils.getAge(birth.time))
    }
}
