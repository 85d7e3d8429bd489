package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
   public final K0.b_2 slot;
   public final x0.j2_2 icon;
   public final K0.b_2 content;
   public final int changedFlags;

   public SlotContentLambda(K0.b_2 slot, x0.j2_2 icon, K0.b_2 content, int changedFlags) {
      this.slot = slot;
      this.icon = icon;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both K0.b_2 fields go in positionally, slot before content, so swapping them compiles.
      // changedFlags gets bit 0 set.
      BottomSheetKt.ModalSheet(this.slot, this.icon, this.content, (C0.i_2) composer, C0.N0_2.a(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
