/*
 * Sets a reflected field, silently dropping IllegalAccessException, so a failed set leaves the
 * field as it was.
 */
package app.ui.inflate

import java.lang.reflect.Field

fun Field.setFieldQuietly(obj: Any, value: Any?) {
	try {
		this[obj] = value
	} catch (ignored: IllegalAccessException) {
	}
}
