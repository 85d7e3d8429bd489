/*
 * Builds the content lambda for a resend countdown subtitle. Each invoke reads the deadline in
 * SignupState.getResendError once, treating it as epoch seconds, and works out how many seconds
 * remain. It formats that time as seconds only, or as minutes followed by two-digit seconds. It
 * returns a Function2 that renders SubtitleWithDetailComposable with this text, or with null when
 * no deadline is set or the deadline has passed.
 */
package app.otp.signup;

import androidx.compose.runtime.Composer;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownFormatter implements Function0 {
    public final SignupViewModel viewModel;

    public CountdownFormatter(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SignupState stateHolder = this.viewModel.getState();
        Long value = (Long) stateHolder.getResendError().getValue();
        String target = null;

        // seconds left until expiry, or null once it has passed
        Number number = null;
        if (value != null) {
            // The current time is converted from milliseconds to seconds before subtracting. For
            // example, a deadline of 1000 at a current time of 925 gives 75. The cast to int
            // truncates differences that fall outside the int range.
            int remaining = (int) (value.longValue() - (System.currentTimeMillis() / 1000));
            number = Integer.valueOf(remaining);
            // Only negative values are dropped. A result of exactly 0 is kept and shows as "0s".
            if (remaining < 0) {
                number = null;
            }
        }
        if (number != null) {
            int totalSeconds = number.intValue();
            int minutes = totalSeconds / 60;
            String formatted;
            // Under a minute only seconds are shown, so 45 becomes "45s". From 60 upward the
            // seconds are zero-padded, so 75 becomes "1m15s" and 65 becomes "1m05s".
            if (minutes == 0) {
                formatted = (totalSeconds % 60) + "s";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(minutes);
                sb.append("m");
                sb.append(String.format("%02d", Arrays.copyOf(new Object[]{totalSeconds % 60}, 1)));
                sb.append("s");
                formatted = sb.toString();
            }
            target = formatted;
        }
        final String detail = target;
        // The text is captured when invoke runs, so the rendered subtitle only changes after
        // invoke is called again. The lambda ignores its own flags and always passes 0.
        return (Function2<Composer, Integer, String>) (composer, changed) ->
                SubtitleWithDetailComposableKt.SubtitleWithDetailComposable(detail, composer, 0);
    }
}
