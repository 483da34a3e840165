/*
 * Defines the callbacks that the Unity service makes into the app, with the same Parcel scheme as
 * UnityAidl. Proxy writes the token and the arguments and transacts. Callback.onTransact checks
 * the token, reads them in the same order and calls the app's override. Replies carry only the
 * no-exception header, so BinderProxy.send returns 0 for them. asInterface gives a caller in the
 * app's own process the Callback itself, skipping the Parcel path.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service's calls back into the app. The app subclasses Callback and registers it through
 * UnityAidl.registerUnityListener; the service holds a Proxy when it runs in another process.
 */
public interface UnityListener extends IInterface {

    void onUnityCreated() throws RemoteException;

    void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) throws RemoteException;

    void onGameCustomCommand(long ctxId, String cmd, String subCmd, String state, String dataJson) throws RemoteException;

    abstract class Callback extends Binder implements UnityListener {
        /**
         * Must match the token each Proxy writes, or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityListener";
        /**
         * Three contiguous codes; the range check in onTransact assumes ON_GAME_CUSTOM_COMMAND is
         * the highest.
         */
        static final int ON_UNITY_CREATED = FIRST_CALL_TRANSACTION;
        static final int ON_APP_CUSTOM_COMMAND_EVENT_CALLBACK = FIRST_CALL_TRANSACTION + 1;
        static final int ON_GAME_CUSTOM_COMMAND = FIRST_CALL_TRANSACTION + 2;

        public Callback() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local Callback when the binder lives in this process, otherwise a Proxy to it.
         */
        public static UnityListener asInterface(IBinder binder) {
            // A null binder, as read from a Parcel holding a null strong binder, gives null rather
            // than a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from this process answers with its attached Callback, so calls go straight
            // to it; any other binder is wrapped in a Proxy.
            return localInterface instanceof UnityListener ? (UnityListener) localInterface : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Unknown codes go to Binder's default handling.
            if (code < ON_UNITY_CREATED || code > ON_GAME_CUSTOM_COMMAND) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == ON_UNITY_CREATED) {
                onUnityCreated();
            } else if (code == ON_APP_CUSTOM_COMMAND_EVENT_CALLBACK) {
                // Read in the order the Proxy writes: the long ctx id, then state, then data.
                onAppCustomCommandEventCallback(data.readLong(), data.readString(), data.readString());
            } else {
                // Any in-range code past the first two is ON_GAME_CUSTOM_COMMAND: ctx id, then
                // cmd, subCmd, state and data.
                onGameCustomCommand(data.readLong(), data.readString(), data.readString(), data.readString(), data.readString());
            }
            // No int follows, so BinderProxy.send finds no data left and returns 0.
            reply.writeNoException();
            return true;
        }

        public static class Proxy extends BinderProxy implements UnityListener {

            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onUnityCreated() throws RemoteException {
                send(ON_UNITY_CREATED, start());
            }

            @Override
            public void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) throws RemoteException {
                Parcel parcel = start();
                // The order of these writes must match the reads in onTransact.
                parcel.writeLong(ctxId);
                parcel.writeString(state);
                parcel.writeString(dataJson);
                send(ON_APP_CUSTOM_COMMAND_EVENT_CALLBACK, parcel);
            }

            @Override
            public void onGameCustomCommand(long ctxId, String cmd, String subCmd, String state, String dataJson) throws RemoteException {
                Parcel parcel = start();
                parcel.writeLong(ctxId);
                parcel.writeString(cmd);
                parcel.writeString(subCmd);
                parcel.writeString(state);
                parcel.writeString(dataJson);
                send(ON_GAME_CUSTOM_COMMAND, parcel);
            }
        }
    }
}
