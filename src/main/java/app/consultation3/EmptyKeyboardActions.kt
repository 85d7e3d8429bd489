package app.consultation3

import s0.M0_2

/**
 * Keyboard action handler that has no effect on its receiver.
 */
class EmptyKeyboardActions : Function1<M0_2, Unit> {
    override fun invoke(receiver: M0_2) {
    }
}
