/*
 * Exposes device profiling to React Native JavaScript through a single promise-based method. Each
 * call sets the shared session options, configures the TmxClient singleton with the caller's
 * session id, and, when device info is enabled, collects brand, manufacturer, model and the Android
 * ID as custom attributes. It then starts profiling. The promise resolves with the result hash when
 * the status is TMX_OK and rejects otherwise.
 */
package ae.du.cxapp.ignite.modules;

import android.os.Build;
import android.provider.Settings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dalsalio.TrustDefender.TMXStatusCode;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.util.ArrayList;
import java.util.List;

import device.TmxAttributes;
import device.TmxCallback;
import device.TmxClient;
import device.TmxProfileRequest;
import device.TmxProfiling;
import device.TmxSessionOptions;

public class DalsalioModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;

    public DalsalioModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "DalsalioModule";
    }

    @ReactMethod
    public void mTrustDefenderIntegration(String deviceInfoEnabled, String tMDId, Promise promise) {

        TmxSessionOptions inputOptions = new TmxSessionOptions();
        // defaultTimeout and sessionMode are static, so values set here persist for every later
        // session; they are rewritten only while sessionMode is non-zero.
        if (TmxSessionOptions.sessionMode != 0) {
            TmxSessionOptions.defaultTimeout = 66;
            TmxSessionOptions.sessionMode = 48;
        }
        inputOptions.sessionType = 2;
        TmxProfileRequest request = new TmxProfileRequest();
        request.context = reactContext.getApplicationContext();
        request.orgId = "YOUR_TMX_ORG_ID";
        request.sessionId = tMDId;
        request.enabled = true;
        request.options = inputOptions;
        // This runs before profile so that the shared client holds this call's session id and
        // options when profiling starts.
        TmxClient.getInstance().configure(request);

        String android_id = Settings.Secure.getString(reactContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The attribute order is fixed: brand, manufacturer, model, then Android ID. They are sent
        // only when deviceInfoEnabled is "true".
        List<String> deviceInfo = new ArrayList<>();
        if (Boolean.parseBoolean(deviceInfoEnabled)) {
            deviceInfo.add(Build.BRAND);
            deviceInfo.add(Build.MANUFACTURER);
            deviceInfo.add(Build.MODEL);
            deviceInfo.add(android_id);
        }

        TmxAttributes attributes = new TmxAttributes();
        attributes.customAttributes = deviceInfo;
        try {
            // Resolves with the profiling result on success, rejects with the status code otherwise
            TmxClient.getInstance().profile(attributes, new TmxCallback() {
                @Override
                public void onComplete(TmxProfiling.TmxResult result) {
                    // A null result is rejected so that the promise is always settled.
                    if (result != null) {
                        if (result.statusCode == TMXStatusCode.TMX_OK) {
                            promise.resolve(result.hash);
                        } else {
                            // The rejection message is the status code's toString text.
                            promise.reject(new Exception(result.statusCode.toString()));
                        }
                    } else {
                        promise.reject(new Exception("Profiling returned no result"));
                    }
                }
            });
        } catch (Exception e) {
            DuLogs.reportException(e);
            promise.reject(e);
        }
    }
}
