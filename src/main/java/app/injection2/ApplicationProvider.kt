/*
 * Supplies the Application by casting the instance held in the given InstanceFactory on every get
 * call.
 */
package app.injection2

import android.app.Application
import app.di5.Factory
import app.di5.InstanceFactory

class ApplicationProvider(
    applicationComponent: ApplicationComponent,
    private val applicationProvider: InstanceFactory,
) : Factory {
    override fun get(): Any = (applicationProvider.instance as Application)
}
