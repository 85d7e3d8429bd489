/*
 * Resolves a built-in class descriptor from a short name. Each call opens the member scope of
 * package StandardNames.l in the built-ins module of the held KotlinBuiltIns, then asks that scope
 * for a classifier with that name. If no classifier is found, or the one found is not a
 * ClassDescriptor, the call ends in an AssertionError. Callers therefore only ever get back a
 * ClassDescriptor.
 */
package app.builtins.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class BuiltInClassLookup implements Function1 {
	public final KotlinBuiltIns builtIns;

	public BuiltInClassLookup(KotlinBuiltIns builtIns) {
		this.builtIns = builtIns;
	}

	@Override
	public final Object invoke(Object nameArg) {
		// The argument is cast without a check, so passing anything but a Name fails here with
		// ClassCastException.
		Name name = (Name) nameArg;
		ModuleDescriptorImpl builtInsModule = this.builtIns.getBuiltInsModule();
		FqName packageFqName = StandardNames.l;
		MemberScope scope = builtInsModule.getPackage(packageFqName).getMemberScope();
		// A null scope stops the lookup; if KotlinBuiltIns.a(11) returns, throw null raises a
		// NullPointerException.
		if (scope == null) {
			KotlinBuiltIns.a(11);
			throw null;
		}
		// The scope is assumed to be an AbstractScopeAdapter; any other MemberScope fails the cast
		// with ClassCastException.
		ClassifierDescriptor memberDescriptor = ((AbstractScopeAdapter) scope).getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
		if (memberDescriptor == null) {
			// The message names the full path by appending the short name to the package through
			// child().
			throw new AssertionError("Built-in class " + packageFqName.child(name) + " is not found");
		} else if (!(memberDescriptor instanceof ClassDescriptor)) {
			throw new AssertionError("Must be a class descriptor " + name + ", but was " + memberDescriptor);
		} else {
			return (ClassDescriptor) memberDescriptor;
		}
	}
}
