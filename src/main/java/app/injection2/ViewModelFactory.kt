/*
 * Declares how a ViewModelStoreOwnerHolder is turned into a ViewModelBuilder.
 */
package app.injection2

import screen.Screen.ViewModelStoreOwnerHolder

public interface ViewModelFactory {
    fun create(factoryOwner: ViewModelStoreOwnerHolder): ViewModelBuilder
}
