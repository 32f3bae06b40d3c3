package lanmetec.duapp.datamodels.models.quickaccess;

/** Body of the quick-access validation call. */
public class QuickAccessRequest {
}
