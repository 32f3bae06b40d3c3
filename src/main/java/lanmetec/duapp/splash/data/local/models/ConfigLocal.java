/*
 * Holds one snapshot of app configuration: endpoint URLs, feature flags, per-platform version
 * strings, query strings, and many nullable Long "last changed" markers for content groups such as
 * ads, tiles, errors and packages. Instances come from the long constructor and are read mostly
 * through getters; a few setters allow later updates. configId starts at 1 in every instance and
 * equals compares only that id, so any two snapshots compare equal while configId keeps its
 * default.
 */
package lanmetec.duapp.splash.data.local.models;

import java.util.Objects;

public class ConfigLocal {

    /**
     * The constructor does not set this; every instance starts at 1 and keeps that value unless a
     * caller assigns the public field directly.
     */
    public int configId = 1;
    /**
     * rechargeAmounts and new_relic have no constructor parameter, so they stay null and false
     * until they are assigned directly.
     */
    public String rechargeAmounts;
    /**
     * The change markers are boxed Long, so null remains distinct from any number, including 0.
     */
    public Long resourceLastChanged;
    public Long adsLastChanged;
    public Long mcc_last_changed;
    public Long tiles_last_changed;
    public Long errors_last_changed;
    public Long con_upgrade_lastchanged;
    public Long ent_upgrade_lastchanged;
    public String resource_endpoint;
    public String api_endpoint;
    public String cms_url;
    public String payment_url;
    public boolean pin_enable;
    public boolean pin_enable_four_four_droid;
    public boolean new_relic;
    public boolean outage_flag;
    public boolean denom_update;
    public String version_android;
    public String version_ios;
    public boolean isUseAnotherCardActive;
    public Long fixedplan_speed_lastchanged;
    public Long tv_packages_last_changed;
    public String queryAccumulationUsage;
    public String msisdn_query;
    public Long eShopBadgesLastChanged;
    public Long eShopOffersLastChanged;
    public Long eShopToolbarConfigLastChanged;
    public Long nags_last_changed;
    public String technician_timeslot_preference;
    public String fifaPromoStart;
    public String fifaPromoEnd;

    public Long getConFlexiPackagesChanged() {
        return conFlexiPackagesChanged;
    }

    public Long getEntFlexiPackagesChanged() {
        return entFlexiPackagesChanged;
    }

    public String getFifaPromoStart() {
        return fifaPromoStart;
    }

    public String getFifaPromoEnd() {
        return fifaPromoEnd;
    }

    public Long conFlexiPackagesChanged;
    public Long entFlexiPackagesChanged;

    public Long catalogueLastChanged;
    public String duappContentChange;

    /**
     * The parameter order differs from the field declaration order. For example, nags_last_changed
     * comes before eShopBadgesLastChanged here, but after eShopToolbarConfigLastChanged among the
     * fields. Callers must match arguments to this signature by position, since many adjacent
     * parameters share the type Long or String and a misplaced argument still compiles.
     */
    public ConfigLocal(Long resourceLastChanged, Long adsLastChanged, Long mcc_last_changed, Long tiles_last_changed, Long errors_last_changed, Long con_upgrade_lastchanged, Long ent_upgrade_lastchanged, String resource_endpoint, String api_endpoint, String cms_url, String payment_url, boolean pin_enable, boolean pin_enable_four_four_droid, boolean outage_flag, boolean denom_update, String version_android, String version_ios, boolean isUseAnotherCardActive, Long fixedplan_speed_lastchanged, Long tv_packages_last_changed, String queryAccumulationUsage, String msisdn_query, Long nags_last_changed, Long eShopBadgesLastChanged, Long eShopOffersLastChanged, Long eShopToolbarConfigLastChanged, String technician_timeslot_preference, String fifaPromoStart, String fifaPromoEnd, Long conFlexiPackagesChanged, Long entFlexiPackagesChanged, Long catalogueLastChanged, String duappContentChange) {
        this.resourceLastChanged = resourceLastChanged;
        this.adsLastChanged = adsLastChanged;
        this.mcc_last_changed = mcc_last_changed;
        this.tiles_last_changed = tiles_last_changed;
        this.errors_last_changed = errors_last_changed;
        this.con_upgrade_lastchanged = con_upgrade_lastchanged;
        this.ent_upgrade_lastchanged = ent_upgrade_lastchanged;
        this.resource_endpoint = resource_endpoint;
        this.api_endpoint = api_endpoint;
        this.cms_url = cms_url;
        this.payment_url = payment_url;
        this.pin_enable = pin_enable;
        this.pin_enable_four_four_droid = pin_enable_four_four_droid;
        this.outage_flag = outage_flag;
        this.denom_update = denom_update;
        this.version_android = version_android;
        this.version_ios = version_ios;
        this.isUseAnotherCardActive = isUseAnotherCardActive;
        this.fixedplan_speed_lastchanged = fixedplan_speed_lastchanged;
        this.tv_packages_last_changed = tv_packages_last_changed;
        this.queryAccumulationUsage = queryAccumulationUsage;
        this.msisdn_query = msisdn_query;
        this.eShopBadgesLastChanged = eShopBadgesLastChanged;
        this.eShopOffersLastChanged = eShopOffersLastChanged;
        this.eShopToolbarConfigLastChanged = eShopToolbarConfigLastChanged;
        this.nags_last_changed = nags_last_changed;
        this.technician_timeslot_preference = technician_timeslot_preference;
        this.fifaPromoStart = fifaPromoStart;
        this.fifaPromoEnd = fifaPromoEnd;
        this.conFlexiPackagesChanged = conFlexiPackagesChanged;
        this.entFlexiPackagesChanged = entFlexiPackagesChanged;
        this.catalogueLastChanged = catalogueLastChanged;
        this.duappContentChange = duappContentChange;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        ConfigLocal otherTile = (ConfigLocal) other;

        // Two snapshots that both have configId 1 are equal regardless of their endpoints or
        // flags; for example, one with outage_flag true equals one with outage_flag false.
        return this.configId == otherTile.configId;
    }

