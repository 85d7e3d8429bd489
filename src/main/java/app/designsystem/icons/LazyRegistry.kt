package app.designsystem.icons

import app.address.DrawableResourceProvider
import app.compose.actions.HindiChineseIconProvider
import app.compose.actions.InboxIconProvider
import app.compose.actions.InfoIconProvider
import app.compose.actions.ItalicIconProvider
import app.compose.actions.KeyboardIconProvider
import app.compose.actions.LazyFactory
import app.compose.actions.ResourceIconProvider
import app.compose.actions.TimeZoneRegexProvider
import app.compose.actions.x_2
import app.consultation.state.HeartbeatIconProvider
import app.conversation2.AppointmentMadeSerializerFactory
import app.conversation2.ConversationSerializerProvider
import app.conversation2.DocumentSerializerOrIcon
import app.conversation2.EnumSerializerOrIcon
import app.conversation2.MessageSerializerFactory
import app.conversation2.SerializerAndIconProvider
import app.conversation2.o_2
import app.di3.CapitalizationSupplier
import app.di3.E1_2
import app.di3.OtpSpecSupplier
import app.di3.l1_2
import app.di3.v_2
import app.partner.DefaultUnitOrIconSupplier
import app.partner.HeadSideCoughIcon
import app.partner.ImagePlusIcon
import app.ui.labels.ResourceLambda
import designsystem.icons.BalanceRefreshStatusSupplier
import designsystem.icons.BalanceTypeSupplier
import designsystem.icons.OwnershipRefreshStatusSupplier
import documentscan.status.q_2

/**
 * Both init blocks and the Value initializer run in source order when the object is first
 * referenced. The JVM does this at most once, even under concurrent first access.
 */
object LazyRegistry {
    // The lazy holders are created in this order; only Value is kept.
    init {
        // Each argument object is constructed here, eagerly. Invoking it waits for a value read,
        // and no discarded holder can be read.
        lazy(R4_2())
        lazy(T4_2())
        lazy(e5_2())
        lazy(v_2(1))
        lazy(HeadSideCoughIcon(1))
        lazy(E5_2())
        lazy(N5_2())
        lazy(DocumentSerializerOrIcon(1))
        lazy(OtpSpecSupplier(1))
        lazy(g6_2())
        lazy(b5_2())
        lazy(j5_2())
        lazy(CapitalizationSupplier(1))
        lazy(z5_2())
        lazy(J5_2())
        lazy(HeartbeatIconProvider(1))
        lazy(HindiChineseIconProvider(2))
        lazy(W5_2())
        lazy(h6_2())
        lazy(S4_2())
        lazy(U4_2())
        lazy(V4_2())
        lazy(W4_2())
        lazy(X4_2())
        lazy(DrawableResourceProvider(1))
        lazy(Y4_2())
        lazy(Z4_2())
        lazy(a5_2())
        lazy(c5_2())
        lazy(d5_2())
        lazy(f5_2())
        lazy(g5_2())
        lazy(h5_2())
        lazy(BalanceTypeSupplier(1))
        lazy(BalanceRefreshStatusSupplier(1))
        lazy(OwnershipRefreshStatusSupplier(1))
        lazy(i5_2())
        lazy(k5_2(0))
        lazy(l5_2())
    }

    /**
     * Callers must read Value.value. The first read invokes m5_2 under the default synchronized
     * mode and caches the result. If it throws, nothing is cached and the next read retries.
     */
    val Value = lazy(m5_2())

    /**
     * Runs before any caller can read Value, because referencing Value first completes
     * initialization of the whole object, including this block.
     */
    init {
        lazy(ResourceLambda(1))
        lazy(n5_2())
        lazy(o5_2())
        lazy(q_2(1))
        lazy(p5_2())
        lazy(q5_2())
        lazy(r5_2())
        lazy(s5_2())
        lazy(t5_2())
        lazy(u5_2(0))
        lazy(ImagePlusIcon(1))
        lazy(v5_2())
        lazy(w5_2())
        lazy(x5_2())
        lazy(y5_2())
        lazy(A5_2())
        lazy(B5_2())
        lazy(DefaultUnitOrIconSupplier(1))
        lazy(C5_2())
        lazy(D5_2())
        lazy(F5_2())
        lazy(G5_2())
        lazy(H5_2())
        lazy(I5_2())
        lazy(ResourceIconProvider(2))
        lazy(InfoIconProvider(1))
        lazy(InboxIconProvider(1))
        lazy(K5_2(0))
        lazy(L5_2())
        lazy(M5_2())
        lazy(SerializerAndIconProvider(1))
        lazy(O5_2())
        lazy(P5_2())
        lazy(ItalicIconProvider(1))
        lazy(Q5_2())
        lazy(R5_2())
        lazy(ConversationSerializerProvider(2))
        lazy(EnumSerializerOrIcon(2))
        lazy(MessageSerializerFactory(1))
        lazy(KeyboardIconProvider(2))
        lazy(LazyFactory(2))
        lazy(AppointmentMadeSerializerFactory(1))
        lazy(TimeZoneRegexProvider(2))
        lazy(x_2(2))
        lazy(o_2(1))
        lazy(l1_2(1))
        lazy(S5_2())
        lazy(T5_2())
        lazy(U5_2())
        lazy(V5_2())
        lazy(E1_2(1))
        lazy(X5_2())
        lazy(Y5_2())
        lazy(Z5())
        lazy(a6_2())
        lazy(b6_2())
        lazy(c6_2())
        lazy(d6_2())
        lazy(e6_2())
        lazy(f6_2())
    }
}
