/*
 * Composes the contact form body as three sibling column nodes, for e-mail, phone and address,
 * each holding a section title followed by field composables from the owner SettingsViewModel. A
 * warning banner comes first, only while the screen model's showWarning flow holds true. Each
 * column node is emitted by hand: its measure policy, composition locals, key hash and modifier
 * are captured first, then written onto the created or reused node before its children run.
 */
package app.forms

import androidx.compose.ui.Modifier
import app.components.SectionTitles
import app.composition.CompositeKeyHashes
import androidx.compose.foundation.layout.Arrangement
import app.layout.Columns
import androidx.compose.ui.node.ComposeUiNode
import app.runtime.Composables
import androidx.compose.runtime.Composer
import core.support.Updater
import app.theme.Spacing
import androidx.compose.ui.Alignment

/**
 * Callable content lambda bound to one owner, which supplies every field composable and the screen
 * model whose warning flag is read.
 */
class ContactFormContent(
    val owner: SettingsViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        secondaryBody: Any?,
        composer: Any?,
        it: Any?,
    ): Any {
        // The composer and the integer flag arrive untyped and are cast here; a wrong type throws
        // ClassCastException.
        val composerVal = composer as Composer
        val bodyToRender = it as Number
        // The body is skipped only when the flag masked with 17 equals 16 and the composer is
        // skipping. A flag of 16 gives 16 and 17 = 16, so a skipping composer jumps to the group
        // end; 17 gives 17 and 0 gives 0, and both compose the body.
        if ((bodyToRender.toInt() and 17) != 16 || !composerVal.isSkipping()) {
            // The replace group brackets the conditional banner so its appearing or disappearing
            // between compositions stays inside this group and does not shift the column nodes
            // that follow.
            composerVal.startReplaceGroup(762506201)
            val will: Boolean
            // The flow is collected as state, so a change in showWarning recomposes this body and
            // toggles the banner.
            will = owner.screenModel.showWarning.collectAsState(composerVal).value as Boolean
            if (will) {
                owner.warningBanner(0, composerVal)
            }
            composerVal.endReplaceGroup()
            val arrangement = Arrangement.spacedBy(Spacing.medium)
            // The measure policy is built from medium spacing and start alignment; the same pair
            // is rebuilt for each of the three columns.
            val newMod =
                Columns.measurePolicy(
                    arrangement,
                    Alignment.Companion.Start,
                    composerVal,
                    0,
                )
            // Hash, locals and modifier are captured before the node starts and written onto it
            // afterwards.
            val shouldSet = composerVal.currentCompositeKeyHash()
            val logic = composerVal.currentCompositionLocalMap()
            val modifiedX = androidx.compose.ui.c_2.c(composerVal, Modifier)

            // A null applier means no node can be emitted: invalidApplier is called and a
            // NullPointerException then ends composition. The same guard precedes each column.
            if (composerVal.applier() == null) {
                Composables.invalidApplier()
                throw NullPointerException()
            } else {
                // E-mail section
                composerVal.startReusableNode()
                // On first composition a new layout node is created; on recomposition the existing
                // one is reused and only the setters below update it.
                if (composerVal.isInserting()) {
                    composerVal.createNode(ComposeUiNode.Companion.Constructor)
                } else {
                    composerVal.useNode()
                }
                Updater.set(composerVal, newMod, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set(composerVal, logic, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged position costs no update.
                if (composerVal.isInserting() || composerVal.rememberedValue() != shouldSet) {
                    CompositeKeyHashes.update(shouldSet, composerVal, shouldSet, ComposeUiNode.Companion.SetCompositeKeyHash)
                }
                Updater.set(composerVal, modifiedX, ComposeUiNode.Companion.SetModifier)
                // All three titles share the same trailing arguments; only the text differs.
                SectionTitles.sectionTitle(
                    "E-mail",
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    composerVal,
                    6,
                    0,
                    32766,
                )
                // Owner fields receive 0 and the composer, and compose as children of this column
                // until endNode closes it.
                owner.emailField(0, composerVal)
                // Closing the node here makes the phone column a sibling of the e-mail column
                // rather than its child.
                composerVal.endNode()
                // Phone section
                val newMod1 =
                    Columns.measurePolicy(
                        Arrangement.spacedBy(Spacing.medium),
                        Alignment.Companion.Start,
                        composerVal,
                        0,
                    )
                val hash1 = composerVal.currentCompositeKeyHash()
                val locals1 = composerVal.currentCompositionLocalMap()
                val modifier1 = androidx.compose.ui.c_2.c(composerVal, Modifier)
                if (composerVal.applier() == null) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }

                composerVal.startReusableNode()
                if (composerVal.isInserting()) {
                    composerVal.createNode(ComposeUiNode.Companion.Constructor)
                } else {
                    composerVal.useNode()
                }
                Updater.set(composerVal, newMod1, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set(composerVal, locals1, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                if (composerVal.isInserting() || composerVal.rememberedValue() != hash1) {
                    CompositeKeyHashes.update(hash1, composerVal, hash1, ComposeUiNode.Companion.SetCompositeKeyHash)
                }
                Updater.set(composerVal, modifier1, ComposeUiNode.Companion.SetModifier)
                SectionTitles.sectionTitle(
                    "T\u00e9l\u00e9phone",
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    composerVal,
                    6,
                    0,
                    32766,
                )
                // Mobile and landline fields share one column and are composed in that order.
                owner.mobilePhoneField(0, composerVal)
                owner.landlinePhoneField(0, composerVal)
                composerVal.endNode()
                // Address section
                val newMod2 =
                    Columns.measurePolicy(
                        Arrangement.spacedBy(Spacing.medium),
                        Alignment.Companion.Start,
                        composerVal,
                        0,
                    )
                val hash2 = composerVal.currentCompositeKeyHash()
                val locals2 = composerVal.currentCompositionLocalMap()
                val modifier2 = androidx.compose.ui.c_2.c(composerVal, Modifier)
                if (composerVal.applier() == null) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }

                composerVal.startReusableNode()
                if (composerVal.isInserting()) {
                    composerVal.createNode(ComposeUiNode.Companion.Constructor)
                } else {
                    composerVal.useNode()
                }
                Updater.set(composerVal, newMod2, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set(composerVal, locals2, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                if (composerVal.isInserting() || composerVal.rememberedValue() != hash2) {
                    CompositeKeyHashes.update(hash2, composerVal, hash2, ComposeUiNode.Companion.SetCompositeKeyHash)
                }
                Updater.set(composerVal, modifier2, ComposeUiNode.Companion.SetModifier)
                SectionTitles.sectionTitle(
                    "Adresse",
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    composerVal,
                    6,
                    0,
                    32766,
                )
                owner.addressField(0, composerVal)
                owner.noteField(0, composerVal)
                composerVal.endNode()
            }
        } else {
            // Skipping leaves the previously emitted banner and columns unchanged.
            composerVal.skipToGroupEnd()
        }
        // Unit is returned on both paths to satisfy the Any result of Function3.
        return Unit
    }
}
