package lanmetec.duapp.datamodels.models.contract;

/** Body of the change-contract-service-parameters call. */
public class ChangeContractServiceParametersRequest {
}
