@file:JvmName("a_2")

package j.b.a

@JvmField
val a: Array<Any?> = emptyArray()

fun a(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  // An empty collection gets the shared empty array, so nothing is allocated.
  if (size == 0) return a
  val it = collection.iterator()
  if (!it.hasNext()) return a
  var result = arrayOfNulls<Any?>(size)
  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      if (!it.hasNext()) return result
      // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
      val newSize = (i * 3 + 1).ushr(1)
      // For example, i = 10 gives newSize 15. If i * 3 + 1 overflowed so newSize is not above i,
      // fall back to Int.MAX_VALUE - 2, or throw once i has reached it.
      val n = if (newSize > i) newSize else {
        if (i >= Int.MAX_VALUE - 2)
          throw OutOfMemoryError()
        Int.MAX_VALUE - 2
      }
      result = result.copyOf(n)
    } else if (!it.hasNext()) {
      // The collection shrank while iterating: trim to the elements actually read
      return result.copyOf(i)
    }
  }
}

fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  if (array == null) throw NullPointerException()
  val size = collection.size
  if (size == 0) {
    // A null in slot 0 marks that no elements were written.
    if (array.isNotEmpty()) array[0] = null
    return array
  }
  val it = collection.iterator()
  if (!it.hasNext()) {
    if (array.isNotEmpty()) array[0] = null
    return array
  }
  // The caller's array is filled in place when it fits. Otherwise a new array with the same
  // component type is made.
  var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      if (!it.hasNext()) return result
      // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
      val newSize = (i * 3 + 1).ushr(1)
      val n = if (newSize > i) newSize else {
        if (i >= Int.MAX_VALUE - 2)
          throw OutOfMemoryError()
        Int.MAX_VALUE - 2
      }
      result = result.copyOf(n)
    } else if (!it.hasNext()) {
      // A new or grown array is trimmed to exactly i elements. The caller's own array keeps its
      // full length.
      if (result !== array) return result.copyOf(i)
      // Mark the end of the elements in the caller's larger array
      array[i] = null
      return array
    }
  }
}
