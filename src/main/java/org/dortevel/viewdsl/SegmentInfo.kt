/*
 * Holds a nullable array of positional arguments that argInject reads.
 */
package org.dortevel.viewdsl

class SegmentInfo<T>(val args: Array<Any?>?)
