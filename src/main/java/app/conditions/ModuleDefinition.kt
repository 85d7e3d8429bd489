package app.conditions

import app.partner.notfound.BenefitsLambda
import kotlin.reflect.KClass

/**
 * kind 0 registers a BenefitsViewModel factory in the given module builder; any other kind casts
 * receiver differently. receiver must match the type its kind casts to.
 */
class ModuleDefinition(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val moduleBuilder = receiver as Wg.a_2
                zb.g_2.a(
                    Tg.b_2(
                        ah.c_2.e,
                        BenefitsViewModel::class,
                        null,
                        BenefitsLambda(1),
                        Tg.d_2.Factory,
                        emptyList<KClass<*>>()
                    ),
                    moduleBuilder
                )
            }
            else -> {
                v1.B_2.g(receiver as v1.F_2, "CompletedIcon")
            }
        }
    }
}
