/*
 * Returns true only when the incoming Boolean is true and the captured viewState's isLoading is
 * false; isLoading is read on every call.
 */
package app.di3;

import kotlin.jvm.functions.Function1;

public final class ViewStateValidityMapper implements Function1 {
    public final ViewState viewState;

    public ViewStateValidityMapper(ViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object isValid) {
        return Boolean.valueOf(((Boolean) isValid).booleanValue() && !this.viewState.isLoading);
    }
}
