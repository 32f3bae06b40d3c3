/*
 * Callbacks that PrisaVelViewModel uses to hand its screen the merged card list, a finished delete
 * and a roaming-service result.
 */
package app.prisavel;

import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface PrisaVelView extends FragmentCallbacks {

    void showPrisaVelList(List<PrisaVel> menuList);

    void onItemDeleted(PrisaVel vod);

    void showServiceStatus(PrisaVel vod, ServiceNode node);
}
