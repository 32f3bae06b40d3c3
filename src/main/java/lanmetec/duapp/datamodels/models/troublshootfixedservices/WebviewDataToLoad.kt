/*
 * Pairs a URL with a raw byte body. As a plain class, it compares by reference.
 */
package lanmetec.duapp.datamodels.models.troublshootfixedservices

class WebviewDataToLoad(var url: String, var postData: ByteArray)
