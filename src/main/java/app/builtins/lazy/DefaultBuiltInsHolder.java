/*
 * Stateless shared factory: every invoke creates a new DefaultBuiltIns(false), so callers that
 * need one instance must keep it themselves.
 */
package app.builtins.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public final class DefaultBuiltInsHolder implements Function0 {
	public static final DefaultBuiltInsHolder INSTANCE = new DefaultBuiltInsHolder();

	@Override
	public final Object invoke() {
		return new DefaultBuiltIns(false);
	}
}
