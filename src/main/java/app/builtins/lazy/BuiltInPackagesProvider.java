/*
 * Builds a list of four package views from the built-ins module, in the order StandardNames.l, n,
 * o, m. A new list is built on each call, and callers that rely on positions depend on that order.
 */
package app.builtins.lazy;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class BuiltInPackagesProvider implements Function0 {
	public final KotlinBuiltIns builtIns;

	public BuiltInPackagesProvider(KotlinBuiltIns builtIns) {
		this.builtIns = builtIns;
	}

	@Override
	public final Object invoke() {
		KotlinBuiltIns builtIns = this.builtIns;
		// Arrays.asList gives a fixed-size list, so add or remove on the result throws
		// UnsupportedOperationException.
		return Arrays.asList(builtIns.getBuiltInsModule().getPackage(StandardNames.l), builtIns.getBuiltInsModule().getPackage(StandardNames.n), builtIns.getBuiltInsModule().getPackage(StandardNames.o), builtIns.getBuiltInsModule().getPackage(StandardNames.m));
	}
}
