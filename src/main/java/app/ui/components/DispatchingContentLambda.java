/*
 * Dispatches on a kind code to one of two composables, PaddedIcon or ConsultationView.FormContent,
 * casting the shared target field to the type that branch needs.
 */
package app.ui.components;

import app.consultation3.ConsultationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingContentLambda implements Function2 {
   // 0: padded icon for an androidx.compose.ui.graphics.painter.Painter target, otherwise the form content of a ConsultationView target
   public final int kind;
   /**
    * Typed as Object because its real type depends on kind. A target that does not match its kind
    * only shows up as a ClassCastException when invoke runs.
    */
   public final Object target;

   public DispatchingContentLambda(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any kind other than 0, such as 1 or 7, takes the default branch. Both branches pass
      // updateChangedFlags(1).
      switch (this.kind) {
         default:
            ((ConsultationView) this.target).FormContent((androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 0:
            Components.PaddedIcon((androidx.compose.ui.graphics.painter.Painter) this.target, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
