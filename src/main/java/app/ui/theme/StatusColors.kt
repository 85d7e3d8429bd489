package app.ui.theme

import app.colors.ColorToken

/**
 * Background of the sign-up OTP message: the success green once the code is verified, the pink
 * otherwise, as the login OTP screen colours its message.
 */
val VerifiedColor = ColorToken.sand
val DefaultColor = ColorToken.cream
