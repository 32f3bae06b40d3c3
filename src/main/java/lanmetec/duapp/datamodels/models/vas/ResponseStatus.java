package lanmetec.duapp.datamodels.models.vas;

/**
 * The Responsestatus part of a VAS service reply; nothing reads its contents yet.
 */
public class ResponseStatus {
}
