/*
 * Declares a bulk insert, a Flow of TvPackageLocal lists, and nukeTable.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TvPackagesDao {
    void insertTvPackages(List<TvPackageLocal> tv);

    Flow<List<TvPackageLocal>> getTvPackage();

    void nukeTable();
}
