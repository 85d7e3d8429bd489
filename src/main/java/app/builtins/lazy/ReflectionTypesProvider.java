/*
 * Kind 0 reads the payload as a ModuleDescriptorImpl and returns the member scope of package
 * StandardNames.i in that module. Any other kind returns the payload cast to ArrayList. Nothing is
 * cached, so each kind-0 call repeats the package lookup.
 */
package app.builtins.lazy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ReflectionTypesProvider implements Function0 {
	public final int kind;
	public final Object payload;

	/**
	 * The payload must be a ModuleDescriptorImpl for kind 0 and an ArrayList otherwise; a mismatch
	 * surfaces at invoke as ClassCastException.
	 */
	public ReflectionTypesProvider(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		Object value = payload;
		switch (kind) {
			case 0:
				ReflectionTypes.Companion companion = ReflectionTypes.Companion;
				FqName fqName = StandardNames.i;
				return ((ModuleDescriptorImpl) value).getPackage(fqName).getMemberScope();
			default:
				return (ArrayList) value;
		}
	}
}
