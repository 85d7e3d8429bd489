/*
 * Joins a scope's declared functions with fake overrides generated for members inherited from its
 * supertypes. Inherited callables are grouped by name, then by function versus property. Each
 * group goes through the default overriding utility, whose strategy object fills the shared result
 * list.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.`GivenFunctionsMemberScope$createFakeOverrides$4`
import kotlin.reflect.jvm.internal.impl.utils.compact

/**
 * Returns the declared functions of the scope followed by the fake overrides
 * generated for the members inherited from the supertypes.
 */
class FakeOverrideBuilder(
    @JvmField val scope: GivenFunctionsMemberScope
) : () -> List<DeclarationDescriptor> {

    override fun invoke(): List<DeclarationDescriptor> {
        // Computed once and used both to match overriding functions and as the head of the
        // returned list.
        val declaredFunctions = scope.computeDeclaredFunctions()
        val result = ArrayList<DeclarationDescriptor>(3)
        val inheritedMembers = scope.containingClass.typeConstructor.supertypes
            .flatMap { it.memberScope.getContributedDescriptors() }
            .filterIsInstance<CallableMemberDescriptor>()
        for ((name, group) in inheritedMembers.groupBy { it.name }) {
            // A property group gets an empty declared list, since declared functions cannot
            // override properties; a name foo carried by both a function and a property yields two
            // calls.
            for ((isFunction, descriptors) in group.groupBy { it is FunctionDescriptor }) {
                OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(
                    name,
                    descriptors,
                    if (isFunction) declaredFunctions.filter { it.name == name } else emptyList(),
                    scope.containingClass,
                    `GivenFunctionsMemberScope$createFakeOverrides$4`(result, scope)
                )
            }
        }
        // Declared functions always come before the generated fake overrides.
        return declaredFunctions + result.compact()
    }
}
