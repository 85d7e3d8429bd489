/*
 * Holds a ServiceLoader for InsuranceRepository implementations, plus a settable, nullable shared
 * instance.
 */
package app.common

import java.util.ServiceLoader

class ServiceRegistry {
    val services: ServiceLoader<InsuranceRepository> = ServiceLoader.load(InsuranceRepository::class.java)

    companion object {
        @JvmStatic
        var instance: ServiceRegistry? = null
    }
}
