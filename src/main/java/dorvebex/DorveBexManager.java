/*
 * Connects an Android activity to a Unity player that runs behind the bound SudUnityService. It
 * binds the service, asks it to create the player, and keeps the player's surface, focus and
 * foreground state in step. It also relays custom commands in both directions as JSON messages.
 * App-to-game commands get an id from ctxIdGenerator, and their callback waits in pendingCallbacks
 * until Unity answers. Game-to-app commands are marked in handledCommands, so only those commands
 * later get a reply through sendGameCustomCommandCallback. Player creation is retried on binding,
 * on service connection and on each display change, and it runs only once every precondition in
 * callCreateUnityPlayer holds.
 */
package dorvebex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;
import android.widget.FrameLayout;

import command.CommandChannel;
import command.CommandSender;

import java.util.HashMap;

import org.json.JSONObject;

import appstate.AppState;
import appstate.CtxIdGenerator;

import logtag.LogTagUtils;
import result.ResultFactory;
import unitygame.CommandCallback;
import unitygame.GameBridgeListener;
import unitygame.GameReadyCallback;
import errorlog.ErrorLogger;
import player.UnityPlayerView;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityAidl;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityListener;
import tech.renlefen.mgp.logger.SudLogger;

public class DorveBexManager implements AppState.DisplayListener {

    // 日志TAG
    // Log TAG
    public static final String TAG = LogTagUtils.buildTag("SudMGP ", DorveBexManager.class.getSimpleName());

    /**
     * 游戏所在Activity
     * The Activity where the game is located
     */
    public Activity activity;

    /**
     * GameView所在容器
     * Container where GameView is located
     */
    public final FrameLayout container;

    /**
     * 桥接监听接收者
     * Bridge listener recipient
     */
    public BridgeListener bridgeListener = null;

    /**
     * 上下文ID生成器
     * Context ID Generator
     */
    public CtxIdGenerator ctxIdGenerator = new CtxIdGenerator();

    /**
     * Maps the ctx id drawn in sendAppCustomCommandEvent to the caller's callback. An entry is
     * added only when a callback was given. onAppCustomCommandEventCallback removes the entry and
     * calls onSuccess when Unity reports the same id.
     */
    public final HashMap<Long, ISudListenerNotifyStateChange> pendingCallbacks = new HashMap<>();
    /**
     * Holds the ctx ids of game commands that onGameCustomCommand forwarded to the command
     * channel. sendGameCustomCommandCallback removes the entry and sends a reply to Unity only
     * when the value was true, so each id gets at most one reply.
     */
    public final HashMap<Long, Boolean> handledCommands = new HashMap<>();

    /**
     * SudMGSDK GameObject 是否就绪
     * Whether the SudMGSDK GameObject is ready
     */
    public boolean gameObjectReady = false;

    /**
     * SudMGSDK GameObject 在场景中就绪后的 Listener
     * Listener for when the SudMGSDK GameObject is ready in the scene
     */
    public GameReadyListener gameReadyListener = null;

    /**
     * 是否已调用 destroy
     * Whether destroy has been called
     */
    public boolean destroyCalled = false;

    public UnityPlayerView unityPlayerView;

    /**
     * Holds the latest surface reported by SurfaceCallback, and is null after surfaceDestroyed.
     * pushSurface sends it to the service, and onUnityCreated sends it again so that a player
     * created later still receives it.
     */
    public Surface surface;

    /**
     * UnityPlayer 创建时是否恢复
     * Whether to resume when the UnityPlayer is created
     */
    public boolean resumeOnCreate = true;
    /**
     * UnityPlayer 创建时，是否聚焦
     * When the UnityPlayer is created, is it focused
     */
    public boolean focusOnCreate = true;

    /**
     * Registering as a display listener means that later foreground changes can trigger service
     * binding and player creation through onAppDisplayChanged.
     */
    public DorveBexManager(final Activity activity, final FrameLayout container, final BridgeListener bridgeListener) {
        this.activity = activity;
        this.container = container;
        this.bridgeListener = bridgeListener;

        this.registerDisplayListener();
    }

