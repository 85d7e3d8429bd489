/*
 * Creates a CallbackService each time get is invoked, wiring it from the same five sources that
 * ScreenFactory uses for ContentPanel. The context and the callback come from field a of their e_2
 * holders. The other three values are pulled through their providers' get at each call, so one
 * service does not share them with the next unless those providers return the same objects.
 */
package app.di2;

import android.content.Context;

import address.AddressDetails;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import subtitles.ChatEffect;
import subtitles.SubtitleProvider;

import app.di5.d_2;
import app.di5.e_2;
import app.di5.h_2;

/** Factory for injecting CallbackService */
public final class SessionFactory implements d_2 {

  public final e_2 contextParameterProvider;
  public final e_2 callbackParameterProvider;
  public final ChatEffect subtitleRepositoryImplProvider;
  public final h_2<AddressDetails> subtitlesSettingsDataSourceProvider;
  public final h_2<CoroutineContext> coroutineContextProvider;

  public SessionFactory(
      e_2 contextParameterProvider,
      e_2 callbackParameterProvider,
      ChatEffect subtitleRepositoryImplProvider,
      h_2 subtitlesSettingsDataSourceProvider,
      h_2 coroutineContextProvider) {
    this.contextParameterProvider = contextParameterProvider;
    this.callbackParameterProvider = callbackParameterProvider;
    this.subtitleRepositoryImplProvider = subtitleRepositoryImplProvider;
    this.subtitlesSettingsDataSourceProvider = subtitlesSettingsDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Argument order has to match the CallbackService constructor: context, callback, subtitle
    // provider, settings data source, coroutine context.
    return new CallbackService(
        (Context) contextParameterProvider.a,
        (Function0) callbackParameterProvider.a,
        (SubtitleProvider) subtitleRepositoryImplProvider.get(),
        subtitlesSettingsDataSourceProvider.get(),
        coroutineContextProvider.get());
  }

}
