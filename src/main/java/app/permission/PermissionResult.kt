/*
 * Carries the grant codes returned for a permission request back to callers of awaitPermissions.
 */
package app.permission

@Deprecated("")
public class PermissionResult(
  permissions: Array<String>,
  public val grantResults: IntArray
)
