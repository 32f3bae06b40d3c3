package lanmetec.duapp.datamodels.models.usage.prepaid.bundle;

/**
 * One CUG entry of a prepaid balance reply; nothing reads its contents yet.
 */
public class CUG {
}
