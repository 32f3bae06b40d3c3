package lanmetec.duapp.datamodels.models.ixnotec;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

public class RelocationOrderResponseWrapper extends BaseResponse{

    /**
     * Declaring this constructor means Java adds no no-argument constructor, so every instance
     * takes a RelocationOrderResponse argument, which may be null.
     */
    public RelocationOrderResponseWrapper(RelocationOrderResponse relocationOrderResponse) {
        this.relocationOrderResponse = relocationOrderResponse;
    }

    public RelocationOrderResponse getRelocationOrderResponse() {
        return relocationOrderResponse;
    }

    public void setRelocationOrderResponse(RelocationOrderResponse relocationOrderResponse) {
        this.relocationOrderResponse = relocationOrderResponse;
    }

    /**
     * The c_2 string "return" is a Java keyword, so no field could carry that name itself.
     */
    @a_2
    @c_2("return")
    private RelocationOrderResponse relocationOrderResponse;

}
