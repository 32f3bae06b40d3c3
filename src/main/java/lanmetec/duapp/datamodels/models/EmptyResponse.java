/*
 * BaseResponse subclass adding no fields or behaviour, built through a public no-argument
 * constructor.
 */
package lanmetec.duapp.datamodels.models;

public class EmptyResponse extends BaseResponse {
    public EmptyResponse(){}
}
