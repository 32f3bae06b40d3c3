/*
 * Turns a server list of billing documents into local bill models for one customer, sorted with
 * the earliest entry date first. toBillDocModels copies each Document's fields into a
 * BillDocModelLocal, then sorts the new list using parseEntryDate as the key.
 */
package billing;

import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal;
import lanmetec.duapp.datamodels.models.billing.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.util2.AppUtils3;

public class BillDocumentMapper {

    public List<BillDocModelLocal> toBillDocModels(List<Document> itemsResponse,
                                                   String customerCode) {
        List<BillDocModelLocal> docList = new ArrayList<>();

        for (Document document : itemsResponse) {
            // A null reference is written back into the caller's Document as "0", so the input
            // list is changed as well as the output.
            if (document.getDocumentReferenceNumber() == null) {
                document.setDocumentReferenceNumber("0");
            }

            BillDocModelLocal billDocModel = new BillDocModelLocal(
                    document.getDocumentReferenceNumber(),
                    customerCode,
                    document.getDueDate(),
                    document.getEntryDate(),
                    document.getReferenceDate(),
                    document.getInvoiceAmount()
            );
            docList.add(billDocModel);
        }

        // Sort the document list by parsed entry date
        Collections.sort(docList, Comparator.comparing(BillDocumentMapper::parseEntryDate));

        return docList;
    }

    /**
     * Sort key for the list above; Collections.sort is stable, so models whose parsed dates are
     * equal keep their input order.
     */
    public static Date parseEntryDate(BillDocModelLocal doc) {
        return AppUtils3.parseDateOrNow(doc.entryDate);
    }
}
