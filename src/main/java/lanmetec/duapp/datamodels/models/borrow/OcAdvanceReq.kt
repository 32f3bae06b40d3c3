package lanmetec.duapp.datamodels.models.borrow

/** The OCC advance call's request body; no caller sets a field of it yet. */
class OcAdvanceReq
