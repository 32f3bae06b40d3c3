/*
 * React Native module that sends string events from Java code to JavaScript through the device
 * event emitter. The most recently constructed instance is stored in a static field, so code
 * without a React context can reach it through getInstance.
 */
package ae.du.cxapp.ignite;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class IgniteEventEmitter extends ReactContextBaseJavaModule {
    /**
     * Assigned by the constructor; getInstance returns null until the module has been created, and
     * a later construction replaces the earlier instance.
     */
    private static IgniteEventEmitter instance = null;
    public ReactApplicationContext reactContext;

    @Override
    public String getName() {
        return "IgniteEventEmitter";
    }

    public IgniteEventEmitter(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        this.instance = this;
    }

    public static IgniteEventEmitter getInstance() {
        return instance;
    }

    /**
     * Each event carries one string payload; the JS side receives it under eventName.
     */
    private void sendEvent(String eventName, String params) {
        this.reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    public void triggerCustomEvent(String eventName, String params) {
        sendEvent(eventName, params);
    }

    public boolean isContextWarn() {
        // True when the React context is not active, because
        // getReactApplicationContextIfActiveOrWarn then returns null.
        return getReactApplicationContextIfActiveOrWarn() == null;
    }
}
