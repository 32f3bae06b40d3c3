package lanmetec.duapp.datamodels.models.ixnotec;

/**
 * One file sent with a relocation order: its name and its Base64 data.
 */
public class FileInformationList {
    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String fileData;
    private String fileName;
}
