/*
 * Extends BaseResponse with an array of InzoneAreas; the field shares its type's name, and Java
 * resolves each use by context.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

import lanmetec.duapp.datamodels.models.BaseResponse;

public class InzoneResponse extends BaseResponse {

    public InzoneAreas[] getInzoneAreas() {
        return InzoneAreas;
    }

    public void setInzoneAreas(InzoneAreas[] inzoneAreas) {
        this.InzoneAreas = inzoneAreas;
    }

    private InzoneAreas[] InzoneAreas;

}
