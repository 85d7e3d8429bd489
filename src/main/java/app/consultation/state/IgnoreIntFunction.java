/*
 * Unboxes its argument as an Integer, so null or a non-Integer throws, and then returns Unit.
 */
package app.consultation.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntFunction implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		((Integer) obj).intValue();
		return Unit.INSTANCE;
	}
}
