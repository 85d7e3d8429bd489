package app.permission

import U2.O_2
import android.os.Bundle

/**
 * Returns the same id and bundle instance it was built with.
 */
public class NavArgs(private val id: Int, private val args: Bundle) : O_2 {
    override fun b(): Int {
        return id
    }

    override fun a(): Bundle {
        return args
    }
}
