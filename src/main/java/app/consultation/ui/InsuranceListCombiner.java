/*
 * Combines four reactive inputs (payment methods state, a nullable Boolean, a Boolean and a
 * session config) into a list of button models, using the edit ability, mode and connectivity
 * check of the stored screen state. Any null input is treated as absent rather than failing. The
 * result is an empty list until the nullable Boolean has a value.
 */
package app.consultation.ui;

import java.util.ArrayList;
import java.util.List;

import app.injection.PaymentMethodsState;
import app.paymentsheet.callbacks.ButtonModelBuilder;
import app.resources.SessionConfig;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;

public final class InsuranceListCombiner implements Function4 {

    public final ScreenState screenState;

    public InsuranceListCombiner(ScreenState screenState) {
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PaymentMethodsState paymentMethodsState = (PaymentMethodsState) obj;
        Boolean booleanValue = (Boolean) obj2;
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        SessionConfig sessionConfig = (SessionConfig) obj4;
        // A null methods state yields an empty methods list, so the builder still runs with no
        // methods.
        List methods = paymentMethodsState != null ? paymentMethodsState.methods : EmptyList.INSTANCE;
        ArrayList models = null;
        // The label is kept only when the config exists and is enabled and the methods state
        // exists; otherwise null is passed.
        String label = (sessionConfig == null || !sessionConfig.enabled || paymentMethodsState == null) ? null : paymentMethodsState.label;
        ScreenState screenState = this.screenState;
        // Nothing is built until the first flag has a value
        if (booleanValue != null) {
            // The third input (booleanValue2) goes into the builder's first flag and the second
            // input into its second, each ANDed with canEdit. For example, canEdit false makes
            // both flags false. isOnline is re-evaluated on every combination.
            models = ButtonModelBuilder.build(methods, booleanValue2 && screenState.canEdit, booleanValue && screenState.canEdit, screenState.mode, ((Boolean) screenState.isOnline.invoke()).booleanValue(), label);
        }
        // Covers both a null first flag and a null result from the builder, so callers always
        // receive a non-null list.
        if (models == null) {
            return EmptyList.INSTANCE;
        }
        return models;
    }
}