    @Override
    public int hashCode() {
        // Only configId, the one field that equals compares, so equal snapshots share a hash.
        return Objects.hash(configId);
    }

    public Long getResourceLastChanged() {
        return resourceLastChanged;
    }

    public Long getAdsLastChanged() {
        return adsLastChanged;
    }

    public Long getMccLastChanged() {
        return mcc_last_changed;
    }

    public Long getTilesLastChanged() {
        return tiles_last_changed;
    }

    public Long getErrors_last_changed() {
        return errors_last_changed;
    }

    public Long getCon_upgrade_lastchanged() {
        return con_upgrade_lastchanged;
    }

    public Long getEnt_upgrade_lastchanged() {
        return ent_upgrade_lastchanged;
    }

    public boolean isUseAnotherCardActive() {
        return isUseAnotherCardActive;
    }

    public Long getFixedplan_speed_lastchanged() {
        return fixedplan_speed_lastchanged;
    }

    /**
     * Returns false unless a caller has assigned the public new_relic field, because no
     * constructor or setter in this class writes it.
     */
    public boolean isNew_relic() {
        return new_relic;
    }

    public Long getTvPackages_last_changed() {
        return tv_packages_last_changed;
    }

    public String getQueryAccumulationUsage() {
        return queryAccumulationUsage;
    }

    public String getMsisdn_query() {
        return msisdn_query;
    }

    public Long getNags_last_changed() {
        return nags_last_changed;
    }

    public Long getEShopBadgesLastChanged() {
        return eShopBadgesLastChanged;
    }

    public Long getEShopOffersLastChanged() {
        return eShopOffersLastChanged;
    }

    public Long getEShopToolbarConfigLastChanged() {
        return eShopToolbarConfigLastChanged;
    }

    /**
     * Despite the is prefix, returns the stored String unchanged, which may be null.
     */
    public String isTechnician_timeslot_preference() {
        return technician_timeslot_preference;
    }

    /**
     * Only technician_timeslot_preference, catalogueLastChanged and duappContentChange have
     * setters; every other field can change only through direct assignment to the public field.
     */
    public void setTechnician_timeslot_preference(String technician_timeslot_preference) {
        this.technician_timeslot_preference = technician_timeslot_preference;
    }

    public Long getCatalogueLastChanged() {
        return catalogueLastChanged;
    }

    public void setCatalogueLastChanged(Long catalogueLastChanged) {
        this.catalogueLastChanged = catalogueLastChanged;
    }

    public String getDuappContentChange() {
        return duappContentChange;
    }

    public void setDuappContentChange(String duappContentChange) {
        this.duappContentChange = duappContentChange;
    }

}
