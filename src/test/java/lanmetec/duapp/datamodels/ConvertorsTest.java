/*
 * Checks how the data models handle server JSON where a list field can arrive as a single object,
 * an array or an empty object. A plain new Gson() is used, so any wrapping into lists has to come
 * from adapters declared on the model classes themselves. The last test writes a ContainerList to
 * a Parcel, reads it back through CREATOR and compares the two with equals.
 */
package lanmetec.duapp.datamodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.commitment.viewoffers.OfferDetailList;
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.ZenreRixPlan;
import lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid.MonthOfferPostpaidListRes;
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.ContainerList;
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.GetSuitableOfferCampaignRes;
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.RankedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The data models' convertors: a response read through the models' own Gson adapters, and a hand-written
 * Parcelable written and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertorsTest {
    private final Gson gson = new Gson();

    @Test
    public void suitableCampaignReadsOneRankedResultOrAnArray() {
        // RankedResults here is one object, not an array, yet it must read as a list of size 1.
        // Quoted numbers such as "9.5" stay strings.
        ContainerList one = gson.fromJson("{\"getSuitableCampaign_v2\":{\"ContainerList\":{\"ContainerName\":\"NBA\","
                + "\"RankedResults\":{\"CamExternalLabel\":\"Data 5GB\",\"RechargeValue\":\"9.5\",\"Pricing\":\"10\"},"
                + "\"Status\":\"OK\"}}}", GetSuitableOfferCampaignRes.class).getGetSuitableCampaignV2().getContainerList();
        assertEquals("NBA", one.getContainerName());
        assertEquals(1, one.getRankedResults().size());
        assertEquals("Data 5GB", one.getRankedResults().get(0).getCamExternalLabel());
        assertEquals("9.5", one.getRankedResults().get(0).getRechargeValue());
        // The same field given as an array of two keeps its order.
        ContainerList two = gson.fromJson("{\"RankedResults\":[{\"Pricing\":\"1\"},{\"Pricing\":\"2\"}]}", ContainerList.class);
        assertEquals("2", two.getRankedResults().get(1).getPricing());
    }

    @Test
    public void monthOffersAndOfferDetailsWrapASingleObject() {
        // A single CampaignOffer object becomes a one-element list.
        MonthOfferPostpaidListRes res = gson.fromJson("{\"CampaignOfferList\":{\"CampaignOffer\":{\"ServiceId\":\"77\","
                + "\"SubscriberFee\":\"25\",\"EnglishLabel\":\"Weekend\"}},\"SumNumber\":\"1\"}", MonthOfferPostpaidListRes.class);
        assertEquals(1, res.getCampaignOfferList().getCampaignOffer().size());
        assertEquals("77", res.getCampaignOfferList().getCampaignOffer().get(0).getServiceId());
        assertEquals("Weekend", res.getCampaignOfferList().getCampaignOffer().get(0).getEnglishLabel());
        // OFFER_DETAIL is read as a list whether it arrives as an object here or as an array two
        // lines below.
        OfferDetailList details = gson.fromJson("{\"OFFER_DETAIL\":{\"OFFER_NAME\":\"A\"}}", OfferDetailList.class);
        assertEquals("A", details.getOfferDetail().get(0).getOFFERNAME());
        details = gson.fromJson("{\"OFFER_DETAIL\":[{\"OFFER_NAME\":\"A\"},{\"OFFER_NAME\":\"B\"}]}", OfferDetailList.class);
        assertEquals("B", details.getOfferDetail().get(1).getOFFERNAME());
    }

    @Test
    public void planBenefitsEmptyObjectGivesEmptyList() {
        // An empty object must give an empty list, not null and not a list holding one empty
        // entry.
        assertTrue(gson.fromJson("{\"IxteRa\":{}}", ZenreRixPlan.class).getIxteRa().isEmpty());
        // Only title_en is checked; title_ar is included to show that an extra field doesn't
        // disturb the read.
        ZenreRixPlan plan = gson.fromJson("{\"IxteRa\":{\"title_en\":\"Free TV\",\"title_ar\":\"x\"}}", ZenreRixPlan.class);
        assertEquals("Free TV", plan.getIxteRa().get(0).getTitleEn());
    }

    @Test
    public void containerListParcelRoundTripKeepsNullEntriesAndStatus() {
        RankedResult result = new RankedResult("Label", "Desc", "9.5", "10");
        // The null entry must come back as null in the same slot, so the written form has to mark
        // absent entries.
        ContainerList list = new ContainerList("NBA", Arrays.asList(result, null), "OK");
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ContainerList back = ContainerList.CREATOR.createFromParcel(parcel);
        // equals spans the name, the list and the "OK" status, so all three must survive the round
        // trip.
        assertEquals(list, back);
        assertNull(back.getRankedResults().get(1));
        // Hands the parcel back to the platform pool once the test is done with it.
        parcel.recycle();
    }
}
