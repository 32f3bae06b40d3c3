/*
 * Builds one ContractGroup per attachment from its "body" and "actions" arrays. Body 0 gives the
 * parent's name and line type, body 1 its number, and each further body a child contract with an
 * empty number. The group id comes from the first action. Missing keys, fewer than two bodies or
 * an empty actions array raise ActivityParseException.
 */
package app.activity

import app.chatbot.ContractGroup
import app.chatbot.LineType
import app.scenario.core.ChatErrorInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ContractListParser {

    fun parseContracts(json: JsonObject): List<ContractGroup> {

        val list = mutableListOf<ContractGroup>()

        val attachments = json.getAsJsonArray("attachments")
            ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find attachments")
        for (attachment in attachments) {
            val content = attachment.asJsonObject.get("content")
                ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find content")
            val bodies = content.asJsonObject.getAsJsonArray("body")
            // Two bodies are the minimum, for the parent's name and number.
            if (bodies.size() < 2)
                throw ChatErrorInfo.ActivityParseException(json, "Unable to find bodies")

            val actions = (content.asJsonObject.get("actions") as? JsonArray)
                ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find actions")
            if (actions.size() == 0)
                throw ChatErrorInfo.ActivityParseException(
                    json,
                    "Actions array is empty, expected at least one element"
                )
            val action = actions[0]
            // Reads the nested path data.data of the first action; if either key is absent this
            // throws a NullPointerException rather than ActivityParseException.
            val groupId = action.asJsonObject.get("data").asJsonObject.get("data").asString
            // Mobile when body 0's "id" contains "mobile" in any case, e.g. "MobileLine" or
            // "line_MOBILE"; every other id is Fixed.
            val type =
                    if (bodies[0].asJsonObject.get("id").asString.contains ("mobile", true)) LineType.Mobile else LineType.Fixed

            val parent = ContractGroup.Contract(
                    name = TextParser ().parseText(bodies[0].asJsonObject),
                    number = TextParser ().parseText(bodies[1].asJsonObject),
                    // the name the person's answer shows for a mobile line (getContractName): its number
                    mobileName = TextParser ().parseText(bodies[1].asJsonObject)
            )


            val detailContracts = mutableListOf<ContractGroup.Contract>()
            // drop(2) skips the parent's two bodies, so exactly two bodies give an empty child
            // list.
            for (i in bodies.drop(2)) {
                val detailContract = ContractGroup.Contract(
                        name = TextParser ().parseText(i.asJsonObject),
                        number = ""
                )
                detailContracts.add (detailContract)
            }

            val contractGroup = ContractGroup(
                    id = groupId,
                    parentContract = parent,
                    childContracts = detailContracts,
                    type = type.label
            )

            list.add (contractGroup)
        }

        return list
    }
}
