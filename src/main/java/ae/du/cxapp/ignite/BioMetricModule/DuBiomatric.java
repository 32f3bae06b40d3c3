/*
 * Bridges React Native to ForgeRock authentication journeys for biometric WebAuthn enrollment and
 * login. embedHeaders runs first: it stores extra request headers, URL rewrite rules and the user
 * identifiers that the request interceptor and handleNode read later. registerForgeRock and
 * authenticateForgeRock log out any current user, start the enroll or auth tree, and keep the JS
 * promise in a shared field. Each callback node goes to handleNode, which fills name, password,
 * choice and device-profile callbacks and submits the node. For a metadata node it instead runs
 * WebAuthn registration or authentication and resolves the promise with the node's authId and
 * callbacks as JSON.
 */
package ae.du.cxapp.ignite.BioMetricModule;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import kotlin.Pair;

import device.ParsedObject;
import device.ParsedPrimitive;
import device.JsonParserUtil;
import device.ParsedValue;
import device.TypeHolder;

import org.forgerock.android.auth.FRAuth;
import org.forgerock.android.auth.FRListener;
import org.forgerock.android.auth.FRSession;
import org.forgerock.android.auth.FRUser;
import org.forgerock.android.auth.InitProvider;
import org.forgerock.android.auth.Logger;
import org.forgerock.android.auth.Node;
import org.forgerock.android.auth.NodeListener;
import org.forgerock.android.auth.Request;
import org.forgerock.android.auth.RequestInterceptor;
import org.forgerock.android.auth.RequestInterceptorRegistry;
import org.forgerock.android.auth.callback.Callback;
import org.forgerock.android.auth.callback.ChoiceCallback;
import org.forgerock.android.auth.callback.DeviceProfileCallback;
import org.forgerock.android.auth.callback.NameCallback;
import org.forgerock.android.auth.callback.PasswordCallback;
import org.forgerock.android.auth.callback.WebAuthnAuthenticationCallback;
import org.forgerock.android.auth.callback.WebAuthnRegistrationCallback;
import org.forgerock.android.auth.webauthn.PublicKeyCredentialSource;
import org.forgerock.android.auth.webauthn.WebAuthnHeadlessAuthenticateFragment;
import org.forgerock.android.auth.webauthn.WebAuthnHeadlessRegistrationFragment;
import org.forgerock.android.auth.webauthn.WebAuthnKeySelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuBiomatric extends ReactContextBaseJavaModule {
  ReactApplicationContext reactContext;
  /**
   * Listener of the journey now running; handleNode passes it to Node.next, so every later node
   * comes back to the same onCallbackReceived.
   */
  NodeListener listener;
  /**
   * Tree names passed to FRSession.authenticate, the first for enrollment and the second for
   * login.
   */
  String registerServiceName = "duBiometricEnroll";
  String loginServiceName = "duBiometricAuth";
  /**
   * Promise of the latest register or authenticate call; handleNode and the WebAuthn listeners
   * settle it, so a new call replaces any promise still pending.
   */
  Promise reactNativePromise;
  /**
   * Set by the active listener before each node; handleNode reads it to submit userIdentifer when
   * enrolling or userName when logging in.
   */
  boolean isRegister = false;
  String userIdentifer;
  String userName;
  /**
   * Node being processed; the success handlers also read it to build their JSON.
   */
  Node currentNode;
  /**
   * Filled by authenticateForgeRock from its JSON argument, with every value in string form.
   */
  private HashMap<String, String> keyNamesAvailable;
  /**
   * Headers the interceptor adds to every ForgeRock request; they stay null until embedHeaders
   * succeeds.
   */
  Map<String, String> headers;
  /**
   * Rules mapping a URL substring to a full replacement URL; set together with headers.
   */
  Map<String, String> urlReplace;

  public DuBiomatric(ReactApplicationContext aReactContext) {
    super(aReactContext);
    Logger.set(Logger.Level.DEBUG);

    reactContext = aReactContext;
    // Registers the interceptor and starts the SDK as soon as the module is created.
    initFrAuth();

  }
  /**
   * The interceptor is registered before FRAuth.start; it reads headers and urlReplace, which
   * embedHeaders must fill before any request goes out.
   */
  private void initFrAuth(){
    registerRequestInterceptor();
    FRAuth.start(reactContext);
    Logger.set(Logger.Level.DEBUG);
  }

  /**
   * Parses both JSON strings into string maps, stores them with the user identifiers and resolves
   * the promise with an empty string. On failure the exception goes to DuLogs and the promise is
   * rejected.
   */
  @ReactMethod
  public void embedHeaders(String headersJson, String urlReplaceJson, String userIdentifer, String userName, Promise reactNativePromise) {
    Logger.set(Logger.Level.DEBUG);
    
    // Starts the SDK again each time new headers are supplied.
    initFrAuth();


    try {
      // Both arguments are parsed before any field is set, so a failure in either leaves the
      // previous headers, urlReplace and user fields as they were.
      ParsedObject jobjectHeader = JsonParserUtil.parse(new StringReader(headersJson)).asObject();
      ParsedObject jobjectUrlReplace = JsonParserUtil.parse(new StringReader(urlReplaceJson)).asObject();

      headers = convertJsonToMap(jobjectHeader);
      urlReplace = convertJsonToMap(jobjectUrlReplace);

      this.userIdentifer = userIdentifer;
      this.userName = userName;

      reactNativePromise.resolve("");
    }
    catch(Exception e){
      DuLogs.reportException(e);
      reactNativePromise.reject("error", e.toString(), e);
    }
  }

  /**
   * Keeps only members whose value is a primitive holding a String; any other member is dropped.
   * For example, {"a":"x","b":{"c":"y"}} gives {a=x}.
   */
  private static Map<String, String> convertJsonToMap(ParsedObject jsonObject) {
    Map<String, String> map = new HashMap<>();

    for (Map.Entry<String, ParsedValue> entry : jsonObject.members.entrySet()) {
      String key = entry.getKey();
      ParsedValue value = entry.getValue();

      // Check if the value is a ParsedPrimitive object
      if (value instanceof ParsedPrimitive) {
        ParsedPrimitive primitiveValue = value.asPrimitive();

        // Check if the value contains a String
        if (primitiveValue.value instanceof String) {
          map.put(key, primitiveValue.getAsString());
        }
      }
    }

    return map;
  }

  @Override
  public String getName() {
    return "DuBiomatric";
  }

  /**
   * Ends the current ForgeRock user session if there is one. It runs before each new journey, so
   * the FRUser.getCurrentUser() == null check in handleNode passes.
   */
  @ReactMethod
  public void logoutForgeRockUser() {
    FRUser frUser = FRUser.getCurrentUser();
    if(frUser != null) {
      frUser.logout();
    }
  }

  /**
   * Starts the login tree after logging out any current user. If a JSON argument is given it is
   * flattened into keyNamesAvailable; a malformed one is reported and the journey still starts.
   */
  @ReactMethod
  public void authenticateForgeRock(String jsonString, Promise reactNativePromise) {

    this.reactNativePromise = reactNativePromise;

    if (jsonString != null) {
      try {
        JSONObject jsonObject = new JSONObject(jsonString);

        HashMap<String, String> hashMap = new HashMap<>();

        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          // optString gives the string form of any value, so a number 5 is stored as "5" and a
          // nested object as its JSON text.
          String value = jsonObject.optString(key);
          hashMap.put(key, value);
        }

        keyNamesAvailable = hashMap;

      } catch (JSONException e) {
        DuLogs.reportException(e);
      }
    }

    try {
      logoutForgeRockUser();

      listener = new NodeListener<FRSession>() {
        @Override
        public void onCallbackReceived(Node aNode) {
          // Login nodes are not stored here; handleNode sets currentNode as its first step.
          isRegister = false;
          handleNode(aNode);
        }

        @Override
        public void onSuccess(FRSession result) {
          // Builds a JSON summary of the last node handled and logs it; the promise is not settled
          // on this path.
          Logger.debug("authenticateForgeRock", result.toString());

          try {
            // Create a JSON object to hold the data
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("authId", currentNode.getAuthId());

            // Collect the content of each callback
            List<String> callbacksArray = new ArrayList<>();
            for (Callback callback : currentNode.getCallbacks()) {
              callbacksArray.add(callback.getContent());
            }

            // The list is stored as its toString text, not as a JSON array.
            jsonObject.put("callbacks", callbacksArray.toString());
            DuLogs.v("DuBiomatric", String.valueOf(jsonObject));

            Logger.debug("authenticateForgeRock success", "Authentication is successful", jsonObject.toString());
          } catch (JSONException e) {
            Logger.error("authenticateForgeRock JSON Error", e, e.getLocalizedMessage());
            throw new RuntimeException(e);
          }
        }

        @Override
        public void onException(Exception e) {
          // Rejects the promise from the latest call, read through the field rather than the
          // method parameter.
          DuBiomatric.this.reactNativePromise.reject("authenticateForgeRock error", e.getLocalizedMessage());

        }
      };

      // Login passes the application context, while registration passes the React context itself.
      FRSession.authenticate(reactContext.getApplicationContext(), loginServiceName, listener);

    } catch (Exception e) {
      // Failures thrown while the journey starts reject the promise with the exception attached.
      reactNativePromise.reject("error", e.toString(), e);
    }
  }

  @ReactMethod
  public void registerForgeRock(String text, Promise reactNativePromise) {

    try {

      this.reactNativePromise = reactNativePromise;

      logoutForgeRockUser();
      listener = new NodeListener<FRSession>() {
        @Override
        public void onCallbackReceived(Node node) {
          // isRegister is set before handleNode runs, because handleNode reads it when filling a
          // NameCallback.
          isRegister = true;
          currentNode = node;
          handleNode(node);
        }

        @Override
        public void onSuccess(FRSession result) {
          Logger.debug("registerForgeRock", "Success " + "FRSession" + result.toString());

          try {
            // Create a JSON object to hold the data
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("authId", currentNode.getAuthId());

            // Collect the content of each callback
            List<String> callbacksArray = new ArrayList<>();
            for (Callback callback : currentNode.getCallbacks()) {
              callbacksArray.add(callback.getContent());
            }

            jsonObject.put("callbacks", callbacksArray.toString());
            DuLogs.v("DuBiomatric", String.valueOf(jsonObject));

            Logger.debug("registerForgeRock success", "Register is successful", jsonObject.toString());
          } catch (JSONException e) {
            Logger.error("registerForgeRock JSON Error", e, e.getLocalizedMessage());
            throw new RuntimeException(e);
          }
        }

        @Override
        public void onException(Exception e) {
          DuBiomatric.this.reactNativePromise.reject("registerForgeRock error", e.getLocalizedMessage());
        }
      };

      FRSession.authenticate(reactContext, registerServiceName, listener);

    } catch (Exception e) {
      reactNativePromise.reject("error", e.toString(), e);
    }
  }


  /**
   * Handles every node of a journey. Callbacks are processed only for a non-null node while no
   * user is logged in; otherwise the promise is rejected. Each callback's JSON content is parsed
   * into RawCallback to read its type and its first input and output entries, and the SDK callback
   * of that type is then filled. Unless a metadata, password or device profile callback submits it
   * later, the node is submitted with next, and the reply returns through listener.
   */
  public void handleNode(Node aNode) {

    // Set first so that the SDK callbacks below and the success handlers read this node.
    currentNode = aNode;
    Activity currentActivity = getCurrentActivity();

    if (aNode != null && FRUser.getCurrentUser() == null) {
      boolean continueNode = true;

      List<Callback> callbacks = this.currentNode.getCallbacks();
      for (int i = 0; i < callbacks.size(); i++) {
        Callback callback = callbacks.get(i);
        String textcall = callback.getContent();
        // Gson maps the callback's JSON fields type, _id, input and output onto RawCallback.
        Type setType = new TypeToken<RawCallback>(){}.getType();
        Gson gson = new Gson();
        TypeHolder typeHolder = TypeHolder.get(setType);
        RawCallback rawcallback = (RawCallback) (textcall == null ? null
          : gson.fromJson(new StringReader(textcall), typeHolder));
        String type = rawcallback.type;
        List<RawInput> Inputs = rawcallback.input;

        // These defaults keep Input and Output non-null when a callback has no input or output
        // list, so their value reads as null.
        RawInput Input = new RawInput();
        RawInput Output = new RawInput();

        // First input entry, if any
        if (rawcallback.input != null) {
          // Only the first entry is used, both here and for output.
          Input = rawcallback.input.get(0);
        }

        // First output entry, if any
        if (rawcallback.output != null) {
          Output = rawcallback.output.get(0);
        }

        Object dispval = Output.value;

        if (type.equals("NameCallback")) {
          // With a stored identifier the name is set directly. An empty one opens a dialog
          // instead, and the user's entry becomes the name.
          if(!this.userIdentifer.isEmpty())
          {
          String userNameToApply = this.userName;
          String enrollID = this.userIdentifer;

          if(isRegister){
            // Changing Input.value only changes the parsed copy; the SDK callback is what gets
            // submitted.
            Input.value = enrollID;
            this.currentNode.getCallback(NameCallback.class).setName(enrollID);
          }
          else
          {
            Input.value = userNameToApply;
            this.currentNode.getCallback(NameCallback.class).setName(userNameToApply);
          }
          }
          else {
            // Shows the dialog on the UI thread with the first output value as its message.
            UiThreadUtil.runOnUiThread(new DuBiomatric$4(this, currentActivity, Output));
          }
        } else if (type.equals("PasswordCallback")) {
          // Copied to an effectively final local so the anonymous Runnable can capture it.
          RawInput finalOutputObj = Output;
          continueNode = false;
          UiThreadUtil.runOnUiThread(new Runnable() {
              @Override
              public void run() {

                BioMetricAlertDialogueDu biometricdu = new BioMetricAlertDialogueDu(currentActivity);
                biometricdu.showAlertDialogDu("User Authentication", (String) finalOutputObj.value,
                  "Submit",
                   "Cancel",
                    (value) ->
                      {
                        // The entered text becomes the password; Cancel rejects the promise.
                        currentNode.getCallback(PasswordCallback.class).setPassword(value.toCharArray());
                        aNode.next(reactContext, listener);

                      }, () ->

                        {
                          reactNativePromise.reject("error", "cancelled");
                        })
                ;
              }
            });


        } else if (type.equals("ChoiceCallback")) {

          // The first input's value is used as the selected index.
          currentNode.getCallback(ChoiceCallback.class).setSelectedIndex(((Number) Input.value).intValue());
        } else if (type.equals("MetadataCallback")) {
          // A metadata node carries either a WebAuthn registration callback or an authentication
          // callback; registration is checked first.
          WebAuthnRegistrationCallback webAuthnRegistrationCallback = this.currentNode.getCallback(WebAuthnRegistrationCallback.class);
          WebAuthnAuthenticationCallback webAuthnAuthenticationCallback = this.currentNode.getCallback(WebAuthnAuthenticationCallback.class);
          // Cleared so handleNode returns without calling next.
          continueNode = false;
          // Removes leftover headless WebAuthn fragments before this ceremony starts.
          tweakWebAuthN();

          if (webAuthnRegistrationCallback != null) {
            try {

              webAuthnRegistrationCallback.register(this.currentNode, new FRListener<Void>() {

              // Fixed key name returned alongside the registration response.
              String keyName = "w";
              @Override
              public void onSuccess(Void result) {

                try {
                  // Resolves with {"response":{"authId":..., "callbacks":[...]}, "keyName":"w"},
                  // where each callback is parsed into a JSON object rather than left as text.
                  JSONObject jsonObject = new JSONObject();
                  jsonObject.put("authId", currentNode.getAuthId());

                  JSONArray callbackArray = new JSONArray();
                  for (Callback callback : currentNode.getCallbacks()) {
                    String callbackContent = callback.getContent();
                    JSONObject callbackParse = new JSONObject(callbackContent);
                    callbackArray.put(callbackParse);
                  }

                  jsonObject.put("callbacks", callbackArray);

                  JSONObject responseObj = new JSONObject();
                  responseObj.put("response", jsonObject);
                  responseObj.put("keyName", keyName);
                  reactNativePromise.resolve(responseObj.toString());
                  Logger.debug("webRegistercallback success", "Registration is successful", jsonObject.toString());
                } catch (JSONException e) {
                  Logger.error("webRegistercallback JSON Error", e, e.getLocalizedMessage());
                  throw new RuntimeException(e);
                }
              }

                @Override
                public void onException(Exception e) {
                  Logger.error("WebAuthnRegistrationCallback error", e, e.getLocalizedMessage());
                  reactNativePromise.reject("error",e.getLocalizedMessage());
                }
                });
            }catch (Exception e){
              // Errors thrown while registration starts are logged here; only the listener settles
              // the promise.
              Logger.error("##########", e, e.getLocalizedMessage());
            }
        } else
        if (webAuthnAuthenticationCallback != null) {
          webAuthnAuthenticationCallback.authenticate(this.currentNode, new WebAuthnKeySelector() {
            @Override
            public void select(FragmentManager fragmentManager, List<PublicKeyCredentialSource> keys, FRListener<PublicKeyCredentialSource> listener) {

              // Always picks the first stored credential, so no selection UI is shown.
              listener.onSuccess(keys.get(0));
            }
          }, new FRListener<Void>() {
            @Override
            public void onSuccess(Void result) {


              try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("authId", currentNode.getAuthId());

                // Parse each callback into the JSON array
                JSONArray callbacksArray = new JSONArray();
                for (Callback callback : currentNode.getCallbacks()) {
                  String callbackContent = callback.getContent();
                  JSONObject callbackParse = new JSONObject(callbackContent);
                  callbacksArray.put(callbackParse);
                }

                // Add the array of callbacks to the JSON object
                jsonObject.put("callbacks", callbacksArray);
                // Unlike registration, resolves with the bare {authId, callbacks} object, without
                // a response wrapper or keyName.
                reactNativePromise.resolve(jsonObject.toString());

                Logger.debug("webRegistercallback success", "Registration is successful", jsonObject.toString());
              } catch (JSONException e) {
                Logger.error("webRegistercallback JSON Error", e, e.getLocalizedMessage());
                throw new RuntimeException(e);
              }

            }
            @Override
            public void onException(Exception e) {
              reactNativePromise.reject("error",e.getLocalizedMessage());
              Logger.error("WebAuthnAuthenticationCallback error", e, e.getLocalizedMessage());
            }

          });
        }
        } else if (type.equals("DeviceProfileCallback")) {
          continueNode = false;
          Semaphore semaphore = new Semaphore(1, true);
          try {
            semaphore.acquire();
          } catch (InterruptedException e) {
            String errorMessage = e.getLocalizedMessage();
          }

          // Runs the SDK's device profile collection with the React context; success and failure
          // are both logged and both release the semaphore.
          this.currentNode.getCallback(DeviceProfileCallback.class).execute(reactContext, new FRListener<Void>() {
            @Override
            public void onSuccess(Void result) {
              Logger.warn("DeviceOnSuccess", "" + "Device Profile DeviceOnSuccess");
              semaphore.release();
              aNode.next(reactContext, listener);
            }

            @Override
            public void onException(Exception e) {
              Logger.warn("DeviceOnException", e, "Device Profile DeviceOnException");
              semaphore.release();
              aNode.next(reactContext, listener);
            }
          });
        } else if (type.equals("HiddenValueCallback")) {
          // Do nothing here
        }
      }

      // WebAuthn, password and device profile callbacks move the node on themselves
      if (continueNode == false) {
        return;
      }
    }

    else {
      // Reached for a null node or when a user session already exists.
      reactNativePromise.reject("error", "parsing response failed");
    }

    if (this.currentNode != null) {
      // Submits the filled callbacks; the next node or the final session comes back through
      // listener.
      this.currentNode.next(reactContext, listener);
    }
  }

  /**
   * Removes any headless WebAuthn authenticate or registration fragments attached under the SDK's
   * tags, each in its own transaction. The current activity must be a FragmentActivity.
   */
  private static void tweakWebAuthN() {
    FragmentManager fragmentManager = InitProvider.getCurrentActivityAsFragmentActivity().getSupportFragmentManager();


    WebAuthnHeadlessAuthenticateFragment webauthn = (WebAuthnHeadlessAuthenticateFragment) fragmentManager.findFragmentByTag(WebAuthnHeadlessAuthenticateFragment.TAG);
    WebAuthnHeadlessRegistrationFragment webauthnR = (WebAuthnHeadlessRegistrationFragment) fragmentManager.findFragmentByTag(WebAuthnHeadlessRegistrationFragment.TAG);

    if (webauthn != null) {
      fragmentManager.beginTransaction().remove(webauthn).commit();
    }

    if (webauthnR != null) {
      fragmentManager.beginTransaction().remove(webauthnR).commit();
    }
  }


  /**
   * Collects header pairs into a map; a repeated name keeps only its last value, so
   * (Accept,a),(Accept,b) gives Accept=b.
   */
  private static Map<String, String> convertIteratorToMap(Iterator<Pair<String, String>> iterator) {
    Map<String, String> map = new HashMap<>();
    Pair<String, String> entry;
    while (iterator.hasNext()) {
      entry = iterator.next();
      map.put(entry.getFirst(), entry.getSecond());
    }
    return map;
  }

  /**
   * Splits a query on & and then =, keeping only parts with exactly two pieces. For example,
   * "a=1&b&c=2=3&d=" gives {a=1}. Null or empty input gives an empty map.
   */
  private static Map<String, String> getQueryParamsMap(String query) {
    Map<String, String> queryParamsMap = new HashMap<>();
    if (query != null && query.length() > 0) {
      String[] queryParamsArray = query.split("&");
      for (String queryParam : queryParamsArray) {
        String[] queryParamArray = queryParam.split("=");
        if (queryParamArray.length == 2) {
          queryParamsMap.put(queryParamArray[0], queryParamArray[1]);
        }
      }
    }
    return queryParamsMap;
  }

  /**
   * Rewrites every SDK request: it copies the request's headers, adds the configured headers,
   * swaps the URL when a rule matches, and keeps the original query.
   */
  private void registerRequestInterceptor() {
    RequestInterceptorRegistry.getInstance().register(new RequestInterceptor() {
      @Override
      public Request intercept(Request request) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : convertIteratorToMap(request.headers()).entrySet()) {
          builder.header(header.getKey(), header.getValue());
        }

        // Configured headers are appended after the request's own headers.
        for (Map.Entry<String, String> header : headers.entrySet()) {
          builder.addHeader(header.getKey(), header.getValue());
        }

        // A configured key found in the URL replaces the whole URL
        String urlToReplace = request.url().toString();
        for (Map.Entry<String, String> header : urlReplace.entrySet()) {
          if (urlToReplace.contains(header.getKey())) {
            urlToReplace = header.getValue();
          }
        }

        Map<String, String> map = headers;

        String query = request.url().getQuery();
        Map<String, String> queryMap = getQueryParamsMap(request.url().getQuery());

        builder.url(Uri.parse(query == null || urlToReplace.equals(request.url().toString()) ? urlToReplace : urlToReplace + "?" + query).buildUpon().toString());
        Request inteceptedRequest = builder.build();
        inteceptedRequest.headers();


        return builder.build();
      }
    });
  }
}
