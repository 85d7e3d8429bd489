/*
 * Wraps one API client, readable and constructible only inside this module.
 */
package app.identity

import api.LifenDoctorApi

internal class ClientHolder internal constructor(
    internal val client: LifenDoctorApi,
)
