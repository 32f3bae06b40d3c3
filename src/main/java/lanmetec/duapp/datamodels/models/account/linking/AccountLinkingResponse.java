/*
 * Subclass of EmptyResponse that declares nothing, so it behaves exactly like its parent.
 */
package lanmetec.duapp.datamodels.models.account.linking;

import lanmetec.duapp.datamodels.models.EmptyResponse;

public class AccountLinkingResponse extends EmptyResponse {
}
