package familymember.compose

import C0.C1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.trackEvent
import designsystem.AlertToastColor
import designsystem.BodyText
import designsystem.BottomActionBar
import designsystem.DSBottomSheet
import designsystem.DSBottomSheetHeader
import designsystem.DSDivider
import designsystem.DSIcon
import designsystem.DSModalBottomSheetLayout
import designsystem.DSTextField
import designsystem.DSToast
import designsystem.DSTopAppBar
import designsystem.FullScreenLoader
import designsystem.HeadlineText
import designsystem.InfoToastColor
import designsystem.MemberCard
import designsystem.MemberCardData
import designsystem.PrimaryButton
import designsystem.SecondaryBody
import designsystem.SecondaryButton
import designsystem.TextLinkButton
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import java.time.LocalDate
import java.util.Locale
import localization.placeholderFor
import members.AddMemberAction
import pickers.PickerContainer
import selection.SelectionConfirmAction
import shared.ErrorTextContent
import shared.SheetVisibilityCallback
import sheets.rememberSheetState
import textinput.MaskVisualTransformation
import theme.DSColor
import theme.Dimens

/**
 * Screen-level composables for the family member step, driven by an externally supplied
 * FamilyMemberFormState and FamilyMemberActions. Each composable reads state through asState and
 * casts the value, so every state must hold the type named at its cast or a ClassCastException is
 * thrown during composition.
 */
