package lanmetec.duapp.datamodels.models.config;

import lanmetec.duapp.datamodels.models.BaseResponse;

/**
 * The outcome of a step that the app itself completes (saving linked tokens, syncing the
 * configuration): result tells whether it succeeded.
 */
public class SuccessResponse extends BaseResponse {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
