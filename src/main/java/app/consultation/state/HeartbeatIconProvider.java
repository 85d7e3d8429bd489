/*
 * Kind 0 returns Unit. Any other kind builds a new DrawableResource for the heartbeat drawable,
 * backed by a single ResourceItem with no qualifiers that points at its XML file.
 */
package app.consultation.state;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class HeartbeatIconProvider implements Function0 {
	public final int kind;

	public HeartbeatIconProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return Unit.INSTANCE;
			default:
				// A new resource object is built on each call, so identity comparison between two
				// results is false.
				return new DrawableResource("drawable:heartbeat", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/heartbeat.xml")));
		}
	}
}
