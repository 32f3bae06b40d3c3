/*
 * An immutable carrier with no behaviour: the constructor copies its 25 arguments into public
 * final fields, and readers take the flags and timestamps straight from them. Eleven datasets come
 * as a flag with its timestamp, the resource timestamp stands without a flag, and the two flexi
 * flags stand without a timestamp.
 */
package lanmetec.duapp.sync;

/**
 * Which cached datasets a config sync must refresh, each with the config timestamp it was decided
 * on. ConfigSyncRepository builds one per sync and adds one task per true flag.
 */
public class CallPlanGroup {

    /**
     * The only timestamp with no matching flag.
     */
    public final Long resourceLastChanged;
    /**
     * Each flag is followed by its dataset's timestamp; the timestamps are boxed Long, so null is
     * possible, and readers must allow for it.
     */
    public final boolean adsChanged;
    public final Long adsLastChanged;
    public final boolean countriesChanged;
    public final Long countriesLastChanged;
    public final boolean tilesChanged;
    public final Long tilesLastChanged;
    public final boolean errorsChanged;
    public final Long errorsLastChanged;
    public final boolean consumerPostpaidChanged;
    public final Long consumerPostpaidLastChanged;
    public final boolean enterprisePostpaidChanged;
    public final Long enterprisePostpaidLastChanged;
    public final boolean fixedPlanSpeedChanged;
    public final Long fixedPlanSpeedLastChanged;
    public final boolean notificationsChanged;
    public final Long notificationsLastChanged;
    public final boolean badgesChanged;
    public final Long badgesLastChanged;
    public final boolean offersChanged;
    public final Long offersLastChanged;
    public final boolean toolbarConfigChanged;
    public final Long toolbarConfigLastChanged;
    /**
     * These two flags, unlike the others, come with no timestamp.
     */
    public final boolean consumerFlexiChanged;
    public final boolean enterpriseFlexiChanged;

    /**
     * Arguments are positional: each flag comes before its timestamp, and since many neighbours
     * share a type, the compiler won't catch two of them given in swapped order.
     */
    public CallPlanGroup(Long resourceLastChanged,
                         boolean adsChanged, Long adsLastChanged,
                         boolean countriesChanged, Long countriesLastChanged,
                         boolean tilesChanged, Long tilesLastChanged,
                         boolean errorsChanged, Long errorsLastChanged,
                         boolean consumerPostpaidChanged, Long consumerPostpaidLastChanged,
                         boolean enterprisePostpaidChanged, Long enterprisePostpaidLastChanged,
                         boolean fixedPlanSpeedChanged, Long fixedPlanSpeedLastChanged,
                         boolean notificationsChanged, Long notificationsLastChanged,
                         boolean badgesChanged, Long badgesLastChanged,
                         boolean offersChanged, Long offersLastChanged,
                         boolean toolbarConfigChanged, Long toolbarConfigLastChanged,
                         boolean consumerFlexiChanged, boolean enterpriseFlexiChanged) {
        this.resourceLastChanged = resourceLastChanged;
        this.adsChanged = adsChanged;
        this.adsLastChanged = adsLastChanged;
        this.countriesChanged = countriesChanged;
        this.countriesLastChanged = countriesLastChanged;
        this.tilesChanged = tilesChanged;
        this.tilesLastChanged = tilesLastChanged;
        this.errorsChanged = errorsChanged;
        this.errorsLastChanged = errorsLastChanged;
        this.consumerPostpaidChanged = consumerPostpaidChanged;
        this.consumerPostpaidLastChanged = consumerPostpaidLastChanged;
        this.enterprisePostpaidChanged = enterprisePostpaidChanged;
        this.enterprisePostpaidLastChanged = enterprisePostpaidLastChanged;
        this.fixedPlanSpeedChanged = fixedPlanSpeedChanged;
        this.fixedPlanSpeedLastChanged = fixedPlanSpeedLastChanged;
        this.notificationsChanged = notificationsChanged;
        this.notificationsLastChanged = notificationsLastChanged;
        this.badgesChanged = badgesChanged;
        this.badgesLastChanged = badgesLastChanged;
        this.offersChanged = offersChanged;
        this.offersLastChanged = offersLastChanged;
        this.toolbarConfigChanged = toolbarConfigChanged;
        this.toolbarConfigLastChanged = toolbarConfigLastChanged;
        this.consumerFlexiChanged = consumerFlexiChanged;
        this.enterpriseFlexiChanged = enterpriseFlexiChanged;
    }
}
