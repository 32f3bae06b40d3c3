/*
 * Declares reads and writes of stored ConfigLocal rows. Both reads return Single, the same
 * wrapper AppContentDao_Impl builds for its table read.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.ConfigLocal;

import java.util.List;

import io.reactivex.Single;

public interface AppConfigDao {
    Single<List<ConfigLocal>> getExistingConfigRx();

    Long insertConfig(ConfigLocal config);

    int updateConfig(ConfigLocal config);

    int deleteConfig(ConfigLocal config);

    Single<List<String>> fetchTimeSlotPreference();
}
