/*
 * Client-side binder proxy for a button service. newButtonView writes the interface token, the
 * listener binder and the options into a request, then sends it as transaction 1 and waits for the
 * reply. It then wraps the binder returned in the reply as a ButtonView.
 */
package app.wallet;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelUtils;
import app.binder.RemoteProxyBase;
import app.wrapper.ButtonListener;
import app.wrapper.ButtonView;

import com.google.android.gms.wallet.button.ButtonOptions;

public final class WalletButtonProxy extends RemoteProxyBase {
    public final ButtonView newButtonView(ButtonListener buttonListener, ButtonOptions buttonOptions) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The remote side checks this token against its own descriptor before it reads the
        // arguments.
        obtain.writeInterfaceToken(this.descriptor);
        // Reads the field so that the helper class is initialised.
        int marker = ParcelUtils.loadMarker;
        obtain.writeStrongBinder(buttonListener);
        ParcelUtils.writeParcelable(obtain, buttonOptions);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, so the reply parcel is filled in before transact
            // returns.
            this.remote.transact(1, obtain, obtain2, 0);
            // An exception written by the remote side is rethrown here, so a failed call never
            // reaches the binder read below.
            obtain2.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before the rethrow; the finally block
            // recycles the request on every path.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // The reply is read only after the try block, and is recycled straight after its binder is
        // taken.
        ButtonView p = ButtonView.Stub.asInterface(obtain2.readStrongBinder());
        obtain2.recycle();
        return p;
    }

    public WalletButtonProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
