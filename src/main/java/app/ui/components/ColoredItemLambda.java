package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredItemLambda implements Function2 {
   public final long color;
   public final l0.b_2.e_2 item;
   public final O0.f_2.b_2 style;
   public final K0.b_2 content;
   public final int changedFlags;

   public ColoredItemLambda(long color, l0.b_2.e_2 item, O0.f_2.b_2 style, K0.b_2 content, int changedFlags) {
      this.color = color;
      this.item = item;
      this.style = style;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Forwards the captured arguments in constructor order. changedFlags goes in with bit 0 set,
      // so 2 becomes 3.
      LabelTextKt.Panel(
         this.color, this.item, this.style, this.content, (C0.i_2) composer, C0.N0_2.a(this.changedFlags | 1)
      );
      return Unit.INSTANCE;
   }
}
