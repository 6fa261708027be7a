/*
 * Tests segment building and argument injection under Robolectric, which supplies the application
 * context that TextView needs; injection fills Item's annotated fields from a SegmentInfo array.
 */
package org.dortevel.viewdsl

import android.widget.TextView
import org.dortevel.viewdsl.anno.Argument
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewDslTest {
    class Item : BaseSegment<String, TextView>() {
        /**
         * Takes index 1, the second array element, even though it is declared before name.
         */
        @Argument(1) var count = 0
        @Argument(0) var name: String? = null
    }

    @Test fun segmentBuildsCell() {
        val s = segment<String> { cell = { TextView(RuntimeEnvironment.getApplication()).apply { text = it } } }
        assertEquals("a", (s.cell!!("a") as TextView).text.toString())
        assertNull(s.header)
    }

    @Test fun argInjectFillsFields() {
        val item = Item()
        argInject(SegmentInfo<Any>(arrayOf("n", 7)), item)
        assertEquals("n", item.name)
        assertEquals(7, item.count)
    }

    @Test fun argInjectErrors() {
        // The first array leaves index 1 missing; the second puts a String where count needs an
        // Int.
        for (args in listOf(arrayOf<Any?>("n"), arrayOf<Any?>("n", "x"))) {
            val e = assertThrows(RuntimeException::class.java) { argInject(SegmentInfo<Any>(args), Item()) }
            // Both cases fail on count, because index 0 always holds a valid String for name.
            assertTrue(e.message!!.contains("field[count]"))
        }
    }
}