class FamilyMemberViewModel(
    val actions: FamilyMemberActions,
    val state: FamilyMemberFormState
) : ViewModel() {
    var onCancel: () -> Unit = {}
    /**
     * The navigation callbacks default to empty lambdas, so a pending event reaching Screen before
     * the host assigns them is acknowledged and then dropped.
     */
    var onCompleted: () -> Unit = {}
    var onDateConfirmed: (LocalDate) -> Unit = {}
    var onDateSubmitted: (LocalDate) -> Unit = {}

    init {
        // The load is started from init, so actions.load() is requested once per ViewModel
        // instance rather than on every composition pass.
        Gf.g_2.b(viewModelScope, null, { actions.load() }, 3)
    }

    fun NextButton(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(1639412161)
        // Skip test with a worked case: with changed = 0, a true check on this gives 4, and 4 and
        // 3 = 0, so the body runs. A false check gives 2, and 2 and 3 = 2, so the body is skipped
        // only if composerImpl.s() is also true. With changed = 1, 2 or 1 = 3, which never equals
        // 2, so the body always runs.
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            BottomActionBar(false, K0.c_2.b(688349093, { composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && composer.s()) {
                    composer.w()
                } else {
                    val modifier = androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f).testTag("next")
                    val text = V6.c_2.b(2132083406, composer)
                    val viewModel = this@FamilyMemberViewModel
                    val enabled = viewModel.state.isNextEnabled.asState(composer).value as Boolean
                    composer.K(5004770)
                    val viewModelChanged = composer.k(viewModel)
                    var onNext = composer.f()
                    // The click handler is cached in the slot and rebuilt only when the check on
                    // viewModel is true or the slot still holds the C0.i_2.a_2.a sentinel.
                    // Otherwise the stored NextClickAction is reused.
                    if (viewModelChanged || onNext == C0.i_2.a_2.a) {
                        onNext = NextClickAction(viewModel)
                        composer.C(onNext)
                    }
                    val onNextFunction = onNext as () -> Unit
                    composer.B()
                    PrimaryButton(modifier, enabled, null, null, null, null, text, false, onNextFunction, composer, 6, 0, 3836)
                }
            }, composerImpl), composerImpl, 48, 1)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            // When a scope is returned, its d is set to call this same function again with the
            // original changed flags and whatever composer it receives. Every composable below
            // ends with the same step.
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.NextButton(changed, composer) }
        }
    }

    fun InputSheet(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(-249336510)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheet(K0.c_2.b(2129852812, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && composer.s()) {
                    composer.w()
                } else {
                    val viewModel = this@FamilyMemberViewModel
                    DSBottomSheetHeader(
                        V6.c_2.b(2132083403, composer),
                        FamilyMemberSheetContents.inputSheetLeading,
                        K0.c_2.b(-1465761433, InputSheetHeaderAction(viewModel), composer),
                        composer, 432, 0
                    )
                    val companion = Modifier
                    val padding = Dimens.contentPadding
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(companion, padding)
                    val arrangement = l0.b_2.g(Dimens.sectionSpacing)
                    val horizontalAlignment = O0.d_2.a_2.m
                    val measurePolicy = l0.o_2.a(arrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.D()
                    val localMap = composer.y()
                    val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                    val constructor = n1.g_2.a_2.b_6
                    val applier = composer.t()
                    var supportingText: K0.b_2? = null
                    // Column node emitted by hand: measure policy, locals, key hash, modifier
                    if (applier == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    // The constructor is passed only on the composer.m() branch; the other branch
                    // calls composer.z() instead.
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.z()
                    }
                    val setMeasurePolicy = n1.g_2.a_2.f
                    C1_2.a(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = n1.g_2.a_2.e_4
                    C1_2.a(composer, localMap, setLocalMap)
                    val setKeyHash = n1.g_2.a_2.g
                    // The key hash is written only on the composer.m() branch or when the slot
                    // value differs from keyHash, so an unchanged hash costs one comparison.
                    if (composer.m() || composer.f() != keyHash) {
                        d0.N_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = n1.g_2.a_2.d_4
                    C1_2.a(composer, materialized, setModifier)
                    val description = V6.c_2.b(2132083400, composer)
                    BodyText(description, null, DSColor.textSecondary.resolve(composer), 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32762)
                    // The inner column spaces its children by Dimens.contentPadding, while the
                    // outer one uses Dimens.sectionSpacing.
                    val innerPolicy = l0.o_2.a(l0.b_2.g(padding), horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.D()
                    val innerLocalMap = composer.y()
                    val innerModifier = androidx.compose.ui.c_2.c(composer, companion)
                    if (composer.t() == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.z()
                    }
                    C1_2.a(composer, innerPolicy, setMeasurePolicy)
                    C1_2.a(composer, innerLocalMap, setLocalMap)
                    if (composer.m() || composer.f() != innerKeyHash) {
                        d0.N_2.a(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    C1_2.a(composer, innerModifier, setModifier)
                    // The field shows inputValue as stored; every edit goes through
                    // InputChangeAction, so the shown text changes only when the state changes.
                    val value = viewModel.state.inputValue.asState(composer).value as String
                    composer.K(5004770)
                    val inputChanged = composer.k(viewModel)
                    var onValueChange = composer.f()
                    val empty = C0.i_2.a_2.a
                    if (inputChanged || onValueChange == empty) {
                        onValueChange = InputChangeAction(viewModel)
                        composer.C(onValueChange)
                    }
                    val onValueChangeFunction = onValueChange as (String) -> Unit
                    composer.B()
                    val fieldModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
                    val label = V6.c_2.b(2132083401, composer)
                    // The locale is read on every pass, so the placeholder follows the current
                    // default locale.
                    val locale = Locale.getDefault()
                    val placeholder = placeholderFor(locale)
                    composer.K(-1688506064)
                    val formState = viewModel.state
                    // inputError holds a function rather than a string. It is invoked with the
                    // composer and 0, and a null result means no message.
                    val error = (formState.inputError.asState(composer).value as (C0.i_2, Int) -> String?).invoke(composer, 0)
                    if (error != null) {
                        // supportingText stays null when there is no message, so DSTextField gets
                        // no supporting slot.
                        supportingText = K0.c_2.b(1853235819, ErrorTextContent(error, 1), composer)
                    }
                    composer.B()
                    // isError comes from hasInputError, not from error != null. The two can
                    // disagree, for example error styling without a message, depending on those
                    // separate state values.
                    val isError = formState.hasInputError.asState(composer).value as Boolean
                    val transformation = MaskVisualTransformation()
                    val keyboardOptions = s0.O0_2(0, 3, 0, 121)
                    composer.K(5004770)
                    val imeChanged = composer.k(viewModel)
                    var onIme = composer.f()
                    if (imeChanged || onIme == empty) {
                        onIme = InputImeAction(viewModel)
                        composer.C(onIme)
                    }
                    // The same handler fills all six positions of s0.N0_2, so whichever of them
                    // fires, InputImeAction runs.
                    val onImeFunction = onIme as (Any?) -> Unit
                    composer.B()
                    DSTextField(
                        value, onValueChangeFunction, fieldModifier, false, null, label, placeholder, null, null,
                        supportingText, isError, transformation, keyboardOptions,
                        s0.N0_2(onImeFunction, onImeFunction, onImeFunction, onImeFunction, onImeFunction, onImeFunction),
                        true, 0, 0, null, null, composer, 384, 199680, 983864
                    )
                    val buttonModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
                    val doneText = V6.c_2.b(2132083402, composer)
                    // The done button is enabled by isInputValid, which is read separately from
                    // hasInputError.
                    val doneEnabled = formState.isInputValid.asState(composer).value as Boolean
                    composer.K(5004770)
                    val doneChanged = composer.k(viewModel)
                    var onDone = composer.f()
                    if (doneChanged || onDone == empty) {
                        onDone = InputDoneAction(viewModel)
                        composer.C(onDone)
                    }
                    val onDoneFunction = onDone as () -> Unit
                    composer.B()
                    PrimaryButton(buttonModifier, doneEnabled, null, null, null, null, doneText, false, onDoneFunction, composer, 6, 0, 3836)
                    // Two H calls, one for each of the two column nodes opened above: the inner
                    // one first, then the outer.
                    composer.H()
                    composer.H()
                }
            }, composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.InputSheet(changed, composer) }
        }
    }

    fun FamilyMemberList(modifier: Modifier, parentComposer: C0.i_2, changed: Int) {
        val composerImpl = parentComposer.p(1193979505)
        // dirty packs the modifier check into bits 1-2 (4 or 2) and the check on this into bits
        // 4-5 (32 or 16). Example: both false with changed = 0 gives 2 or 16 = 18, and 18 and 0x13
        // = 18, so the body may be skipped. A true check on this gives 34, and 34 and 0x13 = 2, so
        // it runs.
        val dirty = (if (composerImpl.J(modifier)) 4 else 2) or changed or (if (composerImpl.k(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.s()) {
            composerImpl.w()
        } else {
            SecondaryBody(
                modifier,
                l0.b_2.g(Dimens.sectionSpacing),
                null,
                null,
                K0.c_2.b(1804951258, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                    if ((contentChanged and 0x11) != 16 || !composer.s()) {
                        HeadlineText(V6.c_2.b(2132083407, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32766)
                        val companion = Modifier
                        val listModifier = companion.testTag("familyMemberList")
                        val measurePolicy = l0.o_2.a(l0.b_2.g(Dimens.contentPadding), O0.d_2.a_2.m, composer, 0)
                        val keyHash = composer.D()
                        val localMap = composer.y()
                        val materialized = androidx.compose.ui.c_2.c(composer, listModifier)
                        val constructor = n1.g_2.a_2.b_6
                        if (composer.t() == null) {
                            C0.g_2.a()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(constructor)
                        } else {
                            composer.z()
                        }
                        C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
                        C1_2.a(composer, localMap, n1.g_2.a_2.e_4)
                        val setKeyHash = n1.g_2.a_2.g
                        if (composer.m() || composer.f() != keyHash) {
                            d0.N_2.a(keyHash, composer, keyHash, setKeyHash)
                        }
                        C1_2.a(composer, materialized, n1.g_2.a_2.d_4)
                        // The member loop is wrapped in its own group key, so a list that grows or
                        // shrinks stays inside that group.
                        composer.K(2065253172)
                        val viewModel = this@FamilyMemberViewModel
                        // Cards follow the iteration order of members. An empty list emits no
                        // cards, but the add button, divider and secondary action still appear.
                        val iterator = (viewModel.state.members.asState(composer).value as Iterable<*>).iterator()
                        var index = 0
                        var empty: Any?
                        while (true) {
                            val hasNext = iterator.hasNext()
                            empty = C0.i_2.a_2.a
                            if (!hasNext) {
                                break
                            }
                            val item = iterator.next()
                            val nextIndex = index + 1
                            if (index < 0) {
                                Ce.i_2.n()
                                throw NullPointerException()
                            }
                            val member = item as MemberCardData
                            composer.K(-1633490746)
                            // Each card's handler is rebuilt when the viewModel check or the index
                            // check is true. A card that moves to a new position therefore gets a
                            // MemberClickAction bound to its current index.
                            val itemChanged = composer.k(viewModel) or composer.h(index)
                            var onMemberClick = composer.f()
                            if (itemChanged || onMemberClick == empty) {
                                onMemberClick = MemberClickAction(viewModel, index)
                                composer.C(onMemberClick)
                            }
                            val onMemberClickFunction = onMemberClick as () -> Unit
                            composer.B()
                            MemberCard(member, onMemberClickFunction, composer, 8)
                            // index counts only emitted cards, so it matches the item's position
                            // in members.
                            index = nextIndex
                        }
                        composer.B()
                        val addModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
                        val addText = V6.c_2.b(2132083404, composer)
                        composer.K(5004770)
                        val addChanged = composer.k(viewModel)
                        var onAdd = composer.f()
                        if (addChanged || onAdd == empty) {
                            // The add action is built with 1 and the secondary action with 0.
                            // These differ only in the value handed to each action's constructor.
                            onAdd = AddMemberAction(viewModel, 1)
                            composer.C(onAdd)
                        }
                        val onAddFunction = onAdd as () -> Unit
                        composer.B()
                        SecondaryButton(addModifier, false, null, null, null, null, addText, onAddFunction, composer, 6, 0, 766)
                        composer.H()
                        DSDivider(0, 1, composer, null)
                        val actionText = V6.c_2.b(2132083352, composer)
                        // The link under the divider is enabled only by isSecondaryActionEnabled,
                        // independently of the member list.
                        val actionEnabled = viewModel.state.isSecondaryActionEnabled.asState(composer).value as Boolean
                        composer.K(5004770)
                        val actionChanged = composer.k(viewModel)
                        var onAction = composer.f()
                        if (actionChanged || onAction == empty) {
                            onAction = SecondaryActionClick(viewModel, 0)
                            composer.C(onAction)
                        }
                        val onActionFunction = onAction as () -> Unit
                        composer.B()
                        TextLinkButton(actionText, actionEnabled, onActionFunction, composer, 384)
                    } else {
                        composer.w()
                    }
                }, composerImpl),
                composerImpl,
                (dirty and 0xe) or 0x6000,
                12
            )
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.FamilyMemberList(modifier, composer, changed) }
        }
    }

    fun InfoSheet(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(1877236781)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheet(K0.c_2.b(-1928226269, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && composer.s()) {
                    composer.w()
                } else {
                    val viewModel = this@FamilyMemberViewModel
                    DSBottomSheetHeader(
                        V6.c_2.b(2132083345, composer),
                        FamilyMemberSheetContents.infoSheetLeading,
                        K0.c_2.b(-977228504, InfoSheetHeaderAction(viewModel), composer),
                        composer, 432, 0
                    )
                    val companion = Modifier
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(companion, Dimens.contentPadding)
                    val measurePolicy = l0.o_2.a(l0.b_2.g(Dimens.sectionSpacing), O0.d_2.a_2.m, composer, 0)
                    val keyHash = composer.D()
                    val localMap = composer.y()
                    val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                    val constructor = n1.g_2.a_2.b_6
                    if (composer.t() == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.z()
                    }
                    C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
                    C1_2.a(composer, localMap, n1.g_2.a_2.e_4)
                    val setKeyHash = n1.g_2.a_2.g
                    if (composer.m() || composer.f() != keyHash) {
                        d0.N_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    C1_2.a(composer, materialized, n1.g_2.a_2.d_4)
                    BodyText(
                        V6.c_2.c(
                            2132083343,
                            arrayOf<Any?>((viewModel.state.infoArgument.asState(composer).value as (C0.i_2, Int) -> Any?).invoke(composer, 0)),
                            composer
                        ), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32766
                    )
                    val buttonModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
                    val confirmText = V6.c_2.b(2132083344, composer)
                    composer.K(5004770)
                    val viewModelChanged = composer.k(viewModel)
                    var onConfirm = composer.f()
                    if (viewModelChanged || onConfirm == C0.i_2.a_2.a) {
                        onConfirm = InfoSheetConfirmAction(viewModel, 0)
                        composer.C(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as () -> Unit
                    composer.B()
                    PrimaryButton(buttonModifier, false, null, null, null, null, confirmText, false, onConfirmFunction, composer, 6, 0, 3838)
                    composer.H()
                }
            }, composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.InfoSheet(changed, composer) }
        }
    }

    fun ChoiceSheet(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(-918158508)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheet(
                K0.c_2.b(-250128822, ChoiceSheetContent(this), composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.ChoiceSheet(changed, composer) }
        }
    }

    fun Header(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(129996807)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheetHeader(
                state.title.asState(composerImpl).value as String,
                FamilyMemberSheetContents.headerLeading,
                K0.c_2.b(-1035873694, { composer: C0.i_2, contentChanged: Int ->
                    if ((contentChanged and 3) == 2 && composer.s()) {
                        composer.w()
                    } else {
                        val painter = b1.q_2.b(z0.d_2.a(), composer)
                        val companion = Modifier
                        composer.K(5004770)
                        val viewModel = this@FamilyMemberViewModel
                        val viewModelChanged = composer.k(viewModel)
                        var onIconClick = composer.f()
                        if (viewModelChanged || onIconClick == C0.i_2.a_2.a) {
                            onIconClick = HeaderIconClickAction(viewModel)
                            composer.C(onIconClick)
                        }
                        val onIconClickFunction = onIconClick as () -> Unit
                        composer.B()
                        // The icon's click is wired through HeaderIconClickAction, cached like the
                        // other handlers.
                        DSIcon(painter, androidx.compose.foundation.b_2.c(companion, false, null, onIconClickFunction, 7), composer, 8, 4)
                    }
                }, composerImpl),
                composerImpl, 432, 0
            )
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.Header(changed, composer) }
        }
    }

    fun SelectionSheet(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(-1084001346)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheet(K0.c_2.b(1667074696, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && composer.s()) {
                    composer.w()
                } else {
                    val viewModel = this@FamilyMemberViewModel
                    DSBottomSheetHeader(
                        V6.c_2.b(2132083351, composer),
                        FamilyMemberSheetContents.selectionSheetLeading,
                        K0.c_2.b(-1201468125, SelectionSheetHeaderAction(viewModel), composer),
                        composer, 432, 0
                    )
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(Modifier, Dimens.contentPadding)
                    val measurePolicy = l0.o_2.a(l0.b_2.g(Dimens.sectionSpacing), O0.d_2.a_2.m, composer, 0)
                    val keyHash = composer.D()
                    val localMap = composer.y()
                    val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                    val constructor = n1.g_2.a_2.b_6
                    if (composer.t() == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.z()
                    }
                    C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
                    C1_2.a(composer, localMap, n1.g_2.a_2.e_4)
                    val setKeyHash = n1.g_2.a_2.g
                    if (composer.m() || composer.f() != keyHash) {
                        d0.N_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    C1_2.a(composer, materialized, n1.g_2.a_2.d_4)
                    BodyText(V6.c_2.b(2132083348, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32766)
                    PickerContainer(
                        null, K0.c_2.b(172061071, SelectionPickerContent(viewModel), composer), composer, 48, 1)
                    composer.H()
                }
            }, composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.SelectionSheet(changed, composer) }
        }
    }

    fun TopBar(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(1486782151)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            val title = V6.c_2.b(2132083412, composerImpl)
            val icon = y0.a_2.a()
            // progress may be null, and the null is passed straight to DSTopAppBar.
            val progress = state.progress.asState(composerImpl).value as Float?
            composerImpl.K(5004770)
            val viewModelChanged = composerImpl.k(this)
            var onBack = composerImpl.f()
            if (viewModelChanged || onBack == C0.i_2.a_2.a) {
                onBack = TopBarBackAction(this)
                composerImpl.C(onBack)
            }
            val onBackFunction = onBack as () -> Unit
            composerImpl.T(false)
            DSTopAppBar(null, title, icon, true, false, progress, onBackFunction, null, composerImpl, 3072, 145)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.TopBar(changed, composer) }
        }
    }

    fun Screen(isLoading: Boolean, parentComposer: C0.i_2, changed: Int) {
        val composerImpl = parentComposer.p(1986253943)
        // Same packing as FamilyMemberList, with the isLoading check in bits 1-2. Only isLoading =
        // false with no other change gives 2 or 16 = 18 and allows the skip.
        if ((((if (composerImpl.c(isLoading)) 4 else 2) or changed or (if (composerImpl.k(this)) 32 else 16)) and 0x13) == 18 && composerImpl.s()) {
            composerImpl.w()
        } else {
            val companion = Modifier
            val boxPolicy = l0.g_2.d(O0.d_2.a_2.a, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.P()
            val materialized = androidx.compose.ui.c_2.c(composerImpl, companion)
            val constructor = n1.g_2.a_2.b_6
            composerImpl.r()
            if (composerImpl.O) {
                composerImpl.u(constructor)
            } else {
                composerImpl.z()
            }
            C1_2.a(composerImpl, boxPolicy, n1.g_2.a_2.f)
            C1_2.a(composerImpl, localMap, n1.g_2.a_2.e_4)
            val setKeyHash = n1.g_2.a_2.g
            if (composerImpl.O || composerImpl.f() != keyHash) {
                Q6.f_2.b(keyHash, composerImpl, keyHash, setKeyHash)
            }
            C1_2.a(composerImpl, materialized, n1.g_2.a_2.d_4)
            // The effect key is the constant Unit, so the key is the same on every pass. The
            // display event is tracked from inside this effect rather than from the composition
            // body.
            val effectKey = Unit
            composerImpl.K(5004770)
            val effectChanged = composerImpl.k(this)
            var effect = composerImpl.f()
            val empty = C0.i_2.a_2.a
            if (effectChanged || effect == empty) {
                val trackDisplay: suspend Gf.I_2.() -> Unit = {
                    trackEvent(actions.analytics, "CreatePersonChoiceDisplayed")
                }
                effect = trackDisplay
                composerImpl.C(effect)
            }
            val effectFunction = effect as suspend Gf.I_2.() -> Unit
            composerImpl.T(false)
            C0.P_2.d(composerImpl, effectKey, effectFunction)
            val formState = this.state
            val sheetVisible = formState.isSheetVisible.asState(composerImpl).value as Boolean
            composerImpl.K(5004770)
            val sheetChanged = composerImpl.k(this)
            var onSheetChange = composerImpl.f()
            if (sheetChanged || onSheetChange == empty) {
                onSheetChange = SheetVisibilityCallback(this, 1)
                composerImpl.C(onSheetChange)
            }
            val onSheetChangeFunction = onSheetChange as (Boolean) -> Unit
            composerImpl.T(false)
            // Sheet visibility is two-way: isSheetVisible feeds the sheet state, and changes come
            // back through SheetVisibilityCallback.
            val sheetState = rememberSheetState(sheetVisible, onSheetChangeFunction, composerImpl)
            DSModalBottomSheetLayout(K0.c_2.b(2001379156, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && composer.s()) {
                    composer.w()
                } else {
                    composer.K(-819978973)
                    val viewModel = this@FamilyMemberViewModel
                    // Each sheet flag is checked independently. If several are true at once, their
                    // sheets are composed in the order Input, Choice, ConfirmSelection, Selection,
                    // Info.
                    if (viewModel.state.isInputSheetVisible.asState(composer).value as Boolean) {
                        viewModel.InputSheet(0, composer)
                    }
                    composer.B()
                    composer.K(-819973867)
                    val sheetFormState = viewModel.state
                    if (sheetFormState.isChoiceSheetVisible.asState(composer).value as Boolean) {
                        viewModel.ChoiceSheet(0, composer)
                    }
                    composer.B()
                    composer.K(-819969179)
                    if (sheetFormState.isConfirmSelectionSheetVisible.asState(composer).value as Boolean) {
                        viewModel.ConfirmSelectionSheet(0, composer)
                    }
                    composer.B()
                    composer.K(-819964001)
                    if (sheetFormState.isSelectionSheetVisible.asState(composer).value as Boolean) {
                        viewModel.SelectionSheet(0, composer)
                    }
                    composer.B()
                    if (sheetFormState.isInfoSheetVisible.asState(composer).value as Boolean) {
                        viewModel.InfoSheet(0, composer)
                    }
                }
            }, composerImpl), sheetState, K0.c_2.b(460059298, { composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && composer.s()) {
                    composer.w()
                } else {
                    val columnCompanion = Modifier
                    val measurePolicy = l0.o_2.a(l0.b_2.c, O0.d_2.a_2.m, composer, 0)
                    val columnKeyHash = composer.D()
                    val columnLocalMap = composer.y()
                    val columnModifier = androidx.compose.ui.c_2.c(composer, columnCompanion)
                    val columnConstructor = n1.g_2.a_2.b_6
                    if (composer.t() == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(columnConstructor)
                    } else {
                        composer.z()
                    }
                    C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
                    C1_2.a(composer, columnLocalMap, n1.g_2.a_2.e_4)
                    val setColumnKeyHash = n1.g_2.a_2.g
                    if (composer.m() || composer.f() != columnKeyHash) {
                        d0.N_2.a(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    C1_2.a(composer, columnModifier, n1.g_2.a_2.d_4)
                    val viewModel = this@FamilyMemberViewModel
                    // The top bar is always composed; only the area below it switches between the
                    // loader and the form.
                    viewModel.TopBar(0, composer)
                    val loading = isLoading
                    // While loading, FullScreenLoader takes the place of both the member list and
                    // the next button.
                    if (loading) {
                        composer.K(716351560)
                        FullScreenLoader(0, composer)
                        composer.B()
                    } else {
                        composer.K(732129989)
                        if (!(1.0f > 0.0)) {
                            m0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The list is given weight 1.0, so it fills the height left above
                        // NextButton. The weight must stay greater than zero, as the check above
                        // requires.
                        viewModel.FamilyMemberList(
                            LayoutWeightElement(1.0f, true).testTag("NewConsultFamilyMemberView"), composer, 0
                        )
                        viewModel.NextButton(0, composer)
                        composer.B()
                    }
                    composer.H()
                }
            }, composerImpl), composerImpl, 454)
            val alertVisible = formState.isErrorVisible.asState(composerImpl).value as Boolean
            // errorMessageRes is read as a Number and truncated with toInt before being used as
            // the string id.
            val alertText = V6.c_2.b((formState.errorMessageRes.asState(composerImpl).value as Number).toInt(), composerImpl)
            val alertIcon = t1.c_2.a(2131231318, composerImpl)
            val alertColor = AlertToastColor
            composerImpl.K(5004770)
            val alertTimeoutChanged = composerImpl.k(this)
            var onAlertTimeout = composerImpl.f()
            if (alertTimeoutChanged || onAlertTimeout == empty) {
                onAlertTimeout = AlertToastTimeoutAction(this)
                composerImpl.C(onAlertTimeout)
            }
            val onAlertTimeoutFunction = onAlertTimeout as () -> Unit
            composerImpl.T(false)
            composerImpl.K(5004770)
            val alertCloseChanged = composerImpl.k(this)
            var onAlertClose = composerImpl.f()
            if (alertCloseChanged || onAlertClose == empty) {
                onAlertClose = AlertToastCloseAction(this)
                composerImpl.C(onAlertClose)
            }
            val onAlertCloseFunction = onAlertClose as () -> Unit
            composerImpl.T(false)
            // Both toasts use the same 2000L value. Each has separate timeout and close handlers,
            // cached one after the other under the same group key.
            DSToast(alertVisible, alertText, alertIcon, 2000L, alertColor, onAlertTimeoutFunction, onAlertCloseFunction, composerImpl, 3072, 0)
            val infoVisible = formState.isSuccessVisible.asState(composerImpl).value as Boolean
            val infoText = V6.c_2.b(2132083034, composerImpl)
            val infoIcon = t1.c_2.a(2131231303, composerImpl)
            val infoColor = InfoToastColor
            composerImpl.K(5004770)
            val infoTimeoutChanged = composerImpl.k(this)
            var onInfoTimeout = composerImpl.f()
            if (infoTimeoutChanged || onInfoTimeout == empty) {
                onInfoTimeout = InfoToastTimeoutAction(this)
                composerImpl.C(onInfoTimeout)
            }
            val onInfoTimeoutFunction = onInfoTimeout as () -> Unit
            composerImpl.T(false)
            composerImpl.K(5004770)
            val infoCloseChanged = composerImpl.k(this)
            var onInfoClose = composerImpl.f()
            if (infoCloseChanged || onInfoClose == empty) {
                onInfoClose = InfoToastCloseAction(this, 0)
                composerImpl.C(onInfoClose)
            }
            val onInfoCloseFunction = onInfoClose as () -> Unit
            composerImpl.T(false)
            DSToast(infoVisible, infoText, infoIcon, 2000L, infoColor, onInfoTimeoutFunction, onInfoCloseFunction, composerImpl, 3072, 0)
            // Each pending navigation event is acknowledged before its callback runs
            val completed = formState.isCompleted.asState(composerImpl).value as Boolean
            val formActions = actions
            // These checks sit in the composition body, so every pass that still sees a flag set
            // calls onNavigationHandled and the callback again. When several events are pending,
            // the callbacks run in the order completed, confirmed date, submitted date.
            if (completed) {
                formActions.onNavigationHandled()
                onCompleted.invoke()
            }
            val confirmedDate = formState.confirmedDate.asState(composerImpl).value as LocalDate?
            if (confirmedDate != null) {
                formActions.onNavigationHandled()
                onDateConfirmed.invoke(confirmedDate)
            }
            val submittedDate = formState.submittedDate.asState(composerImpl).value as LocalDate?
            if (submittedDate != null) {
                formActions.onNavigationHandled()
                onDateSubmitted.invoke(submittedDate)
            }
            composerImpl.T(true)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.Screen(isLoading, composer, changed) }
        }
    }

    fun ConfirmSelectionSheet(changed: Int, parentComposer: C0.i_2) {
        val composerImpl = parentComposer.p(-1864779196)
        if ((((if (composerImpl.k(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.s()) {
            composerImpl.w()
        } else {
            DSBottomSheet(K0.c_2.b(-1124354246, { _: l0.r_2, composer: C0.i_2, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && composer.s()) {
                    composer.w()
                } else {
                    val viewModel = this@FamilyMemberViewModel
                    DSBottomSheetHeader(
                        V6.c_2.b(2132083359, composer),
                        FamilyMemberSheetContents.confirmSelectionSheetLeading,
                        K0.c_2.b(-919246145, ConfirmSelectionSheetHeaderAction(viewModel), composer),
                        composer, 432, 0
                    )
                    val companion = Modifier
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(companion, Dimens.contentPadding)
                    val measurePolicy = l0.o_2.a(l0.b_2.g(Dimens.sectionSpacing), O0.d_2.a_2.m, composer, 0)
                    val keyHash = composer.D()
                    val localMap = composer.y()
                    val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                    val constructor = n1.g_2.a_2.b_6
                    if (composer.t() == null) {
                        C0.g_2.a()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.z()
                    }
                    C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
                    C1_2.a(composer, localMap, n1.g_2.a_2.e_4)
                    val setKeyHash = n1.g_2.a_2.g
                    if (composer.m() || composer.f() != keyHash) {
                        d0.N_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    C1_2.a(composer, materialized, n1.g_2.a_2.d_4)
                    PickerContainer(null, K0.c_2.b(-264397101, ConfirmSelectionPickerContent(viewModel), composer), composer, 48, 1)
                    val buttonModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
                    val selectText = V6.c_2.b(2132083357, composer)
                    // Selecting is enabled by isSelectionValid. The press goes through
                    // SelectionConfirmAction built with 1.
                    val selectEnabled = viewModel.state.isSelectionValid.asState(composer).value as Boolean
                    composer.K(5004770)
                    val viewModelChanged = composer.k(viewModel)
                    var onSelect = composer.f()
                    if (viewModelChanged || onSelect == C0.i_2.a_2.a) {
                        onSelect = SelectionConfirmAction(viewModel, 1)
                        composer.C(onSelect)
                    }
                    val onSelectFunction = onSelect as () -> Unit
                    composer.B()
                    PrimaryButton(buttonModifier, selectEnabled, null, null, null, null, selectText, false, onSelectFunction, composer, 6, 0, 3836)
                    composer.H()
                }
            }, composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = { composer: C0.i_2, _: Int -> this@FamilyMemberViewModel.ConfirmSelectionSheet(changed, composer) }
        }
    }
}
