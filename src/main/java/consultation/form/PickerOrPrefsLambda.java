/*
 * A zero-argument action or getter chosen by arg. With arg 0 it passes the PicturePicker step to
 * the document holder's step j call. Arg 1 hands a new c3.a_2 built from the receiver to that
 * receiver's lifecycle. Any other arg returns a SharedPreferences file from the receiver Context.
 */
package consultation.form;

import Jf.n0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerOrPrefsLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public PickerOrPrefsLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int arg = this.arg;
        Object receiver = this.receiver;
        switch (arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) receiver).loader.stateHolder;
                DocumentStateHolder.DocumentStep documentStep = DocumentStateHolder.DocumentStep.PicturePicker;
                n0_2 mutableStateFlow = documentStateHolder.step;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, documentStep);
                return Unit.INSTANCE;
            case 1:
                c3.e_2 owner = (c3.e_2) receiver;
                owner.getLifecycle().a(new c3.a_2(owner));
                return Unit.INSTANCE;
            default:
                // Mode 0 is Context.MODE_PRIVATE. Unlike the other branches, this one returns the
                // preferences object rather than Unit.
                return ((Context) receiver).getSharedPreferences("PaymentSheet_LinkStore", 0);
        }
    }
}
