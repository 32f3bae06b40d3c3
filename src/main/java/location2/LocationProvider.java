/*
 * Starts and stops location updates through one NlpClient and records each active request's
 * callback in the shared RequestManager. requestLocation ignores a request whose callback is null.
 * stopLocation removes the listener and the callback separately, each only when non-null.
 */
package location2;

import locationrequest.LocationRequestWrapper;

import logging.Logger;

import nlp.NlpClient;

import requests.RequestManager;

public class LocationProvider {
    public NlpClient nlpClient;

    public LocationProvider() {
        nlpClient = new NlpClient();
    }

    public void requestLocation(LocationRequestWrapper locationRequest) {
        if (locationRequest.getRequestCallback() == null) {
            Logger.info("NLPProvider", "locationRequest is invalid");
            return;
        }
        // getLocationRequest must be non-null, because its toString is logged before updates
        // start.
        Logger.info("NLPProvider", "requestLocation, LocationRequest is " + locationRequest.getLocationRequest().toString());
        nlpClient.requestUpdates(locationRequest.getRequestCallback(), locationRequest.getNlpListener());
        RequestManager.getInstance().addRequest(locationRequest.getRequestCallback());
    }

    public void stopLocation(LocationRequestWrapper locationRequest) {
        if (locationRequest.getNlpListener() != null) {
            nlpClient.removeUpdates(locationRequest.getNlpListener());
        }
        if (locationRequest.getRequestCallback() != null) {
            RequestManager.getInstance().removeRequest(locationRequest.getRequestCallback());
        }
    }
}
