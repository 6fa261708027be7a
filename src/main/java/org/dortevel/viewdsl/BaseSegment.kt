/*
 * Declares an abstract segment base and a reflective helper that copies values from a
 * SegmentInfo's argument list into the segment's fields marked with Argument.
 */
package org.dortevel.viewdsl

import org.dortevel.viewdsl.anno.Argument

abstract class BaseSegment<T, V>

/**
 * Copies the segment's arguments into the fields annotated with [Argument],
 * using the annotation value as the index into the argument array.
 */
fun argInject(segmentInfo: SegmentInfo<*>, segment: BaseSegment<*, *>) {
    /**
     * When args is null, nothing is injected and no error is raised.
     */
    segmentInfo.args?.apply {
        // declaredFields lists only the concrete class's own fields, so annotated fields inherited
        // from a superclass stay unset.
        segment::class.java.declaredFields.forEach { field ->
            if (field != null) {
                field.isAccessible = true
                field.getAnnotation(Argument::class.java)?.apply {
                    // An index equal to size is also rejected: with 3 args, only 0 to 2 pass.
                    if (this.value >= size) {
                        throw RuntimeException("ArgIndex value must small than $size," +
                                                       "class[${segment::class.java}] field[${field.name}]")
                    }
                    val obj = get(this.value)
                    try {
                        field.set(segment, obj)
                    } catch (e: Exception) {
                        // This is reached when the argument does not fit the field, such as a
                        // String going into an Int field.
                        throw RuntimeException("Argument type different,need ${field.type}," +
                                                       "but find ${obj?.let { it::class.java.name }}," +
                                                       "class[${segment::class.java}] field[${field.name}]")
                    }
                }
            }
        }
    }
}