    /**
     * 向 Unity 发送消息
     * Send a message to Unity
     *
     * @param receiverObject 事件接收者（被通知）的名字 GameObject or component name
     * @param name           事件名称 event / message name
     * @param data           事件数据 event / message data (JSON String)
     * @throws RemoteException 调用IPC出现异常时
     * @throws RemoteException When calling IPC exceptions occur
     */
    public void callUnitySendMessage(String receiverObject, String name, String data) throws RemoteException {
        // When no service is connected, the message is dropped without an exception, so
        // sendAppCustomCommandEvent checks the connection before it sends.
        if (unityService != null) {
            LogUtils.file("SudUnityMPBridgeMgr", "callUnitySendMessage data:" + data);
            unityService.sendMessage(receiverObject, name, data);
        }
    }


    // 以下代码向 Unity IPC 发送事件
    // The following code sends events to Unity IPC

    public void sendAppCustomCommandEvent(String state, String dataJson, ISudListenerNotifyStateChange notifyStateChange) throws RemoteException {
        SudLogger.d(TAG, "sendAppCustomCommandEvent");
        // The thread check only logs; the call still goes ahead off the main thread.
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }

        // The readiness and connection checks run before an id is drawn. If one fails, the
        // callback gets onFailure with code -1 and nothing is added to pendingCallbacks.
        if (!gameObjectReady) {
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            LogUtils.file("SudUnityMPBridgeMgr", "sendAppCustomCommandEvent GameObjectNotReady!!! state:" + state + "  dataJson:" + dataJson);
            if (notifyStateChange != null) {
                notifyStateChange.onFailure(-1, ResultFactory.error(-1, "SudMGSDK GameObject not ready"));
            } else {
                SudLogger.w(TAG, "SudMGSDK GameObject not ready");
            }
            return;
        }
        if (this.isBridgeReady() == false) {
            LogUtils.file("SudUnityMPBridgeMgr", new StringBuilder("error sendAppCustomCommandEvent checkMG  _sudDorveBexListener:")
                    .append(bridgeListener).append("  state:").append(state).append("  dataJson:").append(dataJson).toString());
            if (notifyStateChange != null) {
                notifyStateChange.onFailure(-1, ResultFactory.error(-1, "please call init"));
            } else {
                SudLogger.w(TAG, "please call init");
            }
            return;
        }
        if (unityService == null) {
            LogUtils.file("SudUnityMPBridgeMgr", "sendAppCustomCommandEvent mBinder is null state:" + state + "  dataJson:" + dataJson);
            if (notifyStateChange != null) {
                notifyStateChange.onFailure(-1, ResultFactory.error(-1, "mBinder is null"));
            } else {
                SudLogger.w(TAG, "mBinder is null");
            }
            return;
        }
        // The callback is stored under the new id before the message is sent, so Unity's reply can
        // find it. Without a callback the command is still sent, but nothing waits for the reply.
        final long ctxId = this.ctxIdGenerator.next();
        if (null != notifyStateChange) {
            this.pendingCallbacks.put(ctxId, notifyStateChange);
        }
        // If building the JSON throws, an empty string is sent. As an example, ctx id 5, state "s"
        // and dataJson "{}" give {"ctx_id":5,"state":"s","data_json":"{}"}. Here data_json is a
        // string value, so it arrives escaped inside the outer object.
        String jsonData = "";
        try {
            JSONObject object = new JSONObject();
            object.put("ctx_id", ctxId);
            object.put("state", state);
            object.put("data_json", dataJson);
            jsonData = object.toString();
        } catch (Exception e) {
        }

