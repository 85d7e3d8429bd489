/*
 * Wraps a four-argument DoctorInfo callback as a one-argument handler that receives an Integer.
 * The position, doctor and item list are captured when the handler is built.
 */
package app.compose.actions;

import java.util.List;

import app.dialogue.ui.DoctorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemTapAction implements Function1 {

    public final List items;
    public final int position;
    public final Function4 onDoctorAction;
    public final DoctorInfo doctor;

    public ListItemTapAction(Function4 function4, int i, DoctorInfo doctorInfo, List list) {
        this.onDoctorAction = function4;
        this.position = i;
        this.doctor = doctorInfo;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null argument throws NullPointerException from getClass, so the callback is not
        // invoked.
        num.getClass();
        Integer num2 = this.position;
        DoctorInfo doctorInfoN = this.doctor;
        List list = this.items;
        // The stored position goes first and the tapped Integer second; for example, position 1
        // tapped with 3 forwards (1, 3, doctor, items).
        this.onDoctorAction.invoke(num2, num, doctorInfoN, list);
        return Unit.INSTANCE;
    }
}
