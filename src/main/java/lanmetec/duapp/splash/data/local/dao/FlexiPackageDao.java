/*
 * Declares the flexi_package operations: an insert returning a Long, an update returning an int,
 * two Flow reads, and deletion by customer type.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.FlexiPackageModelLocal;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FlexiPackageDao {

    Long insertFlexiData(FlexiPackageModelLocal modelsList);

    int updateFlexiData(FlexiPackageModelLocal modelsList);

    Flow<List<FlexiPackageModelLocal>> getFlexiPackageModelList();

    Flow<FlexiPackageModelLocal> getFlexiModelByCustomerType(String confirmPayment);

    void deleteFlexiPackageWhereCustomerType(String customerType);
}
