/*
 * Koin definition function that resolves a Context from the given scope and wraps it in a
 * ContextHolder. The ParametersHolder p2 is never read.
 */
package app.addfamilymember.wiring

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.holder.ContextHolder
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel2

/**
 * Each call builds a new AddFamilyMemberViewModel2 around the Context taken from p1.
 */
internal class FamilyMemberFragmentFactory : Function2<Scope, ParametersHolder, AddFamilyMemberViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddFamilyMemberViewModel2 {
        // The lookup uses no qualifier, so the scope must hold an unqualified Context definition.
        val context: Context = p1.get(Context::class, null)
        return AddFamilyMemberViewModel2(ContextHolder(context))
    }
}
