/*
 * BaseResponse subclass whose only added state is an Error fixed once at construction.
 */
package lanmetec.duapp.datamodels.models;

public class EmptyResponseForRxHelp extends BaseResponse {
    public final Error response;

    public EmptyResponseForRxHelp(Error error) {
        response = error;
    }
}
