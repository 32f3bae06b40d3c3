/*
 * Declares batch insert, single-record delete and a speed-based lookup for stored fixed plans,
 * returning lookups as a query flow.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.FixedPlanLocal;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FixedPlanDao {

    void insertMultipleListRecord(List<FixedPlanLocal> plans);

    void delete(FixedPlanLocal plan);

    Flow<List<FixedPlanLocal>> getFixedPlanSpeed(String speed);
}
