/*
 * A one-argument callback chosen by kind. Kind 0 turns a ChallengeAction into a ChallengeOutcome
 * for the c_2 target. Any other kind returns a value from the first PrefixTable entry that matches
 * the given string. A null action does nothing and yields Unit, and an unknown ChallengeAction
 * subtype throws NoWhenBranchMatchedException.
 */
package app.challenge

import com.stripe.android.stripe3ds2.transactions.a_2
import com.stripe.android.stripe3ds2.transactions.b_2
import com.stripe.android.stripe3ds2.views.c_2
import listeners.ResultListener
import lookup.PrefixTable
import results.ChallengeAction
import results.ChallengeOutcome

class ResultHandler1(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val result: ChallengeAction? = arg as ChallengeAction?
                if (result != null) {
                    val self: c_2 = target as c_2
                    val isComplete: Boolean = (result is ChallengeAction.Complete)
                    val intentData = self.H
                    val transaction = self.G
                    if (isComplete) {
                        val complete: ChallengeAction.Complete = result as ChallengeAction.Complete
                        val response: b_2 = complete.response
                        val request: a_2 = complete.request
                        // When response.f is set, a non-null request.g gives Cancelled. Otherwise
                        // the status decides: "Y" gives Succeeded, and anything else gives Failed,
                        // for example "N", or null, which is read as "".
                        if (response.f) {
                            self.z().r.a(null)
                            val next: ChallengeOutcome =
                                if (request.g != null) {
                                    ChallengeOutcome.Cancelled(self.w(), transaction, intentData)
                                } else {
                                    val transStatus: String = response.B ?: ""
                                    if ("Y" == transStatus) {
                                        ChallengeOutcome.Succeeded(self.w(), transaction, intentData)
                                    } else {
                                        ChallengeOutcome.Failed(self.w(), transaction, intentData)
                                    }
                                }
                            self.z().i.k(next)
                        } else if (request.g != null) {
                            self.z().r.a(null)
                            self.z().i.k(ChallengeOutcome.Cancelled(self.w(), transaction, intentData))
                        } else {
                            self.z().n
                                .j(response)
                        }
                        // When a ResultListener is present, onComplete is called after every
                        // Complete action, whichever of the three paths above ran.
                        val cancelListener: ResultListener? = self.B
                        if (cancelListener != null) {
                            self.w()
                            cancelListener.onComplete()
                        }
                    } else if (result is ChallengeAction.Timeout) {
                        // A timeout posts a ProtocolError that carries its errorData and also
                        // passes that same data to D.reportError.
                        val timeout: ChallengeAction.Timeout = result as ChallengeAction.Timeout
                        val errorData = timeout.errorData
                        self.z().i.k(ChallengeOutcome.ProtocolError(errorData, transaction, intentData))
                        self.z().r.a(null)
                        self.D.reportError(errorData)
                    } else if (result is ChallengeAction.Error) {
                        // An error only posts a RuntimeError with its cause; nothing is passed to
                        // D.
                        val error: ChallengeAction.Error = result as ChallengeAction.Error
                        self.z().i.k(ChallengeOutcome.RuntimeError(error.cause, transaction, intentData))
                    } else if (result is ChallengeAction.Cancelled) {
                        // A Cancelled action reports its errorData through D and posts a TimedOut
                        // outcome.
                        val cancelled: ChallengeAction.Cancelled = result as ChallengeAction.Cancelled
                        self.z().r.a(null)
                        self.D.reportError(cancelled.errorData)
                        self.z().i.k(ChallengeOutcome.TimedOut(self.w(), transaction, intentData))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            else -> {
                // Returns b of the first entry, in table order, whose a starts the string. For
                // example, with entries (a="4", b=x) and (a="41", b=y), "4111" yields x. No match
                // yields null, and an arg that is not a String throws ClassCastException.
                val textFieldValue: String = arg as String
                (target as PrefixTable).entries
                    .filter {
                        textFieldValue.startsWith(it.a)
                    }.map {
                        it.b
                    }.firstOrNull()
            }
        }
}
