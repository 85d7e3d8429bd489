/*
 * Factory that builds a new SettingsRenderer on each get call. It takes a fresh value from each
 * provider: a SubtitleProvider, a ClientInstance, a Boolean flag and two Function0 values. It also
 * passes along the fixed CellItemLambda it was given.
 */
package app.provider;

import app.chat.ChatEffect;
import app.chat.SubtitleProvider;

import app.di5.Factory;
import app.di5.Provider2;

import app.client.ClientInstance;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Factory {

  public final ChatEffect contextProvider;
  public final Provider2<ClientInstance> stateProvider;
  public final CellItemLambda presenter;
  public final Provider2<Boolean> enabled;
  public final Factory titleProvider;
  public final Factory actionProvider;

  public ScreenFactory(ChatEffect contextProvider,
                       Provider2<ClientInstance> stateProvider, CellItemLambda presenter,
                       Provider2<Boolean> enabled, Factory titleProvider,
                       Factory actionProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.presenter = presenter;
    this.enabled = enabled;
    this.titleProvider = titleProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public Object get() {
    // The providers are queried in argument order when get runs. The casts require contextProvider
    // to give a SubtitleProvider and both factories to give a Function0. enabled must not give
    // null, because it is unboxed.
    return new SettingsRenderer(
            (SubtitleProvider) contextProvider.get(),
            stateProvider.get(),
            presenter,
            enabled.get().booleanValue(),
            (Function0) titleProvider.get(),
            (Function0) actionProvider.get()
    );
  }
}
