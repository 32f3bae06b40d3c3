/*
 * Part of the backend stand-in (see Backend): the content service. GET v2/cms/content?type=config
 * gives the app's remote configuration from the Account (the lowest app version that may run and
 * the outage switch, the voucher retry rules, the endpoint names the payments send, the card gateway); other types give the Account's content of that type ("banners/consumer":
 * of that type for the call's subType, where the Account has one), or 404 where it has none; "nags_campaign_update" takes the nag
 * of the given id off the customer's nags.
 */
package backend;

import java.util.List;
import java.util.Map;

public final class CmsEndpoints {
    private CmsEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/cms/content", (request, account) -> {
            String type = request.query.get("type");
            if ("nags_campaign_update".equals(type)) {
                account.nags.removeIf(nag -> nag.get("id").equals(request.query.get("id")));
                return Backend.json(200, Map.of("List", account.nags));
            }
            if (!"config".equals(type)) {
                Object content = account.content.getOrDefault(type + "/" + request.query.get("subType"), account.content.get(type));
                return content != null ? Backend.json(200, content)
                        : Backend.json(404, Map.of("code", "404", "message", "No such content: " + type));
            }
            return Backend.json(200, Map.of("configs", List.of(Map.of(
                    "version_android", account.minimumAndroidVersion,
                    "outage_flag", account.outage,
                    "max-retry-count", account.voucherMaxRetryCount,
                    "blockTime", account.voucherRetryBlockTime,
                    "api_endpoints", account.apiEndpoints,
                    "payment_network", account.paymentNetwork))));
        });
    }
}
