package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the home plan migration call. */
public class ZenreRixMigrationRes extends BaseResponse {
}
