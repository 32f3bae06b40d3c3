/*
 * Holds a key with two string values, valueAr and valueEn; with no setters or constructor, the
 * fields stay null unless reflection, as Gson uses, fills them.
 */
package lanmetec.duapp.datamodels.models.resource;

public class ResourceRemote {
    private String key;
    private String valueAr;
    private String valueEn;

    public String getKey() {
        return key;
    }

    public String getValueAr() {
        return valueAr;
    }

    public String getValueEn() {
        return valueEn;
    }
}
