/*
 * Looks up a string annotation at a given text offset and tries to turn its value into an int. It
 * then calls exactly one of two callbacks: onParsed with the number, or onFailure when there is no
 * annotation or its value is not an int.
 */
package app.ui.components;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.text2.FormattedText;

public final class ParsedIntHandler implements Function1<Integer, Unit> {
   public final FormattedText source;
   public final Function1 onParsed;
   public final Function0 onFailure;

   public ParsedIntHandler(FormattedText source, Function1 onParsed, Function0 onFailure) {
      this.source = source;
      this.onParsed = onParsed;
      this.onFailure = onFailure;
   }

   @Override
   public final Unit invoke(Integer offsetValue) {
      // Unboxing here means a null offset throws NullPointerException before any lookup.
      int offset = offsetValue;
      // first annotation at the offset, its value parsed as an int
      AnnotatedString.Range<String> annotation = CollectionsKt.firstOrNull(this.source.getSpanned().getStringAnnotations(offset, offset));
      String annotationValue;
      Integer parsed;
      if (annotation != null && (annotationValue = annotation.getItem()) != null) {
         // A non-numeric value such as "abc" leaves parsed null and so
         // reaches onFailure.
         try {
            // parseInt accepts a sign, so "-3" gives -3. A value beyond the int range, such as
            // "3000000000", throws and goes to onFailure.
            parsed = Integer.parseInt(annotationValue);
         } catch (NumberFormatException e) {
            parsed = null;
         }
      } else {
         parsed = null;
      }

      if (parsed != null) {
         this.onParsed.invoke(parsed);
      } else {
         this.onFailure.invoke();
      }

      return Unit.INSTANCE;
   }
}
