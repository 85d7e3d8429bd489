/*
 * Recomposition entry that re-runs RelationScreen with the state, both actions, coroutine scope
 * and callback captured at construction; the composer arrives as the first argument and Unit is
 * returned.
 */
package app.compose;

import app.coroutines.CoroutineScope;
import app.scope.ScopeBuilder;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
  public final CounterHolder state;

  public final Function0 firstAction;

  public final Function0 secondAction;

  public final CoroutineScope coordinator;

  public final ScopeBuilder callback;

  public ComposeScreenLambda(CounterHolder state, Function0 firstAction, Function0 secondAction, CoroutineScope coordinator, ScopeBuilder callback, int arity) {
    this.state = state;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.coordinator = coordinator;
    this.callback = callback;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The changed mask handed to RelationScreen is derived from the constant 1, not from the
    // second argument, which is only cast to Integer.
    int changed = ChangedFlags.updateChanged(1);
    ScopeBuilder callback = this.callback;
    RelationScreenKt.RelationScreen(state, firstAction, this.secondAction, coordinator, callback, composer, changed);
    return Unit.INSTANCE;
  }
}
