/*
 * No-argument callback chosen by index. Index 0 flips the password-visible flag in the target
 * PasswordScreenViewModel's PasswordData and returns Unit. Any other index returns the result of
 * Factories.create for the target ModelHolder and its source.
 */
package app.signup;

import app.factory.Factories;
import app.model.ModelHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SignupPasswordToggleAction implements Function0 {
    public final int index;

    public final Object target;

    public SignupPasswordToggleAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selected = this.index;
        Object receiver = this.target;
        switch (selected) {
            case 0:
                PasswordData passwordData = ((PasswordScreenViewModel) receiver).stateHolder.data;
                // Example: if the password is visible, visible becomes false, so the next call
                // shows it again.
                boolean visible = !passwordData.isPasswordVisible();
                KProperty<Object> property = PasswordData.delegatedProperties[1];
                Boolean value = visible;
                // Writes through the delegate directly, passing the second delegated property as
                // the KProperty.
                passwordData.passwordVisibleDelegate.setValue(value, property);
                return Unit.INSTANCE;
            default:
                ModelHolder holder = (ModelHolder) receiver;
                return Factories.create(holder, holder.source);
        }
    }
}
