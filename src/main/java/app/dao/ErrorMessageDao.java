package app.dao;

import app.offers2.ErrorMessage;

import io.reactivex.Single;

import java.util.List;

public interface ErrorMessageDao {

    /**
     * All messages are written in one transaction, replacing any clashing key.
     */
    void insertErrorMessages(List<ErrorMessage> plans);

    // Get ErrorMessages <------------------------------------------------------------------------------------------->
    Single<List<ErrorMessage>> getErrorMessages(String errorKey);

}
