/*
 * Compose state helpers that work directly on the composer's slot table, plus two small lookups
 * for JSON lexer tokens. Each remember-style function reads its slots in a fixed order with
 * getNextSlot, and creates and stores a value with updateRememberedValue when the slot is empty or
 * a tracked input has changed. Each recomposition therefore has to make the same sequence of slot
 * reads. produceStateValue and produceStateOnce keep a mutable state and start an effect whose
 * coroutine writes into it, and stateFromValue seeds that state from a StateFlow's current value.
 */
package core.support;

import cache.CacheEntry;
import cache.CacheHolder;

import collection.ObjectList;

import kotlinx.coroutines.flow.Flow;
import flow.FlowBuilder;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.internal.CharMappings;

public final class ComposeHelpersKt {
    /**
     * Only characters below 126 index CHAR_TO_TOKEN; anything at or above it yields 0 without a
     * lookup. For example, '~' (126) gives 0, while '{' (123) is looked up.
     */
    public static final byte lookupByte(char c) {
        if (c >= 126) {
            return (byte) 0;
        }
        return CharMappings.CHAR_TO_TOKEN[c];
    }

    public static final MutableState2 produceStateValue(Flow flow2, Object obj, CoroutineContext coroutineContext, Composer composer, int changed, int defaultsMask) {
        // The 2 bit in defaultsMask marks an omitted context, which then falls back to
        // EmptyCoroutineContext: a mask of 2 or 3 replaces the context, while 1 keeps the
        // caller's.
        if ((defaultsMask & 2) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        // The non-short-circuit | makes both changedInstance checks run, so both comparison slots
        // are always consumed and later slot reads stay aligned.
        boolean changedInstance = composer.changedInstance(coroutineContext) | composer.changedInstance(flow2);
        Object nextSlot = composer.getNextSlot();
        Composer.ComposerCompanion.ComposerEmpty companion = Composer.ComposerCompanion.Empty;
        // The collector is rebuilt when the flow or context has changed, and on first composition
        // while the slot is still empty.
        if (changedInstance || nextSlot == companion) {
            nextSlot = new FlowCollectCoroutine(coroutineContext, flow2, null);
            composer.updateRememberedValue(nextSlot);
        }
        Function2 function2 = (Function2) nextSlot;
        Object nextSlot2 = composer.getNextSlot();
        // The state is created only once, from the initial obj, and is kept across recompositions
        // even if later calls pass a different obj.
        if (nextSlot2 == companion) {
            nextSlot2 = createMutableState(obj);
            composer.updateRememberedValue(nextSlot2);
        }
        MutableState2 mutableState2 = (MutableState2) nextSlot2;
        boolean changedInstance2 = composer.changedInstance(function2);
        Object nextSlot3 = composer.getNextSlot();
        // The writer coroutine is recreated whenever the collector instance changes, which happens
        // after any change to the flow or context.
        if (changedInstance2 || nextSlot3 == companion) {
            nextSlot3 = new StateValueCoroutine(function2, mutableState2, null);
            composer.updateRememberedValue(nextSlot3);
        }
        // The effect is keyed on the flow and context, so a change to either restarts collection
        // into the same state object.
        ClickRequestAction.effectWithContext(flow2, coroutineContext, (Function2) nextSlot3, composer);
        return mutableState2;
    }

    public static final MutableState2 stateFromValue(StateFlow flow, Composer composer) {
        // The flow's current value becomes the state's initial value, so it can be read before
        // collection starts; both masks are 0, which keeps the explicit empty context.
        return produceStateValue(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Fills the shared array cache with an empty list on the first call and returns that same list
     * on later calls.
     */
    public static final ObjectList cachedArray() {
        CacheHolder<ObjectList<TextContentUpdateLambda>> cacheHolder = ComposeCaches.arrayCache;
        ObjectList<TextContentUpdateLambda> list = cacheHolder.get();
        if (list == null) {
            list = new ObjectList<>(new TextContentUpdateLambda[0]);
            cacheHolder.set(list);
        }
        return list;
    }

    public static final TextContentLambda derivedValueHolder(Function0 function0) {
        CacheHolder<CacheEntry> derivedCache = ComposeCaches.derivedCache;
        // Each call returns a new TextContentLambda wrapping function0 with a null second
        // argument; nothing is remembered between calls.
        return new TextContentLambda<>(function0, null);
    }

    public static FormFieldIds createMutableState(Object obj) {
        // With NeverEqualPolicy, every write counts as a change, even when the new value equals
        // the old one.
        return new FormFieldIds(obj, NeverEqualPolicy.INSTANCE);
    }

    /**
     * The effect key is the constant Unit, while a new function2 instance only rebuilds the setter
     * lambda held in the second slot.
     */
    public static final MutableState2 produceStateOnce(Composer composer, Object obj, Function2 function2) {
        Object nextSlot = composer.getNextSlot();
        Composer.ComposerCompanion.ComposerEmpty companion = Composer.ComposerCompanion.Empty;
        if (nextSlot == companion) {
            nextSlot = createMutableState(obj);
            composer.updateRememberedValue(nextSlot);
        }
        MutableState2 mutableState2 = (MutableState2) nextSlot;
        Unit unit = Unit.INSTANCE;
        boolean changedInstance = composer.changedInstance(function2);
        Object nextSlot2 = composer.getNextSlot();
        if (changedInstance || nextSlot2 == companion) {
            nextSlot2 = new StateSetterLambda(function2, mutableState2, null);
            composer.updateRememberedValue(nextSlot2);
        }
        ClickRequestAction.effect(composer, unit, (Function2) nextSlot2);
        return mutableState2;
    }

    /**
     * Unlike produceStateOnce, this writes obj on every call and not just at creation, so readers
     * see the value from the latest composition.
     */
    public static final MutableState2 rememberMutableState(Object obj, Composer composer) {
        Object nextSlot = composer.getNextSlot();
        if (nextSlot == Composer.ComposerCompanion.Empty) {
            nextSlot = createMutableState(obj);
            composer.updateRememberedValue(nextSlot);
        }
        MutableState2 mutableState2 = (MutableState2) nextSlot;
        mutableState2.setValue(obj);
        return mutableState2;
    }

    /**
     * Wraps function0 in a new DerivedFlowSource inside a new FlowBuilder on each call, with no
     * slot use.
     */
    public static final FlowBuilder derivedStateOf(Function0 function0) {
        return new FlowBuilder(new DerivedFlowSource(function0, null));
    }

    /**
     * Codes not listed here, such as 0 and 3, fall through to "valid token"; Byte.MAX_VALUE (127)
     * is the one code reported as invalid.
     */
    public static final String describeToken(byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        if (b == Byte.MAX_VALUE) {
            return "invalid token";
        }
        return "valid token";
    }
}
