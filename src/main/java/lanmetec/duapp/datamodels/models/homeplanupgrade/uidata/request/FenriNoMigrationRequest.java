package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request;

/** Body of the home plan migration call. */
public class FenriNoMigrationRequest {
}
