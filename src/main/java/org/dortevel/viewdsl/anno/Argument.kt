/*
 * Marks a field with the index of the positional argument it receives.
 */
package org.dortevel.viewdsl.anno

@Target(AnnotationTarget.FIELD)
annotation class Argument(val value: Int)
