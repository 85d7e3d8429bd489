/*
 * Kind 0 reads the payload as a PrimitiveType and returns the child of StandardNames.l built from
 * its field b. Any other kind returns the payload itself cast to ArrayList.
 */
package app.builtins.lazy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class PrimitiveShortNameProvider implements Function0 {
	public final int kind;
	public final Serializable payload;

	/**
	 * Unlike the sibling providers, this constructor takes kind before payload.
	 */
	public PrimitiveShortNameProvider(int kind, Serializable payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		Serializable value = payload;
		switch (kind) {
			case 0:
				Set<PrimitiveType> primitiveTypes = PrimitiveType.NUMBER_TYPES;
				return StandardNames.l.child(((PrimitiveType) value).b);
			default:
				// A payload that is not an ArrayList throws ClassCastException here.
				return (ArrayList) value;
		}
	}
}
