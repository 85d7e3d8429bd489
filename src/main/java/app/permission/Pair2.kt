/*
 * Sealed generic base with two type parameters; Failure extends it.
 */
package app.permission

@Deprecated("")
public sealed class Pair2<F, S>
