package app.addfamilymember.wiring

import android.content.Context
import app.di.ParametersHolder
import app.di.ScopeBuilder
import app.holder.ContextHolder
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberRepository

/**
 * Each call builds a new AddFamilyMemberRepository around the Context taken from p1.
 */
internal class FamilyMemberFragmentFactory : Function2<ScopeBuilder, ParametersHolder, AddFamilyMemberRepository> {
    override fun invoke(p1: ScopeBuilder, p2: ParametersHolder): AddFamilyMemberRepository {
        val context = p1.get(Context::class, null)
        return AddFamilyMemberRepository(ContextHolder(context))
    }
}
