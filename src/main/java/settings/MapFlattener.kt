/*
 * Recursively flattens nested maps into one insertion-ordered map of form-field ids, building keys
 * as prefix[key] paths and skipping values that are neither null, String nor Map.
 */
package settings

import app.countrypicker.FormFieldId

fun flattenInto(
  source: Map<String, Any?>,
  prefix: String,
  target: LinkedHashMap<FormFieldId, String?>,
) {
  source.forEach { (key, value) ->
    when (value) {
      // For example, prefix "a" with {b: {c: "x"}} yields key a[b][c] = "x".
      null -> target[FormFieldId.fromKey(joinKey(prefix, key))] = null
      is String -> target[FormFieldId.fromKey(joinKey(prefix, key))] = value
      is Map<*, *> -> @Suppress("UNCHECKED_CAST") flattenInto(
                source = value as Map<String, Any?>,
                prefix = joinKey(prefix, key),
                target = target,
              )
    }
  }
}

/**
 * An empty prefix gives the bare key, so top-level entries stay unbracketed.
 */
fun joinKey(prefix: String, key: String): String =
  if (prefix.isEmpty()) key
  else "$prefix[$key]"