        // The message is addressed to the SudMGSDK GameObject and invokes its
        // OnAppCustomCommandEvent method with the JSON payload.
        this.callUnitySendMessage("SudMGSDK", "OnAppCustomCommandEvent", jsonData);
    }

    /**
     * 处理 Unity SudMGSDK 的 sendGameCustomCommandCallback
     *
     * @param ctxId      自定义命令上下文ID custom command ctx id
     * @param isSuccess  是否成功 is success
     * @param state      游戏自定义事件状态 game custom event status
     * @param dataAnyObj 游戏自定义事件数据 game custom event data
     */
    public void sendGameCustomCommandCallback(long ctxId, boolean isSuccess, String state, String dataAnyObj) throws RemoteException {
        SudLogger.d(TAG, "sendGameCustomCommandCallback:" + ctxId);
        if (ThreadUtils.checkUIThread() == false) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }

        // tipMessage records the first reason not to reply. It is logged once at the end, and the
        // caller receives no error.
        String tipMessage = null;
        if (this.gameObjectReady == false) {
            tipMessage = "SudMGSDK GameObject not ready";
        } else if (this.isBridgeReady() == false) {
            tipMessage = "please call init";
        } else {
            // The entry is removed whatever its value, so a second callback for the same id sends
            // nothing. An id that was never marked is also ignored, for example one that arrived
            // while the bridge was not ready.
            final Boolean handled = this.handledCommands.get(ctxId);
            this.handledCommands.remove(ctxId);
            if (handled != null && handled) {
                String jsonData = "";
                try {
                    JSONObject object = new JSONObject();
                    object.put("ctx_id", ctxId);
                    object.put("is_success", isSuccess);
                    object.put("state", state);
                    object.put("data_json", dataAnyObj);
                    jsonData = object.toString();
                } catch (Exception e) {
                }

                // The reply carries is_success alongside the id, state and data, and goes to the
                // SudMGSDK GameObject's OnGameCustomCommandCallback method.
                this.callUnitySendMessage("SudMGSDK", "OnGameCustomCommandCallback", jsonData);
            }
        }
        if (tipMessage != null) {
            SudLogger.w(TAG, tipMessage);
            LogUtils.file("SudUnityMPBridgeMgr", tipMessage);
        }
    }


    // 以下代码管理 Unity Service
    // The following code manages the Unity Service

    public boolean unityPlayerReady;
    /**
     * startGameCalled gates both bindUnityService and callCreateUnityPlayer. playerArgs is passed
     * unchanged to createUnityPlayer.
     */
    public boolean startGameCalled;
    public String playerArgs;

    /**
     * 绑定 Unity 服务
     */
    public final void bindUnityService() {
        // Binding proceeds only when no service is connected, destroy has not been called and the
        // game has been started. Once connected, repeated surface or display events therefore
        // return here instead of binding again.
        if (!(unityService == null && !destroyCalled && startGameCalled)) {
            SudLogger.d(TAG, new StringBuilder("bindUnityService intecept mBinder:").append(unityService)
                    .append(" _isCalledDestroyMG:").append(destroyCalled).append(" isCallStartGame:").append(startGameCalled).toString());
            LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService intecept mBinder:" + unityService + " _isCalledDestroyMG:" + destroyCalled + " isCallStartGame:" + startGameCalled);
            return;
        }

        // In the background, binding is skipped. onAppDisplayChanged calls this method again when
        // the display returns to the foreground.
        if (!isForeground()) {
            SudLogger.d(TAG, "bindUnityService not the foreground");
            LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService not the foreground");
            return;
        }

        SudLogger.d(TAG, "bindUnityService");
        LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService");
        // Starting the service as well as binding it keeps it running independently of this
        // binding. BIND_AUTO_CREATE creates the service if it is not already running.
        Intent intent = new Intent(activity, SudUnityService.class);
        activity.startService(intent);
        activity.bindService(intent, unityConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * This is non-null from onServiceConnected until onServiceDisconnected. Most callers copy it
     * into a local and check it for null, because a disconnect can clear it at any time.
     */
    public UnityAidl unityService;

    /**
     * Unity 服务连接管理器
     * Unity Service Connection Manager
     */
    public final ServiceConnection unityConnection = new ServiceConnection() {
        // Stores the interface, then syncs the foreground state and reads whether a player already
        // exists. It then registers the event listener and tries to create the player. Reading
        // isUnityCreated first means that after a reconnect to a running player,
        // callCreateUnityPlayer stops at its "UnityPlayer is Ready" branch instead of creating a
        // second one.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SudLogger.d(TAG, "onServiceConnected");
            LogUtils.file("SudUnityMPBridgeMgr", "onServiceConnected");
            if (service == null) {
                unityService = null;
            } else {
                // 同进程时直接使用本地接口，否则通过代理调用
                // Use the local interface in the same process, otherwise go through the proxy
                IInterface localInterface = service.queryLocalInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                unityService = localInterface instanceof UnityAidl
                        ? (UnityAidl) localInterface
                        : new UnityAidl.Stub.Proxy(service);
            }
            callIsForeground();
            try {
                unityPlayerReady = unityService.isUnityCreated();
            } catch (RemoteException e) {
                SudLogger.d(TAG, new StringBuilder("call isCreatedUnityPlayer error:").append(LogUtils.getErrorInfo(e)).toString());
                LogUtils.file("SudUnityMPBridgeMgr", "call isCreatedUnityPlayer error:" + LogUtils.getErrorInfo(e));
            }

            // 注册 Unity 事件监听 Register Unity event listener
            if (unityService == null) {
                LogUtils.file("SudUnityMPBridgeMgr", "registerUnityListener mBinder is null");
            } else {

                try {
                    // Registration comes before callCreateUnityPlayer, so the onUnityCreated
                    // notification for this creation has a receiver.
                    unityService.registerUnityListener(unityListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    SudLogger.d(TAG, new StringBuilder("callSetSurface error:").append(LogUtils.getErrorInfo(e)).toString());
                    ErrorLogger.logError(e, "callSetSurface error:", "SudUnityMPBridgeMgr");
                }

            }
            callCreateUnityPlayer();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SudLogger.d(TAG, "onServiceDisconnected");
            LogUtils.file("SudUnityMPBridgeMgr", "onServiceDisconnected");
            // Clearing the service lets the first check in bindUnityService pass again, which the
            // delayed rebind below depends on.
            unityService = null;
            // 服务断开时，若未销毁则延迟 2000ms 重新绑定服务
            // When the service disconnects and destroy was not called, rebind the service after 2000ms
            if (!destroyCalled) {
                ThreadUtils.postDelayedUITask(() -> {
                    // destroyCalled is checked a second time because destroy may be called during
                    // the 2000 ms delay.
                    if (!destroyCalled) {
                        SudLogger.d(TAG, "onServiceDisconnected delay running bindUnityService");
                        LogUtils.file("SudUnityMPBridgeMgr", "onServiceDisconnected delay running bindUnityService");
                        bindUnityService();
                    }
                }, 2000);
            }

        }
    };

    /**
     * Sends the manager's current surface, which may be null. When no service is connected it only
     * logs; onUnityCreated hands the surface over later.
     */
    public static void pushSurface(DorveBexManager manager) {
        UnityAidl unityService = manager.unityService;
        if (unityService != null) {
            try {
                unityService.setSurface(manager.surface);
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.d(TAG, new StringBuilder("callSetSurface error:").append(LogUtils.getErrorInfo(e)).toString());
                ErrorLogger.logError(e, "callSetSurface error:", "SudUnityMPBridgeMgr");
            }
        } else {
            LogUtils.file("SudUnityMPBridgeMgr", "callSetSurface mBinder is null");
        }
    }

    /**
     * Unity 事件监听
     * Unity Event Listener
     */
    public UnityListener unityListener = new UnityListener.Callback() {
        @Override
        public void onUnityCreated() {
            LogUtils.file("SudUnityMPBridgeMgr", "onUnityCreated");
            SudLogger.d(TAG, "onUnityCreated");
            // The flag is set before the early return, so callCreateUnityPlayer will not request
            // another player even when the rest is skipped. Unlike the command callbacks, this one
            // is not reposted to the UI thread.
            unityPlayerReady = true;
            // This returns when destroy was called or when the service has disconnected.
            if (!(destroyCalled == false && unityService != null)) {
                return;
            }

            try {
                // 根据保存的状态恢复或暂停，并设置焦点和 Surface
                // Resume or pause according to the saved state, then set focus and surface
                if (resumeOnCreate) {
                    unityService.resume();
                } else {
                    unityService.pause();
                }

                // Focus and surface are applied after resume or pause, so the new player receives
                // the state saved on the manager.
                unityService.setFocus(focusOnCreate);
                unityService.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) {
            // The work is reposted to the UI thread, the thread that sendAppCustomCommandEvent
            // expects, because pendingCallbacks is a plain HashMap.
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    String msg = "onAppCustomCommandEventCallback ctxId = " + ctxId + ", state = " + state + ", dataJson = " + dataJson;
                    SudLogger.d(TAG, msg);
                    LogUtils.file("SudUnityMPBridgeMgr", msg);

                    // This early return leaves any pending entry for ctxId in the map.
                    if (isBridgeReady() == false) {
                        return;
                    }

                    // Get-then-remove means the callback fires at most once. Ids with no
                    // registered callback are ignored.
                    final ISudListenerNotifyStateChange notifyStateChange = pendingCallbacks.get(ctxId);
                    pendingCallbacks.remove(ctxId);

                    if (null != notifyStateChange) {
                        notifyStateChange.onSuccess(dataJson);
                    }
                }
            });
        }

        // Handles a command from the game on the UI thread. A ready handshake sets
        // gameObjectReady. Any other command is marked in handledCommands and forwarded to the
        // listener's command channel.
        @Override
        public void onGameCustomCommand(long ctxId, String cmd, String subCmd, String state, String dataJson) {
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    String msg = "onGameCustomCommand ctxId = " + ctxId + ", cmd = " + cmd + ", param = " + subCmd + ", state = " + state + ", dataJson = " + dataJson;
                    SudLogger.d(TAG, msg);
                    LogUtils.file("SudUnityMPBridgeMgr", "onGameCustomCommand" + LogUtils.buildField("ctxId", ctxId) + LogUtils.buildField("cmd", cmd)
                            + LogUtils.buildField("param", subCmd) + LogUtils.buildField("state", state)
                            + LogUtils.buildField("dataJson", dataJson));
                    // The ready handshake is checked before the bridge check, so it is accepted
                    // even before init. It sets the gameObjectReady flag that both
                    // sendAppCustomCommandEvent and sendGameCustomCommandCallback require.
                    if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                        LogUtils.file("SudUnityMPBridgeMgr", "notifySudMGSDKGameObjectReady");
                        SudLogger.d(TAG, "notifySudMGSDKGameObjectReady");
                        gameObjectReady = true;
                        if (gameReadyListener != null) {
                            ((GameReadyCallback) gameReadyListener).onGameObjectReady();
                        }
                        return;
                    }
                    if (isBridgeReady() == false) {
                        LogUtils.file("SudUnityMPBridgeMgr", new StringBuilder("error onGameCustomCommand checkMG  _sudDorveBexListener:")
                                .append(bridgeListener).append("  ctxId:").append(ctxId).toString());
                        SudLogger.w(TAG, "please call init");
                        return;
                    }

                    // The id is marked before forwarding. The mark stays even when the listener
                    // below is destroyed or has no channel.
                    handledCommands.put(ctxId, true);

                    if (bridgeListener != null) {
                        // The command is forwarded only when the listener is not destroyed and has
                        // a command channel. The CommandCallback is built from ctxId, state and
                        // the listener's command context.
                        GameBridgeListener gameBridgeListener = (GameBridgeListener) bridgeListener;
                        if (!gameBridgeListener.destroyed) {
                            CommandChannel commandChannel = gameBridgeListener.commandChannel;
                            if (commandChannel != null) {
                                CommandCallback callback = new CommandCallback(ctxId, state, gameBridgeListener.commandContext);
                                ((CommandSender) commandChannel).sendCommand(cmd, subCmd, state, dataJson, callback);
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * 注册显示状态监听器
     * Register Display State Listener
     */
    public final void registerDisplayListener() {
        // Removing before adding keeps this manager registered once when the method is called
        // again.
        AppState appState = AppState.Holder.INSTANCE;
        appState.listeners.remove(this);
        appState.listeners.add(this);
    }

    /**
     * 显示状态改变回调
     * Display State Change Callback
     *
     * @param state 当前 App 状态 Current App State
     */
    @Override
    public void onAppDisplayChanged(AppState.DisplayState state) {
        LogUtils.file("SudUnityMPBridgeMgr", "onAppDisplayChanged:" + state);
        SudLogger.d(TAG, "onAppDisplayChanged:" + state);
        // The service is told the new foreground state on every change. When in the foreground,
        // binding and player creation are retried; both return early if already done.
        this.callIsForeground();
        if (isForeground()) {
            bindUnityService();
            callCreateUnityPlayer();
        }
    }


    /**
     * 判断是否在前台
     * Judging whether it's in the foreground
     */
    public final boolean isForeground() {
        // The UNKNOW transition state counts as foreground, so binding and creation are not held
        // back while the display state is unknown.
        AppState.DisplayState state = AppState.Holder.INSTANCE.displayState;
        if (state == AppState.DisplayState.RESUME) {
            //前台显示
            // Foreground display
            return true;
        }

        if (state == AppState.DisplayState.UNKNOW) {
            //过渡态
            // Transition State
            return true;
        }
        //后台不显示
        // The background is not shown
        return false;
    }

    /**
     * The bridge is ready only when a listener exists and its gameContextId is nonzero. For
     * example, a gameContextId of 0 gives false, and commands are then rejected with "please call
     * init".
     */
    public final boolean isBridgeReady() {
        if (this.bridgeListener == null || ((GameBridgeListener) this.bridgeListener).gameContextId == 0) {
            return false;
        }
        return true;
    }

    /**
     * Pushes the result of isForeground to the service. When not connected it only logs, and
     * onServiceConnected calls it again after connecting.
     */
    public final void callIsForeground() {
        UnityAidl unityService = this.unityService;
        if (unityService == null) {
            SudLogger.d(TAG, "callIsForeground but mBinder is null");
            LogUtils.file("SudUnityMPBridgeMgr", "callIsForeground but mBinder is null");
            return;
        }

        try {
            unityService.setForeground(this.isForeground());
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, new StringBuilder("callIsForeground error:").append(LogUtils.getErrorInfo(e)).toString());
            ErrorLogger.logError(e, "callIsForeground error:", "SudUnityMPBridgeMgr");
        }
    }

    /**
     * The conditions are checked in order and the first failing one is logged. For example, when
     * started, connected, in the foreground, not destroyed and unityPlayerReady is false,
     * createUnityPlayer is called with playerArgs.
     */
    public final void callCreateUnityPlayer() {
        String msg = null;
        if (startGameCalled == false) {
            msg = "callCreateUnityPlayer but no call startGame";
        } else if (unityService == null) {
            msg = "callCreateUnityPlayer but mBinder is null";
        } else if (!isForeground()) {
            msg = "callCreateUnityPlayer not the foreground";
        } else if (destroyCalled) {
            msg = "callCreateUnityPlayer but _isCalledDestroyMG";
        } else if (unityPlayerReady) {
            msg = "callCreateUnityPlayer but UnityPlayer is Ready";
        } else {
            try {
                unityService.createUnityPlayer(playerArgs);
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.d(TAG, new StringBuilder("callCreateUnityPlayer error:").append(LogUtils.getErrorInfo(e)).toString());
                ErrorLogger.logError(e, "callCreateUnityPlayer error:", "SudUnityMPBridgeMgr");
            }
            return;
        }
        SudLogger.d(TAG, msg);
        LogUtils.file("SudUnityMPBridgeMgr", msg);
    }

}
