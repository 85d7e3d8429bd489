package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ androidx.compose.ui.graphics.painter.Painter f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ TitledContentLambda(String str, androidx.compose.ui.graphics.painter.Painter icon, Function0 function0, int i) {
        this.f$0 = function0;
        this.f$1 = icon;
        this.f$2 = str;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Number. Its value is unboxed and then unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored int gets its lowest bit forced on before going through updateChangedFlags, so 6
        // becomes 7 and 7 stays 7.
        BottomSheetKt.SheetHeader(this.f$2, this.f$1, this.f$0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
        return Unit.INSTANCE;
    }
}
