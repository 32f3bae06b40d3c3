/*
 * Declares how localized error messages are bulk-stored and then looked up by error key.
 */
package app.dao;

import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;

import io.reactivex.Single;

import java.util.List;

public interface ErrorMessageDao {

    void insertErrorMessages(List<ErrorMessageLocal> plans);

    // Get ErrorMessages <------------------------------------------------------------------------------------------->
    Single<List<ErrorMessageLocal>> getErrorMessages(String errorKey);

}
