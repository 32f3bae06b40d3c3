package lanmetec.duapp.datamodels.models.avatar;

/**
 * An avatar that the avatar picker offers: the drawable it shows, which the picker hands to its
 * host when the person sets it as their picture.
 */
public class AvatarModel {

    private final int imageResource;

    public AvatarModel(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
