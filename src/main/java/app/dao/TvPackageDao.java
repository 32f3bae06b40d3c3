package app.dao;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.List;

/**
 * Operations on locally stored TvPackageLocal rows; the listing comes wrapped in b10.o_2.
 */
public interface TvPackageDao {
    void deleteAll();

    b10.o_2<List<TvPackageLocal>> getAllTvPackages();

    void insertAll(List<TvPackageLocal> list);
}
