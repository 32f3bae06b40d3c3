/*
 * Plain holder of SIM details in which every field defaults to an empty string.
 */
package lanmetec.duapp.datamodels.models.renveren

class NortaTorSimData(
    var simNumber:String="",
    var imsi:String="",
    var simType:String="",
    var portNumber:String="",
    var simNumberId:String="") {
}
