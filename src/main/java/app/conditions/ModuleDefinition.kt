/*
 * Acts as a one-argument block whose effect is picked by the kind number given at construction.
 * Kind 0 casts the receiver to a Koin module and registers a SubscriptionViewModel factory in it;
 * any other kind casts it to Compose semantics and sets a content description. A receiver of the
 * wrong type makes the cast throw.
 */
package app.conditions

import app.partner.notfound.BenefitsLambda
import kotlin.reflect.KClass
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ModuleDefinition(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val moduleBuilder = receiver as Module
                // Kind.Factory means Koin builds a new instance on each lookup; no secondary types
                // are bound.
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        named("_root_"),
                        SubscriptionViewModel::class,
                        null,
                        BenefitsLambda(1) as Definition<SubscriptionViewModel>,
                        Kind.Factory,
                        emptyList<KClass<*>>()
                    )
                ))
            }
            else -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = "CompletedIcon"
            }
        }
    }
}
