/*
 * Supplier whose behaviour depends on kind. With kind 0 the payload is a PrimitiveType, and the
 * result is the child of StandardNames.l built from its field a. With any other kind the payload
 * is a NewCapturedTypeConstructor, and the result is the List from its factory b, or null when b
 * is unset.
 */
package app.builtins.lazy;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;

public final class PrimitiveNameProvider implements Function0 {
	public final int kind;
	public final Object payload;

	/**
	 * The constructor takes payload first and kind second; a kind that does not match the
	 * payload's type fails only at invoke, with ClassCastException.
	 */
	public PrimitiveNameProvider(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		Object value = payload;
		switch (kind) {
			case 0:
				Set<PrimitiveType> set = PrimitiveType.NUMBER_TYPES;
				return StandardNames.l.child(((PrimitiveType) value).a);
			default:
				Function0 refinedTypeFactory = ((NewCapturedTypeConstructor) value).b;
				// The factory result is cast to List, so a factory that returns another type
				// throws ClassCastException here.
				if (refinedTypeFactory != null) return (List) refinedTypeFactory.invoke();
				else return null;
		}
	}
}
