package app.dao;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.List;

/**
 * Operations on locally stored TvPackageLocal rows; the listing comes wrapped in io.reactivex.Single.
 */
public interface TvPackageDao {
    void deleteAll();

    io.reactivex.Single<List<TvPackageLocal>> getAllTvPackages();

    void insertAll(List<TvPackageLocal> list);
}
