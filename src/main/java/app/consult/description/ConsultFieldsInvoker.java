/*
 * Replays the screen's ShowCounterLabel composable with the stored label, character count and file
 * count each time it is invoked with a Composer.
 */
package app.consult.description;

import core.support.ChangedFlags;

import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsultFieldsInvoker implements Function2 {
    public final int $charCount;
    public final int $filesCount;
    public final String $maxCharsLabel;
    public final NewConsultDescriptionScreen screen;

    /**
     * The last constructor argument is not stored and has no effect.
     */
    public ConsultFieldsInvoker(NewConsultDescriptionScreen screen, String maxCharsLabel, int charCount, int filesCount, int i) {
        this.screen = screen;
        this.$maxCharsLabel = maxCharsLabel;
        this.$charCount = charCount;
        this.$filesCount = filesCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the low bit is passed to ChangedFlags.update, so the caller's int argument, which
        // is read and dropped, never affects the re-run.
        this.screen.ShowCounterLabel(this.$maxCharsLabel, this.$charCount, this.$filesCount, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
