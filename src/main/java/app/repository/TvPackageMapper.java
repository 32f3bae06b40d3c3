/*
 * Converts remote TV package records into TvPackageLocal rows for the local database. List-valued
 * fields are flattened into comma-joined strings, the channel count is stored as text, and the
 * full channel list is also passed along. The output keeps the input's order and has one entry per
 * input package.
 */
package app.repository;

import lanmetec.duapp.datamodels.models.tv.TvPackage;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils3;

public class TvPackageMapper {
    public List<TvPackageLocal> toLocalPackages(List<TvPackage> remotePkgs) {
        // Sized to the input list. A null input throws here before any mapping starts.
        final List<TvPackageLocal> localPkgs = new ArrayList<>(remotePkgs.size());
        for (TvPackage tp : remotePkgs) {
            // Arguments are positional and must follow TvPackageLocal's constructor order. List
            // fields pass through AppUtils3.joinWithComma. The channel count becomes text, so a
            // package with 12 channels stores "12". The literal 0 fills the slot just before the
            // channel list.
            TvPackageLocal tvPkg = new TvPackageLocal(
                    tp.getName_en(),
                    tp.getName_ar(),
                    tp.getDescriptionEn(),
                    tp.getDescriptionAr(),
                    tp.getCrmName(),
                    tp.getShdes(),
                    tp.getAvailableToSell(),
                    tp.getDisplayForSubscribed(),
                    tp.getProviderEn(),
                    tp.getProviderAr(),
                    tp.getType(),
                    tp.getHardBundle(),
                    tp.getPlanName(),
                    tp.getCategory(),
                    tp.getCost(),
                    tp.getMonthlyOneTime(),
                    tp.getImageEn(),
                    tp.getImageAr(),
                    tp.getForeclosure(),
                    tp.getReducedPrice(),
                    AppUtils3.joinWithComma(tp.getGenreEn()),
                    AppUtils3.joinWithComma(tp.getGenreAr()),
                    AppUtils3.joinWithComma(tp.getLanguageEn()),
                    AppUtils3.joinWithComma(tp.getLanguageAr()),
                    String.valueOf(tp.getListOfChannels().size()),
                    tp.getLastUpdated(),
                    AppUtils3.joinWithComma(tp.getDependency()),
                    AppUtils3.joinWithComma(tp.getCant_subscribe_to()),
                    AppUtils3.joinWithComma(tp.getUpgradeTo()),
                    AppUtils3.joinWithComma(tp.getChannelShow()),
                    tp.getBigImage(),
                    tp.getPopularTag(),
                    0,
                    tp.getListOfChannels()
            );
            localPkgs.add(tvPkg);
        }
        // The list has the same size and order as remotePkgs.
        return localPkgs;
    }
}
