/*
 * Lets callers get or replace the location list of any Find-Us reply without knowing its JSON key.
 */
package lanmetec.duapp.datamodels.models.findus;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

public abstract class FindUsBaseResponse extends BaseResponse {
    public abstract List<DuLocationModel> getPayLoad();

    public abstract void setPayLoad(List<DuLocationModel> payLoad);
}
