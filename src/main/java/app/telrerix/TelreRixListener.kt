/*
 * Callbacks for a contract item click, with its position, and for message results.
 */
package app.telrerix

import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem

interface TelreRixListener {
    fun onContractClick(item: TelreRixListItem?, position: Int)
    fun onMessage(isSuccess: String, response: String)
}
