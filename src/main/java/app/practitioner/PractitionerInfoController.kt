/*
 * Bundles the shared UI state, the first-result repository, the DTO mapper and the remote logger,
 * which the loader, collector and error handler reach through it.
 */
package app.practitioner

import app.util.RemoteLogger
import app.identity.FirstResultFetcher

class PractitionerInfoController(
    val state: PractitionerInfoState,
    val repository: FirstResultFetcher,
    val mapper: PractitionerDtoMapper,
    val logger: RemoteLogger
)
