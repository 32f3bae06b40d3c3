package network;

/**
 * The network layer's callback types. A ResponseCallback gets the parsed body of a successful
 * call, or the server's error code and message; the endpoint and request names tag the call in
 * logs and error reports.
 */
public class NetworkClient {

    public abstract static class ResponseCallback<T> {
        public abstract void onSuccess(T response);

        public void onRemoteError(String errorCode, String errorMessage) {
        }

        public String getEndpointName() {
            return "";
        }

        public String getRequestName() {
            return "";
        }
    }
}
