/*
 * Gives CommitmentSuccessResponse's fields a DNCR-specific type for ManageDNCRResponse.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

class ManageDNCRReturnItem : CommitmentSuccessResponse()
