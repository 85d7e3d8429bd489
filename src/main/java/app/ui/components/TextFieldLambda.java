package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the thirteen arguments of InputFields.BorderedChip and replays them in the same order
 * on each invoke.
 */
public final class TextFieldLambda implements Function2 {
   public final String value;
   public final Function2 onValueChange;
   public final boolean enabled;
   public final boolean readOnly;
   public final D1.X_2 textStyle;
   public final j0.k shape;
   public final boolean singleLine;
   public final K0.b_2 colors;
   public final K0.b_2 interactionSource;
   public final K0.b_2 contentPadding;
   public final Function2 trailingContent;
   public final x0.J0_2 contentPadding2;
   public final r0.a_2 border;
   public final int changedFlags;

   public TextFieldLambda(
      String value,
      Function2 onValueChange,
      boolean enabled,
      boolean readOnly,
      D1.X_2 textStyle,
      j0.k shape,
      boolean singleLine,
      K0.b_2 colors,
      K0.b_2 interactionSource,
      K0.b_2 contentPadding,
      Function2 trailingContent,
      x0.J0_2 contentPadding2,
      r0.a_2 border,
      int changedFlags
   ) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.shape = shape;
      this.singleLine = singleLine;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.contentPadding = contentPadding;
      this.trailingContent = trailingContent;
      this.contentPadding2 = contentPadding2;
      this.border = border;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The order is positional. enabled, readOnly and singleLine are all boolean, and three
      // fields are K0.b_2, so a reordering compiles silently. changedFlags gets bit 0 set.
      InputFields.BorderedChip(
         this.value,
         this.onValueChange,
         this.enabled,
         this.readOnly,
         this.textStyle,
         this.shape,
         this.singleLine,
         this.colors,
         this.interactionSource,
         this.contentPadding,
         this.trailingContent,
         this.contentPadding2,
         this.border,
         (C0.i_2) composer,
         C0.N0_2.a(this.changedFlags | 1)
      );
      return Unit.INSTANCE;
   }
}
