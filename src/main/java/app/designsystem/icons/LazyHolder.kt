/*
 * Three Lazy values whose initializer objects are built when the object loads and are invoked on
 * the first read of each.
 */
package app.designsystem.icons

object LazyHolder {
  val firstValue = lazy(SerifRegularFont())
  val secondValue = lazy(InterRegularFont())
  val thirdValue = lazy(InterSemiBoldFont())
}
