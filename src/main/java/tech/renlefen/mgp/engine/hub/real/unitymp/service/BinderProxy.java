package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Proxy side of UnityAidl and UnityListener: a Parcel headed by the interface token, sent with
 * transact, and the reply's exception rethrown here.
 */
abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Returns the int that the reply carries after its exception header, or 0 when it has none.
     */
    int send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.dataAvail() > 0 ? reply.readInt() : 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
