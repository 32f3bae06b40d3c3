/*
 * Puts a userId query parameter into queue URLs and checks whether a URL already carries the
 * expected one. updateUrl rebuilds the URL through OkHttp's HttpUrl.
 */
package com.wellaren.androidsdk;

import android.net.Uri;

import okhttp3.HttpUrl;

public abstract class QueueUrlHelper {
   public static Uri updateUrl(String url, String customerId) {
	   // Any parse or build failure, such as a scheme that HttpUrl rejects, is printed, and the
	   // URL is returned parsed but unchanged.
	   try {
		   return updateUrl(Uri.parse(url), customerId);
	   } catch (Exception e) {
           e.printStackTrace();
	   }

       return Uri.parse(url);
   }

   public static Uri updateUrl(Uri originalUrl, String customerId) {
       String newQuery = originalUrl.getEncodedQuery() == null ? "" : originalUrl.getEncodedQuery();

       // Any existing userId parameter is dropped before the prepend. For customer 42, query a=1
       // becomes userId=42&a=1, and query userId=7 becomes userId=42.
       StringBuilder kept = new StringBuilder();
       for (String part : newQuery.split("&")) {
           if (!part.equals("userId") && !part.startsWith("userId=")) {
               kept.append("&").append(part);
           }
       }
       newQuery = "userId=" + customerId + kept;

       // Only scheme, host, path and query are copied into the new URL.
       HttpUrl newUrl =
           new HttpUrl.Builder().scheme(originalUrl.getScheme())
               .host(originalUrl.getHost())
               .encodedPath(originalUrl.getPath())
               .encodedQuery(newQuery)
               .build();

       return Uri.parse(newUrl.url().toString());
   }

   public static boolean urlUpdateNeeded(String targetUrl, String customerId) {
	   if (targetUrl == null || customerId == null) {
		   return false;
	   }
	   return urlUpdateNeeded(Uri.parse(targetUrl), customerId);
   }

   public static boolean urlUpdateNeeded(Uri targetUri,String customerId) {
	   if (targetUri == null) {
		   return false;
	   }

	   String query = targetUri.getQuery() == null ? "" : targetUri.getQuery();
       String requestedCustomerId = String.format("userId=%s",customerId);

       // For customer 42, query a=1&userId=42 matches the second test, so no update is needed.
       if (query.startsWith(requestedCustomerId) || query.contains("&" + requestedCustomerId)) {
           return false;
       }

       
      return true;
   }
}
