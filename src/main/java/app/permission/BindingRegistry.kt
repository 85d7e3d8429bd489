/*
 * Keeps a mutable list of bindings, each pairing an int id with a block.
 */
package app.permission

public class BindingRegistry {
    public val bindings: ArrayList<Binding> = ArrayList()

    public data class Binding(val id: Int, val block: Function0<Unit>)
}
