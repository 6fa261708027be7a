/*
 * Holds optional header, cell and footer View factories for T; segment() builds one by applying a
 * configuration block to it.
 */
package org.dortevel.viewdsl

import android.view.View

class Segment<T>()
{
    public var header: ((T) -> View)? = null
    public var cell: ((T) -> View)? = null
    public var footer: ((T) -> View)? = null
}

fun <T> segment(func:Segment<T>.() -> Unit): Segment<T>
{
    var segment = Segment<T>()

    func(segment)

    return segment
}
