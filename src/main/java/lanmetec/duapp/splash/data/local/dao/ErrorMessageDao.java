/*
 * Declares batch insert, delete and key lookup for bilingual error message records, with lookups
 * returned as a query flow.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ErrorMessageDao {

    void insertMultipleListRecord(List<ErrorMessageLocal> plans);

    void delete(ErrorMessageLocal plan);

    Flow<List<ErrorMessageLocal>> getErrorMessage(String errorKey);
}
