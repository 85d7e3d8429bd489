/*
 * Stores every argument of one LinkButton call so the call can be repeated later with just a
 * composer. Each invoke passes the same stored values, unchanged, in the order modifier, label,
 * colors, onClick, tag, then the composer and both flag values.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {

   public final Modifier modifier;
   public final String label;
   public final CountryFieldState colors;
   public final Function0 onClick;
   public final Integer tag;
   /**
    * Caller-supplied flag bits; invoke sets their lowest bit before passing them on.
    */
   public final int flags;
   /**
    * Passed to LinkButton as its last argument exactly as stored, with no bit added.
    */
   public final int extraFlags;

   public ContentUpdateLambda(Modifier modifier, String label, CountryFieldState colors,
                       Function0 onClick, Integer tag, int flags, int extraFlags) {
      this.modifier = modifier;
      this.label = label;
      this.colors = colors;
      this.onClick = onClick;
      this.tag = tag;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // ORing with 1 sets the lowest bit whatever the stored value is: flags 0 gives 1 and flags 6
      // gives 7; flags already odd, such as 5, stay 5.
      int changed = N0_2.a(flags | 1);
      LinkButtonKt.LinkButton(modifier, label, colors, onClick, tag,
         (Composer) composer, changed, extraFlags);
      return Unit.INSTANCE;
   }
}
