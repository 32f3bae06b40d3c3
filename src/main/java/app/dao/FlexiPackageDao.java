/*
 * Declares lookup of flexi packages, all or by customer type, plus a single insert and a delete by
 * customer type.
 */
package app.dao;

import app.offers2.FlexiPackageModel;

import io.reactivex.Single;

import java.util.List;

public interface FlexiPackageDao {

    Single<List<FlexiPackageModel>> getAllFlexiPackages();

    Single<FlexiPackageModel> getFlexiPackage(String customerType);

    Long insertFlexiPackage(FlexiPackageModel flexiPackage);


    void deleteByCustomerType(String customerType);


}
