package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the home plan lookup. */
public class ZenreRixResponse extends BaseResponse {
}
