/*
 * Holds all inputs of the conversation window composable: loader state, title, subtitle, items,
 * three booleans, eleven callbacks and three flag integers. Compose can then run it as content
 * with only a Composer and changed flags. Unlike the other screen invokers, it keeps the flag
 * integers and derives the call's flags from them rather than from a constant, so the caller's
 * flag values reach the window.
 */
package app.compose.actions;

import app.lanvolio.LoaderState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LargeScreenInvoker implements Function2 {

    public final LoaderState loaderState;
    public final List items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBanner;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function0 onFilter;
    public final Function4 onContent;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Function0 onHelp;
    public final String title;
    public final String subtitle;
    public final Function0 onDismiss;
    /**
     * flagsA and flagsB are passed through updateChangedFlags, while flagsC is handed to
     * ConversationWindow unchanged as its last argument.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Mapping from parameters to fields: str goes to title, str2 (seventh) to subtitle, z..z3 to
     * header, footer and banner, function0 to onBack, function02 to onRefresh, function1 to
     * onItemClick, function03 to onFilter, function4 to onContent, and function04 through
     * function09 in order to onPrimary through onDismiss.
     */
    public LargeScreenInvoker(LoaderState loaderState, String str, List list, boolean z, boolean z2, boolean z3, String str2, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function4 function4, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i, int i2, int i3) {
        this.loaderState = loaderState;
        this.title = str;
        this.items = list;
        this.showHeader = z;
        this.showFooter = z2;
        this.showBanner = z3;
        this.subtitle = str2;
        this.onBack = function0;
        this.onRefresh = function02;
        this.onItemClick = function1;
        this.onFilter = function03;
        this.onContent = function4;
        this.onPrimary = function04;
        this.onSecondary = function05;
        this.onTertiary = function06;
        this.onQuaternary = function07;
        this.onHelp = function08;
        this.onDismiss = function09;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA is ORed with 1 before updateChangedFlags, so bit 0 is always set; for example,
        // flagsA 6 becomes 7. flagsB is passed through updateChangedFlags unchanged, and flagsC is
        // passed raw.
        ConversationScreens.ConversationWindow(this.loaderState, this.title, this.items, this.showHeader, this.showFooter, this.showBanner, this.subtitle, this.onBack, this.onRefresh, this.onItemClick, this.onFilter, this.onContent, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onHelp, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
