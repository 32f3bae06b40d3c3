package lanmetec.duapp.datamodels.models.usage.prepaid.bundle;

/**
 * One FFN entry of a prepaid balance reply; nothing reads its contents yet.
 */
public class FFN {
}
