/*
 * Captures every argument of one ContentFactory.renderContent call, so the call can be replayed
 * later as a Function2 that takes a Composer and an int. Each replay recomputes the change flags
 * from the stored prefix and width through ChangedFlags.update, passes pendingAction through
 * unchanged, and returns Unit.
 */
package app.compose.content2;

import core.support.ChangedFlags;

import core.support.Composer;

import androidx.compose.ui.d_2;

import lambda.ComposableLambda;

import layout.Layout;

import decoration.Decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final ComposableLambda colors;
    public final boolean enabled;
    public final int pendingAction;
    public final int prefix;
    public final d_2 projection;
    public final Decoration.Suffix.Value suffix;
    public final ComposableLambda theme;
    public final String title;
    public final scoreCount tail;
    public final Layout viewport;
    public final int width;

    public ContentRenderer(String title, scoreCount tail, d_2 projection, Decoration.Suffix.Value suffix, Layout viewport, boolean enabled,
            ComposableLambda colors, ComposableLambda theme, int prefix, int width, int pendingAction) {
        this.title = title;
        this.tail = tail;
        this.projection = projection;
        this.suffix = suffix;
        this.viewport = viewport;
        this.enabled = enabled;
        this.colors = colors;
        this.theme = theme;
        this.prefix = prefix;
        this.width = width;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number but its value is discarded, so only the stored
        // flags reach renderContent.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // the low bit forces the content to be re-run
        int updatedPrefix = ChangedFlags.update(this.prefix | 1);
        // Unlike prefix, width is updated without the forced low bit, so it carries only what was
        // stored at construction.
        int updatedWidth = ChangedFlags.update(this.width);
        int action = this.pendingAction;
        ContentFactory.renderContent(this.title, this.tail, this.projection, this.suffix, this.viewport, this.enabled, this.colors, this.theme, composer, updatedPrefix, updatedWidth, action);
        return Unit.INSTANCE;
    }
}
