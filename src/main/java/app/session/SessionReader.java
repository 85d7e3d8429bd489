/*
 * Produces one of two values on demand, chosen by kind: kind 0 rebuilds a Session from the
 * SharedPreferences of a SessionStore, and any other kind returns the current String held by an
 * OtpViewState's state flow. The source is stored untyped and cast on each call, so the kind given
 * to the constructor must match the source's type, or invoke throws ClassCastException.
 */
package app.session;

import app.auth.AuthToken;

import android.content.SharedPreferences;

import app.login2.OtpViewState;

import kotlin.jvm.functions.Function0;

public final class SessionReader implements Function0 {
    public final int kind;
    public final Object source;

    public SessionReader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Every stored value except the biometric flag is required.
                SharedPreferences preferences = ((SessionStore) source).preferences;
                // Each required key is read with a null default, so a missing key gives null and
                // stops the read. For example, a store with every key except REFRESH_TOKEN builds
                // the AuthToken and then throws, and no Session is returned.
                String userId = preferences.getString("USER_ID", null);
                if (userId == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String patientId = preferences.getString("PATIENT_ID", null);
                if (patientId == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String userLogin = preferences.getString("USER_LOGIN", null);
                if (userLogin == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String tokenType = preferences.getString("TOKEN_TYPE", null);
                if (tokenType == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String authenticationToken = preferences.getString("AUTHENTICATION_TOKEN", null);
                if (authenticationToken == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The raw token string is wrapped in AuthToken before the refresh token is
                // checked.
                AuthToken authToken = new AuthToken(authenticationToken);
                String refreshToken = preferences.getString("REFRESH_TOKEN", null);
                if (refreshToken == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // USE_BIOMETRIC defaults to true, so a store that never saved the flag gives a
                // Session with biometrics on.
                boolean useBiometric = preferences.getBoolean("USE_BIOMETRIC", true);
                // Session takes the login before the user id, which differs from the read order;
                // keep this argument order when changing either.
                return new Session(userLogin, userId, patientId, tokenType, authToken, refreshToken, useBiometric);
            }
            // The flow's current value is read once, without collecting; a non-String value throws
            // ClassCastException.
            default: return (String) ((OtpViewState) source).state.stateFlow.getValue();
        }
    }
}
