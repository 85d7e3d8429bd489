/*
 * Each get builds a new SeldeRoHandler from a fresh CvcInput and the static m_2.a value.
 */
package app.cvc;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.m_2;

import cvcinput.CvcInput;

public final class SeldeRoFactory implements xb.d_2 {
    @Override
    public final Object get() {
        return new SeldeRoHandler(new CvcInput(), m_2.a);
    }
}
