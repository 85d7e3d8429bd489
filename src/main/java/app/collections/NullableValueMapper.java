/*
 * Maps one argument according to the mode passed at construction. Mode 0 turns an element into
 * text for the held collection. Any other mode turns a visibility flag into the current state's
 * action, or null.
 */
package app.collections;

import app.countrypicker.ActionHolder;
import app.countrypicker.StateValueHolder;
import app.countrypicker.ViewModelHolder;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

public final class NullableValueMapper implements Function1 {
    public final int switchingField;
    public final Object sections;

    public NullableValueMapper(Object holder, int num) {
        this.switchingField = num;
        this.sections = holder;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.switchingField) {
            case 0:
               // The comparison is by reference, so only the held collection itself prints as
               // "(this Collection)"; an equal but distinct collection goes through
               // String.valueOf.
               return obj == (AbstractCollection) this.sections ? "(this Collection)" :  String.valueOf(obj) ;
            default:
                // Unboxing means a null argument throws a NullPointerException here.
                boolean btVisible = (Boolean) obj;
                StateValueHolder valueHolder = (StateValueHolder) ((ViewModelHolder) this.sections).state.getValue();

                ActionHolder actionHolder = valueHolder.getAction();
                // For example, true with an action present returns that action, while false, or no
                // action, gives null.
                return (actionHolder == null || !btVisible) ? null : actionHolder;
        }
    }
}
