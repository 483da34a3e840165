/*
 * Defines the binder interface through which the app drives the Unity service, with its Stub and
 * Proxy. A Proxy call writes the interface token and its arguments into a Parcel and transacts.
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the service's
 * method and replies with a no-exception header and then one int. That int carries
 * isUnityCreated's answer and is 0 for every other call.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * The app's calls into SudUnityService. Stub is the service's side; its Proxy marshals each call
 * by Parcel when the service runs in another process.
 */
public interface UnityAidl extends IInterface {

    void sendMessage(String receiverObject, String name, String data) throws RemoteException;

    boolean isUnityCreated() throws RemoteException;

    void registerUnityListener(UnityListener listener) throws RemoteException;

    void setSurface(Surface surface) throws RemoteException;

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void setFocus(boolean focus) throws RemoteException;

    void onSurfaceChanged() throws RemoteException;

    void setForeground(boolean foreground) throws RemoteException;

    void createUnityPlayer(String args) throws RemoteException;

    abstract class Stub extends Binder implements UnityAidl {
        /**
         * Each Proxy call writes it and enforceInterface checks it; a different string makes the
         * Stub throw SecurityException.
         */
        public static final String DESCRIPTOR = "tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface";
        /**
         * Codes run from FIRST_CALL_TRANSACTION to +9 with no gaps; the range check and the
         * default branch in onTransact both rely on CREATE_UNITY_PLAYER being the last.
         */
        static final int SEND_MESSAGE = FIRST_CALL_TRANSACTION;
        static final int IS_UNITY_CREATED = FIRST_CALL_TRANSACTION + 1;
        static final int REGISTER_UNITY_LISTENER = FIRST_CALL_TRANSACTION + 2;
        static final int SET_SURFACE = FIRST_CALL_TRANSACTION + 3;
        static final int RESUME = FIRST_CALL_TRANSACTION + 4;
        static final int PAUSE = FIRST_CALL_TRANSACTION + 5;
        static final int SET_FOCUS = FIRST_CALL_TRANSACTION + 6;
        static final int ON_SURFACE_CHANGED = FIRST_CALL_TRANSACTION + 7;
        static final int SET_FOREGROUND = FIRST_CALL_TRANSACTION + 8;
        static final int CREATE_UNITY_PLAYER = FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            // Lets queryLocalInterface on this binder return the Stub itself within the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the range, such as Binder's own interface query, go to Binder's
            // default handling.
            if (code < SEND_MESSAGE || code > CREATE_UNITY_PLAYER) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Only IS_UNITY_CREATED sets it; every reply still carries it, so BinderProxy.send
            // always finds an int.
            int result = 0;
            switch (code) {
                case SEND_MESSAGE:
                    sendMessage(data.readString(), data.readString(), data.readString());
                    break;
                case IS_UNITY_CREATED:
                    result = isUnityCreated() ? 1 : 0;
                    break;
                case REGISTER_UNITY_LISTENER:
                    // A null binder becomes a null listener, which clears the registration; a
                    // binder from this process comes back as the Callback itself.
                    registerUnityListener(UnityListener.Callback.asInterface(data.readStrongBinder()));
                    break;
                case SET_SURFACE:
                    // Reads the presence marker that writeTypedObject wrote, so a null surface
                    // arrives as null.
                    setSurface(data.readTypedObject(Surface.CREATOR));
                    break;
                case RESUME:
                    resume();
                    break;
                case PAUSE:
                    pause();
                    break;
                case SET_FOCUS:
                    // Booleans travel as ints; any nonzero value reads as true.
                    setFocus(data.readInt() != 0);
                    break;
                case ON_SURFACE_CHANGED:
                    onSurfaceChanged();
                    break;
                case SET_FOREGROUND:
                    setForeground(data.readInt() != 0);
                    break;
                // After the range check, CREATE_UNITY_PLAYER is the only code left.
                default:
                    createUnityPlayer(data.readString());
            }
            // Matches send: readException consumes the header, then readInt reads result, for
            // example 1 when the player exists, which isUnityCreated turns back into true.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        /**
         * Each method writes its arguments in the order that the matching onTransact case reads
         * them.
         */
        public static class Proxy extends BinderProxy implements UnityAidl {

            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void sendMessage(String receiverObject, String name, String data) throws RemoteException {
                Parcel parcel = start();
                parcel.writeString(receiverObject);
                parcel.writeString(name);
                parcel.writeString(data);
                send(SEND_MESSAGE, parcel);
            }

            @Override
            public boolean isUnityCreated() throws RemoteException {
                return send(IS_UNITY_CREATED, start()) != 0;
            }

            @Override
            public void registerUnityListener(UnityListener listener) throws RemoteException {
                Parcel parcel = start();
                // A null listener is sent as a null binder.
                parcel.writeStrongBinder(listener == null ? null : listener.asBinder());
                send(REGISTER_UNITY_LISTENER, parcel);
            }

            @Override
            public void setSurface(Surface surface) throws RemoteException {
                Parcel parcel = start();
                parcel.writeTypedObject(surface, 0);
                send(SET_SURFACE, parcel);
            }

            @Override
            public void resume() throws RemoteException {
                send(RESUME, start());
            }

            @Override
            public void pause() throws RemoteException {
                send(PAUSE, start());
            }

            @Override
            public void setFocus(boolean focus) throws RemoteException {
                Parcel parcel = start();
                // true becomes 1 and false becomes 0; the Stub reads it back with != 0.
                parcel.writeInt(focus ? 1 : 0);
                send(SET_FOCUS, parcel);
            }

            @Override
            public void onSurfaceChanged() throws RemoteException {
                send(ON_SURFACE_CHANGED, start());
            }

            @Override
            public void setForeground(boolean foreground) throws RemoteException {
                Parcel parcel = start();
                parcel.writeInt(foreground ? 1 : 0);
                send(SET_FOREGROUND, parcel);
            }

            @Override
            public void createUnityPlayer(String args) throws RemoteException {
                Parcel parcel = start();
                parcel.writeString(args);
                send(CREATE_UNITY_PLAYER, parcel);
            }
        }
    }
}
