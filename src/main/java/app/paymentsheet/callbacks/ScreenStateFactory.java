/*
 * Assembles a ScreenState on demand from the view model holder: two derived states mapped from the
 * holder's session flow, the holder's name data source and payment lookup, plus the screen flow
 * and link flag captured at construction. Each invoke builds new derived states and a new
 * CheckoutStateAction instead of reusing earlier ones.
 */
package app.paymentsheet.callbacks;

import app.consultation.ui.ScreenState;
import app.state.DerivedState;
import app.state.FlowUtils;

import checkout.CheckoutStateAction;

import flow.DataSource;
import flow.StateFlow;

import kotlin.jvm.functions.Function0;

public final class ScreenStateFactory implements Function0 {
  /**
   * Held as Object but cast back to StateFlow when the ScreenState is built, so it must be a
   * StateFlow.
   */
  public final Object stateFlow;

  public final boolean linkEnabled;

  public final ViewModelHolder holderRef;

  public ScreenStateFactory(ViewModelHolder holderRef, StateFlow stateFlow, boolean linkEnabled) {
    this.holderRef = holderRef;
    this.stateFlow = stateFlow;
    this.linkEnabled = linkEnabled;
  }

  @Override public final Object invoke() {
    ViewModelHolder holder = this.holderRef;
    Object sessionFlow = holder.sessionFlow;
    FormFieldIds formFieldIds = new FormFieldIds(0);
    DerivedState formSelectorState = FlowUtils.mapState((StateFlow) sessionFlow, formFieldIds);
    DataSource nameFlow = holder.sourceHolder.dataSource;
    FlagSelectorFunction flagSelector = new FlagSelectorFunction();
    DerivedState showAltFlag = FlowUtils.mapState((StateFlow) holder.sessionFlow, flagSelector);
    CheckoutStateAction checkoutAction = new CheckoutStateAction(holder, 1);
    Object screenFlow = this.stateFlow;
    boolean linkFlag = this.linkEnabled;
    PaymentMethodLookup paymentLookup = holder.paymentMethodLookup;
    return new ScreenState(formSelectorState, nameFlow, showAltFlag, (StateFlow) screenFlow, paymentLookup, linkFlag, checkoutAction);
  }
}
