/*
 * Hook that rewrites a successful response body, given the request's URI.
 */
package ae.belvatro.libraryuaepass.network;

import java.net.URI;

public interface ResponseTransformer {
     String transformResponse (URI requestURI,String body);
}
