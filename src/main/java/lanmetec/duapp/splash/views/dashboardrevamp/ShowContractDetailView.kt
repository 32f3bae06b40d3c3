/*
 * Commands and results for showing, loading, collapsing or leaving a contract's detail view.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

enum class ShowContractDetailView {
    EXPAND_VIEW,
    FORCE_LOAD_CALL_API,
    EXPAND_API_CALL_SUCCESS,
    RESPONSE_PROCESS_COMPLETED,
    EXPAND_API_CALL_ERROR,
    COLLAPSE,
    SET_CONTRACT,
    DO_NOTHING
}
