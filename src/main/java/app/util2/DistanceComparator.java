package app.util2;

import java.util.Comparator;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

/**
 * Orders locations nearest first, by the distance each holds from the user's position.
 */
public class DistanceComparator implements Comparator<DuLocationModel> {
    @Override
    public int compare(DuLocationModel first, DuLocationModel second) {
        return Double.compare(first.getDistance(), second.getDistance());
    }
}
